/*
 * A clock-sync managed object reporting a device's time and frequency synchronisation state as
 * boxed integer codes and two lock flags. The nested final classes list the code values each
 * integer field can be compared against. The static getClocksyncState collapses a system-clock
 * trace status into a two-valued sync state and does not depend on any instance. Equality and
 * hashing are inherited from VmfMO unchanged.
 */
package com.huawei.vmf.adapter.fservice.clock.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

/**
 * 时钟状态
 * 
 */
public class ClockStatus extends VmfMO
{
    private static final long serialVersionUID = 6158716529254600435L;

    /**
     * 本机作为时间传递下游的时间同步方式
     */
    public static final String CLOCK_TIME_SYNC_MODE = "clockTimeSyncMode";

    /**
     * 本机时间同步状态，表明本机时间准确度是否足够
     */
    public static final String CLOCK_TIME_SYNC_STATUS = "clockTimeSyncStatus";

    /**
     * 时间锁定状态
     */
    public static final String CLOCK_TIME_LOCK_STATUS = "clockTimeLockStatus";

    /**
     * 当前使用的源的频率同步状态
     */
    public static final String CLOCK_FREQ_SYNC_MODE = "clockFreqSyncMode";

    /**
     * 系统时钟驯服状态
     */
    public static final String CLOCK_SYS_CLK_TRACE_STATUS = "clockSysClkTraceStatus";

    /**
     * 本机的频率锁定状态
     */
    public static final String CLOCK_FREQ_LOCK_STATUS = "clockFreqLockStatus";

    private Integer clockTimeSyncMode;

    private Integer clockTimeSyncStatus;

    /**
     * The two Boolean lock flags are tri-state: true, false, or null when not set.
     */
    private Boolean clockTimeLockStatus;

    private Integer clockFreqSyncMode;

    private Integer clockSysClkTraceStatus;

    private Boolean clockFreqLockStatus;

    public Integer getClockTimeSyncMode()
    {
        return clockTimeSyncMode;
    }

    public Integer getClockTimeSyncStatus()
    {
        return clockTimeSyncStatus;
    }

    public Boolean getClockTimeLockStatus()
    {
        return clockTimeLockStatus;
    }

    public Integer getClockFreqSyncMode()
    {
        return clockFreqSyncMode;
    }

    public Integer getClockSysClkTraceStatus()
    {
        return clockSysClkTraceStatus;
    }

    public Boolean getClockFreqLockStatus()
    {
        return clockFreqLockStatus;
    }

    @Override
    public FeatureName getFeatureName()
    {
        return FeatureName.CLOCKSYNC;
    }

    public void setClockTimeSyncMode(Integer clockTimeSyncMode)
    {
        this.clockTimeSyncMode = clockTimeSyncMode;
    }

    public void setClockTimeSyncStatus(Integer clockTimeSyncStatus)
    {
        this.clockTimeSyncStatus = clockTimeSyncStatus;
    }

    public void setClockTimeLockStatus(Boolean clockTimeLockStatus)
    {
        this.clockTimeLockStatus = clockTimeLockStatus;
    }

    public void setClockFreqSyncMode(Integer clockFreqSyncMode)
    {
        this.clockFreqSyncMode = clockFreqSyncMode;
    }

    public void setClockSysClkTraceStatus(Integer clockSysClkTraceStatus)
    {
        this.clockSysClkTraceStatus = clockSysClkTraceStatus;
    }

    public void setClockFreqLockStatus(Boolean clockFreqLockStatus)
    {
        this.clockFreqLockStatus = clockFreqLockStatus;
    }

    public static final class CLOCK_TIME_SYNC_MODE_ENUM
    {
        public static final Integer NONE = 0;

        public static final Integer PTP = 1;
    }

    /**
     * Here 1 means synchronised and 0 means not, the reverse of the declaration order.
     */
    public static final class CLOCK_TIME_SYNC_STATUS_ENUM
    {
        public static final Integer SYNC = 1;

        public static final Integer UNSYNC = 0;
    }

    /**
     * Frequency sync modes run from 0 to 3; the setter stores any value without checking it
     * against this set.
     */
    public static final class CLOCK_FREQ_SYNC_MODE_ENUM
    {
        public static final Integer NONE = 0;
        
        public static final Integer PHYFREQ = 1;

        public static final Integer PTPFREQ = 2;
        
        public static final Integer PTPACRFREQ = 3;
    }
    
    /**
     * Trace status codes run from 0 to 3; getClocksyncState treats only TRACE (2) as synchronised.
     */
    public static final class CLOCK_SYS_CLK_TRACE_STATUS_ENUM
    {
        public static final Integer FREERUN = 0;

        public static final Integer FAST_LOCK = 1;
        
        public static final Integer TRACE = 2;
        
        public static final Integer HOLD = 3;
    }
    
    public static final class CLOCK_SYNC_STATE_ENUM
    {
        public static final Integer SYNC = 1;

        public static final Integer UNSYNC = 0;
        
        public static final Integer INVALID = -1;
    }

    /**
     * Maps a trace status to a sync state: a code equal to TRACE yields SYNC and every other value
     * yields UNSYNC, so the result is always 1 or 0. Example: 2 gives 1, while HOLD (3) or FREERUN
     * (0) give 0.
     */
    public static Integer getClocksyncState(Integer clocksyncState) {
    	int res = CLOCK_SYNC_STATE_ENUM.INVALID;
    	// Calling equals on the constant means a null argument gives false and falls through to
    	// UNSYNC instead of throwing.
    	if(CLOCK_SYS_CLK_TRACE_STATUS_ENUM.TRACE.equals(clocksyncState)){
    		res = CLOCK_SYNC_STATE_ENUM.SYNC;
    	}else{
    		res = CLOCK_SYNC_STATE_ENUM.UNSYNC;
    	}
    	return res;
    }
}
