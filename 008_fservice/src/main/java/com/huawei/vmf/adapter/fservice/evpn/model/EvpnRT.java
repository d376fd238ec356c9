/*
 * Models one RT entry of an EVPN instance, tied to that instance by evpnName and holding a type
 * code from VRF_RTTYPE_ENUM and a value string. Equality needs all three fields to match, plus
 * whatever the superclass compares, while the hash uses only the value and the type.
 */
package com.huawei.vmf.adapter.fservice.evpn.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import org.apache.commons.lang3.ObjectUtils;

/**
 * EVPN RT 配置数据结构
 */
public class EvpnRT extends VmfMO {
    /**
     * Each constant spells the name of one field below.
     */
    public static final String EVPN_NAME = "evpnName";

    public static final String VRF_RTTYPE = "vrfRTType";

    public static final String VRF_RTVALUE = "vrfRTValue";

    private String evpnName;

    private Integer vrfRTType;

    private String vrfRTValue;

    /**
     * evpnName takes part here but not in hashCode. That still keeps the contract, because equal
     * objects share value and type and so hash alike. RTs of different instances with the same
     * value and type simply collide.
     */
    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (!super.equals(obj)) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        final EvpnRT other = (EvpnRT)obj;
        return ObjectUtils.equals(evpnName, other.evpnName) && ObjectUtils.equals(vrfRTValue, other.vrfRTValue)
                && ObjectUtils.equals(vrfRTType, other.vrfRTType);
    }

    @Override
    public FeatureName getFeatureName() {
        return FeatureName.EVPN;
    }

    public String getEvpnName() {
        return this.evpnName;
    }

    public Integer getVrfRTType() {
        return this.vrfRTType;
    }

    public String getVrfRTValue() {
        return this.vrfRTValue;
    }

    /**
     * For example, a superclass hash of 1, a null value and type 1 give 31*(31*1+0)+1 = 962.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCode();
        result = prime * result + (vrfRTValue == null ? 0 : vrfRTValue.hashCode());
        result = prime * result + (vrfRTType == null ? 0 : vrfRTType.hashCode());
        return result;
    }

    /**
     * Omits evpnName, so RTs of two instances with the same value and type print alike.
     */
    @Override
    public String toString() {
        final StringBuilder builder = new StringBuilder();
        builder.append(getClass().getSimpleName());
        builder.append("[devID=");
        builder.append(getDevID());
        builder.append(", vrID=");
        builder.append(getVrID());
        builder.append(", vrfRTValue=");
        builder.append(this.vrfRTValue);
        builder.append(", vrfRTType=");
        builder.append(this.vrfRTType);
        builder.append("]");
        return builder.toString();
    }

    public void setEvpnName(final String evpnName) {
        this.evpnName = evpnName;
    }

    public void setVrfRTType(final Integer vrfRTType) {
        this.vrfRTType = vrfRTType;
    }

    public void setVrfRTValue(final String vrfRTValue) {
        this.vrfRTValue = vrfRTValue;
    }

    /**
     * Codes for vrfRTType: 0 for export, 1 for import.
     */
    public static final class VRF_RTTYPE_ENUM {
        public static final Integer EXPORT_EXTCOMMUNITY = Integer.valueOf(0);

        public static final Integer IMPORT_EXTCOMMUNITY = Integer.valueOf(1);
    }
}
