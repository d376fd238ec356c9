/*
 * Describes a controller-side connection under the CUSPCONTROLLER feature: the agent's name and
 * address, a VPN instance, a keychain, the echo interval and an integer state from the nested
 * STATE_ENUM. It shares its simple name with the agent-side Connection in the ofa model package,
 * so the import decides which one a caller gets. Identity combines the inherited equality with
 * agentName only, so a hash set holds at most one of these per agent name, given equal inherited
 * parts.
 */
package com.huawei.vmf.adapter.fservice.ofc.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

public class Connection extends VmfMO {
    private static final long serialVersionUID = 1L;
    
    /**
     * 字段键
     */
    public static final String AGENT_NAME = "agentName";
    public static final String AGENT_ADDRESS = "agentAddress";
    public static final String VPN_INS_NAME = "vpnInsName";
    public static final String KEYCHAIN_NAME = "keychainName";
    public static final String ECHO_INTERVAL = "echoInterval";
    public static final String STATE = "state";
    
    /**
     * Agent实例
     */
    private String agentName;
    
    /**
     * 对端的IP地址
     */
    private String agentAddress;
    
    /**
     * VPN实例
     */
    private String vpnInsName;
    
    /**
     * KeyChain名称
     */
    private String keychainName;
    
    /**
     * echo间隔
     */
    private Integer echoInterval;
    
    /**
     * 连接的状态
     */
    private Integer state;

    public String getAgentName() {
        return agentName;
    }

    public void setAgentName(String agentName) {
        this.agentName = agentName;
    }

    public String getAgentAddress() {
        return agentAddress;
    }

    public void setAgentAddress(String agentAddress) {
        this.agentAddress = agentAddress;
    }

    public String getVpnInsName() {
        return vpnInsName;
    }

    public void setVpnInsName(String vpnInsName) {
        this.vpnInsName = vpnInsName;
    }

    public String getKeychainName() {
        return keychainName;
    }

    public void setKeychainName(String keychainName) {
        this.keychainName = keychainName;
    }

    public Integer getEchoInterval() {
        return echoInterval;
    }

    public void setEchoInterval(Integer echoInterval) {
        this.echoInterval = echoInterval;
    }


    /**
     * When set, holds one of the STATE_ENUM codes, but the setter stores any Integer or null
     * unchecked.
     */
    public Integer getState() {
        return state;
    }

    public void setState(Integer state) {
        this.state = state;
    }

    @Override
    public FeatureName getFeatureName() {
        return FeatureName.CUSPCONTROLLER;
    }
    
    /* (non-Javadoc) 
     * @see java.lang.Object#hashCode() 
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCode();
        // Unlike the agent-side class, only agentName joins the hash and agentAddress is left out,
        // consistent with equals.
        result = prime * result + ((agentName == null) ? 0 : agentName.hashCode());
        return result;
    }
    
    /* (non-Javadoc) 
     * @see java.lang.Object#equals(java.lang.Object) 
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!super.equals(obj)) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            // Requires the exact same class, so a subclass instance never compares equal.
            return false;
        }
        Connection other = (Connection) obj;
        // Address, VPN, keychain, echo interval and state are ignored, so updating any of them
        // leaves the object equal to its old copy.
        return Objects.equals(agentName, other.agentName);
    }

    /**
     * 状态枚举定义
     */
    public final static class STATE_ENUM {
        private static final long serialVersionUID = 1L;

        /**
         * 状态枚举定义
         */
        public static final Integer INIT = 0;
        
        /**
         * The same values 0 to 7 under the same names as the ofa STATE_ENUM, but held in a
         * separate class; constants from the two classes are equal Integer values.
         */
        public static final Integer TOLISTEN = 1;
        
        public static final Integer LISTEN = 2;
        
        public static final Integer INCOMING = 3;
        
        public static final Integer CONNECTED = 4;
        
        public static final Integer TOREGISTER = 5;
        
        public static final Integer REGISTERED = 6;
        
        public static final Integer TOCREATE = 7;
    }
}
