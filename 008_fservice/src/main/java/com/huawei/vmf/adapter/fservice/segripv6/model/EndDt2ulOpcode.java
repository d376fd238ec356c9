/*
 * Represents a deployable opcode entry carrying a locator, an opcode value and a bdId, tagged with
 * the SEGRIPV6 feature. equals and hashCode extend the parent's checks with opcodeValue and
 * locatorName only, so bdId is purely carried data. toString lists the inherited devID and vrID
 * first, then the three local fields.
 */
package com.huawei.vmf.adapter.fservice.segripv6.model;

import com.huawei.vmf.adapter.fservice.model.DeployableMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import org.apache.commons.lang3.ObjectUtils;

public class EndDt2ulOpcode extends DeployableMO
{
    
    public static final String LOCATOR_NAME = "locatorName";
    
    public static final String OPCODE_VALUE = "opcodeValue";
    
    public static final String BD_ID = "bdId";
    
    private String locatorName;
    
    private String opcodeValue;
    
    /**
     * Ignored by equals and hashCode, so it may change freely without moving the entry inside a
     * hash-based collection.
     */
    private Integer bdId;
    
    public String getLocatorName() {
        return locatorName;
    }
    
    public String getOpcodeValue() {
        return opcodeValue;
    }
    
    public Integer getBdId() {
        return bdId;
    }
    
    public void setLocatorName(String locatorName) {
        this.locatorName = locatorName;
    }
    
    public void setOpcodeValue(String opcodeValue) {
        this.opcodeValue = opcodeValue;
    }
    
    public void setBdId(Integer bdId) {
        this.bdId = bdId;
    }
    
    /**
     * Mirrors the fields used in equals; e.g. parent hash 0, locator hash 3 and opcode hash 4 give
     * 31*0+3=3, then 31*3+4=97.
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
        // Output reads like EndDt2ulOpcode [devID=1, vrID=2, locatorName=loc, opcodeValue=op,
        // bdId=5]; getSimpleName makes a subclass print its own name.
        builder.append(this.getClass().getSimpleName()).append(" [")
                .append("devID=")
                .append(this.getDevID())
                .append(", vrID=")
                .append(this.getVrID())
                .append(", locatorName=")
                .append(locatorName)
                .append(", opcodeValue=")
                .append(opcodeValue)
                .append(", bdId=")
                .append(bdId)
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
        // An exact class comparison means a subclass instance never matches, which keeps equals
        // symmetric across the hierarchy.
        if (getClass() != obj.getClass()) {
            return false;
        }
        
        EndDt2ulOpcode other = (EndDt2ulOpcode)obj;
        
        // ObjectUtils.equals treats two nulls as equal and a null against a value as different,
        // without throwing.
        return ObjectUtils.equals(opcodeValue, other.opcodeValue)
                && ObjectUtils.equals(locatorName, other.locatorName);
    }

    @Override
    public FeatureName getFeatureName()
    {
        return FeatureName.SEGRIPV6;
    }

}
