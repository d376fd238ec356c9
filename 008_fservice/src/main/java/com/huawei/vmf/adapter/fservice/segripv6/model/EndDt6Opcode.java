/*
 * Models a deployable opcode entry tied to a locator, with a vpnName and a protocolType, reported
 * under the SEGRIPV6 feature. equals adds only opcodeValue and locatorName to the parent's check,
 * and hashCode uses the same pair so equal entries hash alike. The VPN and protocol values are
 * carried and shown in toString but play no part in identity.
 */
package com.huawei.vmf.adapter.fservice.segripv6.model;

import com.huawei.vmf.adapter.fservice.model.DeployableMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import org.apache.commons.lang3.ObjectUtils;

public class EndDt6Opcode extends DeployableMO
{
    
    public static final String LOCATOR_NAME = "locatorName";
    
    public static final String OPCODE_VALUE = "opcodeValue";
    
    public static final String VPN_NAME = "vpnName";
    
    public static final String PROTOCOL_TYPE = "protocolType";
    
    private String locatorName;
    
    private String opcodeValue;
    
    /**
     * Not compared or hashed; changing it leaves the entry's identity untouched.
     */
    private String vpnName;
    
    /**
     * Like vpnName, kept out of equality, so it cannot separate two otherwise equal entries.
     */
    private String protocolType;
    
    public String getLocatorName() {
        return locatorName;
    }

    public String getOpcodeValue() {
        return opcodeValue;
    }
    
    public String getVpnName() {
        return vpnName;
    }

    public void setLocatorName(String locatorName) {
        this.locatorName = locatorName;
    }

    public void setOpcodeValue(String opcodeValue) {
        this.opcodeValue = opcodeValue;
    }
    
    public void setVpnName(String vpnName) {
        this.vpnName = vpnName;
    }

    public String getProtocolType()
    {
        return protocolType;
    }

    public void setProtocolType(String protocolType) {
        this.protocolType = protocolType;
    }
    
    /**
     * Starts from the parent hash; e.g. parent 4 with null locator and opcode hash 9 gives
     * 31*4+0=124, then 31*124+9=3853.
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
        // Lists the runtime class name, the inherited devID and vrID, then locatorName,
        // opcodeValue, vpnName and protocolType in that order; null fields print as null.
        builder.append(this.getClass().getSimpleName()).append(" [")
                .append("devID=")
                .append(this.getDevID())
                .append(", vrID=")
                .append(this.getVrID())
                .append(", locatorName=")
                .append(locatorName)
                .append(", opcodeValue=")
                .append(opcodeValue)
                .append(", vpnName=")
                .append(vpnName)
                .append(", protocolType=")
                .append(protocolType)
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
        // A runtime class check, not instanceof, so subclasses never compare equal to this class.
        if (getClass() != obj.getClass()) {
            return false;
        }
        
        EndDt6Opcode other = (EndDt6Opcode)obj;
        
        // ObjectUtils.equals compares without throwing on null and treats two nulls as equal.
        return ObjectUtils.equals(opcodeValue, other.opcodeValue)
                && ObjectUtils.equals(locatorName, other.locatorName);
    }

    @Override
    public FeatureName getFeatureName()
    {
        return FeatureName.SEGRIPV6;
    }

}
