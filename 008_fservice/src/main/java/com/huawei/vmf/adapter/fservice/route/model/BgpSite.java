package com.huawei.vmf.adapter.fservice.route.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

/**
 * 全局的一些bgp属性
 *
 */
public class BgpSite extends VmfMO {

    /**
     * 唯一序列号
     */
    private static final long serialVersionUID = 1L;

    /**
     * asNumber属性常量
     */
    public static final String AS_NUMBER = "asNumber";

    /**
     * bgpEnable属性常量
     */
    public static final String BGP_ENABLE = "bgpEnable";

    /**
     * AS number
     */
    private String asNumber;

    /**
     * if bgp enable or not
     */
    private Boolean bgpEnable;

    /**
     * @return asNumber asNumber
     */
    public String getAsNumber() {
        return asNumber;
    }

    /**
     * @return bgpEnable bgpEnable
     */
    public Boolean getBgpEnable() {
        return bgpEnable;
    }

    /**
     * @return return FeatureName
     * @see com.huawei.vmf.adapter.fservice.model.VmfMO#getFeatureName()
     */
    @Override
    public FeatureName getFeatureName() {
        // Site-wide settings belong to the BGP feature, like peers, groups and VRFs.
        return FeatureName.BGP;
    }

    /**
     * @param asNumber Bgp's as number
     */
    public void setAsNumber(String asNumber) {
        // The AS number is held as a String, so it is passed on as text and never parsed here.
        this.asNumber = asNumber;
    }

    /**
     * @param bgpEnable if the bgp is enabled
     */
    public void setBgpEnable(Boolean bgpEnable) {
        this.bgpEnable = bgpEnable;
    }
}
