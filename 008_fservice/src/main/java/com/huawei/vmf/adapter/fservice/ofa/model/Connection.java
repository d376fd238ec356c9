/*
 * Describes one agent-side connection under the CUSPAGENT feature, keyed by agent name and
 * controller IP, with an integer state taken from the nested STATE_ENUM codes.
 * Agent.addConnections gathers these into an agent's connection collection. Equality and hash
 * combine the inherited values with agentName and controllerIp, so one agent can hold several
 * connections that differ only by controller.
 */
package com.huawei.vmf.adapter.fservice.ofa.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

public class Connection extends VmfMO {
    private static final long serialVersionUID = 1L;
    
    /**
     * 字段键
     */
    public static final String AGENT_NAME = "agentName";
    public static final String CONTROLLER_IP = "controllerIp";
    public static final String STATE = "state";
    
    /**
     * Agent实例
     */
    private String agentName;
    
    /**
     * 对端的IP地址
     */
    private String controllerIp;
    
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

    public String getControllerIp() {
        return controllerIp;
    }

    public void setControllerIp(String controllerIp) {
        this.controllerIp = controllerIp;
    }

    /**
     * When set, holds one of the STATE_ENUM codes, but the setter accepts any Integer or null
     * without checking.
     */
    public Integer getState() {
        return state;
    }

    public void setState(Integer state) {
        this.state = state;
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
        result = prime * result + ((agentName == null) ? 0 : agentName.hashCode());
        // Both keys join the hash in the same order that equals checks them, and a null key adds
        // 0; with both null the result is 961 times the parent hash.
        result = prime * result + ((controllerIp == null) ? 0 : controllerIp.hashCode());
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
        // Requires the exact same class, so a subclass instance never compares equal.
        if (getClass() != obj.getClass()) {
            return false;
        }
        Connection other = (Connection) obj;
        // State is left out, so a connection that changes state stays equal to its earlier copy.
        return Objects.equals(agentName, other.agentName)
                && Objects.equals(controllerIp, other.controllerIp);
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
         * Codes are consecutive: INIT is 0 and each following name is one higher, up to TOCREATE
         * at 7.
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
