/*
 * Associates a locatorName and an autoSid flag with one vrfName and afType pair, and extends
 * DeployableMO rather than VmfMO. equals and hashCode key on vrfName, afType and locatorName on
 * top of the superclass result, and leave autoSid out. toString prints the locator data but not
 * the VRF name or address family. getFeatureName answers FeatureName.BGP.
 */
package com.huawei.vmf.adapter.fservice.route.model;

import com.huawei.vmf.adapter.fservice.model.DeployableMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

public class BgpLocator extends DeployableMO {

    private String locatorName;

    /**
     * A nullable Boolean, so null, true and false are three distinct states. It takes no part in
     * equality or hashing.
     */
    private Boolean autoSid;

    private String vrfName;

    private Integer afType;

    public String getLocatorName() {
        return locatorName;
    }

    public void setLocatorName(String locatorName) {
        this.locatorName = locatorName;
    }

    public Boolean getAutoSid() {
        return autoSid;
    }

    public void setAutoSid(Boolean autoSid) {
        this.autoSid = autoSid;
    }

    public String getVrfName() {
        return vrfName;
    }

    public void setVrfName(String vrfName) {
        this.vrfName = vrfName;
    }

    public Integer getAfType() {
        return afType;
    }

    public void setAfType(Integer afType) {
        this.afType = afType;
    }

    @Override
    public FeatureName getFeatureName() {
        return FeatureName.BGP;
    }

    /**
     * {@inheritDoc}
     *
     * @see DeployableMO#toString()
     */
    @Override
    public String toString() {
        // The string has no class name and omits vrfName and afType, so two unequal objects can
        // print the same text.
        return "[devID=" + getDevID() + ",vrID=" + getVrID() + ",locatorName=" + locatorName + ",autoSid=" + autoSid
            + "]";
    }

    /**
     * {@inheritDoc}
     * 
     * @see DeployableMO#equals(java.lang.Object)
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
        BgpLocator other = (BgpLocator) obj;
        // All three fields use Objects.equals, so matching nulls count as equal. The fields are
        // checked in the same order that hashCode folds them.
        return Objects.equals(vrfName, other.vrfName) && Objects.equals(afType, other.afType)
            && Objects.equals(locatorName, other.locatorName);
    }

    /**
     * {@inheritDoc}
     * 
     * @see DeployableMO#hashCode()
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCode();
        result = prime * result + ((vrfName == null) ? 0 : vrfName.hashCode());
        result = prime * result + ((afType == null) ? 0 : afType.hashCode());
        result = prime * result + ((locatorName == null) ? 0 : locatorName.hashCode());
        return result;
    }
}
