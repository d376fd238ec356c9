/*
 * Describes one VRRP track entry keyed by a VRRP group id, an interface name and a tracked
 * interface name. Unlike the other track models here it carries no priority or mode data. All
 * three fields take part in equals and hashCode on top of the parent's comparison, and the class
 * only offers getters and setters for them.
 */
package com.huawei.vmf.adapter.fservice.vrrp.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

public class VrrpTrack3ah extends VmfMO {
    private static final long serialVersionUID = 1L;
    
    public static final String IF_NAME = "ifName";
    public static final String TRACK_IF_NAME = "trackIfName";
    public static final String VRRP_ID = "vrrpId";
    
    private String ifName;
    
    private String trackIfName;
    
    private Integer vrrpId;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!super.equals(obj)) {
            return false;
        }
        // Requires the exact same runtime class, so a subclass with equal fields still compares
        // unequal.
        if (getClass() != obj.getClass()) {
            return false;
        }
        VrrpTrack3ah other = (VrrpTrack3ah) obj;
        return Objects.equals(vrrpId, other.vrrpId)
                && Objects.equals(ifName, other.ifName)
                && Objects.equals(trackIfName, other.trackIfName);
    }

    @Override
    public FeatureName getFeatureName() {
        return FeatureName.VRRP;
    }

    public String getIfName() {
        return ifName;
    }

    public String getTrackIfName() {
        return trackIfName;
    }

    public Integer getVrrpId() {
        return vrrpId;
    }

    @Override
    public int hashCode() {
        // Hashes vrrpId, ifName and trackIfName in the same order and with the same null rule as
        // equals compares them; for example, parent hash 0, vrrpId 1 and both names null give
        // ((0*31+1)*31+0)*31+0 = 961.
        final int prime = 31;
        int result = super.hashCode();
        result = prime * result + ((vrrpId == null) ? 0 : vrrpId.hashCode());
        result = prime * result + ((this.ifName == null) ? 0 : this.ifName
                .hashCode());
        result = prime * result
                + ((this.trackIfName == null) ? 0 : this.trackIfName.hashCode());
        return result;
    }

    public void setIfName(String ifName) {
        this.ifName = ifName;
    }

    public void setTrackIfName(String trackIfName) {
        this.trackIfName = trackIfName;
    }

    public void setVrrpId(Integer vrrpId) {
        this.vrrpId = vrrpId;
    }

}
