/*
 * Adds direction and VLAN ID to a QosRefItem for interface CAR references under the QoS feature.
 * Equality extends the parent check with device IP, device name, profile name, interface name and
 * direction. HashCode folds in the same five values, so vlanId plays no part in identity.
 */
package com.huawei.vmf.adapter.fservice.qos.view;

import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

public class QosIfCarRefItem extends QosRefItem {
    private static final long serialVersionUID = 1L;
    
    public static final String DIRECTION = "Direction";
    public static final String VLAN_ID = "VlanID";
   
    private Integer direction;
    
    private String vlanId;
    
    public Integer getDirection() {
        return direction;
    }

    public void setDirection(Integer direction) {
        this.direction = direction;
    }

    public String getVlanId() {
        return vlanId;
    }

    public void setVlanId(String vlanId) {
        this.vlanId = vlanId;
    }

    @Override
    public FeatureName getFeatureName() {
        return FeatureName.QOS;
    }

    /**
     * Objects.equals makes each comparison null-tolerant, and the chain stops at the first
     * mismatch.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (!super.equals(obj))
            return false;
        if (getClass() != obj.getClass())
            return false;
        QosIfCarRefItem other = (QosIfCarRefItem) obj;
        return Objects.equals(getDevIP(), other.getDevIP()) && Objects.equals(getDevName(), other.getDevName()) && 
               Objects.equals(getProfileName(), other.getProfileName()) && Objects.equals(getIfName(), other.getIfName()) && Objects.equals(direction, other.direction);
    }

    /**
     * Folds the five values in the same order that equals compares them, each null counting as 0,
     * so equal items land in the same hash bucket.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCode();
        result = prime * result + ((getDevIP() == null) ? 0 : getDevIP().hashCode());
        result = prime * result + ((getDevName() == null) ? 0 : getDevName().hashCode());
        result = prime * result + ((getProfileName() == null) ? 0 : getProfileName().hashCode());
        result = prime * result + ((getIfName() == null) ? 0 : getIfName().hashCode());
        result = prime * result + ((direction == null) ? 0 : direction.hashCode());
        return result;
    }

}
