/*
 * Models one node of a tunnel selector for the RTP feature, identified by selector name and node
 * sequence number. A node also carries a permit or deny match mode, optional match conditions on a
 * route distinguisher filter and on IPv4 or IPv6 next hops, and the tunnel policy to apply. equals
 * and hashCode use only the parent plus name and nodeSequence, so match conditions, mode and
 * policy can change without changing identity, and toString prints just the device, virtual
 * router, name and sequence.
 */
package com.huawei.vmf.adapter.fservice.route.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

/**
 * 功能描述: 隧道策略
 */
public class TunnelSelectorNode extends VmfMO {

    private static final long serialVersionUID = 1L;

    // 名称
    public static final String NAME = "name";

    // 节点号
    public static final String NODE_SEQUENCE = "nodeSequence";

    // 模式
    public static final String MATCH_MODE = "matchMode";

    // VPN
    public static final String MATCH_RD_FILTER = "matchRdFilter";

    // ipv4下一跳
    public static final String MATCH_IPV4_NEXT_HOP = "matchIPv4NextHop";

    // ipv6下一跳
    public static final String MATCH_IPV6_NEXT_HOP = "matchIPv6NextHop";

    // 优先使用的隧道策略
    public static final String APPLY_TNL_POLICY = "applyTnlPolicy";

    /**
     * Integer codes for matchMode: PERMIT 1 and DENY 2.
     */
    public static final class MATCH_MODE_ENUM {

        private static final long serialVersionUID = 1L;

        public static final Integer PERMIT = 1;

        public static final Integer DENY = 2;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * nodeSequence is half of this node's identity, so changing it on a node held in a hash set
     * leaves the node under its old hash.
     */
    public void setNodeSequence(Long nodeSequence) {
        this.nodeSequence = nodeSequence;
    }

    public void setMatchMode(Integer matchMode) {
        this.matchMode = matchMode;
    }

    /**
     * The match objects and the policy are stored by reference and are not part of equals,
     * hashCode or toString.
     */
    public void setMatchRdFilter(MatchRdFilter matchRdFilter) {
        this.matchRdFilter = matchRdFilter;
    }

    public void setMatchIPv4NextHop(MatchIPv4NextHop matchIPv4NextHop) {
        this.matchIPv4NextHop = matchIPv4NextHop;
    }

    public void setMatchIPv6NextHop(MatchIPv6NextHop matchIPv6NextHop) {
        this.matchIPv6NextHop = matchIPv6NextHop;
    }

    public void setApplyTnlPolicy(ApplyTnlPolicy applyTnlPolicy) {
        this.applyTnlPolicy = applyTnlPolicy;
    }

    // 名称
    private String name;

    // 节点号
    private Long nodeSequence;

    // ipv4下一跳
    private MatchIPv4NextHop matchIPv4NextHop;

    // ipv6下一跳
    private MatchIPv6NextHop matchIPv6NextHop;

    // 模式
    private Integer matchMode;

    // vpn
    private MatchRdFilter matchRdFilter;

    // 优先使用的隧道策略
    private ApplyTnlPolicy applyTnlPolicy;

    public String getName() {
        return name;
    }

    public Long getNodeSequence() {
        return nodeSequence;
    }

    public Integer getMatchMode() {
        return matchMode;
    }

    public MatchRdFilter getMatchRdFilter() {
        return matchRdFilter;
    }

    public MatchIPv4NextHop getMatchIPv4NextHop() {
        return matchIPv4NextHop;
    }

    public MatchIPv6NextHop getMatchIPv6NextHop() {
        return matchIPv6NextHop;
    }

    public ApplyTnlPolicy getApplyTnlPolicy() {
        return applyTnlPolicy;
    }

    @Override
    public FeatureName getFeatureName() {
        return FeatureName.RTP;
    }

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
        TunnelSelectorNode other = (TunnelSelectorNode) obj;
        // Two nodes are equal when the parent matches and both name and nodeSequence are equal,
        // with null matching null; mode, match conditions and policy are ignored.
        return Objects.equals(this.name, other.name) && Objects.equals(this.nodeSequence, other.nodeSequence);
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        // Seeds with the parent hash and folds name then nodeSequence with multiplier 31; parent
        // hash 1, name null and nodeSequence 5 gives 31·31 + 5 = 966.
        int result = super.hashCode();
        result = prime * result + (this.name == null ? 0 : this.name.hashCode());
        result = prime * result + (this.nodeSequence == null ? 0 : this.nodeSequence.hashCode());
        return result;
    }

    @Override
    public String toString() {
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

}
