/*
 * Describes a deployable setting for one interface over a VLAN range, holding integer maximum,
 * rate, action and alarm values, and it is reported under the MAC feature. Its identity is the
 * base-class fields plus ifName and vlanBegin only. Records that share an interface and starting
 * VLAN are therefore treated as the same object, even when vlanEnd or the limit values differ.
 */
package com.huawei.vmf.adapter.fservice.mac.model.action;

import com.huawei.vmf.adapter.fservice.model.DeployableMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

public class IfVlanLimitCreat extends DeployableMO {

    private static final long serialVersionUID = -2168803419820649248L;
    /**
     * Each constant's value equals the name of a private field. There is no constant for vlanBegin
     * or vlanEnd.
     */
    public static final String IF_NAME = "ifName";
    public static final String MAXIMUM = "maximum";
    public static final String RATE = "rate";
    public static final String ACTION = "action";
    public static final String ALARM = "alarm";

    private String ifName;

    /**
     * vlanBegin and vlanEnd are plain Integers, and this class does not enforce any order between
     * them.
     */
    private Integer vlanBegin;

    private Integer vlanEnd;

    private Integer maximum;

    private Integer rate;

    private Integer action;

    private Integer alarm;

    /**
     * Codes for the action field: 0 forwards and 1 discards.
     */
    public static final class ACTION_ENUM {
        public static final Integer FORWARD = 0;
        public static final Integer DISCARD = 1;
    }

    /**
     * Codes for the alarm field. Note that ENABLE is 0 and DISABLE is 1, the reverse of a usual
     * true/false mapping.
     */
    public static final class ALARM_ENUM {
        public static final Integer ENABLE = 0;
        public static final Integer DISABLE = 1;
    }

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

    @Override
    public int hashCode() {
        // Only the base hash, ifName and vlanBegin are mixed in, matching equals. For example, two
        // records for the same interface with vlanBegin 10 but vlanEnd 20 and 30 get the same hash
        // and compare equal.
        final int prime = 31;
        int result = super.hashCode();
        result = prime * result + ((ifName == null) ? 0 : ifName.hashCode());
        result = prime * result + ((vlanBegin == null) ? 0 : vlanBegin.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!super.equals(obj)) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        IfVlanLimitCreat other = (IfVlanLimitCreat) obj;
        // Objects.equals treats two nulls as equal, so two records that both lack ifName or
        // vlanBegin still match on that field.
        if (!Objects.equals(ifName, other.ifName)) {
            return false;
        }
        if (!Objects.equals(vlanBegin, other.vlanBegin)) {
            return false;
        }
        return true;
    }

    /**
     * @return the ifName
     */
    public String getIfName() {
        return ifName;
    }

    /**
     * @param ifName the ifName to set
     */
    public void setIfName(String ifName) {
        this.ifName = ifName;
    }

    /**
     * @return the maximum
     */
    public Integer getMaximum() {
        return maximum;
    }

    /**
     * @param maximum the maximum to set
     */
    public void setMaximum(Integer maximum) {
        this.maximum = maximum;
    }

    /**
     * @return the rate
     */
    public Integer getRate() {
        return rate;
    }

    /**
     * @param rate the rate to set
     */
    public void setRate(Integer rate) {
        this.rate = rate;
    }

    /**
     * @return the action
     */
    public Integer getAction() {
        return action;
    }

    /**
     * @param action the action to set
     */
    public void setAction(Integer action) {
        this.action = action;
    }

    /**
     * @return the alarm
     */
    public Integer getAlarm() {
        return alarm;
    }

    /**
     * @param alarm the alarm to set
     */
    public void setAlarm(Integer alarm) {
        this.alarm = alarm;
    }

}
