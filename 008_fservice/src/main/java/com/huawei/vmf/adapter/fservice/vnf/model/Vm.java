package com.huawei.vmf.adapter.fservice.vnf.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Objects;

import org.springframework.util.CollectionUtils;

/**
 * VNF模块下的Vm
 * <p>
 * 该属于特性VNF
 */
public class Vm extends VmfMO {
    private static final long serialVersionUID = 1L;

    public static final String VM_NAME = "vmName";

    public static final String LOGIC_VMID = "logicVMID";

    public static final String VM_ID = "vmID";

    public static final String PHY_VMID = "phyVMID";

    public static final String VM_TYPE_NAME = "vmTypeName";

    public static final String RUN_STATE = "runState";

    public static final String MEMORY_SIZE = "memorySize";

    public static final String STORAGE_SIZE = "storageSize";

    public static final String CPU_RESOURCE = "cpuResource";

    public static final String MEMORY_USAGE = "memoryUsage";

    public static final String CPU_USAGE = "cpuUsage";

    public static final String STORAGE_USAGE = "storageUsage";

    public static final String UP_TIME = "upTime";

    /**
     * This key is "vEthPorts" with a lowercase v, while the accessors are named getVEthPorts and
     * setVEthPorts.
     */
    public static final String V_ETH_PORTS = "vEthPorts";

    /** 虚拟机名称 */
    private String vmName;

    /** 逻辑虚拟机ID */
    private Integer logicVMID;

    /** 虚拟机ID */
    private String vmID;

    /** 物理主机id */
    private String phyVMID;

    /** 虚拟机类型*/
    private String vmTypeName;

    /** 虚拟机运行状态*/
    private Integer runState;

    /** 虚拟机已分配的内存大小*/
    private Long memorySize;

    /** 虚拟机已分配的存储大小*/
    private Long storageSize;

    /** 虚拟机已分配的CPU资源*/
    private Integer cpuResource;

    /** 虚拟机内存使用率*/
    private Integer memoryUsage;

    /** 虚拟机cpu使用率*/
    private Integer cpuUsage;

    /** 虚拟机存储空间使用率*/
    private Integer storageUsage;

    /** 虚拟机开机时长*/
    private Long upTime;

    /**
     * 虚拟机下的端口
     */
    private Collection<VEthPort> vEthPorts;

    /**
     * @return vmName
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

    public Integer getLogicVMID() {
        return logicVMID;
    }

    /**
     * @param logicVMID the logicVMID to set
     */
    public void setLogicVMID(Integer logicVMID) {
        this.logicVMID = logicVMID;
    }

    /**
     * @return vmID
     */

    public String getVmID() {
        return vmID;
    }

    /**
     * @param vmID the vmID to set
     */
    public void setVmID(String vmID) {
        this.vmID = vmID;
    }

    /**
     * @return phyVMID
     */

    public String getPhyVMID() {
        return phyVMID;
    }

    /**
     * @param phyVMID the phyVMID to set
     */
    public void setPhyVMID(String phyVMID) {
        this.phyVMID = phyVMID;
    }

    /**
     * @return vmTypeName
     */

    public String getVmTypeName() {
        return vmTypeName;
    }

    /**
     * @param vmTypeName the vmTypeName to set
     */
    public void setVmTypeName(String vmTypeName) {
        this.vmTypeName = vmTypeName;
    }

    /**
     * @return runState
     */

    public Integer getRunState() {
        return runState;
    }

    /**
     * @param runState the runState to set
     */
    public void setRunState(Integer runState) {
        this.runState = runState;
    }
    
    /**
     * @return memorySize
     */

    public Long getMemorySize() {
        return memorySize;
    }

    /**
     * @param memorySize the memorySize to set
     */
    public void setMemorySize(Long memorySize) {
        this.memorySize = memorySize;
    }

    /**
     * @return storageSize
     */

    public Long getStorageSize() {
        return storageSize;
    }

    /**
     * @param storageSize the storageSize to set
     */
    public void setStorageSize(Long storageSize) {
        this.storageSize = storageSize;
    }

