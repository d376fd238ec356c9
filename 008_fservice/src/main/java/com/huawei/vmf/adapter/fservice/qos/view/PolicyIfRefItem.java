/*
 * Records a policy applied to an interface for the QoS feature: policy name, direction, layer,
 * VLAN values and device type, added to QosRefItem. Equality and hashing combine the parent's
 * identity with policy name, interface name and direction. As a result, two items for the same
 * policy, interface and direction collapse into one in hash collections even when their layer or
 * VLAN values differ.
 */
package com.huawei.vmf.adapter.fservice.qos.view;

import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

public class PolicyIfRefItem extends QosRefItem {
    private static final long serialVersionUID = 1L;
    
    public static final String DIRECTION = "Direction";
    public static final String ENABLE_LAYER = "iEnableLayer";
    public static final String VLAN_ID = "VlanID";
    public static final String CE_BEGIN_VLAN_ID = "CEVlanIDBegin";
    public static final String CE_END_VLAN_ID = "CEVlanIDEnd";
    public static final String APP_PE_VLAN = "PEVlanID";
    
    private Integer devTypeID;
    
    private String policyName;
    
    private Integer direction;
    
    private Integer layer;
    
    private Integer ceBeginVlanID;
    
    private Integer ceEndVlanID;
    
    /**
     * Kept as text, while the CE and PE VLAN values beside it are integers.
     */
    private String vlanId;
    
    private Integer peVlanId;

    @Override
    public FeatureName getFeatureName() {
        return FeatureName.QOS;
    }

    public String getPolicyName() {
        return policyName;
    }

    public void setPolicyName(String policyName) {
        this.policyName = policyName;
    }

    public Integer getDevTypeID() {
        return devTypeID;
    }

    public void setDevTypeID(Integer devTypeID) {
        this.devTypeID = devTypeID;
    }
    
    public void setDirection(Integer direction) {
        this.direction = direction;
    }
    
    public Integer getDirection() {
        return direction;
    }
    
    public void setLayer(Integer layer) {
        this.layer = layer;
    }
    
    public Integer getLayer() {
        return layer;
    }

    public void setVlanId(String vlanId) {
        this.vlanId = vlanId;
    }

    public String getVlanId() {
        return vlanId;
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
    
    public void setPeVlanId(Integer peVlanId) {
        this.peVlanId = peVlanId;
    }
    
    public Integer getPeVlanId() {
        return peVlanId;
    }

    /**
     * Example: with parent hash s and null policy name, interface name and direction, the result
     * is 29791*s. Each non-null value adds its own hash, weighted 961, 31 and 1 in that order.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCode();
        result = prime * result + ((policyName == null) ? 0 : policyName.hashCode());
        result = prime * result + ((getIfName() == null) ? 0 : getIfName().hashCode());
        result = prime * result + ((direction == null) ? 0 : direction.hashCode());
        return result;
    }

    /**
     * Parent equality is checked before the exact class. Policy name, interface name and direction
     * are then compared, with null matching only null. Layer, the VLAN fields and devTypeID are
     * ignored.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (!super.equals(obj))
            return false;
        if (getClass() != obj.getClass())
            return false;
        PolicyIfRefItem other = (PolicyIfRefItem) obj;
        return Objects.equals(policyName, other.policyName) &&  Objects.equals(getIfName(), other.getIfName()) && Objects.equals(direction, other.direction);
    }
}
