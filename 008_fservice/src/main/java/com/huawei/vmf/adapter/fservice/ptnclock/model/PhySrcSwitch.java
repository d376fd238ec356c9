package com.huawei.vmf.adapter.fservice.ptnclock.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

/**
 * Physical clock source management information
 */
public class PhySrcSwitch extends VmfMO
{
    /**
     * physical clock source name
     */
    private String poPhyClkSrcName;
    
    /**
     * fdn of physical clock source name
     */
    private String poPhyClkSrcFdn;
    
    /**
     * physical clock source type
     */
    private Integer phyClkSrcType;
    
    /**
     * physical clock source is valid or invalid
     */
    private Integer phyRefSrc;

    /**
     * Every model in this package reports the same feature, so routing keys on the class type
     * rather than on this value.
     */
    @Override
    public FeatureName getFeatureName()
    {
        return FeatureName.CLOCKSYNC;
    }

    /**
     * 
     * @return get physical clock source physical name
     */
    public String getPoPhyClkSrcName()
    {
        return poPhyClkSrcName;
    }

    /**
     * 
     * @param poPhyClkSrcName physical clock source physical name
     */
    public void setPoPhyClkSrcName(String poPhyClkSrcName)
    {
        this.poPhyClkSrcName = poPhyClkSrcName;
    }

    /**
     * 
     * @return the fdn of physical clock source physical name
     */
    public String getPoPhyClkSrcFdn()
    {
        return poPhyClkSrcFdn;
    }

    /**
     * 
     * @param poPhyClkSrcFdn the fdn of physical clock source physical name
     */
    public void setPoPhyClkSrcFdn(String poPhyClkSrcFdn)
    {
        this.poPhyClkSrcFdn = poPhyClkSrcFdn;
    }

    /**
     * 
     * @return physical clock source type
     */
    public Integer getPhyClkSrcType()
    {
        return phyClkSrcType;
    }

    /**
     * 
     * @param phyClkSrcType physical clock source type
     */
    public void setPhyClkSrcType(Integer phyClkSrcType)
    {
        this.phyClkSrcType = phyClkSrcType;
    }

    /**
     * 
     * @return physical clock source is valid or invalid
     */
    public Integer getPhyRefSrc()
    {
        return phyRefSrc;
    }

    /**
     * 
     * @param phyRefSrc physical clock source is valid or invalid
     */
    public void setPhyRefSrc(Integer phyRefSrc)
    {
        this.phyRefSrc = phyRefSrc;
    }

    /**
     * Two switches are equal when device ID, VR ID, source name and source type all match, where
     * null matches only null; the FDN and the validity flag are not compared.
     */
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
            PhySrcSwitch that = (PhySrcSwitch) o;
            // Device and VR IDs are read through the inherited getters, so equality here does not
            // depend on how the superclass defines its own equals.
            if (this.getDevID() == null)
            {
                if (that.getDevID() != null)
                {
                    return false;
                }
            }
            else if (!this.getDevID().equals(that.getDevID()))
            {
                return false;
            }
            
            // A null VR ID on one side and a non-null one on the other counts as different.
            if (this.getVrID() == null)
            {
                if (that.getVrID() != null)
                {
                    return false;
                }
            }
            else if (!this.getVrID().equals(that.getVrID()))
            {
                return false;
            }
            
            if (this.poPhyClkSrcName == null)
            {
                if (that.poPhyClkSrcName != null)
                {
                    return false;
                }
            }
            else if (!this.poPhyClkSrcName.equals(that.poPhyClkSrcName)) {
                return false;
            }
            
            // The type is compared with Integer.equals, so two boxed values such as 2 and 2 match
            // even when they are not the same object.
            if (this.phyClkSrcType == null)
            {
                if (that.phyClkSrcType != null)
                {
                    return false;
                }
            }
            else if (!this.phyClkSrcType.equals(that.phyClkSrcType))
            {
                return false;
            }
            return true;
        }
    }
    /**
     * The hash starts from the superclass hash and then folds in only the source name and type,
     * each null counted as 0.
     */
    @Override
    public int hashCode()
    {
        int result = super.hashCode();
        // Combining with 31 keeps field order significant, so swapping the name and type hashes
        // gives a different result.
        result = 31 * result + (poPhyClkSrcName != null ? poPhyClkSrcName.hashCode() : 0);
        result = 31 * result + (phyClkSrcType != null ? phyClkSrcType.hashCode() : 0);
        return result;
    }
    
    /**
     * Physical clock source type
     */
    public static final class PHY_CLK_SRC_TYPE_ENUM
    {
        /**
         * local
         */
        public static final Integer LOCAL = 0;
        
        /**
         * bits0
         */
        public static final Integer BITS0 = 1;
        
        /**
         * port
         */
        public static final Integer PORT = 2;
        
        /**
         * ptp
         */
        public static final Integer PTP = 3;
    }
    
    /**
     * Physical clock source is valid or invalid
     */
    public static final class PHY_REF_SRC_ENUM
    {
        /**
         * valid
         */
        public static final Integer VALID = 0;
        
        /**
         * invalid
         */
        public static final Integer INVALID = 1;
    }
}
