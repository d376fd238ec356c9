/*
 * One static binding entry for DHCP snooping: an interface, a bound IP address, a VLAN id and a
 * CE-side VLAN id, as a deployable DHCP-feature object. Unlike the other DHCP models here, all
 * four fields take part in equals and hashCode, so entries that differ in any one of them are
 * distinct. toString adds the device id, VR id and deploy status read through superclass getters.
 */
package com.huawei.vmf.adapter.fservice.dhcp.model;

import com.huawei.vmf.adapter.fservice.model.DeployableMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

public class DhcpSnpIfStaticBindTbl extends DeployableMO {
    private static final long serialVersionUID = 1L;
    
    public static String IF_NAME = "ifName";
    
    /**
     * The value is "ipAddress", the field's name, not the shorter constant name.
     */
    public static String IP_ADDR = "ipAddress";
    
    public static String VLAN_ID = "vlanId";
    
    public static String CE_VLAN_ID = "ceVlanId";
    
    // 所属接口名称
    private String ifName;
    
    // 绑定IP地址
    private String ipAddress;
    
    private Integer vlanId;
    
    // ce侧vlan id
    private Integer ceVlanId;
    
    public void setIfName(String ifName) {
        this.ifName = ifName;
    }
    
    public String getIfName() {
        return ifName;
    }
    
    /**
     * The parameter ipAddr is stored into the ipAddress field.
     */
    public void setIpAddress(String ipAddr) {
        this.ipAddress = ipAddr;
    }
    
    public String getIpAddress() {
        return ipAddress;
    }

    public void setVlanId(Integer vlanId) {
        this.vlanId = vlanId;
    }
    
    public Integer getVlanId() {
        return vlanId;
    }
    
    public void setCeVlanId(Integer ceVlanId) {
        this.ceVlanId = ceVlanId;
    }
    
    public Integer getCeVlanId() {
        return ceVlanId;
    }
    
    @Override
    public String toString() {

        return "DhcpSnpIfStaticBindTbl [getDevID()=" + getDevID() + ", getVrID()=" + getVrID() + ", ifName=" + ifName + ", ipAddress=" + ipAddress
                + ", vlanId=" + vlanId + ", ceVlanId=" + ceVlanId + ", deployStatus=" + getDeployStatus() + "]";
    }

    @Override
    public FeatureName getFeatureName() {
        return FeatureName.DHCP;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCode();
        // Each null field adds 0 before the next multiply: with all four null the result is the
        // superclass hash times 31^4 = 923521, wrapping on int overflow.
        result = prime * result + ((ifName == null) ? 0 : ifName.hashCode());
        result = prime * result + ((ipAddress == null) ? 0 : ipAddress.hashCode());
        result = prime * result + ((vlanId == null) ? 0 : vlanId.hashCode());
        result = prime * result + ((ceVlanId == null) ? 0 : ceVlanId.hashCode());
        return result;
    }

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
        final DhcpSnpIfStaticBindTbl other = (DhcpSnpIfStaticBindTbl) obj;
        // Objects.equals counts two nulls as equal, so two entries with no ceVlanId still match
        // when the other fields agree.
        return Objects.equals(ifName, other.ifName) && 
               Objects.equals(ipAddress, other.ipAddress) &&
               Objects.equals(vlanId, other.vlanId) && 
               Objects.equals(ceVlanId, other.ceVlanId);
    }
}
