/*
 * Carries per-interface alarm settings for the WDM feature. There are two sets of three Long
 * settings, named Alm and Rsum, each with a coefficient, a power and an interval. Every numeric
 * setter normalises its input, turning null or the INVALID_LONG marker into -1. So after a setter
 * call the getter returns either the given value or -1, while a field never set stays null.
 * Equality and hashing rest on the base VmfMO result and ifName only, so the numeric settings play
 * no part in comparisons.
 */
package com.huawei.vmf.adapter.fservice.wdm.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

public class OtnPortAlarmInfo extends VmfMO
{
    /**
     * The setters treat this input value the same as null and store -1 in its place. It is only
     * compared against, never stored.
     */
    private static final long INVALID_LONG = 4294967295L;
    
    public static final String IF_NAME = "ifName";
    
    public static final String PRE_FEC_ALM_THR_COEFFICIENT = "preFecAlmThrCoefficient";
    
    public static final String PRE_FEC_ALM_THR_POWER = "preFecAlmThrPower";
    
    public static final String PRE_FEC_ALM_INTERVAL = "preFecAlmInterval";
    
    public static final String PRE_FEC_RSUM_THR_COEFFICIENT = "preFecRsumThrCoefficient";
    
    public static final String PRE_FEC_RSUM_THR_POWER = "preFecRsumThrPower";
    
    public static final String PRE_FEC_RSUM_INTERVAL = "preFecRsumInterval";
    
    private String ifName;
    
    private Long preFecAlmThrCoefficient;
    
    private Long preFecAlmThrPower;
    
    private Long preFecAlmInterval;
    
    private Long preFecRsumThrCoefficient;
    
    private Long preFecRsumThrPower;
    
    private Long preFecRsumInterval;
    
    public String getIfName()
    {
        return ifName;
    }
    
    public void setIfName(String ifName)
    {
        this.ifName = ifName;
    }
    
    /**
     * @return the preFecAlmThrCoefficient
     */
    public Long getPreFecAlmThrCoefficient()
    {
        return preFecAlmThrCoefficient;
    }
    
    /**
     * @param preFecAlmThrCoefficient the preFecAlmThrCoefficient to set
     */
    public void setPreFecAlmThrCoefficient(Long preFecAlmThrCoefficient)
    {
        // The null test must come first. The || short-circuits, so the comparison with
        // INVALID_LONG, which unboxes the Long, is never reached for null and cannot throw.
        // Example: passing null or 4294967295L stores -1, while passing 10 stores 10.
        if (preFecAlmThrCoefficient == null || INVALID_LONG == preFecAlmThrCoefficient)
        {
            this.preFecAlmThrCoefficient = -1L;
            return;
        }
        this.preFecAlmThrCoefficient = preFecAlmThrCoefficient;
    }
    
    /**
     * @return the preFecAlmThrPower
     */
    public Long getPreFecAlmThrPower()
    {
        return preFecAlmThrPower;
    }
    
    /**
     * @param preFecAlmThrPower the preFecAlmThrPower to set
     */
    public void setPreFecAlmThrPower(Long preFecAlmThrPower)
    {
        // Same normalisation as the coefficient setter. The value -1 itself passes through
        // unchanged, so a stored -1 cannot tell whether the input was null, the marker or -1.
        if (preFecAlmThrPower == null || INVALID_LONG == preFecAlmThrPower)
        {
            this.preFecAlmThrPower = -1L;
            return;
        }
        this.preFecAlmThrPower = preFecAlmThrPower;
    }
    
    /**
     * @return the preFecAlmInterval
     */
    public Long getPreFecAlmInterval()
    {
        return preFecAlmInterval;
    }
    
    /**
     * @param preFecAlmInterval the preFecAlmInterval to set
     */
    public void setPreFecAlmInterval(Long preFecAlmInterval)
    {
        // Follows the same rule. Other negative inputs, such as -5, are stored as given.
        if (preFecAlmInterval == null || INVALID_LONG == preFecAlmInterval)
        {
            this.preFecAlmInterval = -1L;
            return;
        }
        this.preFecAlmInterval = preFecAlmInterval;
    }
    
    /**
     * @return the preFecRsumThrCoefficient
     */
    public Long getPreFecRsumThrCoefficient()
    {
        return preFecRsumThrCoefficient;
    }
    
    /**
     * @param preFecRsumThrCoefficient the preFecRsumThrCoefficient to set
     */
    public void setPreFecRsumThrCoefficient(Long preFecRsumThrCoefficient)
    {
        // The Rsum setters repeat the Alm setters' normalisation field for field.
        if (preFecRsumThrCoefficient == null || INVALID_LONG == preFecRsumThrCoefficient)
        {
            this.preFecRsumThrCoefficient = -1L;
            return;
        }
        this.preFecRsumThrCoefficient = preFecRsumThrCoefficient;
    }
    
    /**
     * @return the preFecRsumThrPower
     */
    public Long getPreFecRsumThrPower()
    {
        return preFecRsumThrPower;
    }
    
    /**
     * @param preFecRsumThrPower the preFecRsumThrPower to set
     */
    public void setPreFecRsumThrPower(Long preFecRsumThrPower)
    {
        if (preFecRsumThrPower == null || INVALID_LONG == preFecRsumThrPower)
        {
            this.preFecRsumThrPower = -1L;
            return;
        }
        this.preFecRsumThrPower = preFecRsumThrPower;
    }
    
    /**
     * @return the preFecRsumInterval
     */
    public Long getPreFecRsumInterval()
    {
        return preFecRsumInterval;
    }
    
    /**
     * @param preFecRsumInterval the preFecRsumInterval to set
     */
    public void setPreFecRsumInterval(Long preFecRsumInterval)
    {
        if (preFecRsumInterval == null || INVALID_LONG == preFecRsumInterval)
        {
            this.preFecRsumInterval = -1L;
            return;
        }
        this.preFecRsumInterval = preFecRsumInterval;
    }
    
    @Override
    public FeatureName getFeatureName()
    {
        return FeatureName.WDM;
    }
    
    /* (non-Javadoc)
     * @see com.huawei.vmf.adapter.fservice.model.VmfMO#hashCode()
     */
    @Override
    public int hashCode()
    {
        // Uses primitive int and mixes in ifName only. For super hash h and a null ifName the
        // result is 31*h.
        final int prime = 31;
        int result = super.hashCode();
        result = prime * result + ((ifName == null) ? 0 : ifName.hashCode());
        return result;
    }
    
    /* (non-Javadoc)
     * @see com.huawei.vmf.adapter.fservice.model.VmfMO#equals(java.lang.Object)
     */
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
        OtnPortAlarmInfo other = (OtnPortAlarmInfo) obj;
        // Only ifName is compared, matching hashCode. So two records for the same interface with
        // different threshold values are equal.
        return Objects.equals(ifName, other.ifName);
    }
    
}
