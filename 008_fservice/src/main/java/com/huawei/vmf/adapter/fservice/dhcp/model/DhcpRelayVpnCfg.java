/*
 * Holds one VRF's DHCP relay settings as a deployable model object tagged with the DHCP feature,
 * and its string constants give the property names of its fields. Equality and hashing use the
 * superclass identity plus vrfName only, so two configs for the same VRF compare equal even when
 * their enable flag, hop limit, policy or server list differ. Server addresses can be replaced
 * wholesale with the setter or appended with addServerAddrs, which creates the list on first use.
 */
package com.huawei.vmf.adapter.fservice.dhcp.model;

import com.huawei.vmf.adapter.fservice.model.DeployableMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Objects;

import org.springframework.util.CollectionUtils;

public class DhcpRelayVpnCfg extends DeployableMO {
    private static final long serialVersionUID = 1L;
    
    /**
     * Property-name constants; each string is exactly the name of the matching field below, for
     * example IS_ENABLE is "isEnable".
     */
    public static final String VRF_NAME = "vrfName";
    
    public static final String IS_ENABLE = "isEnable";
    
    public static final String HOP_LIMIT = "hopLimit";
    
    public static final String SERVER_POLICY = "serverPolicy";
    
    public static final String SERVER_ADDRS = "serverAddrs";
    
    private String vrfName;
    
    // 是否使能relay
    private Boolean isEnable;
    
    private Integer hopLimit;
    
    /**
     * Nothing here limits this value to the SERVER_POLICY_ENUM codes; any Integer, including null,
     * is stored as given.
     */
    private Integer serverPolicy;
    
    // 服务器地址列表
    private Collection<ServerAddr> serverAddrs;
    
    public void setVrfName(String vrfName) {
        this.vrfName = vrfName;
    }
    
    public String getVrfName() {
        return vrfName;
    }
    
    public void setIsEnable(Boolean isEnable) {
        this.isEnable = isEnable;
    }
    
    public Boolean getIsEnable() {
        return isEnable;
    }
    
    public void setHopLimit(Integer hopLimit) {
        this.hopLimit = hopLimit;
    }
    
    public Integer getHopLimit() {
        return hopLimit;
    }
    
    public void setServerPolicy(Integer serverPolicy) {
        this.serverPolicy = serverPolicy;
    }
    
    public Integer getServerPolicy() {
        return serverPolicy;
    }
    
    /**
     * Stores the caller's collection itself, so a later addServerAddrs appends into that same
     * object, and if it is unmodifiable the addAll there throws UnsupportedOperationException.
     */
    public void setServerAddrs(Collection<ServerAddr> serverAddrs) {
        this.serverAddrs = serverAddrs;
    }
    
    public Collection<ServerAddr> getServerAddrs() {
        return serverAddrs;
    }
    
    @Override
    public FeatureName getFeatureName() {
        return FeatureName.DHCP;
    }
    
    @Override
    public int hashCode() {
        final int prime = 31;
        // Mixes vrfName into the superclass hash so that objects equal under equals, which also
        // compares only vrfName, get the same hash; a null vrfName adds 0.
        int result = super.hashCode();
        result = prime * result + ((vrfName == null) ? 0 : vrfName.hashCode());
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
        // Exact class comparison, so an instance of a subclass never equals a DhcpRelayVpnCfg even
        // with the same vrfName.
        if (getClass() != obj.getClass()) {
            return false;
        }
        final DhcpRelayVpnCfg other = (DhcpRelayVpnCfg) obj;
        return Objects.equals(vrfName, other.vrfName);
    }

    public void addServerAddrs(Collection<ServerAddr> serverAddrs) {
        // A null or empty argument returns before the list is created, so a null serverAddrs stays
        // null.
        if(CollectionUtils.isEmpty(serverAddrs)) {
            return;
        }
        
        if(null == this.serverAddrs) {
            this.serverAddrs = new ArrayList<ServerAddr>();
        }
        
        // Appends without removing duplicates: starting from null, adding [a] then [a, b] leaves
        // [a, a, b].
        this.serverAddrs.addAll(serverAddrs);
    }
    
    /**
     * Integer codes for serverPolicy: 1 for load balancing, 2 for broadcast.
     */
    public static final class SERVER_POLICY_ENUM {
        private static final long serialVersionUID = 1L;
        
        public static final Integer LOAD_BALANCE = 1;
        
        public static final Integer BROADCAST = 2;
    }

}
