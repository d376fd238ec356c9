/*
 * Stores the committed information rate of the service on one PW under the QoS feature. equals and
 * hashCode use only vcId and vcType on top of the base key, so cir is a plain attribute that can
 * change without changing which object this is.
 */
package com.huawei.vmf.adapter.fservice.ptnqos.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

/**
 * QoS of the service carried by a PW: its committed and peak rates. Identity is the base key plus the PW (VC ID and VC type).
 */
public class SvrQosPw extends VmfMO {

    private static final long serialVersionUID = 1L;

    /**
     * Property names as strings matching the fields, for code that addresses properties by name.
     */
    public static final String VC_ID = "vcId";

    public static final String VC_TYPE = "vcType";

    public static final String CIR = "cir";

    private Long vcId;

    private Integer vcType;

    private Long cir;

    public Long getVcId() {
        return vcId;
    }

    public void setVcId(Long vcId) {
        this.vcId = vcId;
    }

    public Integer getVcType() {
        return vcType;
    }

    public void setVcType(Integer vcType) {
        this.vcType = vcType;
    }

    public Long getCir() {
        return cir;
    }

    public void setCir(Long cir) {
        this.cir = cir;
    }

    @Override
    public FeatureName getFeatureName() {
        return FeatureName.QOS;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCode();
        // Uses the same two fields as equals, so equal objects hash alike. Long and Integer hash
        // small values to themselves, so vcId 100 and vcType 4 give (31 * base hash + 100) * 31 +
        // 4.
        result = prime * result + ((vcId == null) ? 0 : vcId.hashCode());
        result = prime * result + ((vcType == null) ? 0 : vcType.hashCode());
        return result;
    }

    /**
     * Identity is the base key plus vcId, vcType.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!super.equals(obj)) {
            return false;
        }
        // Requires an exact class match, so no subclass object is equal to a SvrQosPw.
        if (getClass() != obj.getClass()) {
            return false;
        }
        SvrQosPw other = (SvrQosPw) obj;
        return Objects.equals(vcId, other.vcId)
                && Objects.equals(vcType, other.vcType);
    }
}
