/*
 * Holds an opcode entry made up of only a locator and an opcode value, built on VmfMO rather than
 * the deployable base and tagged with the SEGRIPV6 feature. equals extends the parent's comparison
 * with exactly these two fields and hashCode mixes in the same pair, so the two always agree.
 * toString adds the inherited devID and vrID ahead of the local fields.
 */
package com.huawei.vmf.adapter.fservice.segripv6.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import org.apache.commons.lang3.ObjectUtils;

public class EndOpOpcode extends VmfMO
{
    
    public static final String LOCATOR_NAME = "locatorName";
    
    public static final String OPCODE_VALUE = "opcodeValue";
    
    private String locatorName;
    
    private String opcodeValue;
    
    public String getOpcodeValue()
    {
        return opcodeValue;
    }
    
    public void setOpcodeValue(String opcodeValue)
    {
        this.opcodeValue = opcodeValue;
    }
    
    public String getLocatorName() {
        return locatorName;
    }
    
    public void setLocatorName(String locatorName) {
        this.locatorName = locatorName;
    }
    
    /**
     * Multiplies by 31 before adding each field hash, with null counting as 0; e.g. parent hash 3,
     * locator hash 1, null opcode give 31*3+1=94, then 31*94+0=2914.
     */
    @Override
    public int hashCode()
    {
        final int prime = 31;
        int result = super.hashCode();
        result = prime * result + ((locatorName == null) ? 0 : locatorName.hashCode());
        result = prime * result + ((opcodeValue == null) ? 0 : opcodeValue.hashCode());
        return result;
    }
    
    @Override
    public String toString()
    {
        StringBuilder builder = new StringBuilder();
        // Output reads like EndOpOpcode [devID=1, vrID=2, locatorName=loc, opcodeValue=op];
        // getSimpleName follows the runtime class.
        builder.append(this.getClass().getSimpleName()).append(" [")
                .append("devID=")
                .append(this.getDevID())
                .append(", vrID=")
                .append(this.getVrID())
                .append(", locatorName=")
                .append(locatorName)
                .append(", opcodeValue=")
                .append(opcodeValue)
                .append("]");
        return builder.toString();
    }

    @Override
    public boolean equals(Object obj)
    {
        if (this == obj) {
            return true;
        }
        if (!super.equals(obj)) {
            return false;
        }
        // An exact class match, so a subclass instance never equals this class.
        if (getClass() != obj.getClass()) {
            return false;
        }
        
        EndOpOpcode other = (EndOpOpcode)obj;
        
        // Null-safe: two nulls count as equal, and null against a value does not.
        return ObjectUtils.equals(opcodeValue, other.opcodeValue)
                && ObjectUtils.equals(locatorName, other.locatorName);
    }

    @Override
    public FeatureName getFeatureName()
    {
        return FeatureName.SEGRIPV6;
    }

}
