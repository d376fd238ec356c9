/*
 * Holds one QoS policy application as a VmfMO with feature QOS, with the same fields, codes and
 * add-merge behaviour as QosPolicyApply. Because equals demands the exact class, a
 * QosPolicyApplyCE never equals a QosPolicyApply, even with identical values. Identity is ifName,
 * policyName, direction, layer, vlanMode and groupId plus the inherited comparison. Identifier,
 * peVlanId, vlanId and the statistics collection never affect it.
 */
package com.huawei.vmf.adapter.fservice.qos.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.ArrayList;
import java.util.Collection;

import org.apache.commons.lang3.ObjectUtils;
import org.springframework.util.CollectionUtils;

/**
 * define QosPolicyApply
 */
public class QosPolicyApplyCE extends VmfMO {
    // constant
    public static final String IF_NAME = "ifName";
    /**
     * Each key spells its field name, e.g. GROUP_ID is "groupId".
     */
    public static final String POLICY_NAME = "policyName";
    public static final String DIRECTION = "direction";
    public static final String LAYER = "layer";
    public static final String IDENTIFIER = "identifier";
    public static final String VLAN_MODE = "vlanMode";
    public static final String PE_VLAN_ID = "peVlanId";
    public static final String VLAN_ID = "vlanId";
    public static final String GROUP_ID = "groupId";
    public static final String QOS_POLICY_STATS = "qosPolicyStats";

    // Attribute
    private String ifName;
    private String policyName;
    /**
     * Takes DIRECTION_ENUM codes, INBOUND 0 or OUTBOUND 1; the setter does not check the value.
     */
    private Integer direction;
    /**
     * Takes LAYER_ENUM codes 0 to 3, unchecked.
     */
    private Integer layer;
    /**
     * Takes IDENTIFIER_ENUM codes 0 to 4; NO (0) and NONE (1) are distinct values. The field is
     * excluded from equality.
     */
    private Integer identifier;
    private Boolean vlanMode;
    private Integer peVlanId;
    private String vlanId;
    private Integer groupId;
    /**
     * Null until the setter or a non-empty addQosPolicyStats call fills it; it is not part of
     * equals or hashCode.
     */
    private Collection<QosPolicyStat> qosPolicyStats;

    /**
     * Static code holders only, with no instance state; the codes are boxed Integers, so compare
     * them with equals.
     */
    public static final class DIRECTION_ENUM {
        public static final Integer INBOUND = 0;
        public static final Integer OUTBOUND = 1;
    }

    public static final class LAYER_ENUM {
        public static final Integer NONE = 0;
        public static final Integer LINK = 1;
        public static final Integer MPLS = 2;
        public static final Integer ALL = 3;
    }

    public static final class IDENTIFIER_ENUM {
        public static final Integer NO = 0;
        public static final Integer NONE = 1;
        public static final Integer VID = 2;
        public static final Integer CE_VID = 3;
        public static final Integer VID_CE_VID = 4;
    }

    /**
     * <getter-setter> access the member
     */
    public void setIfName(String ifName) {
        this.ifName = ifName;
    }

    public String getIfName() {
        return ifName;
    }

    public void setPolicyName(String policyName) {
        this.policyName = policyName;
    }

    public String getPolicyName() {
        return policyName;
    }

    public void setDirection(Integer direction) {
        this.direction = direction;
    }

    public Integer getDirection() {
        return direction;
    }

    public void setLayer(Integer layer) {
        this.layer = layer;
    }

    public Integer getLayer() {
        return layer;
    }

    public void setIdentifier(Integer identifier) {
        this.identifier = identifier;
    }

    public Integer getIdentifier() {
        return identifier;
    }

    public void setVlanMode(Boolean vlanMode) {
        this.vlanMode = vlanMode;
    }

    public Boolean getVlanMode() {
        return vlanMode;
    }

    public void setPeVlanId(Integer peVlanId) {
        this.peVlanId = peVlanId;
    }

    public Integer getPeVlanId() {
        return peVlanId;
    }

    public void setVlanId(String vlanId) {
        this.vlanId = vlanId;
    }

    public String getVlanId() {
        return vlanId;
    }

    public void setGroupId(Integer groupId) {
        this.groupId = groupId;
    }

    public Integer getGroupId() {
        return groupId;
    }

    public Collection<QosPolicyStat> getQosPolicyStats() {
        return qosPolicyStats;
    }

    public void setQosPolicyStats(Collection<QosPolicyStat> qosPolicyStats) {
        this.qosPolicyStats = qosPolicyStats;
    }

    public void addQosPolicyStats(Collection<QosPolicyStat> qosPolicyStats) {
        // Spring's CollectionUtils.isEmpty is true for null and for empty input, and both return
        // before the list is created.
        if (CollectionUtils.isEmpty(qosPolicyStats)) {
            return;
        }
        // Lazy creation, so an object that never receives statistics keeps a null field.
        if (null == this.qosPolicyStats) {
            this.qosPolicyStats = new ArrayList<QosPolicyStat>();
        }
        // Keeps duplicates and appends in place to whatever collection is stored, including one
        // passed to setQosPolicyStats, which must therefore accept additions.
        this.qosPolicyStats.addAll(qosPolicyStats);
    }

    @Override
    public FeatureName getFeatureName() {
        return FeatureName.QOS;
    }

    /**
     * Example: with super hash h, every field null except direction = 1, direction is folded third
     * and three more multiplications follow, giving 31^6·h + 29791.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCode();
        result = prime * result + ((ifName == null) ? 0 : ifName.hashCode());
        result = prime * result + ((policyName == null) ? 0 : policyName.hashCode());
        result = prime * result + ((direction == null) ? 0 : direction.hashCode());
        result = prime * result + ((layer == null) ? 0 : layer.hashCode());
        result = prime * result + ((vlanMode == null) ? 0 : vlanMode.hashCode());
        result = prime * result + ((groupId == null) ? 0 : groupId.hashCode());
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
        // An exact class match keeps subclasses and other model classes unequal, even with the
        // same field values.
        if (getClass() != obj.getClass()) {
            return false;
        }
        QosPolicyApplyCE other = (QosPolicyApplyCE) obj;

        // ObjectUtils.equals is null-safe: two nulls match, and null against a value does not.
        return ObjectUtils.equals(ifName, other.ifName) && ObjectUtils.equals(policyName, other.policyName)
                && ObjectUtils.equals(direction, other.direction) && ObjectUtils.equals(layer, other.layer)
                && ObjectUtils.equals(vlanMode, other.vlanMode) && ObjectUtils.equals(groupId, other.groupId);
    }
}
