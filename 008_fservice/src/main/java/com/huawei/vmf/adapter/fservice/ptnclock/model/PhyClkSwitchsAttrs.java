/*
 * Holds the system clock source selection, a mode code and the name of the chosen source, on a
 * VmfMO tagged with CLOCKSYNC. The string constants name both attributes, and the nested class
 * lists the mode codes 0 AUTO, 1 MANUAL and 2 FORCE. No equals or hashCode is declared here, so
 * comparison comes from VmfMO.
 */
package com.huawei.vmf.adapter.fservice.ptnclock.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

public class PhyClkSwitchsAttrs extends VmfMO {

    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = 1L;

    //属性名称常量
    /**
     * 同步源选择模式
     */
    public static final String PHY_SEL_SRC_MODE_SYS = "phySelSrcModeSys";

    /**
     *
     * 同步源选择编号
     */
    public static final String PHY_SEL_SRC_NAME_SYS = "phySelSrcNameSys";

    //属性名称
    /**
     * 同步源选择模式
     */
    private Integer phySelSrcModeSys;

    /**
     * 同步源选择编号
     */
    private String phySelSrcNameSys;

    /**
     * setPhySelSrcModeSys
     *
     * @param phySelSrcModeSys argu
     */
    public void setPhySelSrcModeSys(Integer phySelSrcModeSys) {
        // Stored as given: values outside 0 to 2, or null, are not rejected here.
        this.phySelSrcModeSys = phySelSrcModeSys;
    }

    /**
     * getPhySelSrcModeSys
     *
     * @return Integer
     */
    public Integer getPhySelSrcModeSys() {
        return this.phySelSrcModeSys;
    }

    /**
     * setPhySelSrcNameSys
     *
     * @param phySelSrcNameSys argu
     */
    public void setPhySelSrcNameSys(String phySelSrcNameSys) {
        // The source name is free text and is kept without any check.
        this.phySelSrcNameSys = phySelSrcNameSys;
    }

    /**
     * getPhySelSrcNameSys
     *
     * @return String
     */
    public String getPhySelSrcNameSys() {
        return this.phySelSrcNameSys;
    }


    @Override
    public FeatureName getFeatureName() {
        // Every instance reports CLOCKSYNC, like the other clock models here.
        return FeatureName.CLOCKSYNC;
    }

    /**
     * PHY_SEL_SRC_MODE_SYS
     *
     */
    public static final class PHY_SEL_SRC_MODE_SYS_ENUM {
        /**
         * serialVersionUID
         */
        private static final long serialVersionUID = 1L;

        /**
         * These codes are the only modes listed for phySelSrcModeSys.
         */
        public static final Integer AUTO = 0;

        public static final Integer MANUAL = 1;

        public static final Integer FORCE = 2;

    }

}
