/*
 * Carries one record joining an L2VPN instance (name, type, PW role) to tunnel data (key, name,
 * type, public next hop), as a VmfMO whose getFeatureName always returns L2VPN. Values move only
 * through plain getters and setters, with no validation and nothing derived. Equality and hashing
 * combine the inherited base comparison with instanceName, instanceType, pwRole and tunnelKey.
 * tunnelName, tunnelType and publicNextHop can therefore change without changing identity.
 */
package com.huawei.vmf.adapter.fservice.pwe3.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

public class BaseVpwsPwTunnelInfo extends VmfMO {
    
    private static final long serialVersionUID = 1L;
    
    /**
     * Property names as strings, each spelled exactly like the field it names; rename both
     * together.
     */
    public final static String INSTANCE_NAME = "instanceName";
    
    public final static String INSTANCE_TYPE = "instanceType";
    
    public final static String PW_ROLE = "pwRole";
    
    public final static String TUNNEL_KEY = "tunnelKey";

    public final static String TUNNEL_NAME = "tunnelName";
    
    public final static String PUBLIC_NEXT_HOP = "publicNextHop";

    public final static String TUNNEL_TYPE = "tunnelType";
    
    /**
     * 实例名称
     */
    protected String instanceName;
    
    /**
     * 实例类型
     */
    protected Integer instanceType;
    
    /**
     * PW role
     */
    protected Integer pwRole;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Base identity is checked first, so the fields here only narrow a match the base already
        // accepted.
        if (!super.equals(obj)) {
            return false;
        }
        // Exact class match rather than instanceof, so a subclass object never equals a plain
        // BaseVpwsPwTunnelInfo and equals stays symmetric.
        if (getClass() != obj.getClass()) {
            return false;
        }
        BaseVpwsPwTunnelInfo other = (BaseVpwsPwTunnelInfo) obj;
        // Objects.equals treats two nulls as equal, so two records that both leave tunnelKey unset
        // still match on it.
        return Objects.equals(this.instanceName, other.instanceName) &&
               Objects.equals(this.instanceType, other.instanceType) &&
               Objects.equals(this.pwRole, other.pwRole) &&
               Objects.equals(this.tunnelKey, other.tunnelKey);
    }
    
    @Override
    public FeatureName getFeatureName() {
        return FeatureName.L2VPN;
    }

    public String getInstanceName() {
        return instanceName;
    }

    public Integer getInstanceType() {
        return instanceType;
    }

    public String getPublicNextHop() {
        return publicNextHop;
    }

    public Integer getPwRole() {
        return pwRole;
    }

    public String getTunnelKey() {
        return tunnelKey;
    }

    public String getTunnelName() {
        return tunnelName;
    }

    public Integer getTunnelType() {
        return tunnelType;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        // Uses the same four fields as equals, as the equals-hashCode contract needs, and a null
        // field adds 0. For example, a super.hashCode() of 7 with all four fields null gives 217,
        // then 6727, then 208537, then 6464647. Larger values wrap around in int arithmetic.
        int result = super.hashCode();
        result = prime * result + ((this.instanceName == null) ? 0 : this.instanceName.hashCode());
        result = prime * result + ((this.instanceType == null) ? 0 : this.instanceType.hashCode());
        result = prime * result + ((this.pwRole == null) ? 0 : this.pwRole.hashCode());
        result = prime * result + ((this.tunnelKey == null) ? 0 : this.tunnelKey.hashCode());
        return result;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // Prints devID and vrID from the base plus the four identity fields; tunnelName,
        // tunnelType and publicNextHop are left out.
        sb.append("BaseVpwsPwTunnelInfo [devID=");
        sb.append(getDevID());
        sb.append(", vrID=");
        sb.append(getVrID());
        sb.append(", instanceName=");
        sb.append(instanceName);
        sb.append(", instanceType=");
        sb.append(instanceType);
        sb.append(", pwRole=");
        sb.append(pwRole);
        sb.append(", tunnelKey=");
        sb.append(tunnelKey);
        sb.append("]");
        return sb.toString();
    }

    public void setInstanceName(String instanceName) {
        this.instanceName = instanceName;
    }

    public void setInstanceType(Integer instanceType) {
        this.instanceType = instanceType;
    }

    public void setPublicNextHop(String publicNextHop) {
        this.publicNextHop = publicNextHop;
    }

    public void setPwRole(Integer pwRole) {
        this.pwRole = pwRole;
    }

    public void setTunnelKey(String tunnelKey) {
        this.tunnelKey = tunnelKey;
    }

    public void setTunnelName(String tunnelName) {
        this.tunnelName = tunnelName;
    }

    public void setTunnelType(Integer tunnelType) {
        this.tunnelType = tunnelType;
    }
    
    /**
     * PW 公网下一跳地址
     */
    protected String publicNextHop;
    
    protected String tunnelKey;
    
    protected String tunnelName;
    
    /**
     * Tunnel Type
     */
    protected Integer tunnelType;

}
