/*
 * Records one VNI under the NVO3 feature as a managed object whose identity is the base key plus
 * vniId.
 */
package com.huawei.vmf.adapter.fservice.nvo3.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

/**
 * VNI of an NVO3 instance.
 */
public class Nvo3VniInfo extends VmfMO {

    private static final long serialVersionUID = 1L;

    public static final String VNI_ID = "vniId";

    private Integer vniId;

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
        final int prime = 31;
        int result = super.hashCode();
        // Integer.hashCode is the value itself, so vniId 5 gives 31 * base hash + 5, and a null
        // vniId gives 31 * base hash.
        result = prime * result + ((vniId == null) ? 0 : vniId.hashCode());
        return result;
    }

    /**
     * Identity is the base key plus vniId.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!super.equals(obj)) {
            return false;
        }
        // Requires an exact class match, so subclass objects never equal this one.
        if (getClass() != obj.getClass()) {
            return false;
        }
        Nvo3VniInfo other = (Nvo3VniInfo) obj;
        return Objects.equals(vniId, other.vniId);
    }
}
