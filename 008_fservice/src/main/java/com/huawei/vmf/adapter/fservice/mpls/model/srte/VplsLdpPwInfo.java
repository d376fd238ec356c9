/*
 * Stores a tunnel name, a VSI name, a negotiation pwId and a peer IP string as one VmfMO record
 * under the MPLS feature, set and read through plain accessors. equals and hashCode extend the
 * base VmfMO versions with all four fields in the same order. Two records count as equal only when
 * the base comparison passes and every field agrees, with nulls matching nulls.
 */
package com.huawei.vmf.adapter.fservice.mpls.model.srte;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import org.apache.commons.lang3.ObjectUtils;

/** VPLS LDP PW 相关信息
 *
 */
public class VplsLdpPwInfo extends VmfMO {
    
    /**
     * Key strings spelled like the four private fields: tunnelName, vsiName, negotiationPwId and
     * peerIp.
     */
    public static final String TUNNEL_NAME = "tunnelName";
    
    public static final String VSI_NAME = "vsiName";
    
    public static final String NEGOTIATION_PW_ID = "negotiationPwId";
    
    public static final String PEER_IP = "peerIp";
    
    private String tunnelName;
    
    private String vsiName;
    
    /**
     * Boxed Long, so it can be left null; a null id counts as 0 in hashCode.
     */
    private Long negotiationPwId;
    
    private String peerIp;
    
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Base fields are checked first, and a mismatch there returns false at once.
        if (!super.equals(obj)) {
            return false;
        }
        // Exact class match, so a subclass instance never equals a VplsLdpPwInfo.
        if (getClass() != obj.getClass()) {
            return false;
        }
        VplsLdpPwInfo other = (VplsLdpPwInfo) obj;
        // Null-safe comparison of all four fields through ObjectUtils.equals.
        return ObjectUtils.equals(this.tunnelName, other.tunnelName) && ObjectUtils.equals(this.vsiName, other.vsiName)
                && ObjectUtils.equals(this.negotiationPwId, other.negotiationPwId)
                && ObjectUtils.equals(this.peerIp, other.peerIp);
    }
    
    @Override
    public FeatureName getFeatureName() {
        return FeatureName.MPLS;
    }
    
    public Long getNegotiationPwId() {
        return this.negotiationPwId;
    }
    
    public String getPeerIp() {
        return this.peerIp;
    }
    
    public String getTunnelName() {
        return this.tunnelName;
    }
    
    public String getVsiName() {
        return this.vsiName;
    }
    
    @Override
    public int hashCode() {
        final int prime = 31;
        // Each field is folded in as result = 31 * result + hash, with null as 0. With base 0 and
        // only negotiationPwId 3 set, the running values are 0, 0, 3 and finally 93 after peerIp.
        int result = super.hashCode();
        result = prime * result + ((this.tunnelName == null) ? 0 : this.tunnelName.hashCode());
        result = prime * result + ((this.vsiName == null) ? 0 : this.vsiName.hashCode());
        result = prime * result + ((this.negotiationPwId == null) ? 0 : this.negotiationPwId.hashCode());
        result = prime * result + ((this.peerIp == null) ? 0 : this.peerIp.hashCode());
        return result;
    }
    
    public void setNegotiationPwId(Long negotiationPwId) {
        this.negotiationPwId = negotiationPwId;
    }
    
    public void setPeerIp(String peerIp) {
        this.peerIp = peerIp;
    }
    
    public void setTunnelName(String tunnelName) {
        this.tunnelName = tunnelName;
    }
    
    public void setVsiName(String vsiName) {
        this.vsiName = vsiName;
    }
}
