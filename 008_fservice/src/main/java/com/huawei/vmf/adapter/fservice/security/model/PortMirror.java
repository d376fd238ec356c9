/*
 * Describes one port mirror setting for the NETMONITOR feature: the interface, a direction string,
 * a cpuPacket flag and a filterid. All four fields and the superclass state take part in both
 * equals and hashCode. So two settings that differ in any field, including a null versus a set
 * flag, are distinct.
 */
package com.huawei.vmf.adapter.fservice.security.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

public class PortMirror extends VmfMO {

    private static final long serialVersionUID = 1L;
    
    public static final String IF_NAME = "ifName";
    
    public static final String DIRECTION_ = "direction";
    
    public static final String CPU_PACKET_ = "cpuPacket";
    
    public static final String FILTER_ID = "filterid";

    private String             ifName;

    private String             direction;

    /**
     * A Boolean, not a boolean, so it has three states: true, false and null for unset.
     */
    private Boolean              cpuPacket;

    private Integer            filterid;

    public String getIfName() {
    
        return ifName;
    }

    public String getDirection() {
    
        return direction;
    }    

    public Boolean getCpuPacket(){
        return cpuPacket;
    }

    public Integer getFilterid() {
        return filterid;
    }

    public void setIfName(String ifName) {
    
        this.ifName = ifName;
    }

    public void setDirection(String direction) {
    
        this.direction = direction;
    }

    public void setCpuPacket(Boolean cpuPacket) {
       
            this.cpuPacket = cpuPacket;
    }

    public void setFilterid(Integer filterid) {
        this.filterid = filterid;
    }
    
    public FeatureName getFeatureName()
    {
        return FeatureName.NETMONITOR;
    }

    @Override
    public int hashCode() {

        final int prime = 31;
        int result = super.hashCode();
        // Each of the four fields is folded in with multiplier 31, in the same order equals checks
        // them, and a null field adds 0.
        result = prime * result + ((ifName == null) ? 0 : ifName.hashCode());
        result = prime * result + ((direction == null) ? 0 : direction.hashCode());
        result = prime * result + ((cpuPacket == null) ? 0 : cpuPacket.hashCode());
        result = prime * result + ((filterid == null) ? 0 : filterid.hashCode());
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

        // The exact-class test keeps a subclass instance from ever equaling a PortMirror.
        if (getClass() != obj.getClass()) {
            return false;
        }

        PortMirror other = (PortMirror) obj;

        // Objects.equals treats two nulls as equal, so two mirrors that both leave filterid unset
        // still match on that field.
        return Objects.equals(ifName, other.ifName) && Objects.equals(direction, other.direction)
               && Objects.equals(cpuPacket, other.cpuPacket) && Objects.equals(filterid, other.filterid);
    }

}
