/*
 * Holds MAC flapping settings: action, block time, cycle counts, loop times and retry times, all
 * as nullable Long values under the MAC feature. It extends the plain managed-object base rather
 * than the deployable one and defines no equality of its own, so comparison and hashing come
 * entirely from that base class. Its accessors only store and return values, with no checks or
 * defaults.
 */
package com.huawei.vmf.adapter.fservice.vpls.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

//VSI的MAC防震配置信息
public class VsiMacFlapping extends VmfMO {

    private static final long serialVersionUID = 1L;

    /**
     * The same six keys appear in VsiMflpConfig, which stores action as Integer and adds a vsiName
     * key.
     */
    public static final String ACTION = "action";

    public static final String BLOCK_TIME = "blockTime";

    public static final String CYCLES = "cycles";

    public static final String DETECT_CYCLE = "detectCycle";

    public static final String LOOP_TIMES = "loopTimes";

    public static final String RETRY_TIMES = "retryTimes";

    /**
     * Each setting stays null until its setter is called; no default is filled in here.
     */
    private Long action;

    private Long blockTime;

    private Long cycles;

    private Long detectCycle;

    private Long loopTimes;

    private Long retryTimes;

    public Long getAction() {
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

    @Override
    public FeatureName getFeatureName() {
        return FeatureName.MAC;
    }

    public Long getLoopTimes() {
        return loopTimes;
    }

    public Long getRetryTimes() {
        return retryTimes;
    }

    public void setAction(Long action) {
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
}
