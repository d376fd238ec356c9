/*
 * Holds the loop-prevention settings for one VSI (action, block time, cycles, detect cycle, loop
 * times and retry times) as a deployable record reported under the MFLP feature. Values are stored
 * as given, without range checks. equals, hashCode and toString all rest on the superclass
 * identity plus vsiName.
 */
package com.huawei.vmf.adapter.fservice.vpls.model;

import com.huawei.vmf.adapter.fservice.model.DeployableMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

/**
 * VSI的防环详细配置信息
 */
public class VsiMflpConfig extends DeployableMO {

    private static final long serialVersionUID = 1L;

    public static final String ACTION = "action";

    public static final String BLOCK_TIME = "blockTime";

    public static final String CYCLES = "cycles";

    public static final String DETECT_CYCLE = "detectCycle";

    public static final String LOOP_TIMES = "loopTimes";

    public static final String RETRY_TIMES = "retryTimes";

    public static final String VSI_NAME = "vsiName";

    /**
     * Takes the ACTION_ENUM codes, 1 for ALARM and 2 for BLOCK; it is Integer here, whereas
     * VsiMacFlapping stores the same key as Long.
     */
    private Integer action;

    /**
     * The timing and count settings are nullable Long values; null means the setter was never
     * called on this object.
     */
    private Long blockTime;

    private Long cycles;

    private Long detectCycle;

    private Long loopTimes;

    private Long retryTimes;

    private String vsiName;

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
        VsiMflpConfig other = (VsiMflpConfig) obj;
        // Only vsiName is compared, so two configs for the same VSI with different block times
        // count as equal.
        return Objects.equals(vsiName, other.vsiName);
    }

    public Integer getAction() {
        return action;
    }

    public Long getBlockTime() {
        return blockTime;
    }

    public Long getCycles() {
        return cycles;
    }

    public Long getDetectCycle() {
        return detectCycle;
    }

    /**
     * Reported under MFLP, unlike the MAC-feature suppression and limit records.
     */
    public FeatureName getFeatureName() {
        return FeatureName.MFLP;
    }

    public Long getLoopTimes() {
        return loopTimes;
    }

    public Long getRetryTimes() {
        return retryTimes;
    }

    public String getVsiName() {
        return vsiName;
    }

    /**
     * Prints identity and deploy status only, not the loop-prevention values.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("VsiMflpConfig [devID=");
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

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCode();

        // Same field as equals, with a null name contributing 0 on top of the superclass hash.
        result = 31 * result + (vsiName == null ? 0 : vsiName.hashCode());
        return result;
    }

    public void setAction(Integer action) {
        this.action = action;
    }

    public void setBlockTime(Long blockTime) {
        this.blockTime = blockTime;
    }

    public void setCycles(Long cycles) {
        this.cycles = cycles;
    }

    public void setDetectCycle(Long detectCycle) {
        this.detectCycle = detectCycle;
    }

    public void setLoopTimes(Long loopTimes) {
        this.loopTimes = loopTimes;
    }

    public void setRetryTimes(Long retryTimes) {
        this.retryTimes = retryTimes;
    }

    public void setVsiName(String vsiName) {
        this.vsiName = vsiName;
    }

    /**
     * Codes stored in action.
     */
    public static final class ACTION_ENUM {

        private static final long serialVersionUID = 1L;

        public static final Integer ALARM = 1;

        public static final Integer BLOCK = 2;
    }
}
