/*
 * Carries the frequency-lock and time-lock states of a clock as two nullable Integer codes on a
 * VmfMO tagged with the CLOCKSYNC feature. The string constants name the two attributes, and the
 * nested constant classes give code 1 for locked and 0 for unlocked. No equals or hashCode is
 * declared here, so comparison is whatever VmfMO provides.
 */
package com.huawei.vmf.adapter.fservice.ptnclock.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

public class ClockStatus extends VmfMO {

    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = 1L;

    //属性名称常量
    /**
     * 时钟频率锁定状态
     */
    public static final String CLK_FREQ_LOCK_STA = "clkFreqLockSta";

    /**
     * 时钟时间锁定状态
     */
    public static final String CLK_TIME_LOCK_STA = "clkTimeLockSta";

    //属性名称
    /**
     * 时钟频率锁定状态
     */
    private Integer clkFreqLockSta;

    /**
     * 时钟时间锁定状态
     */
    private Integer clkTimeLockSta;

    /**
     * setClkFreqLockSta
     *
     * @param clkFreqLockSta clkFreqLockSta
     */
    public void setClkFreqLockSta(Integer clkFreqLockSta) {
        // Stored as given, so a code other than LOCK or UNLOCK, or null, is kept without
        // complaint.
        this.clkFreqLockSta = clkFreqLockSta;
    }

    /**
     * getClkFreqLockSta
     *
     * @return Integer
     */
    public Integer getClkFreqLockSta() {
        return this.clkFreqLockSta;
    }

    /**
     * setClkTimeLockSta
     *
     * @param clkTimeLockSta clkTimeLockSta
     */
    public void setClkTimeLockSta(Integer clkTimeLockSta) {
        // Same encoding as the frequency state: 1 means locked and 0 means unlocked.
        this.clkTimeLockSta = clkTimeLockSta;
    }

    /**
     * getClkTimeLockSta
     *
     * @return Integer
     */
    public Integer getClkTimeLockSta() {
        return this.clkTimeLockSta;
    }


    @Override
    public FeatureName getFeatureName() {
        // Every instance reports CLOCKSYNC, like the other clock models here.
        return FeatureName.CLOCKSYNC;
    }


    /**
     * CLK_FREQ_LOCK_STA
     *
     */
    public static final class CLK_FREQ_LOCK_STA_ENUM {
        /**
         * serialVersionUID
         */
        private static final long serialVersionUID = 1L;

        /**
         * Both lock fields share this encoding, so a null field, for example one never set,
         * matches neither constant.
         */
        public static final Integer LOCK = 1;

        public static final Integer UNLOCK = 0;

    }

    /**
     * CLK_TIME_LOCK_STA
     *
     */
    public static final class CLK_TIME_LOCK_STA_ENUM {
        /**
         * serialVersionUID
         */
        private static final long serialVersionUID = 1L;

        public static final Integer LOCK = 1;

        public static final Integer UNLOCK = 0;

    }

}
