package com.huawei.vmf.adapter.fservice.mac.model;

import com.huawei.vmf.adapter.fservice.mac.model.action.IfVlanLimitCreat;
import com.huawei.vmf.adapter.fservice.mac.model.action.IfVlanLimitDel;
import com.huawei.vmf.adapter.fservice.model.DeployableMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

/**
 * MAC limit on a VLAN range of an interface. Identity is interface, limit type and vlanBegin only,
 * so two ranges that share a start but end differently are equal.
 */
public class IfVlanMacLimit extends DeployableMO {
    /**
     * Same serialVersionUID value as IfMacLimit, although the field sets differ.
     */
    private static final long serialVersionUID = -2168803419820649248L;

    /**
     * 接口下 MAC限制参数
     */
    public static final String IF_NAME = "ifName";

    public static final String LIMIT_TYPE = "limitType";

    public static final String RULE_NAME = "ruleName";

    public static final String MAXIMUM = "maximum";

    public static final String RATE = "rate";

    public static final String ACTION = "action";

    public static final String ALARM = "alarm";

    /**
     * Integer codes for limitType; new instances default to MAC_LIMIT (0).
     */
    public static final class LIMIT_TYPE_ENUM {
        public static final Integer MAC_LIMIT = 0;

        public static final Integer MAC_APPLY = 1;
    }

    public static final class ACTION_ENUM {
        public static final Integer FORWARD = 0;

        public static final Integer DISCARD = 1;
    }

    /**
     * 0 means enable and 1 means disable, so an unset alarm (null) is neither value.
     */
    public static final class ALARM_ENUM {
        public static final Integer ENABLE = 0;

        public static final Integer DISABLE = 1;
    }

    /**
     * 接口名称（外网提供, Key）
     */
    private String ifName;

    /**
     * VLAN的ID起始值
     */
    private Integer vlanBegin;

    /**
     * VLAN的ID结束值
     */
    private Integer vlanEnd;

    /**
     * 限制类型（外网提供, Key）
     */
    private Integer limitType = LIMIT_TYPE_ENUM.MAC_LIMIT;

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

    public Integer getVlanBegin() {
        return vlanBegin;
    }

    public void setVlanBegin(Integer vlanBegin) {
        this.vlanBegin = vlanBegin;
    }

    public Integer getVlanEnd() {
        return vlanEnd;
    }

    public void setVlanEnd(Integer vlanEnd) {
        this.vlanEnd = vlanEnd;
    }

    @Override
    public FeatureName getFeatureName() {
        return FeatureName.MAC;
    }

    /**
     * vlanEnd is left out of the hash so that it stays aligned with equals.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCode();
        result = prime * result + ((ifName == null) ? 0 : ifName.hashCode());
        result = prime * result + ((limitType == null) ? 0 : limitType.hashCode());
        result = prime * result + ((vlanBegin == null) ? 0 : vlanBegin.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The base class check handles null and the inherited keys before the cast below.
        if (!super.equals(obj)) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        IfVlanMacLimit other = (IfVlanMacLimit) obj;
        if (!Objects.equals(ifName, other.ifName)) {
            return false;
        }
        if (!Objects.equals(limitType, other.limitType)) {
            return false;
        }
        if (!Objects.equals(vlanBegin, other.vlanBegin)) {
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

    /**
     * Builds a create action that carries the device, router, interface, VLAN range and limit
     * values. limitType and ruleName are not copied.
     */
    public IfVlanLimitCreat toIfVlanLimitCreat() {
        IfVlanLimitCreat create = new IfVlanLimitCreat();
        create.setDevID(getDevID());
        create.setVrID(getVrID());
        create.setIfName(getIfName());
        create.setVlanBegin(getVlanBegin());
        create.setVlanEnd(getVlanEnd());
        create.setMaximum(getMaximum());
        create.setRate(getRate());
        create.setAction(getAction());
        create.setAlarm(getAlarm());
        return create;
    }

    /**
     * A delete action needs only the location keys (device, router, interface and VLAN range), so
     * the limit values are left out.
     */
    public IfVlanLimitDel toIfVlanLimitDel() {
        IfVlanLimitDel delete = new IfVlanLimitDel();
        delete.setDevID(getDevID());
        delete.setVrID(getVrID());
        delete.setIfName(getIfName());
        delete.setVlanBegin(getVlanBegin());
        delete.setVlanEnd(getVlanEnd());
        return delete;
    }

}
