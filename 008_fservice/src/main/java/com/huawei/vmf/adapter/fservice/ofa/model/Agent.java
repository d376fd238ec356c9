/*
 * Holds one agent's settings as a managed object under the CUSPAGENT feature: the peer transport
 * address, the VPN instance it belongs to, a keychain name, the echo interval and the connections
 * attached to it. Callers fill the fields through setters. They can also grow the connection
 * collection through addConnections, which creates the collection on first use. Identity combines
 * the inherited equality with agentName alone, so two agents with the same name but different
 * addresses or connections compare equal.
 */
package com.huawei.vmf.adapter.fservice.ofa.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Objects;

import org.springframework.util.CollectionUtils;

public class Agent extends VmfMO {
    private static final long serialVersionUID = 1L;
    
    /**
     * 字段键
     */
    public static final String AGENT_NAME = "agentName";
    public static final String TRANSPORT_ADDR = "transportAddr";
    public static final String TRANSPORT_VPN_INS_NAME = "transportVpnInsName";
    public static final String ECHO_INTERVAL = "echoInterval";
    public static final String KEYCHAIN_NAME = "keychainName";
    public static final String CONNECTIONS = "connections";
    
    /**
     * Agent名称
     */
    private String agentName;
    
    /**
     * 连接的对端的IP地址
     */
    private String transportAddr;
    
    /**
     * Agent所属的VPN实例名字
     */
    private String transportVpnInsName;
    
    /**
     * KeyChain key
     */
    private String keychainName;
    
    /**
     * echo间隔
     */
    private Integer echoInterval;
    
    /**
     * 连接信息
     */
    private Collection<Connection> connections;

    public String getAgentName() {
        return agentName;
    }

    public void setAgentName(String agentName) {
        this.agentName = agentName;
    }

    public String getTransportAddr() {
        return transportAddr;
    }

    public void setTransportAddr(String transportAddr) {
        this.transportAddr = transportAddr;
    }

    public String getTransportVpnInsName() {
        return transportVpnInsName;
    }

    public void setTransportVpnInsName(String transportVpnInsName) {
        this.transportVpnInsName = transportVpnInsName;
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

    public Collection<Connection> getConnections() {
        return connections;
    }

    /**
     * Replaces the whole collection reference. A later addConnections call appends to this same
     * collection, so whatever is passed here must accept additions.
     */
    public void setConnections(Collection<Connection> connections) {
        this.connections = connections;
    }
    
    /**
     * 增加连接信息
     */
    public void addConnections(Collection<Connection> connections) {
        // Null or empty input returns at once, so a field that was null stays null rather than
        // becoming an empty list.
        if (CollectionUtils.isEmpty(connections)) {
            return;
        }
        // The list is created lazily, so getConnections can still return null if nothing was ever
        // set or added.
        if (null == this.connections) {
            this.connections = new ArrayList<>();
        }
        // When the list was created above it is an ArrayList, so adding a connection equal to one
        // already present keeps both.
        this.connections.addAll(connections);
    }
    
    @Override
    public FeatureName getFeatureName() {
        return FeatureName.CUSPAGENT;
    }
    
    /* (non-Javadoc) 
     * @see java.lang.Object#hashCode() 
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCode();
        // Only agentName joins the inherited hash, matching equals; a null name adds 0, leaving
        // result as 31 times the parent hash.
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
        // Requires the exact same class, so a subclass instance never equals an Agent even with
        // the same name.
        if (getClass() != obj.getClass()) {
            return false;
        }
        Agent other = (Agent) obj;
        // Transport address, VPN, keychain, echo interval and connections are not compared.
        return Objects.equals(agentName, other.agentName);
    }
    
    
}
