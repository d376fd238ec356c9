/*
 * Describes an interface's trust setting for the QoS feature along with its interface attributes:
 * description, index, speed, admin and oper status, deploy status, physical type, a layer-2 port
 * flag and the 802.1p trust value. Identity beyond the parent covers deployStatus, device ID,
 * description, index and interface name. Speed, the two statuses, physical type, the layer-2 flag
 * and the trust value do not affect equals or hashCode. toString lists the attributes, reading
 * device ID and interface name through the parent's getters.
 */
package com.huawei.vmf.adapter.fservice.qos.view;

import com.huawei.vmf.adapter.fservice.service.FeatureName;

public class QosIfTrustRefItem extends QosRefItem {
    private static final long serialVersionUID = 1L;
    
    public static final String DEV_ID = "devID";
    public static final String IF_NAME = "ifName";
    
    private String ifDescr;
    
    private Long ifIndex;
    
    private Long ifOperSpeed;
    
    private Integer ifAdminStatus;
    
    private Integer ifOperStatus;
    
    /**
     * Protected, so subclasses and classes in the same package can change it without the setter.
     * It also feeds equals and hashCode, so changing it on an item held in a hash set leaves that
     * item filed under its old hash.
     */
    protected Integer deployStatus;

    private String ifPhyType;

    /**
     * Boxed, so it can hold null as well as true or false.
     */
    private Boolean isL2SwitchPort;

    private Integer trust8021p;

    @Override
    public FeatureName getFeatureName() {
        return FeatureName.QOS;
    }

    public String getIfDescr() {
        return ifDescr;
    }

    public void setIfDescr(String ifDescr) {
        this.ifDescr = ifDescr;
    }

    public Long getIfIndex() {
        return ifIndex;
    }

    public void setIfIndex(Long ifIndex) {
        this.ifIndex = ifIndex;
    }

    public Long getIfOperSpeed() {
        return ifOperSpeed;
    }

    public void setIfOperSpeed(Long ifOperSpeed) {
        this.ifOperSpeed = ifOperSpeed;
    }

    public Integer getIfAdminStatus() {
        return ifAdminStatus;
    }

    public void setIfAdminStatus(Integer ifAdminStatus) {
        this.ifAdminStatus = ifAdminStatus;
    }

    public Integer getIfOperStatus() {
        return ifOperStatus;
    }

    public void setIfOperStatus(Integer ifOperStatus) {
        this.ifOperStatus = ifOperStatus;
    }

    public Integer getDeployStatus() {
        return deployStatus;
    }

    public void setDeployStatus(Integer deployStatus) {
        this.deployStatus = deployStatus;
    }

    public String getIfPhyType() {
        return ifPhyType;
    }

    public void setIfPhyType(String ifPhyType) {
        this.ifPhyType = ifPhyType;
    }

    public Boolean getIsL2SwitchPort() {
        return isL2SwitchPort;
    }

    public void setIsL2SwitchPort(Boolean isL2SwitchPort) {
        this.isL2SwitchPort = isL2SwitchPort;
    }

    public Integer getTrust8021p() {
        return trust8021p;
    }

    public void setTrust8021p(Integer trust8021p) {
        this.trust8021p = trust8021p;
    }

    /**
     * Folds the five values in the same order that equals checks them, with multiplier 31 and each
     * null counting as 0. Example: with parent hash 1 and all five values null, the result is 31^5
     * = 28629151.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCode();
        result = prime * result + ((deployStatus == null) ? 0 : deployStatus.hashCode());
        result = prime * result + ((getDevID() == null) ? 0 : getDevID().hashCode());
        result = prime * result + ((ifDescr == null) ? 0 : ifDescr.hashCode());
        result = prime * result + ((ifIndex == null) ? 0 : ifIndex.hashCode());
        result = prime * result + ((getIfName() == null) ? 0 : getIfName().hashCode());
        return result;
    }

    /**
     * Parent equality and the exact class are checked first. Each of the five fields must then be
     * either both null or equal, and the first difference returns false.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (!super.equals(obj))
            return false;
        if (getClass() != obj.getClass())
            return false;
        QosIfTrustRefItem other = (QosIfTrustRefItem) obj;
        if (deployStatus == null) {
            if (other.deployStatus != null)
                return false;
        } else if (!deployStatus.equals(other.deployStatus))
            return false;
        if (getDevID() == null) {
            if (other.getDevID() != null)
                return false;
        } else if (!getDevID().equals(other.getDevID()))
            return false;
        if (ifDescr == null) {
            if (other.ifDescr != null)
                return false;
        } else if (!ifDescr.equals(other.ifDescr))
            return false;
        if (ifIndex == null) {
            if (other.ifIndex != null)
                return false;
        } else if (!ifIndex.equals(other.ifIndex))
            return false;
        if (getIfName() == null) {
            if (other.getIfName() != null)
                return false;
        } else if (!getIfName().equals(other.getIfName()))
            return false;
        return true;
    }

    /**
     * Null fields print as the text null through string concatenation, and ifDescr and ifIndex
     * appear beside the non-identity attributes.
     */
    @Override
    public String toString() {
        return "QosIfTrustRefItem [devID=" + getDevID() + ", ifDescr=" + ifDescr + ", ifIndex=" + ifIndex + 
                ", ifName=" + getIfName() + ", ifOperSpeed=" + ifOperSpeed + ", ifAdminStatus=" + ifAdminStatus + 
                ", ifOperStatus=" + ifOperStatus + ", deployStatus=" + deployStatus + ", ifPhyType=" + 
                ifPhyType + ", isL2SwitchPort=" + isL2SwitchPort + ", trust8021p=" + trust8021p + "]";
    }
}
