/*
 * Models a VRRP group tracking another interface, plus a track mode and a priority change. The
 * group is named by vrrpId and ifName, and the watched interface by trackIfName. Only vrrpId,
 * ifName and trackIfName join the parent's equality and hash. This means trackMode and
 * priorityChange can change on an object without altering its identity or its bucket in a
 * hash-based collection.
 */
package com.huawei.vmf.adapter.fservice.vrrp.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

public class VrrpTrackIntf extends VmfMO {
    private static final long serialVersionUID = 1L;
    
    public static final String IF_NAME = "ifName";
    public static final String PRIORITY_CHANGE = "priorityChange";
    public static final String TRACK_IF_NAME = "trackIfName";
    public static final String TRACK_MODE = "trackMode";
    public static final String VRRP_ID = "vrrpId";
    
    private String ifName;
    private Integer priorityChange;
    private String trackIfName;
    private Integer trackMode;
    private Integer vrrpId;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!super.equals(obj)) {
            return false;
        }
        // Exact runtime class check, so a subclass never equals a VrrpTrackIntf.
        if (getClass() != obj.getClass()) {
            return false;
        }
        VrrpTrackIntf other = (VrrpTrackIntf) obj;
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

    public Integer getPriorityChange() {
        return priorityChange;
    }

    public String getTrackIfName() {
        return trackIfName;
    }

    public Integer getTrackMode() {
        return trackMode;
    }

    public Integer getVrrpId() {
        return vrrpId;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        // Mirrors equals field for field; for example, with parent hash 2, vrrpId 3 and both names
        // null the result is ((2*31+3)*31)*31 = 62465.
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

    public void setPriorityChange(Integer priorityChange) {
        this.priorityChange = priorityChange;
    }

    public void setTrackIfName(String trackIfName) {
        this.trackIfName = trackIfName;
    }

    public void setTrackMode(Integer trackMode) {
        this.trackMode = trackMode;
    }

    public void setVrrpId(Integer vrrpId) {
        this.vrrpId = vrrpId;
    }
    
    /**
     * Integer codes for trackMode, separate from the same-named holder in VrrpTrackBfd; nothing in
     * this class checks trackMode against them.
     */
    public static final class TRACK_MODE_ENUM
    {
        private static final long serialVersionUID = 1L;
        
        public static final Integer INCREASE = 0;
        public static final Integer REDUCE = 1;
    }

}
