/*
 * Carries a single string value for the VNF feature on top of the base VmfMO. It has a name
 * constant and accessors, and no equals or hashCode of its own beyond what VmfMO provides.
 */
package com.huawei.vmf.adapter.fservice.vnf.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

public class IlayerInfo extends VmfMO {

    private static final long serialVersionUID = 1L;

    /**
     * Holds the field's name as a string.
     */
    public static final String I_LAYER_INFO = "iLayerInfo"; 

    private String iLayerInfo;

    /**
     * @return iLayerInfo
     */

    public String getiLayerInfo() {
        return iLayerInfo;
    }

    /**
     * @param iLayerInfo the iLayerInfo to set
     */

    public void setiLayerInfo(String iLayerInfo) {
        this.iLayerInfo = iLayerInfo;
    }

    /**
     * @see com.huawei.vmf.adapter.fservice.model.VmfMO#getFeatureName()
     */
    @Override
    public FeatureName getFeatureName() {
        return FeatureName.VNF;
    }

}