    /**
     * @return cpuResource
     */

    public Integer getCpuResource() {
        return cpuResource;
    }

    /**
     * @param cpuResource the cpuResource to set
     */
    public void setCpuResource(Integer cpuResource) {
        this.cpuResource = cpuResource;
    }

    /**
     * @return memoryUsage
     */

    public Integer getMemoryUsage() {
        return memoryUsage;
    }

    /**
     * @param memoryUsage the memoryUsage to set
     */
    public void setMemoryUsage(Integer memoryUsage) {
        this.memoryUsage = memoryUsage;
    }

    /**
     * @return cpuUsage
     */

    public Integer getCpuUsage() {
        return cpuUsage;
    }

    /**
     * @param cpuUsage the cpuUsage to set
     */
    public void setCpuUsage(Integer cpuUsage) {
        this.cpuUsage = cpuUsage;
    }

    /**
     * @return storageUsage
     */

    public Integer getStorageUsage() {
        return storageUsage;
    }

    /**
     * @param storageUsage the storageUsage to set
     */
    public void setStorageUsage(Integer storageUsage) {
        this.storageUsage = storageUsage;
    }

    /**
     * @return upTime
     */

    public Long getUpTime() {
        return upTime;
    }

    /**
     * @param upTime the upTime to set
     */
    public void setUpTime(Long upTime) {
        this.upTime = upTime;
    }

    /**
     * @return vEthPorts
     */

    public Collection<VEthPort> getVEthPorts() {
        // This returns the stored collection itself, not a copy, and it may be null.
        return vEthPorts;
    }

    /**
     * @param vEthPorts the vEthPorts to set
     */
    public void setVEthPorts(Collection<VEthPort> vEthPorts) {
        this.vEthPorts = vEthPorts;
    }
    
    /**
     * If the input is null or empty, the method returns without creating the list. Otherwise it
     * appends to the existing collection, which may be one supplied through setVEthPorts.
     */
    public void addVEthPorts(Collection<VEthPort> vEthPorts) {
        if (CollectionUtils.isEmpty(vEthPorts)) {
            return;
        }
        if (null == this.vEthPorts) {
            // The list is created lazily on the first non-empty add.
            this.vEthPorts = new ArrayList<>();
        }
        this.vEthPorts.addAll(vEthPorts);
    }

    /**
     * @see com.huawei.vmf.adapter.fservice.model.VmfMO#getFeatureName()
     */
    @Override
    public FeatureName getFeatureName() {
        return FeatureName.VNF;
    }

    /**
     * @see java.lang.Object#hashCode()
     */
    @Override
    public int hashCode() {
        // This must match equals and hash only the base fields and vmName.
        final int prime = 31;
        int result = super.hashCode();
        result = prime * result + (vmName == null ? 0 : vmName.hashCode());
        return result;
    }

    /**
     * @see java.lang.Object#equals(java.lang.Object)
     */
    @Override
    public boolean equals(Object obj) {
        // VM identity is the base fields plus vmName. vmID, logicVMID and phyVMID do not take
        // part, so renaming a VM changes its identity.
        if (this == obj) {
            return true;
        }
        if (!super.equals(obj)) {
            return false;
        }
        // This is an exact class match, so subclasses never compare equal to a Vm.
        if (getClass() != obj.getClass()) {
            return false;
        }
        Vm other = (Vm) obj;
        return Objects.equals(this.vmName, other.vmName);
    }

    /**
     * vm的运行状态
     */
    public static final class RUN_STATE_ENUM {
        /**
         * This serialVersionUID is unused because the holder class is not Serializable.
         */
        private static final long serialVersionUID = 1L;

        /**
         * These are the VM runState codes: 0 means ABNORMAL here, whereas 0 means DOWN on
         * VEthPort. Do not share constants between the two classes.
         */
        public static final Integer ABNORMAL = 0;
        public static final Integer NORMAL   = 1;
        public static final Integer STOP     = 2;
    }
}
