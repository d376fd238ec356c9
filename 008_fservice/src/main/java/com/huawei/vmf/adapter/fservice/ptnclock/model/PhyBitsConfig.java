/*
 * Describes a BITS clock output on a device: what makes an incoming signal count as invalid, the
 * action taken then, a quality threshold, an SSM status bit, the interface mode, the PLL name and
 * an enable flag, each held in a nullable field. The String constants give the attribute names,
 * and each nested constant class lists the integer codes of its matching field. Identity is the
 * triple devID, vrID and phyClkPllName: equals compares only these and hashCode mixes the same
 * three, so the other six settings never decide a match. Instances are tagged with the CLOCKSYNC
 * feature.
 */
package com.huawei.vmf.adapter.fservice.ptnclock.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

/**
 * 物理时钟BITS信号配置
 */
public class PhyBitsConfig extends VmfMO {
    /**
     * 时钟信号无效时的约束
     */
    public static final String PHY_CLK_INVALID_CON = "phyClkInvalidCon";

    /**
     * 时钟信号无效时的动作
     */
    public static final String PHY_CLK_INVALID_ACT = "phyClkInvalidAct";

    /**
     * 时钟输出同步质量级别阈值
     */
    public static final String PHY_CLK_OUTPUT_TH = "phyClkOutputTh";

    /**
     * 输出同步状态位
     */
    public static final String PHY_CLK_OUTPUT_SA = "phyClkOutputSa";

    /**
     * 时钟信号接口模式配置
     */
    public static final String PHY_CLK_OUTPUT_MODE = "phyClkOutputMode";

    /**
     * 时钟名称
     */
    public static final String PHY_CLK_PLL_NAME = "phyClkPllName";
    /**
     * 时钟使能
     */
    public static final String PHY_CLK_OUTPUT_ENABLE = "phyClkOutputEnable";
    /**
     * 时钟信号无效时的约束
     */
    private Integer phyClkInvalidCon;
    /**
     * 时钟信号无效时的动作
     */
    private Integer phyClkInvalidAct;
    /**
     * 时钟输出同步质量级别阈值
     */
    private Integer phyClkOutputTh;
    /**
     * 输出同步状态位
     */
    private Integer phyClkOutputSa;
    /**
     * 时钟信号接口模式配置
     */
    private Integer phyClkOutputMode;
    /**
     * 时钟名称
     */
    private String phyClkPllName;
    /**
     * 时钟使能
     */
    private Integer phyClkOutputEnable;

    /**
     * phyClkInvalidCon
     *
     * @return Integer
     */
    public Integer getPhyClkInvalidCon() {
        return phyClkInvalidCon;
    }

    //=================== getter setter ===================//

    /**
     * phyClkInvalidCon
     *
     * @param phyClkInvalidCon argument
     */
    public void setPhyClkInvalidCon(Integer phyClkInvalidCon) {
        // Constraint codes 0 to 3 of PHY_CLK_INVALID_CON_ENUM choose whether AIS, LOF or either
        // marks the upstream clock unusable, and 3 means neither does. The value is stored
        // unchecked.
        this.phyClkInvalidCon = phyClkInvalidCon;
    }

    /**
     * phyClkInvalidAct
     *
     * @return Integer
     */
    public Integer getPhyClkInvalidAct() {
        return phyClkInvalidAct;
    }

    /**
     * phyClkInvalidAct
     *
     * @param phyClkInvalidAct argument
     */
    public void setPhyClkInvalidAct(Integer phyClkInvalidAct) {
        // Action codes are 0 SHUTDOWN, 1 TXAIS and 2 TXDNU, and any other Integer is kept as is.
        this.phyClkInvalidAct = phyClkInvalidAct;
    }

    /**
     * phyClkOutputTh
     *
     * @return Integer
     */
    public Integer getPhyClkOutputTh() {
        return phyClkOutputTh;
    }

    /**
     * phyClkOutputTh
     *
     * @param phyClkOutputTh argument
     */
    public void setPhyClkOutputTh(Integer phyClkOutputTh) {
        // PHY_CLK_OUTPUT_TH_ENUM runs from 0 (DNU) to 4 (PRC), but nothing here rejects values
        // outside that range or null.
        this.phyClkOutputTh = phyClkOutputTh;
    }

    /**
     * phyClkOutputSa
     *
     * @return Integer
     */
    public Integer getPhyClkOutputSa() {
        return phyClkOutputSa;
    }

    /**
     * phyClkOutputSa
     *
     * @param phyClkOutputSa argument
     */
    public void setPhyClkOutputSa(Integer phyClkOutputSa) {
        // SA codes run from 0 (SA4) to 4 (SA8), and 5 means ALL. The value is stored unchecked.
        this.phyClkOutputSa = phyClkOutputSa;
    }

    /**
     * phyClkOutputMode
     *
     * @return Integer
     */
    public Integer getPhyClkOutputMode() {
        return phyClkOutputMode;
    }

    /**
     * phyClkOutputMode
     *
     * @param phyClkOutputMode argument
     */
    public void setPhyClkOutputMode(Integer phyClkOutputMode) {
        // Mode 0 is 2 MHz and mode 1 is 2 Mbps, according to PHY_CLK_OUTPUT_MODE_ENUM.
        this.phyClkOutputMode = phyClkOutputMode;
    }

