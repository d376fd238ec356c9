/*
 * Domain-level QoS configuration under the BRASQOS feature: a domain name plus three child
 * collections of trust-mode, user priority and traffic classification nodes. Each collection has
 * the same three ways in: a getter that returns the stored reference, a setter that replaces it,
 * and an add method that appends lazily. Equality and hash rest on the superclass identity and
 * domainName only, so the child collections are not compared.
 */
package com.huawei.vmf.adapter.fservice.brasqos.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Objects;

import org.springframework.util.CollectionUtils;

/**
 * 域配置包括信任模式、用户流量优先级和流量分类方式配置。
 */
public class BrDomainNode extends VmfMO {
    private static final long serialVersionUID = 1L;

    /**
     * 域名
     */
    public static final String DOMAIN_NAME = "domainName";

    /**
     * 优先级信任模式配置
     */
    public static final String QOS_DOMAIN_TRUST_NODES = "qosDomainTrustNodes";

    /**
     * 流量优先级配置
     */
    public static final String QOS_USER_PRI_NODES = "qosUserPriNodes";

    /**
     * 流量分类方式配置
     */
    public static final String QOS_PRO_APP_DOM_CFG_NODES = "qosProAppDomCfgNodes";

    /**
     * 域名
     */
    private String domainName;

    /**
     * 优先级信任模式配置
     */
    private Collection<QosDomainTrustNode> qosDomainTrustNodes;

    /**
     * 流量优先级配置
     */
    private Collection<QosUserPriNode> qosUserPriNodes;

    /**
     * 流量分类方式配置
     */
    private Collection<QosProAppDomCfgNode> qosProAppDomCfgNodes;

    public String getDomainName() {
        return domainName;
    }

    public void setDomainName(String domainName) {
        this.domainName = domainName;
    }

    /**
     * Returns the live collection, or null if it was never set or added to, so callers must handle
     * null.
     */
    public Collection<QosDomainTrustNode> getQosDomainTrustNodes() {
        return qosDomainTrustNodes;
    }

    public void setQosDomainTrustNodes(Collection<QosDomainTrustNode> qosDomainTrustNodes) {
        this.qosDomainTrustNodes = qosDomainTrustNodes;
    }

    /**
     * A null or empty argument returns early. Otherwise an ArrayList is created if the field is
     * null, and the nodes are appended with duplicates kept. If the field was set to an
     * unmodifiable collection, addAll throws UnsupportedOperationException.
     */
    public void addQosDomainTrustNodes(Collection<QosDomainTrustNode> qosDomainTrustNodes) {
        if (CollectionUtils.isEmpty(qosDomainTrustNodes)) {
            return;
        }
        if (null == this.qosDomainTrustNodes) {
            this.qosDomainTrustNodes = new ArrayList<>();
        }
        this.qosDomainTrustNodes.addAll(qosDomainTrustNodes);
    }

    public Collection<QosUserPriNode> getQosUserPriNodes() {
        return qosUserPriNodes;
    }

    public void setQosUserPriNodes(Collection<QosUserPriNode> qosUserPriNodes) {
        this.qosUserPriNodes = qosUserPriNodes;
    }

    /**
     * Follows the same lazy-append rule as addQosDomainTrustNodes. Nothing here checks that each
     * node's own domainName matches this domain's name.
     */
    public void addQosUserPriNodes(Collection<QosUserPriNode> qosUserPriNodes) {
        if (CollectionUtils.isEmpty(qosUserPriNodes)) {
            return;
        }
        if (null == this.qosUserPriNodes) {
            this.qosUserPriNodes = new ArrayList<>();
        }
        this.qosUserPriNodes.addAll(qosUserPriNodes);
    }

    public Collection<QosProAppDomCfgNode> getQosProAppDomCfgNodes() {
        return qosProAppDomCfgNodes;
    }

    public void setQosProAppDomCfgNodes(Collection<QosProAppDomCfgNode> qosProAppDomCfgNodes) {
        this.qosProAppDomCfgNodes = qosProAppDomCfgNodes;
    }

    /**
     * Uses the same early return and lazy ArrayList creation as the other add methods. Calling it
     * twice with the same node appends that node twice.
     */
    public void addQosProAppDomCfgNodes(Collection<QosProAppDomCfgNode> qosProAppDomCfgNodes) {
        if (CollectionUtils.isEmpty(qosProAppDomCfgNodes)) {
            return;
        }
        if (null == this.qosProAppDomCfgNodes) {
            this.qosProAppDomCfgNodes = new ArrayList<>();
        }
        this.qosProAppDomCfgNodes.addAll(qosProAppDomCfgNodes);
    }

    @Override
    public FeatureName getFeatureName() {
        return FeatureName.BRASQOS;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCode();
        // With domainName "d" (hash 100) the result is 31 * super.hashCode() + 100.
        result = prime * result + ((domainName == null) ? 0 : domainName.hashCode());
        return result;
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
        BrDomainNode other = (BrDomainNode) obj;
        return Objects.equals(this.domainName, other.domainName);
    }
}
