/*
 * One numbered entry of an AS-path filter, reported under the RTP feature: asPathIndex names its
 * filter, nodeSequence its position, matchMode holds a MATCH_MODE_ENUM code and regular holds a
 * string. Identity is asPathIndex plus nodeSequence on top of VmfMO. So two entries at the same
 * index and sequence are equal whatever their mode or string. asPathIndex is also the key field of
 * AsPathFilter.
 */
package com.huawei.vmf.adapter.fservice.route.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import org.apache.commons.lang3.ObjectUtils;

public class AsPathFilterNode extends VmfMO
{
    /**
     * Codes 1 and 2 for matchMode; setMatchMode stores any Integer without checking.
     */
    public static final class MATCH_MODE_ENUM
    {
        public static final Integer PERMIT = 1;

        public static final Integer DENY = 2;
    }

    public static final String AS_PATH_INDEX = "asPathIndex";

    public static final String NODE_SEQUENCE = "nodeSequence";

    public static final String MATCH_MODE = "matchMode";

    public static final String REGULAR = "regular";

    private String asPathIndex;

    private Long nodeSequence;

    private Integer matchMode;

    private String regular;

    public String getAsPathIndex()
    {
        return asPathIndex;
    }

    public void setAsPathIndex(String asPathIndex)
    {
        this.asPathIndex = asPathIndex;
    }

    public Long getNodeSequence()
    {
        return nodeSequence;
    }

    public void setNodeSequence(Long nodeSequence)
    {
        this.nodeSequence = nodeSequence;
    }

    public Integer getMatchMode()
    {
        return matchMode;
    }

    public void setMatchMode(Integer matchMode)
    {
        this.matchMode = matchMode;
    }

    public String getRegular()
    {
        return regular;
    }

    public void setRegular(String regular)
    {
        this.regular = regular;
    }

    /**
     * Compares asPathIndex and nodeSequence null-safely after VmfMO.equals and an exact class
     * check; matchMode and regular are ignored.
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
        AsPathFilterNode other = (AsPathFilterNode)obj;
        return ObjectUtils.equals(asPathIndex, other.asPathIndex)
            && ObjectUtils.equals(nodeSequence, other.nodeSequence);
    }

    @Override
    public FeatureName getFeatureName()
    {
        return FeatureName.RTP;
    }

    /**
     * Mixes the same two fields as equals, 0 for null. With VmfMO hash h, a null asPathIndex and
     * nodeSequence 10L, the result is 31*(31*h+0)+10, which is 961*h+10.
     */
    @Override
    public int hashCode()
    {
        final int prime = 31;
        int result = super.hashCode();
        result = prime * result + (asPathIndex == null ? 0 : asPathIndex.hashCode());
        result = prime * result + (nodeSequence == null ? 0 : nodeSequence.hashCode());
        return result;
    }

    /**
     * Prints devID, vrID and the two key fields; matchMode and regular are left out.
     */
    @Override
    public String toString()
    {
        StringBuilder builder = new StringBuilder();
        builder.append(getClass().getSimpleName());
        builder.append("[devID=");
        builder.append(getDevID());
        builder.append(", vrID=");
        builder.append(getVrID());
        builder.append(", asPathIndex=");
        builder.append(asPathIndex);
        builder.append(", nodeSequence=");
        builder.append(nodeSequence);

        builder.append("]");
        return builder.toString();
    }

}
