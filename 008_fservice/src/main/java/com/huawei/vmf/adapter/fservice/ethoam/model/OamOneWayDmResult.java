package com.huawei.vmf.adapter.fservice.ethoam.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Collection;

/**
 * Result model for a one-way delay measurement on one interface, with summary statistics and the
 * per-sample records in oneWayDmDatas. It reports FLEXETHCROSS as its feature, not Y1731.
 */
public class OamOneWayDmResult extends VmfMO
{
    /**
     * These key strings match the field names below, so renaming a field means changing its key
     * too.
     */
    public static final String DELAYMIN = "delayMin";
    
    public static final String DELAYMAX = "delayMax";
    
    public static final String DELAYAVG = "delayAvg";
    
    public static final String JITTERMIN = "jitterMin";
    
    public static final String JITTERMAX = "jitterMax";
    
    public static final String JITTERAVG = "jitterAvg";
    
    private String ifName;
    
    /**
     * The statistics are boxed Long values, so null stands for "not reported" and is different
     * from zero.
     */
    private Long delayMin;
    
    private Long delayMax;
    
    private Long delayAvg;
    
    private Long jitterMin;
    
    private Long jitterMax;
    
    private Long jitterAvg;
    
    /**
     * This holds OamOneWayDmData records. It does not hold OneWayDmData, which is a separate Y1731
     * type.
     */
    private Collection<OamOneWayDmData> oneWayDmDatas;
    
    public Collection<OamOneWayDmData> getOneWayDmDatas()
    {
        return oneWayDmDatas;
    }
    
    /**
     * The caller's collection is stored as given, so later changes to it show up here.
     */
    public void setOneWayDmDatas(Collection<OamOneWayDmData> oneWayDmDatas)
    {
        this.oneWayDmDatas = oneWayDmDatas;
    }
    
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
     * This class defines no equals or hashCode of its own, so equality comes entirely from VmfMO.
     */
    @Override
    public FeatureName getFeatureName()
    {
        return FeatureName.FLEXETHCROSS;
    }
    
}
