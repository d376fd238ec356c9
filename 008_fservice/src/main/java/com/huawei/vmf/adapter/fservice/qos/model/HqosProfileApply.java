/*
 * Records one binding of a named QoS profile to an interface in a given direction, as a
 * QOS-feature data object under VmfMO. The binding can be narrowed by a CE VLAN range, a PE VLAN,
 * a group and an identify type. Nested holders list the Integer codes for direction, application
 * type and identify type, and setters store values unchecked. Equality and hashing cover every
 * field except groupName, so two bindings that differ only in group compare equal.
 */
package com.huawei.vmf.adapter.fservice.qos.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

public class HqosProfileApply extends VmfMO {
    private static final long serialVersionUID = 1L;
    
    /**
     * This list has only INBOUND 0 and OUTBOUND 1; the CAR entry's direction list also has ALL.
     */
    public static final class DIRECTION_ENUM {
        private static final long serialVersionUID = 1L;
    
        public static final Integer INBOUND = 0;
        
        public static final Integer OUTBOUND = 1;        
    }
    
    /**
     * Codes for proAppType. VLAN here is 1, the same number IDENTIFY_TYPE_ENUM gives its own VLAN,
     * but the two lists belong to different fields.
     */
    public static final class PRO_APP_TYPE_ENUM {
        private static final long serialVersionUID = 1L;
    
        public static final Integer INTERFACE = 0;
        
        public static final Integer VLAN = 1;
        
        public static final Integer PE = 2;
    
    }
    
    /**
     * Codes for identifyType, with NONE as 0. The field is a nullable Integer, so null and NONE
     * are different values for equals and hashCode.
     */
    public static final class IDENTIFY_TYPE_ENUM {
        private static final long serialVersionUID = 1L;
    
        public static final Integer NONE = 0;
        
        public static final Integer VLAN = 1;
        
        public static final Integer PE_VID = 2;
        
        public static final Integer CE_VID = 3;
    
        public static final Integer PE_CE_VID = 4;
        
        public static final Integer VID = 5;    
        
        public static final Integer EVC_CE_VID = 6;
        
        public static final Integer VID_CE_VID = 7;    
    }
    
    public static final String IF_NAME = "ifName";

    public static final String PROFILE_NAME = "profileName";

    public static final String DIRECTION = "direction";

    public static final String PRO_APP_TYPE = "proAppType";
    
    public static final String GROUP_NAME = "groupName";

    public static final String CE_BEGIN_VLAN_ID = "ceBeginVlanID";

    public static final String CE_END_VLAN_ID = "ceEndVlanID";    
    
    public static final String APP_PE_VLAN = "appPeVlan";

    public static final String IDENTIFY_TYPE = "identifyType";
    
    /**
     * ifName Char Required
     */
    private String ifName;
    
    /**
     * profileName Char Required
     */
    private String profileName;

    /**
     * direction Int Required
     */
    private Integer direction;
    
    /**
     * proAppType Int Optional
     */
    private Integer proAppType;

    /**
     * groupName Optional
     */
    private String groupName;

    /**
     * ceBeginVlanID Optional
     */
    private Integer ceBeginVlanID;

    /**
     * ceEndVlanID Optional
     */
    private Integer ceEndVlanID;
    
    /**
     * appPeVlan Optional
     */
    private Integer appPeVlan;

    /**
     * identifyType Optional
     */
    private Integer identifyType;

    /**
     * Like every setter here, stores its value unchecked, null included. ifName is one of the
     * eight fields that decide identity.
     */
    public void setIfName(String ifName) {
        this.ifName = ifName;
    }

    public String getIfName() {
        return this.ifName;
    }

    public void setProfileName(String profileName) {
        this.profileName = profileName;
    }

    public String getProfileName() {
        return this.profileName;
    }

    public void setDirection(Integer direction) {
        this.direction = direction;
    }

    public Integer getDirection() {
        return this.direction;
    }

    public void setProAppType(Integer proAppType) {
        this.proAppType = proAppType;
    }

    public Integer getProAppType() {
        return this.proAppType;
    }

    
    /**
     * groupName is left out of both equals and hashCode, so changing it never changes the object's
     * identity.
     */
    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getGroupName() {
        return this.groupName;
    }
    
    /**
     * The begin and end VLAN IDs are stored separately, with no check that begin does not exceed
     * end. Both take part in equality, so ranges 10..20 and 10..30 give two distinct bindings.
     */
    public void setCeBeginVlanID(Integer ceBeginVlanID) {
        this.ceBeginVlanID = ceBeginVlanID;
    }

    public Integer getCeBeginVlanID() {
        return this.ceBeginVlanID;
    }

    public void setCeEndVlanID(Integer ceEndVlanID) {
        this.ceEndVlanID = ceEndVlanID;
    }

    public Integer getCeEndVlanID() {
        return this.ceEndVlanID;
    }
    
    public void setAppPeVlan(Integer appPeVlan) {
        this.appPeVlan = appPeVlan;
    }

    public Integer getAppPeVlan() {
        return this.appPeVlan;
    }

    public void setIdentifyType(Integer identifyType) {
        this.identifyType = identifyType;
    }

    public Integer getIdentifyType() {
        return this.identifyType;
    }

    @Override
    public FeatureName getFeatureName() {
        return FeatureName.QOS;
    }
    
    /**
     * Chains the superclass hash through the eight compared fields in the order equals checks
     * them, each null adding 0. Example: with every field null, the result is s*31^8, with int
     * wraparound.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCode();
        result = prime * result + ((ifName == null) ? 0 : ifName.hashCode());
        result = prime * result + ((profileName == null) ? 0 : profileName.hashCode());
        result = prime * result + ((direction == null) ? 0 : direction.hashCode());
        result = prime * result + ((proAppType == null) ? 0 : proAppType.hashCode());
        result = prime * result + ((ceBeginVlanID == null) ? 0 : ceBeginVlanID.hashCode());
        result = prime * result + ((ceEndVlanID == null) ? 0 : ceEndVlanID.hashCode());
        result = prime * result + ((appPeVlan == null) ? 0 : appPeVlan.hashCode());
        result = prime * result + ((identifyType == null) ? 0 : identifyType.hashCode());
        return result;
    }
    
    /**
     * Requires VmfMO equality and the exact runtime class, then compares eight fields null-safely.
     * groupName is the only field it skips.
     */
    @Override
    public boolean equals(Object obj) {
        if(this == obj) {
            return true;
        }
        if(!super.equals(obj)) {
            return false;
        }
        if(getClass() != obj.getClass()) {
            return false;
        }
        HqosProfileApply other = (HqosProfileApply)obj;
        return Objects.equals(this.ifName, other.ifName)
        && Objects.equals(this.profileName, other.profileName)
        && Objects.equals(this.direction, other.direction)
        && Objects.equals(this.proAppType, other.proAppType)
        && Objects.equals(this.ceBeginVlanID, other.ceBeginVlanID)
        && Objects.equals(this.ceEndVlanID, other.ceEndVlanID)
        && Objects.equals(this.appPeVlan, other.appPeVlan)
        && Objects.equals(this.identifyType, other.identifyType);
    }    
}
