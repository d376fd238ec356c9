/*
 * Pairs a light record with its VMF record so processors can read both for one item. Both fields
 * start as new empty objects, so the getters return non-null unless a setter was given null.
 */
package com.huawei.vmf.qat.persistence.vmtdb;

public class CompositeMoData
{
    private LightMoData lightMoData = new LightMoData();
    
    private VmfMoData vmfMoData = new VmfMoData();

    public LightMoData getLightMoData()
    {
        return lightMoData;
    }

    public void setLightMoData(LightMoData lightMoData)
    {
        this.lightMoData = lightMoData;
    }

    public VmfMoData getVmfMoData()
    {
        return vmfMoData;
    }

    public void setVmfMoData(VmfMoData vmfMoData)
    {
        this.vmfMoData = vmfMoData;
    }
}
