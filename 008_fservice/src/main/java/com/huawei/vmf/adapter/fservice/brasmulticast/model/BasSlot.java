/*
 * Describes one slot under multicast CAC control. It is keyed by slot ID and carries the slot's
 * enable flag for multicast policy CAC. Beyond the superclass, identity and hash depend on slotId
 * alone.
 */
package com.huawei.vmf.adapter.fservice.brasmulticast.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

public class BasSlot extends VmfMO
{

    private static final long serialVersionUID = 1L;
    
    /** 需要进行CAC控制的slot号。 */
    public static final String SLOTID = "slotId";
    
    /** Slot上多播策略的CAC控制使能开关。 */
    public static final String MULTICASTPOLICYCACENABLE = "multicastPolicyCACEnable";
    
    /**
    * 需要进行CAC控制的slot号。
    */
    private String slotId;
    
    /**
    * Slot上多播策略的CAC控制使能开关。
    */
    private Boolean multicastPolicyCACEnable;

    public String getSlotId()
    {
        return slotId;
    }

    public void setSlotId( String slotId )
    {
        this.slotId = slotId;
    }

    public Boolean getMulticastPolicyCACEnable()
    {
        return multicastPolicyCACEnable;
    }

    public void setMulticastPolicyCACEnable( Boolean multicastPolicyCACEnable )
    {
        this.multicastPolicyCACEnable = multicastPolicyCACEnable;
    }
    
    @Override
    public FeatureName getFeatureName()
    {
        return FeatureName.BRASMULTICAST;
    }

    /**
     * After the superclass check, only slotId is compared. Two slots that differ only in the CAC
     * flag are equal.
     */
    @Override
    public boolean equals( Object obj )
    {
        if ( this == obj )
        {
            return true;
        }
        if ( !super.equals( obj ) )
        {
            return false;
        }
        if ( getClass() != obj.getClass() )
        {
            return false;
        }
        BasSlot other = ( BasSlot ) obj;
        return Objects.equals( this.slotId, other.slotId );
    }

    @Override
    public int hashCode()
    {
        final int prime = 31;
        int result = super.hashCode();
        // With superclass hash h and slotId "1" (String hash 49), the result is 31*h + 49. A null
        // slotId gives 31*h.
        result = prime * result + ( ( slotId == null ) ? 0 : slotId.hashCode() );
        return result;
    }
    
}
