/*
 * Carries one data row with an index, a oneDelay and a oneDelayVar value, all kept as Strings
 * without parsing, and reports itself under feature FLEXETHCROSS. Equality and hashing are left to
 * the superclass.
 */
package com.huawei.vmf.adapter.fservice.ethoam.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

public class OamOneWayDmData extends VmfMO
{
    private String index;
    
    /**
     * Both values stay text, so any numeric use needs conversion first.
     */
    private String oneDelay;
    
    private String oneDelayVar;
    
    public String getIndex()
    {
        return index;
    }
    
    public void setIndex(String index)
    {
        this.index = index;
    }
    
    public String getOneDelay()
    {
        return oneDelay;
    }
    
    public void setOneDelay(String oneDelay)
    {
        this.oneDelay = oneDelay;
    }
    
    public String getOneDelayVar()
    {
        return oneDelayVar;
    }
    
    public void setOneDelayVar(String oneDelayVar)
    {
        this.oneDelayVar = oneDelayVar;
    }
    
    @Override
    public FeatureName getFeatureName()
    {
        return FeatureName.FLEXETHCROSS;
    }
    
}
