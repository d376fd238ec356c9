package com.huawei.vmf.adapter.fservice.nvo3.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

/**
 * Binding of a VXLAN VNI to a VRF. Identity is the base key plus the VRF name, so a VRF has at
 * most one VNI.
 */
public class Nvo3Vni2Vrf extends VmfMO {

    private static final long serialVersionUID = 1L;

    public static final String VRF_NAME = "vrfName";

    public static final String VNI_ID = "vniId";

    private String vrfName;

    /**
     * vniId is not part of identity, so binding the VRF to another VNI keeps the same key.
     */
    private Integer vniId;

    public String getVrfName() {
        return vrfName;
    }

    public void setVrfName(String vrfName) {
        this.vrfName = vrfName;
    }

    public Integer getVniId() {
        return vniId;
    }

    public void setVniId(Integer vniId) {
        this.vniId = vniId;
    }

    @Override
    public FeatureName getFeatureName() {
        return FeatureName.NVO3;
    }

    @Override
    public int hashCode() {
        // Objects.hash over one value is 31 plus its hash, so a null vrfName gives 31 here, not 0.
        // vniId stays out, matching equals.
        return 31 * super.hashCode() + Objects.hash(vrfName);
    }

    /**
     * Identity is the base key plus vrfName.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!super.equals(obj) || getClass() != obj.getClass()) {
            return false;
        }
        Nvo3Vni2Vrf other = (Nvo3Vni2Vrf) obj;
        return Objects.equals(vrfName, other.vrfName);
    }
}
