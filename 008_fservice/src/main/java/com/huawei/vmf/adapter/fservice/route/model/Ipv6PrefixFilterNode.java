/*
 * Models one node of an IPv6 prefix filter: a filter name, a node sequence number, a match mode,
 * an address with a mask length, a matchNetwork flag, and greaterEqual and lessEqual values.
 * Identity is the superclass identity plus name and nodeSequence. equals, hashCode and toString
 * all use that pair and nothing else, so two nodes that differ only in address or match settings
 * compare equal. Every instance reports FeatureName.RTP.
 */
package com.huawei.vmf.adapter.fservice.route.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

public class Ipv6PrefixFilterNode extends VmfMO {

    private static final long serialVersionUID = 1L;

    /**
     * key: name
     */
    public static final String NAME = "name";

    /**
     * key: nodeSequence
     */
    public static final String NODE_SEQUENCE = "nodeSequence";

    /**
     * key: matchMode
     */
    public static final String MATCH_MODE = "matchMode";

    /**
     * These keys have no comments of their own. Each string, like NAME above, is exactly the name
     * of the field it refers to.
     */
    public static final String ADDRESS = "address";

    public static final String MASK_LENGTH = "maskLength";

    public static final String MATCH_NETWORK = "matchNetwork";

    public static final String GREATER_EQUAL = "greaterEqual";

    public static final String LESS_EQUAL = "lessEqual";

    private String name;

    private Long nodeSequence;

    /**
     * Expected to hold MATCH_MODE_ENUM.PERMIT (1) or DENY (2). The setter accepts any Integer,
     * including null.
     */
    private Integer matchMode;

    private String address;

    private Integer maskLength;

    private Boolean matchNetwork;

    private Integer greaterEqual;
    
    private Integer lessEqual;

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setNodeSequence(Long nodeSequence) {
        this.nodeSequence = nodeSequence;
    }

    public Long getNodeSequence() {
        return nodeSequence;
    }

    public void setMatchMode(Integer matchMode) {
        this.matchMode = matchMode;
    }

    public Integer getMatchMode() {
        return matchMode;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getAddress() {
        return address;
    }

    public void setMaskLength(Integer maskLength) {
        this.maskLength = maskLength;
    }

    public Integer getMaskLength() {
        return maskLength;
    }

    public void setMatchNetwork(Boolean matchNetwork) {
        this.matchNetwork = matchNetwork;
    }

    public Boolean getMatchNetwork() {
        return matchNetwork;
    }

    public void setGreaterEqual(Integer greaterEqual) {
        this.greaterEqual = greaterEqual;
    }

    public Integer getGreaterEqual() {
        return greaterEqual;
    }

    public void setLessEqual(Integer lessEqual) {
        this.lessEqual = lessEqual;
    }

    public Integer getLessEqual() {
        return lessEqual;
    }

    @Override
    public FeatureName getFeatureName() {
        return FeatureName.RTP;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        // Folds name, then nodeSequence, into the superclass hash, with null adding 0. For
        // example, with super hash h, a null name and nodeSequence 5L, the result is 31 * (31 * h
        // + 0) + 5 = 961h + 5, because Long.hashCode(5) is 5.
        int result = super.hashCode();
        result = prime * result + ((this.name == null) ? 0 : this.name.hashCode());
        result = prime * result + ((this.nodeSequence == null) ? 0
            : this.nodeSequence.hashCode());
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(getClass().getSimpleName()).append("[devID=").append(getDevID())
            .append(", vrID=").append(getVrID()).append(", name=").append(this.name)
            .append(", nodeSequence=").append(this.nodeSequence).append("]");
        return builder.toString();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!super.equals(obj)) {
            return false;
        }
        // Exact class match, so an instance of a subclass is never equal to this one, even with
        // the same name and sequence.
        if (getClass() != obj.getClass()) {
            return false;
        }
        Ipv6PrefixFilterNode other = (Ipv6PrefixFilterNode) obj;
        return Objects.equals(this.name, other.name)
            && Objects.equals(this.nodeSequence, other.nodeSequence);
    }

    public static final class MATCH_MODE_ENUM {

        private static final long serialVersionUID = 1L;

        public static final Integer PERMIT = 1;

        public static final Integer DENY = 2;

    }
}
