/*
 * Represents a static pseudowire entry for the MPLS feature: tunnel name, interface name, a role
 * code, a numeric pwId and a peer IP string. Callers fill it through setters and read it through
 * getters. equals and hashCode extend the VmfMO base versions with all five fields in one fixed
 * order. Records that compare equal therefore also hash equal, provided the base pair is
 * consistent.
 */
package com.huawei.vmf.adapter.fservice.mpls.model.srte;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import org.apache.commons.lang3.ObjectUtils;

/** 静态 Pw 信息
 *
 */
public class StaticPwInfo extends VmfMO {
    
    /**
     * Role codes for pwRole as boxed Integers. The values run 1 to 3 and then 5 to 10, and no
     * constant has the value 4.
     */
    public static final class PW_ROLE_ENUM {
        
        public static final Integer PRIMARY = 1;
        
        public static final Integer BACKUP = 2;
        
        public static final Integer BYPASS = 3;
        
        public static final Integer PW_BYPASS = 5;
        
        public static final Integer AC_BYPASS = 6;
        
        public static final Integer ADMIN = 7;
        
        public static final Integer MULTI_HOP_OTHER_SIDE_BACKUP = 8;
        
        public static final Integer MULTI_HOP_OTHER_SIDE_PRIMARY = 9;
        
        public static final Integer MULTI_HOP_ONE_SIDE_PRIMARY = 10;
    }
    
    /**
     * Key strings whose text matches the five private field names below.
     */
    public static final String TUNNEL_NAME = "tunnelName";
    
    public static final String INTERFACE_NAME = "interfaceName";
    
    public static final String PW_ROLE = "pwRole";
    
    public static final String PW_ID = "pwId";
    
    public static final String PEER_IP = "peerIp";
    
    private String tunnelName;
    
    private String interfaceName;
    
    /**
     * Holds a PW_ROLE_ENUM code or null. setPwRole stores whatever Integer it is given without
     * checking it against that list.
     */
    private Integer pwRole;
    
    private Long pwId;
    
    /**
     * Kept as a plain string; nothing here parses or checks the address format.
     */
    private String peerIp;
    
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Base VmfMO fields must match before the five fields here are compared.
        if (!super.equals(obj)) {
            return false;
        }
        // Requires the exact same class, so a subclass instance never equals a StaticPwInfo.
        if (getClass() != obj.getClass()) {
            return false;
        }
        StaticPwInfo other = (StaticPwInfo) obj;
        // All five fields must match, and ObjectUtils.equals treats two nulls as equal.
        return ObjectUtils.equals(this.tunnelName, other.tunnelName)
                && ObjectUtils.equals(this.interfaceName, other.interfaceName)
                && ObjectUtils.equals(this.pwRole, other.pwRole) && ObjectUtils.equals(this.pwId, other.pwId)
                && ObjectUtils.equals(this.peerIp, other.peerIp);
    }
    
    public Integer getPwRole() {
        return this.pwRole;
    }
    
    @Override
    public FeatureName getFeatureName() {
        // Always MPLS, independent of role or ids.
        return FeatureName.MPLS;
    }
    
    public String getInterfaceName() {
        return this.interfaceName;
    }
    
    public Long getPwId() {
        return this.pwId;
    }
    
    public String getPeerIp() {
        return this.peerIp;
    }
    
    public String getTunnelName() {
        return this.tunnelName;
    }
    
    @Override
    public int hashCode() {
        final int prime = 31;
        // Folds the fields in the order equals uses them, as result = 31 * result + hash with null
        // as 0. With base hash 0 and only pwRole set to 1, pwRole gives 1, pwId turns it into 31
        // and peerIp into 961.
        int result = super.hashCode();
        result = prime * result + ((this.tunnelName == null) ? 0 : this.tunnelName.hashCode());
        result = prime * result + ((this.interfaceName == null) ? 0 : this.interfaceName.hashCode());
        result = prime * result + ((this.pwRole == null) ? 0 : this.pwRole.hashCode());
        result = prime * result + ((this.pwId == null) ? 0 : this.pwId.hashCode());
        result = prime * result + ((this.peerIp == null) ? 0 : this.peerIp.hashCode());
        return result;
    }
    
    public void setPeerIp(String peerIp) {
        this.peerIp = peerIp;
    }
    
    public void setPwId(Long pwId) {
        this.pwId = pwId;
    }
    
    public void setPwRole(Integer pwRole) {
        this.pwRole = pwRole;
    }
    
    public void setInterfaceName(String ifname) {
        this.interfaceName = ifname;
    }
    
    public void setTunnelName(String tunnelName) {
        this.tunnelName = tunnelName;
    }
}
