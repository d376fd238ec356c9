/*
 * Carries two device-wide counters, globalPubNodeNumber and globalPubPeerNumber, reported under
 * ISISCOMM. The counters are plain settable values and have no effect on equality. equals needs
 * the parent's equals, the same class and a matching devID, while hashCode is just the parent's
 * hash times 31. toString prints devID, vrID and both counters.
 */
package com.huawei.vmf.adapter.fservice.route.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

public class IsisGlobalStat extends VmfMO
{
    private static final long serialVersionUID = -4692619728265867090L;

    public static final String GLOBAL_PUB_NODE_NUMBER = "globalPubNodeNumber";

    public static final String GLOBAL_PUB_PEER_NUMBER = "globalPubPeerNumber";

    private Long globalPubNodeNumber;

    private Long globalPubPeerNumber;

    public Long getGlobalPubNodeNumber()
    {
        return globalPubNodeNumber;
    }

    public void setGlobalPubNodeNumber(Long globalPubNodeNumber)
    {
        this.globalPubNodeNumber = globalPubNodeNumber;
    }

    public Long getGlobalPubPeerNumber()
    {
        return globalPubPeerNumber;
    }

    public void setGlobalPubPeerNumber(Long globalPubPeerNumber)
    {
        this.globalPubPeerNumber = globalPubPeerNumber;
    }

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
        IsisGlobalStat other = (IsisGlobalStat) obj;
        // devID is read through the getters and compared null-safely by Objects.equals, so two
        // null IDs match.
        return Objects.equals(getDevID(), other.getDevID());
    }

    @Override
    public FeatureName getFeatureName()
    {
        return FeatureName.ISISCOMM;
    }

    @Override
    public int hashCode()
    {
        final int prime = 31;
        int result = super.hashCode();
        // Multiplies by 31 with no field added, so a parent hash of 7 yields 217, and the counters
        // never change the hash.
        result = prime * result;
        return result;
    }

    @Override
    public String toString()
    {
        StringBuilder builder = new StringBuilder();
        builder.append(this.getClass().getSimpleName()).append("[devID=").append(this.getDevID()).append(", vrID=")
                .append(this.getVrID()).append(", globalPubNodeNumber=").append(globalPubNodeNumber)
                .append(", globalPubPeerNumber=").append(globalPubPeerNumber).append("]");
        return builder.toString();
    }
}
