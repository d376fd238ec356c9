/*
 * Carries a tunnel name, a numeric pwId and an interface name as one VmfMO record under the MPLS
 * feature, set and read through plain accessors. equals and hashCode build on the VmfMO versions
 * and add these three fields. Hash-based collections therefore treat two records as one only when
 * the base fields and all three values agree.
 */
package com.huawei.vmf.adapter.fservice.mpls.model.srte;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import org.apache.commons.lang3.ObjectUtils;

/** 基于 Ldp 的 Pw 信息包括Pw关联的 Tunnel 名称、 PW ID、 接口名称
 *
 */
public class LdpPwInfo extends VmfMO {
    
    /**
     * Key strings with the same text as the tunnelName, pwId and interfaceName fields.
     */
    public static final String TUNNEL_NAME = "tunnelName";
    
    public static final String PW_ID = "pwId";
    
    public static final String INTERFACE_NAME = "interfaceName";
    
    private String tunnelName;
    
    /**
     * Boxed Long, so an unset id stays null and is hashed as 0.
     */
    private Long pwId;
    
    private String interfaceName;
    
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Base fields are compared first, and a mismatch there ends the check.
        if (!super.equals(obj)) {
            return false;
        }
        // An exact class match is required, so subclasses never compare equal to this type.
        if (getClass() != obj.getClass()) {
            return false;
        }
        LdpPwInfo other = (LdpPwInfo) obj;
        // Null-safe comparison: two null pwIds count as equal.
        return ObjectUtils.equals(this.tunnelName, other.tunnelName) && ObjectUtils.equals(this.pwId, other.pwId)
                && ObjectUtils.equals(this.interfaceName, other.interfaceName);
    }
    
    @Override
    public FeatureName getFeatureName() {
        return FeatureName.MPLS;
    }
    
    public String getInterfaceName() {
        return this.interfaceName;
    }
    
    public Long getPwId() {
        return this.pwId;
    }
    
    public String getTunnelName() {
        return this.tunnelName;
    }
    
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCode();
        result = prime * result + ((this.tunnelName == null) ? 0 : this.tunnelName.hashCode());
        // Long.hashCode XORs the high 32 bits into the low ones, so pwId 5 hashes to 5 and is
        // added after the running total is multiplied by 31.
        result = prime * result + ((this.pwId == null) ? 0 : this.pwId.hashCode());
        result = prime * result + ((this.interfaceName == null) ? 0 : this.interfaceName.hashCode());
        return result;
    }
    
    public void setInterfaceName(String ifName) {
        this.interfaceName = ifName;
    }
    
    public void setPwId(Long pwId) {
        this.pwId = pwId;
    }
    
    public void setTunnelName(String tunnelName) {
        this.tunnelName = tunnelName;
    }
}
