/*
 * Maps one port type code to an inventory port type code and its description. It exposes them
 * through PhyEntityTypeMapping as getTypeId and getTypeName. Identity rests on portType alone.
 */
package com.huawei.vmf.adapter.fservice.inventory.model;

/**
 * 
 * <pre> 
 * Mapping portType to invPortType
 * </pre>
 */
public class PortType2InvPortType implements PhyEntityTypeMapping {
    
    private Integer portType;
    
    private Integer invPortType;
    
    private String invPortDescr;
    
    @Override
    public boolean equals(Object obj) {
        
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // instanceof lets a subclass instance equal this one. Only portType is compared, so two
        // mappings with the same portType but different invPortType collapse to one entry in a
        // hash-based set.
        if (!(obj instanceof PortType2InvPortType)) {
            return false;
        }
        PortType2InvPortType other = (PortType2InvPortType) obj;
        if (portType == null) {
            if (other.portType != null) {
                return false;
            }
        }
        else if (!portType.equals(other.portType)) {
            return false;
        }
        return true;
    }
    
    public String getInvPortDescr() {
        
        return invPortDescr;
    }
    
    public Integer getInvPortType() {
        
        return invPortType;
    }
    
    public Integer getPortType() {
        
        return portType;
    }
    
    /**
     * Unboxes portType, so calling this while portType is null throws NullPointerException.
     */
    @Override
    public int getTypeId() {
        
        return getPortType();
    }
    
    @Override
    public String getTypeName() {
        
        return invPortDescr;
    }
    
    @Override
    public int hashCode() {
        
        // Hashes portType only, to match equals: portType 5 gives 31 * 1 + 5 = 36, and null gives
        // 31.
        final int prime = 31;
        int result = 1;
        result = prime * result + ((portType == null) ? 0 : portType.hashCode());
        return result;
    }
    
    public void setInvPortDescr(String invPortDescr) {
        
        this.invPortDescr = invPortDescr;
    }
    
    public void setInvPortType(Integer invPortType) {
        
        this.invPortType = invPortType;
    }
    
    public void setPortType(Integer portType) {
        
        this.portType = portType;
    }
    
}
