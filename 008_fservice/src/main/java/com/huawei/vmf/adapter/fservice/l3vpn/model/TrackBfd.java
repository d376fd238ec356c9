/*
 * Carries six string attributes of an L3VPN tracking entry (VRF name, master and slave interface
 * names, master and slave next hops, and a BFD session name) on top of the state inherited from
 * VmfMO. Setters and getters only store and return the fields, with no validation, so any of them
 * may be null. equals and hashCode extend the parent's versions with all six fields, and toString
 * prints the inherited devID and vrID before them.
 */
package com.huawei.vmf.adapter.fservice.l3vpn.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

public class TrackBfd extends VmfMO
{
    private static final long serialVersionUID = 1L;
    
    /**
     * Each key spells its field's name exactly; nothing in this class reads these constants, so a
     * renamed field needs its constant renamed by hand.
     */
    public static final String VRF_NAME = "vrfName";
    
    public static final String IF_NAME_MASTER = "ifNameMaster";
    
    public static final String IF_NAME_SLAVE = "ifNameSlave";
    
    public static final String NEXT_HOP_MASTER = "nextHopMaster";
    
    public static final String NEXT_HOP_SLAVE = "nextHopSlave";
    
    public static final String BFD_SESSION_NAME = "bfdSessionName";
    
    private String vrfName;
    
    private String ifNameMaster;
    
    private String ifNameSlave;
    
    private String nextHopMaster;
    
    private String nextHopSlave;
    
    private String bfdSessionName;
    
    @Override
    public boolean equals(final Object obj)
    {
        // The same reference is equal at once, without any field comparison.
        if (this == obj)
        {
            return true;
        }
        // The parent comparison runs first, so the inherited fields must already match before the
        // six local fields are looked at.
        if (!super.equals(obj))
        {
            return false;
        }
        // An exact class match, not instanceof: a subclass instance never equals a TrackBfd, which
        // keeps equals symmetric.
        if (getClass() != obj.getClass())
        {
            return false;
        }
        TrackBfd other = (TrackBfd)obj;
        // Objects.equals treats two nulls as equal, which matches hashCode's rule of letting a
        // null field add 0.
        return Objects.equals(this.vrfName, other.vrfName)
            && Objects.equals(this.ifNameMaster, other.ifNameMaster)
            && Objects.equals(this.ifNameSlave, other.ifNameSlave)
            && Objects.equals(this.nextHopMaster, other.nextHopMaster)
            && Objects.equals(this.nextHopSlave, other.nextHopSlave)
            && Objects.equals(this.bfdSessionName, other.bfdSessionName);
    }
    
    public String getBfdSessionName()
    {
        return bfdSessionName;
    }
    
    @Override
    public FeatureName getFeatureName()
    {
        return FeatureName.L3VPN;
    }
    
    public String getIfNameMaster()
    {
        return ifNameMaster;
    }
    
    public String getIfNameSlave()
    {
        return ifNameSlave;
    }
    
    public String getVrfName()
    {
        return vrfName;
    }
    
    public String getNextHopMaster()
    {
        return nextHopMaster;
    }
    
    public String getNextHopSlave()
    {
        return nextHopSlave;
    }
    
    @Override
    public int hashCode()
    {
        final int prime = 31;
        // The hash is seeded with the parent hash and then folds in the same six fields that
        // equals compares, so equal objects hash alike; each step is 31 times the running value
        // plus the field hash, and with all six fields null the result is the parent hash times
        // 31^6, wrapping on int overflow.
        int result = super.hashCode();
        result = prime * result + ((this.vrfName == null) ? 0 : this.vrfName.hashCode());
        result = prime * result + ((this.ifNameMaster == null) ? 0 : this.ifNameMaster.hashCode());
        result = prime * result + ((this.ifNameSlave == null) ? 0 : this.ifNameSlave.hashCode());
        result = prime * result + ((this.nextHopMaster == null) ? 0 : this.nextHopMaster.hashCode());
        result = prime * result + ((this.nextHopSlave == null) ? 0 : this.nextHopSlave.hashCode());
        result =
            prime * result + ((this.bfdSessionName == null) ? 0 : this.bfdSessionName.hashCode());
        return result;
    }
    
    @Override
    public String toString()
    {
        StringBuilder builder = new StringBuilder();
        // getSimpleName prints the runtime class, so a subclass shows its own name here.
        builder.append(this.getClass().getSimpleName());
        builder.append("[devID=");
        // devID and vrID come from the inherited getters, so the text shows the parent's values
        // next to the local ones.
        builder.append(getDevID());
        builder.append(", vrID=");
        builder.append(getVrID());
        builder.append(", vrfName=");
        builder.append(vrfName);
        builder.append(", ifNameMaster=");
        builder.append(ifNameMaster);
        builder.append(", ifNameSlave=");
        builder.append(ifNameSlave);
        builder.append(", nextHopMaster=");
        builder.append(nextHopMaster);
        builder.append(", nextHopSlave=");
        builder.append(nextHopSlave);
        builder.append(", bfdSessionName=");
        builder.append(bfdSessionName);
        builder.append("]");
        return builder.toString();
    }
    
    public void setIfNameMaster(String ifNameMaster)
    {
        this.ifNameMaster = ifNameMaster;
    }
    
    public void setIfNameSlave(String ifNameSlave)
    {
        this.ifNameSlave = ifNameSlave;
    }
    
    public void setBfdSessionName(final String bfdSessionName)
    {
        this.bfdSessionName = bfdSessionName;
    }
    
    public void setNextHopMaster(String nextHopMaster)
    {
        this.nextHopMaster = nextHopMaster;
    }
    
    public void setVrfName(String vrfName)
    {
        this.vrfName = vrfName;
    }
    
    public void setNextHopSlave(String nextHopSlave)
    {
        this.nextHopSlave = nextHopSlave;
    }
}
