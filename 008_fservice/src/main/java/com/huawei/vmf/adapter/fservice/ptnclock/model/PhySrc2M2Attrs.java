/*
 * Has the same shape as PhyClkSwitchsAttrs, but under the phySelSrcMode2M2 and phySelSrcName2M2
 * attribute names: a selection mode code and a selected source name on a VmfMO tagged with
 * CLOCKSYNC. The nested class lists the mode codes 0 AUTO, 1 MANUAL and 2 FORCE. No equals or
 * hashCode is declared, so comparison comes from VmfMO.
 */
package com.huawei.vmf.adapter.fservice.ptnclock.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

public class PhySrc2M2Attrs extends VmfMO {

    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = 1L;

    //属性名称常量
    /**
     * 同步源选择模式
     */
    public static final String PHY_SEL_SRC_MODE2_M2 = "phySelSrcMode2M2";

    /**
     *
     * 同步源选择编号
     */
    public static final String PHY_SEL_SRC_NAME2_M2 = "phySelSrcName2M2";

    //属性名称
    /**
     * 同步源选择模式
     */
    private Integer phySelSrcMode2M2;

    /**
     * 同步源选择编号
     */
    private String phySelSrcName2M2;

    /**
     * setPhySelSrcMode2M2
     *
     * @param phySelSrcMode2M2 argu
     */
    public void setPhySelSrcMode2M2(Integer phySelSrcMode2M2) {
        // Stored as given: codes outside 0 to 2, or null, are not rejected here.
        this.phySelSrcMode2M2 = phySelSrcMode2M2;
    }

    /**
     * getPhySelSrcMode2M2
     *
     * @return Integer
     */
    public Integer getPhySelSrcMode2M2() {
        return this.phySelSrcMode2M2;
    }

    /**
     * setPhySelSrcName2M2
     *
     * @param phySelSrcName2M2 argu
     */
    public void setPhySelSrcName2M2(String phySelSrcName2M2) {
        // The source name is kept as given, with no check.
        this.phySelSrcName2M2 = phySelSrcName2M2;
    }

    /**
     * getPhySelSrcName2M2
     *
     * @return String
     */
    public String getPhySelSrcName2M2() {
        return this.phySelSrcName2M2;
    }


    @Override
    public FeatureName getFeatureName() {
        // Every instance reports CLOCKSYNC, like the other clock models here.
        return FeatureName.CLOCKSYNC;
    }

    /**
     * PHY_SEL_SRC_MODE2_M2
     *
     */
    public static final class PHY_SEL_SRC_MODE2_M2_ENUM {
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
