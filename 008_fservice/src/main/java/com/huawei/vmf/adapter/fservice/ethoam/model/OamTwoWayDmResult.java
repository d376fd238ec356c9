package com.huawei.vmf.adapter.fservice.ethoam.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Collection;

/**
 * Two-way counterpart of OamOneWayDmResult, with the same key strings and statistics fields. It
 * holds OamTwoWayDmData records.
 */
public class OamTwoWayDmResult extends VmfMO
{
    /**
     * These keys repeat those in OamOneWayDmResult. Keep the two classes aligned if a key changes.
     */
    public static final String DELAYMIN = "delayMin";
    
    public static final String DELAYMAX = "delayMax";
    
    public static final String DELAYAVG = "delayAvg";
    
    public static final String JITTERMIN = "jitterMin";
    
    public static final String JITTERMAX = "jitterMax";
    
    public static final String JITTERAVG = "jitterAvg";
    
    private String ifName;
    
    /**
     * A null statistic means no value was set. Callers must check for null before unboxing.
     */
    private Long delayMin;
    
    private Long delayMax;
    
    private Long delayAvg;
    
    private Long jitterMin;
    
    private Long jitterMax;
    
    private Long jitterAvg;
    
    private Collection<OamTwoWayDmData> twoWayDmDatas;
    
    /**
     * @return the ifName
     */
    public String getIfName()
    {
        return ifName;
    }
    
    /**
     * @param ifName the ifName to set
     */
    public void setIfName(String ifName)
    {
        this.ifName = ifName;
    }
    
    public Collection<OamTwoWayDmData> getTwoWayDmDatas()
    {
        return twoWayDmDatas;
    }
    
    /**
     * The collection is stored by reference, with no copy and no null check.
     */
    public void setTwoWayDmDatas(Collection<OamTwoWayDmData> twoWayDmDatas)
    {
        this.twoWayDmDatas = twoWayDmDatas;
    }
    
    /**
     * @return the delayMin
     */
    public Long getDelayMin()
    {
        return delayMin;
    }
    
    /**
     * @param delayMin the delayMin to set
     */
    public void setDelayMin(Long delayMin)
    {
        this.delayMin = delayMin;
    }
    
    /**
     * @return the delayMax
     */
    public Long getDelayMax()
    {
        return delayMax;
    }
    
    /**
     * @param delayMax the delayMax to set
     */
    public void setDelayMax(Long delayMax)
    {
        this.delayMax = delayMax;
    }
    
    /**
     * @return the delayAvg
     */
    public Long getDelayAvg()
    {
        return delayAvg;
    }
    
    /**
     * @param delayAvg the delayAvg to set
     */
    public void setDelayAvg(Long delayAvg)
    {
        this.delayAvg = delayAvg;
    }
    
    /**
     * @return the jitterMin
     */
    public Long getJitterMin()
    {
        return jitterMin;
    }
    
    /**
     * @param jitterMin the jitterMin to set
     */
    public void setJitterMin(Long jitterMin)
    {
        this.jitterMin = jitterMin;
    }
    
    /**
     * @return the jitterMax
     */
    public Long getJitterMax()
    {
        return jitterMax;
    }
    
    /**
     * @param jitterMax the jitterMax to set
     */
    public void setJitterMax(Long jitterMax)
    {
        this.jitterMax = jitterMax;
    }
    
    /**
     * @return the jitterAvg
     */
    public Long getJitterAvg()
    {
        return jitterAvg;
    }
    
    /**
     * @param jitterAvg the jitterAvg to set
     */
    public void setJitterAvg(Long jitterAvg)
    {
        this.jitterAvg = jitterAvg;
    }
    
    /**
     * Equality is left to VmfMO, because this class adds no fields to equals or hashCode.
     */
    @Override
    public FeatureName getFeatureName()
    {
        return FeatureName.FLEXETHCROSS;
    }
    
}
