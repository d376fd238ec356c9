/*
 * Holds SSM quality-level settings for a physical clock source on a VmfMO tagged with CLOCKSYNC:
 * the local source type, the peer source's name and FDN, a local level-control code and the peer
 * level code. Only the two level attributes have name constants here. equals matches on devID,
 * vrID, source type and peer name, while hashCode mixes VmfMO's hash with the type and peer name,
 * so poPhyClkSrcFdn and both level codes affect neither. The nested classes give type codes 0 to 3
 * and level codes 1 (PRC) to 6 (UNK), where 0 means AUTO for the control field and NONE for the
 * peer level.
 */
package com.huawei.vmf.adapter.fservice.ptnclock.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

/**
 * 物理时钟源SSM级别
 */
public class PhySrcClkLevel extends VmfMO {
    /**
     * 本端物理时钟源SSM级别控制
     */
    public static final String PHY_CLK_SSM_LEVEL_CTRL = "phyClkSsmLevelCtrl";

    /**
     * 对端物理时钟源SSM级别
     */
    public static final String PHY_CLK_SSM_LEVEL = "phyClkSsmLevel";
    /**
     * 本端物理时钟源类型
     */
    private Integer phyClkSrcType;

    /**
     * 对端物理时钟源名称
     */
    private String poPhyClkSrcName;

    /**
     * 对端物理时钟源FDN
     */
    private String poPhyClkSrcFdn;

    /**
     * 本端物理时钟源SSM级别控制
     */
    private Integer phyClkSsmLevelCtrl;

    /**
     * 对端物理时钟源SSM级别
     */
    private Integer phyClkSsmLevel;

    /**
     * phyClkSrcType
     *
     * @return Integer
     */
    public Integer getPhyClkSrcType() {
        return phyClkSrcType;
    }
    //=================== getter setter ===================//

    /**
     * phyClkSrcType
     *
     * @param phyClkSrcType phyClkSrcType
     */
    public void setPhyClkSrcType(Integer phyClkSrcType) {
        this.phyClkSrcType = phyClkSrcType;
    }

    /**
     * poPhyClkSrcName
     *
     * @return String
     */
    public String getPoPhyClkSrcName() {
        return poPhyClkSrcName;
    }

    /**
     * poPhyClkSrcName
     *
     * @param poPhyClkSrcName poPhyClkSrcName
     */
    public void setPoPhyClkSrcName(String poPhyClkSrcName) {
        // The peer name is compared in equals and hashed, so changing it alters both results.
        this.poPhyClkSrcName = poPhyClkSrcName;
    }

    /**
     * poPhyClkSrcFdn
     *
     * @return String
     */
    public String getPoPhyClkSrcFdn() {
        return poPhyClkSrcFdn;
    }

    /**
     * poPhyClkSrcFdn
     *
     * @param poPhyClkSrcFdn poPhyClkSrcFdn
     */
    public void setPoPhyClkSrcFdn(String poPhyClkSrcFdn) {
        // The FDN is stored but used by neither equals nor hashCode, so records that differ only
        // in FDN are equal.
        this.poPhyClkSrcFdn = poPhyClkSrcFdn;
    }

    /**
     * phyClkSsmLevelCtrl
     *
     * @return Integer
     */
    public Integer getPhyClkSsmLevelCtrl() {
        return phyClkSsmLevelCtrl;
    }

    /**
     * phyClkSsmLevelCtrl
     *
     * @param phyClkSsmLevelCtrl phyClkSsmLevelCtrl
     */
    public void setPhyClkSsmLevelCtrl(Integer phyClkSsmLevelCtrl) {
        // Control code 0 is AUTO and codes 1 to 6 run from PRC to UNK, according to
        // PHY_CLK_SSM_LEVEL_CTRL_ENUM. Nothing here checks the value.
        this.phyClkSsmLevelCtrl = phyClkSsmLevelCtrl;
    }

    /**
     * phyClkSsmLevel
     *
     * @return Integer
     */
    public Integer getPhyClkSsmLevel() {
        return phyClkSsmLevel;
    }

    /**
     * phyClkSsmLevel
     *
     * @param phyClkSsmLevel phyClkSsmLevel
     */
    public void setPhyClkSsmLevel(Integer phyClkSsmLevel) {
        // Peer level codes share 1 to 6 with the control codes, but 0 here means NONE.
        this.phyClkSsmLevel = phyClkSsmLevel;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (null == o || getClass() != o.getClass()) {
            return false;
        }

        PhySrcClkLevel that = (PhySrcClkLevel) o;
        // The first three keys need a non-null value on this object, as in PhyBitsConfig, while
        // the peer name accepts null on both sides as a match. The last line is a negated
        // null-safe inequality: both null gives true, one null gives false, and otherwise
        // String.equals decides.
        return null != getDevID() && getDevID().equals(that.getDevID())
                && null != getVrID() && getVrID().equals(that.getVrID())
                && null != phyClkSrcType && phyClkSrcType.equals(that.phyClkSrcType)
                && !(poPhyClkSrcName != null ? !poPhyClkSrcName.equals(that.poPhyClkSrcName) : that.poPhyClkSrcName != null);
    }

    @Override
    public FeatureName getFeatureName() {
        return FeatureName.CLOCKSYNC;
    }

    @Override
    public int hashCode() {
        // Begins with the VmfMO hash, then folds in the type and peer name with Objects.hashCode,
        // so a null adds 0. Example: parent hash 1, type 2 and a null name give (31 + 2)*31 + 0 =
        // 1023.
        int result = super.hashCode();
        result = 31 * result + Objects.hashCode(phyClkSrcType);
        result = 31 * result + Objects.hashCode(poPhyClkSrcName);
        return result;
    }

    /**
     * 本端物理时钟源类型
     */
    public static final class PHY_CLK_SRC_TYPE_ENUM {
        /**
         * 内置时钟源
         */
        public static final Integer LOCAL = 0;

        /**
         * BITS输入时钟源1
         */
        public static final Integer BITS0 = 1;

        /**
         * Port时钟源
         */
        public static final Integer PORT = 2;

        /**
         * PTP时钟源
         */
        public static final Integer PTP = 3;
    }

    /**
     * 本端物理时钟源SSM级别控制
     */
    public static final class PHY_CLK_SSM_LEVEL_CTRL_ENUM {

        /**
         * AUTO takes code 0 here, where the peer-level list uses 0 for NONE. Codes 1 to 6 are the
         * same in both lists.
         */
        public static final Integer AUTO = 0;

        public static final Integer PRC = 1;

        public static final Integer SSUA = 2;

        public static final Integer SSUB = 3;

        public static final Integer SEC = 4;

        public static final Integer DNU = 5;

        /**
         * UNK is the highest code, 6, in both level lists.
         */
        public static final Integer UNK = 6;
    }

    /**
     * 本端物理时钟源SSM级别
     */
    public static final class PHY_CLK_SSM_LEVEL_ENUM {

        /**
         * NONE takes the slot that AUTO holds in the control list, and codes 1 to 6 follow the
         * same order.
         */
        public static final Integer NONE = 0;

        public static final Integer PRC = 1;

        public static final Integer SSUA = 2;

        public static final Integer SSUB = 3;

        public static final Integer SEC = 4;

        public static final Integer DNU = 5;

        /**
         * This is the last level code, matching UNK in the control list.
         */
        public static final Integer UNK = 6;
    }
}
