/*
 * Models one RD filter under the RTP feature, keyed by rdIndex, together with the RdFilterNode
 * entries that belong to it. Nodes are attached either by replacing the whole collection or by
 * appending through addRdFilterNodes, which builds an ArrayList on first use. equals and hashCode
 * use the VmfMO result plus rdIndex only. Two filters with the same index but different nodes
 * therefore compare equal.
 */
package com.huawei.vmf.adapter.fservice.route.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Objects;

import org.springframework.util.CollectionUtils;

/**
 * VPN实例RD过滤令牌桶配置表结构实体对象
 * 
 */
public class RdFilter extends VmfMO {
    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = 1L;

    /**
     * RD_INDEX
     */
    public static final String RD_INDEX = "rdIndex";

    /**
     * RD_Filter关联的节点
     */
    public static final String RD_FILTER_NODES = "rdFilterNodes";

    /**
     * index
     */
    private Integer rdIndex;

    /**
     * RD_Filter关联的节点
     */
    private Collection<RdFilterNode> rdFilterNodes;

    /**
     * rdFilterNodes赋值
     * 
     * @param perfFilterNodes the rdFilterNodes to set
     */
    public void addRdFilterNodes(Collection<RdFilterNode> perfFilterNodes) {
        // A null or empty argument returns here, so rdFilterNodes stays null if nothing was ever
        // added.
        if (CollectionUtils.isEmpty(perfFilterNodes)) {
            return;
        }

        // The list is created only when there is something to add. An existing collection,
        // including one stored by setRdFilterNodes, is appended to in place.
        if (null == rdFilterNodes) {
            this.rdFilterNodes = new ArrayList<RdFilterNode>();
        }
        // Nodes are added as given, with no check for duplicates or for an rdIndex that differs
        // from this filter's.
        this.rdFilterNodes.addAll(perfFilterNodes);
    }

    /**
     * {@inheritDoc}<br>
     * 
     * @see Object#equals(Object)
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!super.equals(obj)) {
            return false;
        }
        // An exact class match is required; subclasses never compare equal to an RdFilter.
        if (getClass() != obj.getClass()) {
            return false;
        }
        RdFilter other = (RdFilter) obj;
        // Only rdIndex is compared at this level; the node collection is ignored.
        return Objects.equals(rdIndex, other.rdIndex);
    }

    /**
     * {@inheritDoc}<br>
     * 
     * @see VmfMO#getFeatureName()
     */
    @Override
    public FeatureName getFeatureName() {
        return FeatureName.RTP;
    }

    /**
     * {@inheritDoc}<br>
     * 
     * @see Object#hashCode()
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCode();
        // Example: if super.hashCode() returns 7 and rdIndex is 5, the result is 31*7 + 5 = 222. A
        // null rdIndex adds 0.
        result = prime * result + (rdIndex == null ? 0 : rdIndex.hashCode());
        return result;
    }

    /**
     * {@inheritDoc}<br>
     * 
     * @see Object#toString()
     */
    @Override
    public String toString() {
        // The nodes are not printed; only the device, VR and index appear.
        StringBuilder extraInfo = new StringBuilder();
        extraInfo.append(this.getClass().getSimpleName());
        extraInfo.append("[devID=");
        extraInfo.append(getDevID());
        extraInfo.append(", vrID=");
        extraInfo.append(getVrID());
        extraInfo.append(", rdIndex=");
        extraInfo.append(rdIndex);

        extraInfo.append("]");
        return extraInfo.toString();
    }

    /**
     * @return the rdIndex
     */
    public Integer getRdIndex() {
        return rdIndex;
    }

    /**
     * @param rdIndex the rdIndex to set
     */
    public void setRdIndex(Integer rdIndex) {
        this.rdIndex = rdIndex;
    }

    /**
     * @param perfFilterNodes the rdFilterNodes to set
     */
    public void setRdFilterNodes(Collection<RdFilterNode> perfFilterNodes) {
        // Stores the caller's collection as is and replaces any list that addRdFilterNodes built.
        this.rdFilterNodes = perfFilterNodes;
    }

    /**
     * @return the rdFilterNodes
     */
    public Collection<RdFilterNode> getRdFilterNodes() {
        // Returns the live collection or null; callers that change it change this object.
        return rdFilterNodes;
    }
}
