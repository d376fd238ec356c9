/*
 * Groups AS-path filter nodes under one asPathIndex in a VmfMO reported as the RTP feature. The
 * index alone, together with VmfMO's own state, decides equals and hashCode; the node collection
 * is carried but never compared. Nodes arrive either all at once through setAsPathFilterNodes,
 * which stores the given reference, or batch by batch through addAsPathFilterNodes, which appends
 * to that same collection.
 */
package com.huawei.vmf.adapter.fservice.route.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.ArrayList;
import java.util.Collection;

import org.apache.commons.lang3.ObjectUtils;
import org.springframework.util.CollectionUtils;

public class AsPathFilter extends VmfMO
{
    public static final String AS_PATH_INDEX = "asPathIndex";

    public static final String AS_PATH_FILTER_NODES = "asPathFilterNodes";

    private String asPathIndex;

    /**
     * Null until set or until the first non-empty add.
     */
    private Collection<AsPathFilterNode> asPathFilterNodes;

    public String getAsPathIndex()
    {
        return asPathIndex;
    }

    public void setAsPathIndex(String asPathIndex)
    {
        this.asPathIndex = asPathIndex;
    }

    public void setAsPathFilterNodes(Collection<AsPathFilterNode> asPathFilterNodes)
    {
        this.asPathFilterNodes = asPathFilterNodes;
    }

    public Collection<AsPathFilterNode> getAsPathFilterNodes()
    {
        return asPathFilterNodes;
    }

    /**
     * Null or empty input is a no-op. Otherwise an ArrayList is created if none is held, and all
     * elements are appended with duplicates kept.
     */
    public void addAsPathFilterNodes(Collection<AsPathFilterNode> asPathFilterNodes)
    {
        if (CollectionUtils.isEmpty(asPathFilterNodes))
        {
            return;
        }
        if (null == this.asPathFilterNodes)
        {
            this.asPathFilterNodes = new ArrayList<AsPathFilterNode>();
        }
        this.asPathFilterNodes.addAll(asPathFilterNodes);
    }

    /**
     * Two filters with the same asPathIndex and equal VmfMO state are equal even when their node
     * collections differ; ObjectUtils.equals treats two nulls as equal.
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
        AsPathFilter other = (AsPathFilter)obj;
        return ObjectUtils.equals(asPathIndex, other.asPathIndex);
    }

    @Override
    public FeatureName getFeatureName()
    {
        return FeatureName.RTP;
    }

    /**
     * With VmfMO hash h and a null asPathIndex the result is 31*h; otherwise the index's String
     * hash is added to that.
     */
    @Override
    public int hashCode()
    {
        final int prime = 31;
        int result = super.hashCode();
        result = prime * result + (asPathIndex == null ? 0 : asPathIndex.hashCode());
        return result;
    }

    /**
     * Only devID, vrID and asPathIndex are printed; the nodes are not.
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
        builder.append("]");
        return builder.toString();
    }

}
