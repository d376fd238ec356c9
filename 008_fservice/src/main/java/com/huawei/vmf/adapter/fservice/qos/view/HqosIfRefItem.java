/*
 * Carries one interface-level QoS reference record on top of QosRefItem: direction, application
 * type, QinQ group name, several VLAN range values, identifier type and device type. The public
 * string constants are attribute keys that pair with these fields. Identity for equals and
 * hashCode is the parent's identity plus profile name, interface name and direction. Two items
 * that differ only in VLAN values, group, identifier type or device type therefore count as the
 * same item in hash collections.
 */
package com.huawei.vmf.adapter.fservice.qos.view;

import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

public class HqosIfRefItem extends QosRefItem {
    private static final long serialVersionUID = 1L;
    
    public static final String DIRECTION = "Direction";
    public static final String PRO_APP_TYPE = "ProAppType";
    
    public static final String GROUP_NAME = "QinqGroupName";
    public static final String BEGIN_VLAN_ID = "VlanIDBegin";
    public static final String END_VLAN_ID = "VlanIDEnd";
    public static final String CE_BEGIN_VLAN_ID = "CEVlanIDBegin";
    public static final String CE_END_VLAN_ID = "CEVlanIDEnd";
    public static final String APP_PE_VLAN = "PEVlanID";
    
    public static final String IDENTIFY_TYPE = "QinqIdentifier";
   
    /**
     * Not part of equals or hashCode, so it can change freely on an item held in a hash set.
     */
    private Integer devTypeID;
    
    private Integer direction;
    
    private Integer proAppType;
    
    private String groupName;
    
    private Integer ceBeginVlanID;
    
    private Integer ceEndVlanID;
    
    private Long vlanIdBgn;
    
    private Integer vlanIdEnd;
    
    private Integer appPeVlan;
    
    private Integer identifyType;

    /**
     * Fixed to QOS whatever the field values are.
     */
    @Override
    public FeatureName getFeatureName() {
        return FeatureName.QOS;
    }
    
    public void setDirection(Integer direction) {
        this.direction = direction;
    }
    
    public Integer getDirection() {
        return direction;
    }
    
    public void setProAppType(Integer proAppType) {
        this.proAppType = proAppType;
    }
    
    public Integer getProAppType() {
        return proAppType;
    }
    
    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getGroupName() {
        return groupName;
    }
    
    public void setVlanIdBgn(Long vlanIdBgn) {
        this.vlanIdBgn = vlanIdBgn;
    }
    
    public Long getVlanIdBgn() {
        return vlanIdBgn;
    }
    
    public void setVlanIdEnd(Integer vlanIdEnd) {
        this.vlanIdEnd = vlanIdEnd;
    }
    
    public Integer getVlanIdEnd() {
        return vlanIdEnd;
    }
    
    public void setCeBeginVlanID(Integer ceBeginVlanID) {
        this.ceBeginVlanID = ceBeginVlanID;
    }
    
    public Integer getCeBeginVlanID() {
        return ceBeginVlanID;
    }
    
    public void setCeEndVlanID(Integer ceEndVlanID) {
        this.ceEndVlanID = ceEndVlanID;
    }
    
    public Integer getCeEndVlanID() {
        return ceEndVlanID;
    }
    
    public void setAppPeVlan(Integer appPeVlan) {
        this.appPeVlan = appPeVlan;
    }
    
    public Integer getAppPeVlan() {
        return appPeVlan;
    }

    public void setIdentifyType(Integer identifyType) {
        this.identifyType = identifyType;
    }
    
    public Integer getIdentifyType() {
        return identifyType;
    }
    
    /**
     * Starts from the parent hash and folds in profile name, interface name and direction with
     * multiplier 31, each null counting as 0. These are the same three values that equals
     * compares, so equal items hash alike. Example: with parent hash s and all three values null,
     * the result is 31*(31*(31*s)) = 29791*s.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCode();
        result = prime * result + ((getProfileName() == null) ? 0 : getProfileName().hashCode());
        result = prime * result + ((getIfName() == null) ? 0 : getIfName().hashCode());
        result = prime * result + ((direction == null) ? 0 : direction.hashCode());
        return result;
    }
    
    
    /**
     * The parent check runs before the class check, so the parent decides first. The exact runtime
     * class must then match, so an instance of a subclass never equals an instance of this class.
     * The last three comparisons go through Objects.equals, so two nulls match.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (!super.equals(obj))
            return false;
        if (getClass() != obj.getClass())
            return false;
        HqosIfRefItem other = (HqosIfRefItem) obj;
        return Objects.equals(getProfileName(), other.getProfileName()) && Objects.equals(getIfName(), other.getIfName())
                && Objects.equals(direction, other.direction);
    }

    public void setDevTypeID(Integer devTypeID) {
        this.devTypeID = devTypeID;
    }

    public Integer getDevTypeID() {
        return devTypeID;
    }
}
