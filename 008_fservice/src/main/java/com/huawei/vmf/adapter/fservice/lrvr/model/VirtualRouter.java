/*
 * Adds a virtual router name to the VmfMO fields and reports the VS feature. It overrides neither
 * equals nor hashCode, so the name plays no part in identity.
 */
package com.huawei.vmf.adapter.fservice.lrvr.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

/**
 * Virtual router of a device; its ID is the base vrID.
 */
public class VirtualRouter extends VmfMO {

    private static final long serialVersionUID = 1L;

    public static final String VR_NAME = "vrName";

    private String vrName;

    public String getVrName() {
        return vrName;
    }

    public void setVrName(String vrName) {
        this.vrName = vrName;
    }

    @Override
    public FeatureName getFeatureName() {
        return FeatureName.VS;
    }
}
