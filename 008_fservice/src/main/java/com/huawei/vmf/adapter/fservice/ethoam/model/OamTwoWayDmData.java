/*
 * Holds one two-way delay measurement record as three strings: index, twoDelay and twoDelayVar. It
 * reports FeatureName.FLEXETHCROSS and does not override equals or hashCode, so equality is
 * whatever VmfMO defines.
 */
package com.huawei.vmf.adapter.fservice.ethoam.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

public class OamTwoWayDmData extends VmfMO
{
    private String index;
    
    /**
     * Delay is kept as a string, so nothing here parses it or checks its range.
     */
    private String twoDelay;
    
    private String twoDelayVar;
    
    public String getIndex()
    {
        return index;
    }
    
    public void setIndex(String index)
    {
        this.index = index;
    }
    
    public String getTwoDelay()
    {
        return twoDelay;
    }
    
    public void setTwoDelay(String twoDelay)
    {
        this.twoDelay = twoDelay;
    }
    
    public String getTwoDelayVar()
    {
        return twoDelayVar;
    }
    
    public void setTwoDelayVar(String twoDelayVar)
    {
        this.twoDelayVar = twoDelayVar;
    }
    
    @Override
    public FeatureName getFeatureName()
    {
        return FeatureName.FLEXETHCROSS;
    }
}
