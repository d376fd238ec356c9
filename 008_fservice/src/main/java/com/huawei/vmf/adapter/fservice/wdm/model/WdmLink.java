/*
 * Describes a WDM link by eight plain string fields, set and read through accessors without
 * checks. The constants give each field's name as a string. Equality and hashing use the base
 * VmfMO result and ifName only.
 */
package com.huawei.vmf.adapter.fservice.wdm.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import org.apache.commons.lang3.ObjectUtils;

public class WdmLink extends VmfMO
{
    
    /**
     * The key keeps the field's spelling, devNativeID, while its accessors are named
     * setDevNativeId and getDevNativeId. So the key and the accessor-derived property name differ
     * in case.
     */
    public static final String DEV_NATIVE_ID = "devNativeID";
    
    public static final String IF_NAME = "ifName";
    
    public static final String DEV_NAME = "devName";
    
    public static final String ETH_IF_NAME = "ethIfName";
    
    public static final String RX_OTU_TTI = "rxOtuTti";
    
    public static final String TX_OTU_TTI = "txOtuTti";
    
    public static final String PORT_ID = "portId";
    
    public static final String UUID = "uuid";
    
    private String devNativeID;
    
    private String ifName;
    
    private String devName;
    
    private String ethIfName;
    
    private String rxOtuTti;
    
    private String txOtuTti;
    
    private String portId;
    
    private String uuid;
    
    public String getIfName()
    {
        return this.ifName;
    }
    
    public void setIfName(String ifName)
    {
        this.ifName = ifName;
    }
    
    public String getDevName()
    {
        return this.devName;
    }
    
    public void setDevName(String devName)
    {
        this.devName = devName;
    }
    
    /**
     * @return the ethIfName
     */
    public String getEthIfName()
    {
        return ethIfName;
    }
    
    /**
     * @param ethIfName the ethIfName to set
     */
    public void setEthIfName(String ethIfName)
    {
        this.ethIfName = ethIfName;
    }
    
    /**
     * @return the rxOtuTti
     */
    public String getRxOtuTti()
    {
        return rxOtuTti;
    }
    
    /**
     * @param rxOtuTti the rxOtuTti to set
     */
    public void setRxOtuTti(String rxOtuTti)
    {
        this.rxOtuTti = rxOtuTti;
    }
    
    /**
     * @return the txOtuTti
     */
    public String getTxOtuTti()
    {
        return txOtuTti;
    }
    
    /**
     * @param txOtuTti the txOtuTti to set
     */
    public void setTxOtuTti(String txOtuTti)
    {
        this.txOtuTti = txOtuTti;
    }
    
    public String getPortId()
    {
        return portId;
    }
    
    public void setPortId(String portId)
    {
        this.portId = portId;
    }
    
    public String getUuid()
    {
        return uuid;
    }
    
    public void setUuid(String uuid)
    {
        this.uuid = uuid;
    }
    
    public void setDevNativeId(String devNativeID)
    {
        this.devNativeID = devNativeID;
    }
    
    public String getDevNativeId()
    {
        return this.devNativeID;
    }
    
    @Override
    public FeatureName getFeatureName()
    {
        return FeatureName.WDM;
    }
    
    @Override
    public int hashCode()
    {
        final int prime = 31;
        int result = super.hashCode();
        // Only ifName is hashed, matching equals. With super hash h and a null ifName the result
        // is 31*h. Any two links with the same ifName hash alike, whatever their device, port or
        // uuid.
        result = prime * result + ((ifName == null) ? 0 : ifName.hashCode());
        return result;
    }
    
    @Override
    public boolean equals(Object obj)
    {
        if (this == obj)
        {
            return true;
        }
        if (!super.equals(obj))
        {
            return false;
        }
        if (getClass() != obj.getClass())
        {
            return false;
        }
        WdmLink other = (WdmLink) obj;
        // ObjectUtils.equals from commons-lang3 treats two nulls as equal and a null against a
        // value as unequal. This is the same rule as Objects.equals, which the other models use.
        return ObjectUtils.equals(ifName, other.ifName);
    }
    
}
