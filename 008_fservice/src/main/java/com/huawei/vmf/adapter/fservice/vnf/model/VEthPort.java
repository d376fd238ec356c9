/*
 * Describes one virtual Ethernet port under the VNF feature, keyed by the owning VM's name and the
 * port name. It also holds the port id, PAE-binding and external flags, network plane, MAC, IP,
 * mask and run state. equals and hashCode both use the base VmfMO identity plus vmName and
 * portName, so portID and the address fields never decide equality. Each field has a plain getter
 * and setter with no checks, and the name constants mirror the field names. Two nested classes
 * give the integer codes for run state and network plane.
 */
package com.huawei.vmf.adapter.fservice.vnf.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

/**
 * VethernetPort在vnf配置下是一对多
 * <p>该属于特性VNF
 */
public class VEthPort extends VmfMO {
    private static final long serialVersionUID = 1L;
    
    /**
     * Name constants whose values equal the field names, usable to refer to attributes by string.
     */
    public static final String VM_NAME = "vmName";
    
    /** {@link #portName} */
    public static final String PORT_NAME = "portName";
    
    /** {@link #portID} */
    public static final String PORT_ID = "portID";
    
    /** {@link #isBindPAE} */
    public static final String IS_BIND_PAE = "isBindPAE";
    
    /** {@link #isExternal} */
    public static final String IS_EXTERNAL = "isExternal";
    
    /** {@link #networkPlane} */
    public static final String NETWORK_PLANE = "networkPlane";

    /** {@link #netMAC} */
    public static final String NET_MAC = "netMAC";
    
    /** {@link #netIP} */
    public static final String NET_IP = "netIP";
    
    /** {@link #netMask} */
    public static final String NET_MASK = "netMask";
    
    /** {@link #runState} */
    public static final String RUN_STATE = "runState";
    
    /** 虚拟机名称 */
    private String vmName;
    
    /** 端口名称 */
    private String portName;
    
    /** 端口标识 */
    private Long portID;
    
    /**是否绑定到PAE*/
    private Boolean isBindPAE;
    
    /**是否对外 */
    private Boolean isExternal;
    
    /**网络平面*/
    private Integer networkPlane;
    
    /**MAC地址 */
    private String netMAC;
    
    /**IP地址 */
    private String netIP;
    
    /**掩码地址*/
    private String netMask;
    
    /**运行状态*/
    private Integer runState;
    
    /**
     * vmName is part of identity together with portName, so changing it on an object already
     * placed in a hash-based collection breaks lookups.
     */
    public String getVmName() {
        return vmName;
    }

    /**
     * @param vmName the vmName to set
     */
    public void setVmName(String vmName) {
        this.vmName = vmName;
    }

    /**
     * @return portName
     */
    
    public String getPortName() {
        return portName;
    }

    /**
     * @param portName the portName to set
     */
    public void setPortName(String portName) {
        // portName is also part of identity, so the same caution applies as for vmName.
        this.portName = portName;
    }
    
    /**
     * @return portID
     */
    
    public Long getPortID() {
        return portID;
    }

    /**
     * @param portID the portID to set
     */
    public void setPortID(Long portID) {
        // portID is not part of equals or hashCode, so two ports with the same VM and port name
        // but different ids are equal.
        this.portID = portID;
    }

    /**
     * @return isBindPAE
     */
    
    public Boolean getIsBindPAE() {
        // This is a Boolean wrapper, so the value may be null as well as true or false; unboxing a
        // null in a condition throws NullPointerException.
        return isBindPAE;
    }

    /**
     * @param isBindPAE the isBindPAE to set
     */
    public void setIsBindPAE(Boolean isBindPAE) {
        this.isBindPAE = isBindPAE;
    }

    /**
     * @return isExternal
     */
    
    public Boolean getIsExternal() {
        return isExternal;
    }

    /**
     * @param isExternal the isExternal to set
     */
    public void setIsExternal(Boolean isExternal) {
        this.isExternal = isExternal;
    }

    /**
     * @return networkPlane
     */
    
    public Integer getNetworkPlane() {
        return networkPlane;
    }

    /**
     * @param networkPlane the networkPlane to set
     */
    public void setNetworkPlane(Integer networkPlane) {
        this.networkPlane = networkPlane;
    }

    /**
     * @return netMAC
     */
    
    public String getNetMAC() {
        return netMAC;
    }

    /**
     * @param netMAC the netMAC to set
     */
    public void setNetMAC(String netMAC) {
        this.netMAC = netMAC;
    }

    /**
     * @return netIP
     */
    
    public String getNetIP() {
        return netIP;
    }

    /**
     * @param netIP the netIP to set
     */
    public void setNetIP(String netIP) {
        this.netIP = netIP;
    }

    /**
     * @return netMask
     */
    
    public String getNetMask() {
        return netMask;
    }

    /**
     * @param netMask the netMask to set
     */
    public void setNetMask(String netMask) {
        this.netMask = netMask;
    }

    public Integer getRunState() {
        return runState;
    }

    public void setRunState(Integer runState) {
        this.runState = runState;
    }
    
    @Override
    public FeatureName getFeatureName() {
        return FeatureName.VNF;
    }
    
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCode();
        // Uses the same fields as equals. For example, a base hash h with both names null gives 31
        // * (31 * h + 0) + 0, which is 961 * h.
        result = prime * result + (vmName == null ? 0 : vmName.hashCode());
        result = prime * result + (portName == null ? 0 : portName.hashCode());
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
        // The exact class check keeps a subclass from equalling a VEthPort, so equality stays
        // symmetric.
        if (getClass() != obj.getClass()) {
            return false;
        }
        VEthPort other = (VEthPort) obj;
        // Two ports match only when both the VM name and the port name match; either may be null,
        // and null equals null here.
        return Objects.equals(this.vmName, other.vmName)
            && Objects.equals(this.portName, other.portName);
    }
    
    /**
     * run state
     */
    public static final class RUN_STATE_ENUM {
        private static final long serialVersionUID = 1L;
        
        /**
         * Run-state codes are DOWN 0, UP 1 and ADMIN_DOWN 2. They are boxed Integers, so compare
         * them with equals; == compares references.
         */
        public static final Integer DOWN = 0;
        
        public static final Integer UP = 1;
        
        public static final Integer ADMIN_DOWN = 2;
    }
    
    /**
     * network plane
     */
    public static final class NETWORK_PLANE_ENUM {
        private static final long serialVersionUID = 1L;
        
        /**
         * Sixteen distinct codes run from 0 to 15 in declaration order with no gaps, so a new
         * plane needs a code not yet taken.
         */
        public static final Integer BASE               = 0;
        public static final Integer INNER_MNG          = 1;
        public static final Integer OUTER_MNG          = 2;
        public static final Integer OUTER_LINK         = 3;
        public static final Integer INTRA_SERV         = 4;
        public static final Integer INNER_PAE          = 5;
        public static final Integer OUTER_LINUX        = 6;
        public static final Integer NLS_OUTER_MNG      = 7;
        public static final Integer INNER_SLE          = 8;
        public static final Integer INNER_DIRECT_LOGIC = 9;
        public static final Integer INNER_CHAIN_LOGIC  = 10;
        public static final Integer INNER_LOGIC_SERV   = 11;
        public static final Integer EXT_INNER_LOGIC_SERV = 12;
        public static final Integer EXT_BASE           = 13;
        public static final Integer INNER_CTRL         = 14;
        public static final Integer TUNNEL             = 15;
        
        
    }
}
