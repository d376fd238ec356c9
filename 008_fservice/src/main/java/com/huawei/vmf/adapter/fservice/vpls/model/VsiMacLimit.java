/*
 * Describes the MAC address limit applied to one VSI: a maximum count, an action code, an alarm
 * switch, a rate and up and down thresholds with separate Cx variants, deployed per device under
 * the MAC feature. Setters and getters only store and return values with no range checks, so
 * limits are whatever callers supply. Equality and hashing combine the superclass identity with
 * vsiName alone. toString prints just the identifying fields and deploy status.
 */
package com.huawei.vmf.adapter.fservice.vpls.model;

import com.huawei.vmf.adapter.fservice.model.DeployableMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

/**
 * VSI的MAC限制配置信息
 */
public class VsiMacLimit extends DeployableMO {

    private static final long serialVersionUID = 1L;

    public static final String ACTION = "action";

    public static final String ALARM = "alarm";

    public static final String DOWN_THRESHOLD = "downThreshold";

    public static final String MAXIMUM = "maximum";

    public static final String RATE = "rate";

    public static final String UP_THRESHOLD = "upThreshold";

    public static final String VSI_NAME = "vsiName";

    /**
     * The Cx thresholds are fields separate from upThreshold and downThreshold; setting one pair
     * leaves the other pair untouched.
     */
    public static final String UP_THRESHOLD_CX = "upThresholdCx";

    public static final String DOWN_THRESHOLD_CX = "downThresholdCx";

    private Integer action;

    private Integer alarm;

    private Integer downThreshold;

    /**
     * maximum is the only Long among the numeric settings, so it can hold counts beyond the
     * Integer range.
     */
    private Long maximum;

    private Integer rate;

    private Integer upThreshold;

    private String vsiName;

    private Integer upThresholdCx;
    private Integer downThresholdCx;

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
        VsiMacLimit other = (VsiMacLimit) obj;
        // Only vsiName is compared, so two records for the same VSI with different maximum or
        // action values are equal, and a hash set would keep just one of them.
        return Objects.equals(vsiName, other.vsiName);
    }

    public Integer getAction() {
        return action;
    }

    public Integer getAlarm() {
        return alarm;
    }

    public Integer getDownThreshold() {
        return downThreshold;
    }

    public FeatureName getFeatureName() {
        return FeatureName.MAC;
    }

    public Long getMaximum() {
        return maximum;
    }

    public Integer getRate() {
        return rate;
    }

    public Integer getUpThreshold() {
        return upThreshold;
    }

    public String getVsiName() {
        return vsiName;
    }

    public Integer getUpThresholdCx() {
        return upThresholdCx;
    }

    public Integer getDownThresholdCx() {
        return downThresholdCx;
    }

    @Override
    public int hashCode() {
        // Mirrors equals: the superclass hash times 31 plus the vsiName hash, with a null name
        // counting as 0.
        final int prime = 31;
        int result = super.hashCode();

        result = 31 * result + ((vsiName == null) ? 0 : vsiName.hashCode());
        return result;
    }

    /**
     * Leaves out the limit values themselves; the output reads like VsiMacLimit [devID=...,
     * vrID=..., vsiName=..., deployStatus=...].
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("VsiMacLimit [devID=");
        builder.append(getDevID());
        builder.append(", vrID=");
        builder.append(getVrID());
        builder.append(", vsiName=");
        builder.append(vsiName);
        builder.append(", deployStatus=");
        builder.append(getDeployStatus());
        builder.append("]");
        return builder.toString();
    }

    public void setAction(Integer action) {
        this.action = action;
    }

    public void setAlarm(Integer alarm) {
        this.alarm = alarm;
    }

    public void setDownThreshold(Integer downThreshold) {
        this.downThreshold = downThreshold;
    }

    public void setMaximum(Long maximum) {
        this.maximum = maximum;
    }

    public void setRate(Integer rate) {
        this.rate = rate;
    }

    public void setUpThreshold(Integer upThreshold) {
        this.upThreshold = upThreshold;
    }

    public void setVsiName(String vsiName) {
        this.vsiName = vsiName;
    }

    public void setUpThresholdCx(Integer upThresholdCx) {
        this.upThresholdCx = upThresholdCx;
    }

    public void setDownThresholdCx(Integer downThresholdCx) {
        this.downThresholdCx = downThresholdCx;
    }

    /**
     * Codes stored in action; DISCARD is 0 here, unlike the 1 and 2 switch codes used by the alarm
     * and suppression fields.
     */
    public static final class ACTION_ENUM {

        private static final long serialVersionUID = 1L;

        public static final Integer DISCARD = 0;

        public static final Integer FORWARD = 1;
    }

    /**
     * Codes stored in alarm, pairing 1 with enable and 2 with disable, the same pairing used by
     * the inbound and outbound suppression switches.
     */
    public static final class ALARM_ENUM {

        private static final long serialVersionUID = 1L;

        public static final Integer DISABLE = 2;

        public static final Integer ENABLE = 1;
    }
}