    /**
     * phyClkPllName
     *
     * @return String
     */
    public String getPhyClkPllName() {
        return phyClkPllName;
    }

    /**
     * phyClkPllName
     *
     * @param phyClkPllName argument
     */
    public void setPhyClkPllName(String phyClkPllName) {
        // The PLL name is part of equals and hashCode, so changing it while the object is in a
        // hash-based set or map makes that entry unreachable by lookup.
        this.phyClkPllName = phyClkPllName;
    }

    /**
     * phyClkOutputEnable
     *
     * @return Integer
     */
    public Integer getPhyClkOutputEnable() {
        return phyClkOutputEnable;
    }

    /**
     * phyClkOutputEnable
     *
     * @param phyClkOutputEnable argument
     */
    public void setPhyClkOutputEnable(Integer phyClkOutputEnable) {
        // The enable flag is an Integer coded 0 for FALSE and 1 for TRUE rather than a boolean, so
        // null stays possible.
        this.phyClkOutputEnable = phyClkOutputEnable;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // This check rejects null and any other class before the cast below.
        if (null == o || getClass() != o.getClass()) {
            return false;
        }

        PhyBitsConfig that = (PhyBitsConfig) o;
        // Each key is null-checked on this object only: if this object's devID, vrID or PLL name
        // is null, the result is false, even against an identical copy, unless o is this same
        // instance. Example: two objects sharing devID, vrID and name "a" are equal whatever their
        // thresholds or modes.
        return null != getDevID() && getDevID().equals(that.getDevID())
                && null != getVrID() && getVrID().equals(that.getVrID())
                && null != phyClkPllName && phyClkPllName.equals(that.phyClkPllName);
    }

    @Override
    public FeatureName getFeatureName() {
        return FeatureName.CLOCKSYNC;
    }

    @Override
    public int hashCode() {
        // A null devID or vrID contributes 0, in line with equals tolerating nulls.
        int result = getDevID() != null ? getDevID().hashCode() : 0;
        // vrID is folded into the running value with multiplier 31, then the PLL name the same
        // way. Example: key hashes 1, 2 and 3 give (31*1 + 2)*31 + 3 = 1026.
        result = 31 * result + (getVrID() != null ? getVrID().hashCode() : 0);
        // A null PLL name also adds 0, so hashing never dereferences a missing key.
        result = 31 * result + (phyClkPllName != null ? phyClkPllName.hashCode() : 0);
        return result;
    }

    /**
     * 枚举：时钟信号接口模式配置
     */
    public static final class PHY_CLK_OUTPUT_MODE_ENUM {
        /**
         * phyClkOutputMode2MHz
         */
        public static final Integer PHY_CLK_OUTPUT_MODE_ENUM_2MHZ = 0;
        /**
         * phyClkOutputMode2Mbps
         */
        public static final Integer PHY_CLK_OUTPUT_MODE_ENUM_2MBPS = 1;
    }

    /**
     * 枚举：输出同步状态位
     */
    public static final class PHY_CLK_OUTPUT_SA_ENUM {
        /**
         * SA4
         */
        public static final Integer SA4 = 0;
        /**
         * SA5
         */
        public static final Integer SA5 = 1;
        /**
         * SA6
         */
        public static final Integer SA6 = 2;
        /**
         * SA7
         */
        public static final Integer SA7 = 3;
        /**
         * SA8
         */
        public static final Integer SA8 = 4;
        /**
         * ALL
         */
        public static final Integer ALL = 5;
    }

    /**
     * 枚举：时钟输出同步质量级别阈值
     */
    public static final class PHY_CLK_OUTPUT_TH_ENUM {
        /**
         * DNU
         */
        public static final Integer DNU = 0;
        /**
         * SEC
         */
        public static final Integer SEC = 1;
        /**
         * SSUB
         */
        public static final Integer SSUB = 2;
        /**
         * SSUA
         */
        public static final Integer SSUA = 3;
        /**
         * PRC
         */
        public static final Integer PRC = 4;
    }

    /**
     * 枚举：时钟信号无效时的约束
     */
    public static final class PHY_CLK_INVALID_CON_ENUM {
        /**
         * 只收到AIS信号时，则认为前级时钟不可用
         */
        public static final Integer AIS = 0;
        /**
         * 只收到LOF信号时，则认为前级时钟不可用
         */
        public static final Integer LOF = 1;
        /**
         * 收到AIS或LOF信号时，则认为前级时钟不可用
         */
        public static final Integer AISORLOF = 2;
        /**
         * 不管是否收到AIS或LOF，都认为前级时钟可用
         */
        public static final Integer NOCONDITION = 3;
    }

    /**
     * 枚举：时钟信号无效时的动作
     */
    public static final class PHY_CLK_INVALID_ACT_ENUM {
        /**
         * SHUTDOWN
         */
        public static final Integer SHUTDOWN = 0;
        /**
         * TXAIS
         */
        public static final Integer TXAIS = 1;
        /**
         * TXDNU
         */
        public static final Integer TXDNU = 2;
    }

    /**
     * 枚举：时钟使能
     */
    public static final class PHY_CLK_OUTPUT_ENABLE_ENUM {
        /**
         * FALSE
         */
        public static final Integer FALSE = 0;
        /**
         * TRUE
         */
        public static final Integer TRUE = 1;
    }
}
