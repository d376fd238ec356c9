/*
 * Carries protocol, importMultipath and advRouteMode values for one vrfName and afType pair, on
 * top of the inherited device identity. equals and hashCode use only vrfName, afType and the
 * superclass result. So two objects for the same pair compare equal whatever their protocol,
 * multipath flag or mode. toString prints every local field. getFeatureName answers
 * FeatureName.BGP.
 */
package com.huawei.vmf.adapter.fservice.route.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import org.apache.commons.lang3.ObjectUtils;

public class BgpAdvRoute extends VmfMO {
    public static final String PROTOCOL = "protocol";

    public static final String IMPORTMULTIPATH = "importMultipath";

    public static final String ADVROUTEMODE = "advRouteMode";

    public static final String AF_TYPE = "afType";

    public static final String VRF_NAME = "vrfName";

    /**
     * PROTOCOL_ENUM names only ALL, as 1; setProtocol accepts any Integer, including null.
     */
    public static final class PROTOCOL_ENUM {
        public static final Integer ALL = 1;
    }

    /**
     * These three fields are public, so code can change them without the setters. They stay
     * outside equals and hashCode, so changing them does not shift identity.
     */
    public Integer protocol;

    public Boolean importMultipath;

    public Integer advRouteMode;

    private String vrfName;

    private Integer afType;

    /**
     * {@inheritDoc}
     */
    @Override
    public FeatureName getFeatureName() {
        return FeatureName.BGP;
    }

    public Integer getProtocol() {
        return protocol;
    }

    public void setProtocol(Integer protocol) {
        this.protocol = protocol;
    }

    public Boolean getImportMultipath() {
        return importMultipath;
    }

    public void setImportMultipath(Boolean importMultipath) {
        this.importMultipath = importMultipath;
    }

    public Integer getAdvRouteMode() {
        return advRouteMode;
    }

    public void setAdvRouteMode(Integer advRouteMode) {
        this.advRouteMode = advRouteMode;
    }

    public String getVrfName() {
        return vrfName;
    }

    public void setVrfName(String name) {
        this.vrfName = name;
    }

    public Integer getAfType() {
        return afType;
    }

    public void setAfType(Integer type) {
        this.afType = type;
    }

    /**
     * {@inheritDoc}
     * 
     * @see Object#equals(Object obj)
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!super.equals(obj)) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        BgpAdvRoute other = (BgpAdvRoute) obj;
        // Commons Lang ObjectUtils.equals treats two nulls as equal, which matches the null-as-0
        // rule in hashCode.
        return ObjectUtils.equals(vrfName, other.vrfName) && ObjectUtils.equals(afType, other.afType);
    }

    /**
     * {@inheritDoc}
     * 
     * @see Object#hashCode()
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCode();
        // Uses the same pair as equals, vrfName then afType. With both null the result is 31*31*h,
        // so the hash then depends only on the superclass part h.
        result = prime * result + ((vrfName == null) ? 0 : vrfName.hashCode());
        result = prime * result + ((afType == null) ? 0 : afType.hashCode());
        return result;
    }

    /**
     * {@inheritDoc}
     * 
     * @see Object#toString()
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Unlike equals, the printed form shows all five local fields, so objects that print
        // differently can still be equal.
        builder.append(this.getClass().getSimpleName()).append("[devID=").append(this.getDevID()).append(", vrID=")
            .append(this.getVrID()).append(", vrfName=").append(this.vrfName).append(", afType=").append(this.afType)
            .append(", protocol=").append(this.protocol).append(", importMultipath=").append(this.importMultipath)
            .append(", advRouteMode=").append(this.advRouteMode).append(']');

        return builder.toString();
    }
}
