/*
 * Has the same shape as PhyClkSwitchsAttrs, but under the phySelSrcMode2M1 and phySelSrcName2M1
 * attribute names: a selection mode code and a selected source name on a VmfMO tagged with
 * CLOCKSYNC. The nested class lists the mode codes 0 AUTO, 1 MANUAL and 2 FORCE. No equals or
 * hashCode is declared, so comparison comes from VmfMO.
 */
package com.huawei.vmf.adapter.fservice.ptnclock.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

public class PhySrc2M1Attrs extends VmfMO {

    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = 1L;

    //属性名称常量
    /**
     * 同步源选择模式
     */
    public static final String PHY_SEL_SRC_MODE2_M1 = "phySelSrcMode2M1";

    /**
     *
     * 同步源选择编号
     */
    public static final String PHY_SEL_SRC_NAME2_M1 = "phySelSrcName2M1";

    //属性名称
    /**
     * 同步源选择模式
     */
    private Integer phySelSrcMode2M1;

    /**
     * 同步源选择编号
     */
    private String phySelSrcName2M1;

    /**
     * setPhySelSrcMode2M1
     *
     * @param phySelSrcMode2M1 argu
     */
    public void setPhySelSrcMode2M1(Integer phySelSrcMode2M1) {
        // Stored as given: codes outside 0 to 2, or null, are not rejected here.
        this.phySelSrcMode2M1 = phySelSrcMode2M1;
    }

    /**
     * getPhySelSrcMode2M1
     *
     * @return Integer
     */
    public Integer getPhySelSrcMode2M1() {
        return this.phySelSrcMode2M1;
    }

    /**
     * setPhySelSrcName2M1
     *
     * @param phySelSrcName2M1 argu
     */
    public void setPhySelSrcName2M1(String phySelSrcName2M1) {
        // The source name is kept as given, with no check.
        this.phySelSrcName2M1 = phySelSrcName2M1;
    }

    /**
     * getPhySelSrcName2M1
     *
     * @return String
     */
    public String getPhySelSrcName2M1() {
        return this.phySelSrcName2M1;
    }


    @Override
    public FeatureName getFeatureName() {
        // Every instance reports CLOCKSYNC, like the other clock models here.
        return FeatureName.CLOCKSYNC;
    }

    /**
     * PHY_SEL_SRC_MODE2_M1
     *
     */
    public static final class PHY_SEL_SRC_MODE2_M1_ENUM {
        /**
         * serialVersionUID
         */
        private static final long serialVersionUID = 1L;

        /**
         * Same three codes as the other selection-mode lists in this package.
         */
        public static final Integer AUTO = 0;

        public static final Integer MANUAL = 1;

        public static final Integer FORCE = 2;

    }

}
