/*
 * Holds PTP announce data seen on a port: grandmaster clock quality, steps removed and the traced
 * source name, all as text. It is a clock-synchronization managed object with a String attribute
 * key for each field. Equality needs matching non-null device and VR IDs plus equal source names.
 * Hashing adds only the source name to the base hash.
 */
package com.huawei.vmf.adapter.fservice.ptnclock.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

/**
 * PTP port announce information
 */
public class PtpPortAnnounceInfo extends VmfMO
{

    /**
     * grandmasterClockQuality
     */
    public static final String GRAND_MASTER_CLOCK_QUALITY = "grandmasterClockQuality";
    /**
     * stepsRemoved
     */
    public static final String STEPS_REMOVED = "stepsRemoved";

    /**
     * 跟踪时钟源物理名称
     */
    public static final String PTP_SRC_NAME = "ptpSrcName";

    /**
     * grandmaster 时钟级别
     */
    private String grandmasterClockQuality;

    /**
     * 路由跳数
     */
    private String stepsRemoved;

    /**
     * 跟踪时钟源物理名称
     */
    private String ptpSrcName;

    /**
     * @return ptpSrcName
     */
    public String getPtpSrcName()
    {
        // May be null; equals treats two null names as equal.
        return ptpSrcName;
    }

    /**
     * @param ptpSrcName the ptpSrcName to set
     */
    public void setPtpSrcName(String ptpSrcName)
    {
        this.ptpSrcName = ptpSrcName;
    }

    /**
     * @return the grandmasterClockQuality
     */
    public String getGrandmasterClockQuality()
    {
        return grandmasterClockQuality;
    }

    /**
     * @param grandmasterClockQuality the grandmasterClockQuality to set
     */
    public void setGrandmasterClockQuality(String grandmasterClockQuality)
    {
        this.grandmasterClockQuality = grandmasterClockQuality;
    }

    /**
     * @return the stepsRemoved
     */
    public String getStepsRemoved()
    {
        // Kept as a String; no numeric hop count is parsed here.
        return stepsRemoved;
    }

    /**
     * @param stepsRemoved the stepsRemoved to set
     */
    public void setStepsRemoved(String stepsRemoved)
    {
        this.stepsRemoved = stepsRemoved;
    }

    @Override
    public boolean equals(Object o)
    {
        if (this == o)
        {
            return true;
        }
        else if (o == null || getClass() != o.getClass())
        {
            return false;
        }
        else
        {
            PtpPortAnnounceInfo that = (PtpPortAnnounceInfo) o;
            // A null device ID on this object makes equals false against any other instance, even
            // one whose device ID is also null; only the same reference counts as equal then.
            if (null != getDevID() && getDevID().equals(that.getDevID()))
            {
                
                // The VR ID follows the same rule: it must be non-null here and equal to the other
                // object's VR ID.
                if (null != getVrID() && getVrID().equals(that.getVrID()))
                {
                    
                    // Set true when both names are null or the names are equal strings, otherwise
                    // false; it decides the result once both IDs have matched.
                    boolean isPtpSrcNameEqual = false;
                    
                    // Two null names count as equal. The branches that follow are then skipped,
                    // so the final result for two null names is true.
                    if(this.ptpSrcName == null
                            && that.getPtpSrcName() == null)
                    {
                        isPtpSrcNameEqual = true;
                        
                    }
                    
                    else if(this.ptpSrcName != null 
                            && this.ptpSrcName.equals(that.getPtpSrcName()))
                    {
                        isPtpSrcNameEqual = true;
                    }
                    else if(that.getPtpSrcName() != null
                            && that.getPtpSrcName().equals(this.ptpSrcName))
                    {
                        isPtpSrcNameEqual = true;
                    }
                    else
                    {
                        isPtpSrcNameEqual = false;   
                    }
                    
                    return isPtpSrcNameEqual;
                }
                else
                {
                    return false;
                }
            }
            else
            {
                return false;
            }
        }
    }

    @Override
    public int hashCode()
    {
        int result = super.hashCode();
        // Because of +=, this computes 32 * base + name hash. Example: base 1 and a null name give
        // 1 + 31 * 1 + 0 = 32.
        result += 31 * result + Objects.hashCode(ptpSrcName);
        return result;
    }

    @Override
    public FeatureName getFeatureName()
    {
        // Same feature as the other clock models in this package.
        return FeatureName.CLOCKSYNC;
    }

}
