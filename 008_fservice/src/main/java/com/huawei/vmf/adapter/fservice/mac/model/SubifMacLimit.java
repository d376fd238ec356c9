/*
 * Holds one MAC-limit setting for a sub-interface as a deployable model object under the MAC
 * feature. Its identity is the base object's equality plus the sub-interface name and limit type.
 * The other settings are plain data, set and read through accessors. The nested classes hold the
 * integer codes that the limit type, action and alarm fields take.
 */
package com.huawei.vmf.adapter.fservice.mac.model;

import com.huawei.vmf.adapter.fservice.model.DeployableMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

public class SubifMacLimit extends DeployableMO {
    private static final long serialVersionUID = 1L;

    /**
     * 子接口下 Mac限制参数
     */
    public static final String IF_NAME = "ifName";

    /**
     * Each name constant is spelled exactly as the field it refers to, so renaming a field means
     * updating its constant as well.
     */
    public static final String LIMIT_TYPE = "limitType";

    public static final String RULE_NAME = "ruleName";

    public static final String VSI_NAME = "vsiName";

    public static final String MAXIMUM = "maximum";

    public static final String RATE = "rate";

    public static final String ACTION = "action";

    public static final String ALARM = "alarm";

    /**
     * These are the codes stored in limitType. That field has no default, so a new object's
     * limitType is null until set; a null hashes as 0 and equals another null.
     */
    public static final class LIMIT_TYPE_ENUM {
        private static final long serialVersionUID = 1L;

        public static final Integer MAC_LIMIT = 0;

        public static final Integer MAC_APPLY = 1;
    }

    /**
     * These are the codes stored in action. setAction stores any Integer, including null or a
     * value outside these two.
     */
    public static final class ACTION_ENUM {
        private static final long serialVersionUID = 1L;

        public static final Integer FORWARD = 0;

        public static final Integer DISCARD = 1;
    }

    public static final class ALARM_ENUM {
        private static final long serialVersionUID = 1L;

        public static final Integer ENABLE = 0;

        public static final Integer DISABLE = 1;
    }

    /**
     * 子接口名称（外网提供, Key）
     */
    private String ifName;

    /**
     * 限制类型（外网提供, Key）
     */
    private Integer limitType;

    /**
     * 相关策略的名称（外网提供）
     */
    private String ruleName;

    /**
     * This is the name of the VSI the limit is tied to. Unlike ifName and limitType, it plays no
     * part in equals or hashCode.
     */
    private String vsiName;

    /**
     * 最大MAC/IP数目（外网提供）
     */
    private Integer maximum;

    /**
     * 指定接口每秒流量控制上限（外网提供）
     */
    private Integer rate;

    /**
     * 发现了新的MAC地址还是IP地址且超过最大MAC地址数时的动作（外网提供）
     */
    private Integer action;

    /**
     * 当MAC/IP数量超过最大值时，设备是否产生告警（外网提供）
     */
    private Integer alarm;

    /**
     * Every instance reports the MAC feature, whatever its field values.
     */
    @Override
    public FeatureName getFeatureName() {
        return FeatureName.MAC;
    }

    /**
     * Extends the base hash with ifName, then limitType, using 0 for a null field. These fields
     * must stay the same as those compared in equals, so that equal objects hash alike. Example
     * with base hash b, ifName null and limitType 1: 31*(31*b+0)+1 = 961b+1, wrapping on int
     * overflow.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCode();
        result = prime * result + ((ifName == null) ? 0 : ifName.hashCode());
        result = prime * result + ((limitType == null) ? 0 : limitType.hashCode());
        return result;
    }

    /**
     * Two objects are equal only when the base class agrees, the runtime classes are identical,
     * and ifName and limitType match null-safely. ruleName, vsiName, maximum, rate, action and
     * alarm are ignored.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!super.equals(obj)) {
            return false;
        }
        // Uses an exact class comparison, so a subclass instance never equals a SubifMacLimit, and
        // the cast below cannot fail.
        if (getClass() != obj.getClass()) {
            return false;
        }
        SubifMacLimit other = (SubifMacLimit) obj;
        if (!Objects.equals(ifName, other.ifName)) {
            return false;
        }
        if (!Objects.equals(limitType, other.limitType)) {
            return false;
        }
        return true;
    }

    /**
     * @return 返回 ifName
     */
    public String getIfName() {
        return ifName;
    }

    /**
     * @param ifName 对ifName进行赋值
     */
    public void setIfName(String ifName) {
        // ifName is a key field. Changing it on an object already stored in a hash-based
        // collection leaves the object filed under its old hash.
        this.ifName = ifName;
    }

    /**
     * @return 返回 limitType
     */
    public Integer getLimitType() {
        return limitType;
    }

    /**
     * @param limitType 对limitType进行赋值
     */
    public void setLimitType(Integer limitType) {
        // limitType is also a key field, so the same rule as for ifName applies once the object is
        // stored in a hash-based collection.
        this.limitType = limitType;
    }

    /**
     * @return 返回 ruleName
     */
    public String getRuleName() {
        return ruleName;
    }

    /**
     * @param ruleName 对ruleName进行赋值
     */
    public void setRuleName(String ruleName) {
        this.ruleName = ruleName;
    }

    /**
     * @return 返回 vsiName
     */
    public String getVsiName() {
        return vsiName;
    }

    /**
     * @param vsiName 对vsiName进行赋值
     */
    public void setVsiName(String vsiName) {
        this.vsiName = vsiName;
    }

    /**
     * @return 返回 maximum
     */
    public Integer getMaximum() {
        return maximum;
    }

    /**
     * @param maximum 对maximum进行赋值
     */
    public void setMaximum(Integer maximum) {
        this.maximum = maximum;
    }

    /**
     * @return 返回 rate
     */
    public Integer getRate() {
        return rate;
    }

    /**
     * @param rate 对rate进行赋值
     */
    public void setRate(Integer rate) {
        this.rate = rate;
    }

    /**
     * @return 返回 action
     */
    public Integer getAction() {
        return action;
    }

    /**
     * @param action 对action进行赋值
     */
    public void setAction(Integer action) {
        this.action = action;
    }

    /**
     * @return 返回 alarm
     */
    public Integer getAlarm() {
        return alarm;
    }

    /**
     * @param alarm 对alarm进行赋值
     */
    public void setAlarm(Integer alarm) {
        this.alarm = alarm;
    }

}
