package com.huawei.vmf.adapter.fservice.mac.model;

import com.huawei.vmf.adapter.fservice.model.DeployableMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

/**
 * MAC limit on an interface, keyed by interface name and limit type on top of the keys the base
 * class compares.
 */
public class IfMacLimit extends DeployableMO {
    /**
     * Uses the same serialVersionUID value as IfVlanMacLimit; each class still serializes
     * independently.
     */
    private static final long serialVersionUID = -2168803419820649248L;

    /**
     * 接口下 MAC限制参数
     */
    public static final String IF_NAME = "ifName";

    /**
     * These string constants hold the field names, so renaming a field without updating its
     * constant breaks lookups that go by name.
     */
    public static final String LIMIT_TYPE = "limitType";

    public static final String RULE_NAME = "ruleName";

    public static final String MAXIMUM = "maximum";

    public static final String RATE = "rate";

    public static final String ACTION = "action";

    public static final String ALARM = "alarm";

    /**
     * Integer codes for limitType; the field itself accepts any Integer, so nothing here enforces
     * this range.
     */
    public static final class LIMIT_TYPE_ENUM {
        public static final Integer MAC_LIMIT = 0;

        public static final Integer MAC_APPLY = 1;
    }

    /**
     * Integer codes for action; values other than 0 and 1 are not rejected by the setter.
     */
    public static final class ACTION_ENUM {
        public static final Integer FORWARD = 0;

        public static final Integer DISCARD = 1;
    }

    /**
     * Here 0 means enable and 1 means disable, which is the opposite of the usual boolean-style
     * mapping.
     */
    public static final class ALARM_ENUM {
        public static final Integer ENABLE = 0;

        public static final Integer DISABLE = 1;
    }

    @Override
    public FeatureName getFeatureName() {
        return FeatureName.MAC;
    }

    /**
     * 接口名称（外网提供, Key）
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
     * Hashes only ifName and limitType beyond the base hash, so it stays consistent with equals;
     * ruleName, maximum, rate, action and alarm do not affect identity.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCode();
        result = prime * result + ((ifName == null) ? 0 : ifName.hashCode());
        result = prime * result + ((limitType == null) ? 0 : limitType.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The base class check runs first and also filters out null, so obj can be dereferenced
        // safely below.
        if (!super.equals(obj)) {
            return false;
        }
        // An exact class match keeps equality symmetric between this class and any subclass.
        if (getClass() != obj.getClass()) {
            return false;
        }
        IfMacLimit other = (IfMacLimit) obj;
        if (!Objects.equals(ifName, other.ifName)) {
            return false;
        }
        if (!Objects.equals(limitType, other.limitType)) {
            return false;
        }
        return true;
    }

    /**
     * ifName 的 getter 方法
     *
     * @return Returns ifName
     */
    public String getIfName() {
        return ifName;
    }

    /**
     * ifName 的 setter 方法
     *
     * @param ifName ifName 的值
     */
    public void setIfName(String ifName) {
        this.ifName = ifName;
    }

    /**
     * limitType 的 getter 方法
     *
     * @return Returns limitType
     */
    public Integer getLimitType() {
        return limitType;
    }

    /**
     * limitType 的 setter 方法
     *
     * @param limitType limitType 的值
     */
    public void setLimitType(Integer limitType) {
        this.limitType = limitType;
    }

    /**
     * ruleName 的 getter 方法
     *
     * @return Returns ruleName
     */
    public String getRuleName() {
        return ruleName;
    }

    /**
     * ruleName 的 setter 方法
     *
     * @param ruleName ruleName 的值
     */
    public void setRuleName(String ruleName) {
        this.ruleName = ruleName;
    }

    /**
     * maximum 的 getter 方法
     *
     * @return Returns maximum
     */
    public Integer getMaximum() {
        return maximum;
    }

    /**
     * maximum 的 setter 方法
     *
     * @param maximum maximum 的值
     */
    public void setMaximum(Integer maximum) {
        this.maximum = maximum;
    }

    /**
     * rate 的 getter 方法
     *
     * @return Returns rate
     */
    public Integer getRate() {
        return rate;
    }

    /**
     * rate 的 setter 方法
     *
     * @param rate rate 的值
     */
    public void setRate(Integer rate) {
        this.rate = rate;
    }

    /**
     * action 的 getter 方法
     *
     * @return Returns action
     */
    public Integer getAction() {
        return action;
    }

    /**
     * action 的 setter 方法
     *
     * @param action action 的值
     */
    public void setAction(Integer action) {
        this.action = action;
    }

    /**
     * alarm 的 getter 方法
     *
     * @return Returns alarm
     */
    public Integer getAlarm() {
        return alarm;
    }

    /**
     * alarm 的 setter 方法
     *
     * @param alarm alarm 的值
     */
    public void setAlarm(Integer alarm) {
        this.alarm = alarm;
    }

}
