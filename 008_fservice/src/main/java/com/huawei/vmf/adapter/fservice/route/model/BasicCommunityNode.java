/*
 * Record for one node of a community filter, keyed by the community name or number and the node
 * sequence; matchMode is carried but left out of equals and hashCode, so changing it does not
 * change identity.
 */
package com.huawei.vmf.adapter.fservice.route.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

/**
 * Node of a basic community filter.
 */
public class BasicCommunityNode extends VmfMO {

    private static final long serialVersionUID = 1L;

    /**
     * The constant texts equal the three field names below.
     */
    public static final String CMNTY_NAME_OR_NUM = "cmntyNameOrNum";

    public static final String NODE_SEQUENCE = "nodeSequence";

    public static final String MATCH_MODE = "matchMode";

    private String cmntyNameOrNum;

    /**
     * Boxed, so it may be null; a null sequence hashes as 0.
     */
    private Long nodeSequence;

    private Integer matchMode;

    public String getCmntyNameOrNum() {
        return cmntyNameOrNum;
    }

    public void setCmntyNameOrNum(String cmntyNameOrNum) {
        this.cmntyNameOrNum = cmntyNameOrNum;
    }

    public Long getNodeSequence() {
        return nodeSequence;
    }

    public void setNodeSequence(Long nodeSequence) {
        this.nodeSequence = nodeSequence;
    }

    public Integer getMatchMode() {
        return matchMode;
    }

    public void setMatchMode(Integer matchMode) {
        this.matchMode = matchMode;
    }

    @Override
    public FeatureName getFeatureName() {
        return FeatureName.RTP;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCode();
        result = prime * result + ((cmntyNameOrNum == null) ? 0 : cmntyNameOrNum.hashCode());
        // A Long hash folds its high and low 32 bits; e.g. parent hash 0, name hash 7 and sequence
        // 10 give 31 * 7 + 10 = 227. Int overflow wraps silently, which does no harm to a hash.
        result = prime * result + ((nodeSequence == null) ? 0 : nodeSequence.hashCode());
        return result;
    }

    /**
     * Identity is the base key plus cmntyNameOrNum, nodeSequence.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!super.equals(obj)) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        BasicCommunityNode other = (BasicCommunityNode) obj;
        // Two nodes that differ only in matchMode count as equal.
        return Objects.equals(cmntyNameOrNum, other.cmntyNameOrNum)
                && Objects.equals(nodeSequence, other.nodeSequence);
    }
}
