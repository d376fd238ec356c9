/*
 * Holds a VRF name, a tunnel name and an address-family code as one VmfMO record under the MPLS
 * feature, filled through setters and read back through getters. equals and hashCode extend the
 * base VmfMO versions with these three fields. Two records therefore match only when the base
 * comparison passes and all three values agree, nulls included.
 */
package com.huawei.vmf.adapter.fservice.mpls.model.srte;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import org.apache.commons.lang3.ObjectUtils;

/**
 * Srte 关联的 l3vpn 信息
 *
 */
public class L3vpnInfo extends VmfMO {
    
    /**
     * Codes for afType, held as boxed Integers. setAfType does not check its argument against
     * them, so any Integer or null can be stored.
     */
    public static final class AF_TYPE_ENUM {
        
        public static final Integer IPV4UNI = 0;
        
        public static final Integer IPV6UNI = 1;
    }
    
    /**
     * Key strings spelled exactly like the private fields they sit beside: vrfName, tunnelName and
     * afType.
     */
    public static final String VRF_NAME = "vrfName";
    
    public static final String TUNNEL_NAME = "tunnelName";
    
    public static final String AF_TYPE = "afType";
    
    private String vrfName;
    
    private String tunnelName;
    
    private Integer afType;
    
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The base VmfMO comparison runs first, so its fields must match before any field here is
        // read.
        if (!super.equals(obj)) {
            return false;
        }
        // Requires the exact same class, so a subclass instance never equals an L3vpnInfo.
        if (getClass() != obj.getClass()) {
            return false;
        }
        L3vpnInfo other = (L3vpnInfo) obj;
        // ObjectUtils.equals counts two nulls as equal, so two records with afType unset still
        // match.
        return ObjectUtils.equals(this.tunnelName, other.tunnelName) && ObjectUtils.equals(this.vrfName, other.vrfName)
                && ObjectUtils.equals(this.afType, other.afType);
    }
    
    public Integer getAfType() {
        return this.afType;
    }
    
    @Override
    public FeatureName getFeatureName() {
        // Returns MPLS whatever the field values are.
        return FeatureName.MPLS;
    }
    
    public String getTunnelName() {
        return this.tunnelName;
    }
    
    public String getVrfName() {
        return this.vrfName;
    }
    
    @Override
    public int hashCode() {
        // Folds in the same fields as equals, each step being result = 31 * result + hash, with
        // null counted as 0. For example, base hash 0, both names null and afType 1 give
        // ((0*31+0)*31+0)*31+1 = 1.
        final int prime = 31;
        int result = super.hashCode();
        result = prime * result + ((this.tunnelName == null) ? 0 : this.tunnelName.hashCode());
        result = prime * result + ((this.vrfName == null) ? 0 : this.vrfName.hashCode());
        result = prime * result + ((this.afType == null) ? 0 : this.afType.hashCode());
        return result;
    }
    
    public void setAfType(Integer aftype) {
        this.afType = aftype;
    }
    
    public void setTunnelName(String name) {
        this.tunnelName = name;
    }
    
    public void setVrfName(String name) {
        this.vrfName = name;
    }
}
