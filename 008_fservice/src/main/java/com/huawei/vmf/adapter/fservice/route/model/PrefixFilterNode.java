/*
 * Carries one node of a named prefix filter as a mutable bean extending VmfMO and tagged with the
 * RTP feature: an address, a mask length with greater-equal and less-equal bounds, a match-mode
 * code and a network-match flag. Identity is the name plus nodeSequence on top of the parent's
 * comparison, and equals, hashCode and toString all centre on these two fields.
 */
package com.huawei.vmf.adapter.fservice.route.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

public class PrefixFilterNode extends VmfMO {
    private static final long serialVersionUID = 1L;

    /**
     * Each constant is spelled like the field it names.
     */
    public static final String ADDRESS = "address";

    public static final String GREATER_EQUAL = "greaterEqual";

    public static final String LESS_EQUAL = "lessEqual";

    public static final String MASK_LENGTH = "maskLength";

    public static final String MATCH_NETWORK = "matchNetwork";

    public static final String MATCH_MODE = "matchMode";

    public static final String NAME = "name";

    public static final String NODE_SEQUENCE = "nodeSequence";

    /**
     * The fields are boxed and start null until set, and the setters store any value, with no
     * check that the greater-equal and less-equal bounds agree with maskLength.
     */
    private String address;

    private Integer lessEqual;

    private Integer greaterEqual;

    private Integer maskLength;

    private Boolean matchNetwork;

    private Integer matchMode;

    private String name;

    private Long nodeSequence;

    public String getAddress() {
        return address;
    }

    @Override
    public FeatureName getFeatureName() {
        // A fixed constant, returned whatever the fields hold.
        return FeatureName.RTP;
    }

    public Integer getGreaterEqual() {
        return greaterEqual;
    }

    public Integer getLessEqual() {
        return lessEqual;
    }

    public Integer getMaskLength() {
        return maskLength;
    }

    public Boolean getMatchNetwork() {
        return matchNetwork;
    }

    public Integer getMatchMode() {
        return matchMode;
    }

    public String getName() {
        return name;
    }

    public Long getNodeSequence() {
        return nodeSequence;
    }

    @Override
    public int hashCode() {
        // Folds name and then nodeSequence into the parent hash, with a null field adding 0. With
        // both fields null and parent hash h, the result is 961*h, and it stays consistent with
        // equals because both use the same two fields.
        final int prime = 31;
        int result = super.hashCode();
        result = prime * result + ((name == null) ? 0 : name.hashCode());
        result = prime * result + ((nodeSequence == null) ? 0 : nodeSequence.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // For name "pf1" and nodeSequence 10, the tail reads ", name=pf1, nodeSequence=10]"; the
        // prefix and match fields are not printed.
        StringBuilder builder = new StringBuilder();
        builder.append(getClass().getSimpleName());
        builder.append("[devID=");
        builder.append(getDevID());
        builder.append(", vrID=");
        builder.append(getVrID());
        builder.append(", name=");
        builder.append(name);
        builder.append(", nodeSequence=");
        builder.append(nodeSequence);
        builder.append("]");
        return builder.toString();
    }

    public void setGreaterEqual(Integer greaterEqual) {
        this.greaterEqual = greaterEqual;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setLessEqual(Integer lessEqual) {
        this.lessEqual = lessEqual;
    }

    public void setMaskLength(Integer maskLength) {
        this.maskLength = maskLength;
    }

    public void setMatchNetwork(Boolean matchNetwork) {
        this.matchNetwork = matchNetwork;
    }

    public void setMatchMode(Integer matchMode) {
        this.matchMode = matchMode;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public boolean equals(Object obj) {
        // Equal only when the parent agrees, the exact classes match, and name and nodeSequence
        // match under Objects.equals. Address, mask and bounds are ignored, so two nodes at the
        // same sequence with different prefixes compare equal.
        if (this == obj) {
            return true;
        }
        if (!super.equals(obj)) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        PrefixFilterNode other = (PrefixFilterNode)obj;
        return Objects.equals(name, other.name) && Objects.equals(nodeSequence, other.nodeSequence);
    }

    /**
     * nodeSequence is an identity field, so change it only while the object is outside hash-based
     * collections.
     */
    public void setNodeSequence(Long nodeSequence) {
        this.nodeSequence = nodeSequence;
    }

    /**
     * PERMIT is 1 and DENY is 2, with no code 0; compare them with equals against the boxed
     * matchMode field.
     */
    public static final class MATCH_MODE_ENUM {
        private static final long serialVersionUID = 1L;

        public static final Integer DENY = 2;

        public static final Integer PERMIT = 1;
    }
}
