/*
 * Adds direction, VLAN ID and three integer flags (802.1p trust, QinQ mode and PHB disable) to a
 * QosRefItem, with string keys for them. Only direction extends the parent's identity. Equals and
 * hashCode ignore vlanId and the three flags, so items that differ only in those values count as
 * the same.
 */
package com.huawei.vmf.adapter.fservice.qos.view;

import com.huawei.vmf.adapter.fservice.service.FeatureName;

public class QosDsIfRefItem extends QosRefItem {

    private static final long serialVersionUID = 1L;
    
    public static final String TRUST_8021P = "trust";
    public static final String QINQ_MODE = "qinq";
    public static final String PHB_DISABLE = "phbDisable";
    public static final String DIRECTION = "Direction";
    public static final String VLAN_ID = "VlanID";
    
    public static final String PROFILE_NAME = "profileName";

    private Integer direction;
    
    private String vlanId;

    private Integer trust8021p;

    private Integer qinqMode;

    private Integer phbDisable;

    /**
     * Fixed to QOS whatever the field values are.
     */
    @Override
    public FeatureName getFeatureName() {
        return FeatureName.QOS;
    }

    public Integer getTrust8021p() {
        return trust8021p;
    }

    public void setTrust8021p(Integer trust8021p) {
        this.trust8021p = trust8021p;
    }

    public Integer getQinqMode() {
        return qinqMode;
    }

    public void setQinqMode(Integer qinqMode) {
        this.qinqMode = qinqMode;
    }

    public Integer getPhbDisable() {
        return phbDisable;
    }

    public void setPhbDisable(Integer phbDisable) {
        this.phbDisable = phbDisable;
    }
    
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

    /**
     * Parent hash times 31, plus the direction's hash, or plus 0 when direction is null. Example:
     * a parent hash of 5 and a direction of 1 give 5*31+1 = 156.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCode();
        result = prime * result + ((direction == null) ? 0 : direction.hashCode());
        return result;
    }

    /**
     * After the parent check and the exact-class check, a null direction matches only a null
     * direction.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (!super.equals(obj))
            return false;
        if (getClass() != obj.getClass())
            return false;
        QosDsIfRefItem other = (QosDsIfRefItem) obj;
        if (direction == null) {
            if (other.direction != null)
                return false;
        } else if (!direction.equals(other.direction))
            return false;
        return true;
    }

}
