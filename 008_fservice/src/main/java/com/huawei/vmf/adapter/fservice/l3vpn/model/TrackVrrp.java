/*
 * Carries the attributes of an L3VPN tracking entry with VRRP: a VRF name, master and slave
 * interface names and next hops as strings, plus a VRRP interface name and an Integer VRRP id, on
 * top of the state inherited from VmfMO. The accessors store and return values without any checks,
 * so every field may be null. equals, hashCode and toString all extend the parent's behaviour with
 * all seven fields, and getFeatureName reports L3VPN.
 */
package com.huawei.vmf.adapter.fservice.l3vpn.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

public class TrackVrrp extends VmfMO
{
    private static final long serialVersionUID = 1L;
    
    public static final String VRF_NAME = "vrfName";
    
    public static final String IF_NAME_MASTER = "ifNameMaster";
    
    public static final String IF_NAME_SLAVE = "ifNameSlave";
    
    public static final String NEXT_HOP_MASTER = "nextHopMaster";
    
    public static final String NEXT_HOP_SLAVE = "nextHopSlave";
    
    /**
     * As with the other keys, these strings equal the field names; nothing in this class reads
     * them, so they must be kept in step with the fields by hand.
     */
    public static final String VRRP_ID = "vrrpId";
    
    public static final String VRRP_IF_NAME = "vrrpIfName";
    
    private String vrfName;
    
    private String ifNameMaster;
    
    private String ifNameSlave;
    
    private String nextHopMaster;
    
    private String nextHopSlave;
    
    /**
     * This is the only non-string field; as an Integer it can stay null, and it then counts as
     * equal to another null and hashes as 0.
     */
    private Integer vrrpId;
    
    private String vrrpIfName;
    
    @Override
    public boolean equals(final Object obj)
    {
        if (this == obj)
        {
            return true;
        }
        // The inherited fields are compared first; a mismatch there ends the check before any
        // local field is read.
        if (!super.equals(obj))
        {
            return false;
        }
        // The exact class test means a subclass instance is never equal to a TrackVrrp.
        if (getClass() != obj.getClass())
        {
            return false;
        }
        TrackVrrp other = (TrackVrrp)obj;
        // All seven fields are compared null-safely; vrrpIfName comes before vrrpId here and in
        // hashCode, and that order only decides which mismatch ends the check first.
        return Objects.equals(vrfName, other.vrfName)
            && Objects.equals(ifNameMaster, other.ifNameMaster)
            && Objects.equals(ifNameSlave, other.ifNameSlave)
            && Objects.equals(nextHopMaster, other.nextHopMaster)
            && Objects.equals(nextHopSlave, other.nextHopSlave)
            && Objects.equals(vrrpIfName, other.vrrpIfName)
            && Objects.equals(vrrpId, other.vrrpId);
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
    
    public String getNextHopMaster()
    {
        return nextHopMaster;
    }
    
    public String getNextHopSlave()
    {
        return nextHopSlave;
    }
    
    public String getVrfName()
    {
        return vrfName;
    }
    
    public Integer getVrrpId()
    {
        return vrrpId;
    }
    
    public String getVrrpIfName()
    {
        return vrrpIfName;
    }
    
    @Override
    public int hashCode()
    {
        final int prime = 31;
        // The hash is seeded with the parent hash, then each field adds to 31 times the running
        // value; Integer.hashCode is the value itself, so vrrpId 5 makes the last step 31 times
        // the previous result plus 5, and a null id adds 0.
        int result = super.hashCode();
        result = prime * result + ((vrfName == null) ? 0 : vrfName.hashCode());
        result = prime * result + ((ifNameMaster == null) ? 0 : ifNameMaster.hashCode());
        result = prime * result + ((ifNameSlave == null) ? 0 : ifNameSlave.hashCode());
        result = prime * result + ((nextHopMaster == null) ? 0 : nextHopMaster.hashCode());
        result = prime * result + ((nextHopSlave == null) ? 0 : nextHopSlave.hashCode());
        result = prime * result + ((vrrpIfName == null) ? 0 : vrrpIfName.hashCode());
        result = prime * result + ((vrrpId == null) ? 0 : vrrpId.hashCode());
        return result;
    }
    
    @Override
    public String toString()
    {
        StringBuilder builder = new StringBuilder();
        // getSimpleName gives the runtime class, so a subclass prints its own name; devID and vrID
        // below come from the parent getters.
        builder.append(this.getClass().getSimpleName());
        builder.append("[devID=");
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
        builder.append(", vrrpIfName=");
        builder.append(vrrpIfName);
        builder.append(", vrrpId=");
        builder.append(vrrpId);
        builder.append("]");
        return builder.toString();
    }
    
    public void setIfNameMaster(String ifNameMaster)
    {
        this.ifNameMaster = ifNameMaster;
    }
    
    public void setNextHopSlave(String nextHopSlave)
    {
        this.nextHopSlave = nextHopSlave;
    }
    
    public void setVrfName(String vrfName)
    {
        this.vrfName = vrfName;
    }
    
    public void setNextHopMaster(String nextHopMaster)
    {
        this.nextHopMaster = nextHopMaster;
    }
    
    public void setIfNameSlave(String ifNameSlave)
    {
        this.ifNameSlave = ifNameSlave;
    }
    
    public void setVrrpId(Integer vrrpId)
    {
        this.vrrpId = vrrpId;
    }
    
    public void setVrrpIfName(final String vrrpIfName)
    {
        this.vrrpIfName = vrrpIfName;
    }
    
}
