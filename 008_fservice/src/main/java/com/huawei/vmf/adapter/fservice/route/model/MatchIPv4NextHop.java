/*
 * Next-hop match record for a tunnel selector node, keyed by the selector name and node sequence;
 * ipPrefixName is stored but left out of equals and hashCode, so changing it keeps identity.
 */
package com.huawei.vmf.adapter.fservice.route.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

/**
 * IPv4 next-hop match of a tunnel selector node.
 */
public class MatchIPv4NextHop extends VmfMO {

    private static final long serialVersionUID = 1L;

    public static final String NAME = "name";

    public static final String NODE_SEQUENCE = "nodeSequence";

    /**
     * The text equals the field name ipPrefixName; unlike the other two constants, this field
     * plays no part in identity.
     */
    public static final String IP_PREFIX_NAME = "ipPrefixName";

    private String name;

    private Long nodeSequence;

    private String ipPrefixName;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Long getNodeSequence() {
        return nodeSequence;
    }

    public void setNodeSequence(Long nodeSequence) {
        this.nodeSequence = nodeSequence;
    }

    public String getIpPrefixName() {
        return ipPrefixName;
    }

    public void setIpPrefixName(String ipPrefixName) {
        this.ipPrefixName = ipPrefixName;
    }

    @Override
    public FeatureName getFeatureName() {
        return FeatureName.RTP;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCode();
        result = prime * result + ((name == null) ? 0 : name.hashCode());
        result = prime * result + ((nodeSequence == null) ? 0 : nodeSequence.hashCode());
        // E.g. parent hash 0, name hash 4 and sequence 2 give 31 * 4 + 2 = 126; a null name or
        // sequence adds 0.
        return result;
    }

    /**
     * Identity is the base key plus name, nodeSequence.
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
        MatchIPv4NextHop other = (MatchIPv4NextHop) obj;
        // Objects.equals makes two null names equal, so two nodes both lacking a name still match
        // if their sequence and inherited state match.
        return Objects.equals(name, other.name)
                && Objects.equals(nodeSequence, other.nodeSequence);
    }
}
