/*
 * Models a VRRP group tracking a BFD session. The group is named by vrrpId and ifName, and the
 * session by name and numeric id, plus a BFD type, a track mode and a priority change. Equality
 * and hashing use the parent's result plus vrrpId, ifName, bfdSessionName and bfdType. As a
 * result, bfdSessionId, trackMode and priorityChange are carried as data but never distinguish two
 * entries. The nested classes list the integer codes that bfdType and trackMode take.
 */
package com.huawei.vmf.adapter.fservice.vrrp.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

public class VrrpTrackBfd extends VmfMO
{
    private static final long serialVersionUID = 1L;
    
    public static final String VRRP_ID = "vrrpId";
    public static final String IF_NAME = "ifName";
    public static final String BFD_SESSION_NAME = "bfdSessionName";
    public static final String BFD_SESSION_ID = "bfdSessionId";
    public static final String BFD_TYPE = "bfdType";
    public static final String TRACK_MODE = "trackMode";
    public static final String PRIORITY_CHANGE = "priorityChange";
    
    private Integer vrrpId;
    
    private String ifName;
    
    private String bfdSessionName;
    
    /**
     * Long rather than Integer, so the session id can exceed the int range; it is not part of
     * equals or hashCode.
     */
    private Long bfdSessionId;
    
    private Integer bfdType;
    
    /**
     * Expected values are the codes in TRACK_MODE_ENUM, but the setter accepts any Integer,
     * including null, without checking.
     */
    private Integer trackMode;
    
    private Integer priorityChange;
    
    public void setVrrpId(Integer vrrpId){
        this.vrrpId = vrrpId;
    }
    public Integer getVrrpId(){
        return this.vrrpId;
    }
    
    public void setIfName(String ifName){
        this.ifName = ifName;
    }
    public String getIfName(){
        return this.ifName;
    }
    
    public void setBfdSessionName(String bfdSessionName){
        this.bfdSessionName = bfdSessionName;
    }
    public String getBfdSessionName(){
        return this.bfdSessionName;
    }
    
    public void setBfdSessionId(Long bfdSessionId){
        this.bfdSessionId = bfdSessionId;
    }
    public Long getBfdSessionId(){
        return this.bfdSessionId;
    }
    
    public void setBfdType(Integer bfdType){
        this.bfdType = bfdType;
    }
    public Integer getBfdType(){
        return this.bfdType;
    }
    
    public void setTrackMode(Integer trackMode){
        this.trackMode = trackMode;
    }
    public Integer getTrackMode(){
        return this.trackMode;
    }
    
    public void setPriorityChange(Integer priorityChange){
        this.priorityChange = priorityChange;
    }
    public Integer getPriorityChange(){
        return this.priorityChange;
    }
    
    @Override
    public FeatureName getFeatureName()
    {
        return FeatureName.VRRP;
    }
    
    @Override
    public int hashCode()
    {
        final int prime = 31;
        // Combines the same four fields that equals compares, each multiplied in with 31 and null
        // counted as 0, so objects that are equal always get equal hashes.
        int result = super.hashCode();
        result = prime * result + ((vrrpId == null) ? 0 : vrrpId.hashCode());
        result = prime * result + ((this.ifName == null) ? 0 : this.ifName.hashCode());
        result = prime * result + ((this.bfdSessionName == null) ? 0 : this.bfdSessionName.hashCode());
        result = prime * result + ((this.bfdType == null) ? 0 : this.bfdType.hashCode());
        return result;
    }
    
    @Override
    public boolean equals(Object obj)
    {
        if (this == obj)
        {
            return true;
        }
        if (!super.equals(obj))
        {
            return false;
        }
        // Exact class match keeps subclasses unequal to this type even when all compared fields
        // match.
        if (getClass() != obj.getClass())
        {
            return false;
        }
        VrrpTrackBfd other = (VrrpTrackBfd) obj;
        return Objects.equals(vrrpId, other.vrrpId)
                && Objects.equals(ifName, other.ifName)
                && Objects.equals(bfdSessionName, other.bfdSessionName)
                && Objects.equals(bfdType, other.bfdType);
    }
    
    /**
     * Plain constant holder rather than a Java enum, so nothing in this class restricts trackMode
     * to these two codes.
     */
    public static final class TRACK_MODE_ENUM
    {
        private static final long serialVersionUID = 1L;
        
        public static final Integer INCREASE = 0;
        public static final Integer REDUCE = 1;
    }
    
    /**
     * Codes for bfdType are 0, 1 and 2; because bfdType is part of equals, the same session
     * tracked with two different types yields two distinct entries.
     */
    public static final class BFD_TYPE_ENUM
    {
        private static final long serialVersionUID = 1L;
        public static final Integer NORMAL = 0;
        public static final Integer LINK = 1;
        public static final Integer PEER = 2;
    }
    
}
