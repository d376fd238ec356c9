/*
 * Holds one QoS policy application as a VmfMO whose feature is always QOS. It carries an interface
 * name, a policy name, direction, layer, identifier, VLAN settings, a group id and a collection of
 * QosPolicyStat records. The Integer fields take codes listed in the nested holder classes, but
 * the setters store any value, null included. Identity is six fields, ifName, policyName,
 * direction, layer, vlanMode and groupId, on top of the inherited equals and hashCode, so an
 * instance stays findable in a hash set only while those fields are unchanged.
 */
package com.huawei.vmf.adapter.fservice.qos.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Objects;

import org.springframework.util.CollectionUtils;

/**
 * define QosPolicyApply
 */
public class QosPolicyApply extends VmfMO {
    /** serialVersionUID */
    private static final long serialVersionUID = 1L;
    
    //define item property
    public static final String IF_NAME = "ifName";
    /**
     * Each key string spells the name of the field it stands for, e.g. POLICY_NAME is "policyName"
     * for the policyName field.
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
    
    private String ifName;
    private String policyName;
    /**
     * Takes DIRECTION_ENUM codes 0 or 1; any Integer or null is accepted.
     */
    private Integer direction;
    private Integer layer;
    /**
     * Left out of equals and hashCode, as are peVlanId, vlanId and qosPolicyStats, so two objects
     * that differ only in these compare equal.
     */
    private Integer identifier;
    /**
     * Boxed Boolean with three states; null hashes to 0 and equals only another null.
     */
    private Boolean vlanMode;
	private Integer peVlanId;
	private String vlanId;
	private Integer groupId;
	/**
	 * Stays null until setQosPolicyStats or a non-empty addQosPolicyStats call fills it, so
	 * callers of getQosPolicyStats must allow null.
	 */
	private Collection<QosPolicyStat> qosPolicyStats;
	
	/**
	 * The codes are boxed Integer constants; compare them with equals or Objects.equals rather
	 * than ==.
	 */
	public static final class DIRECTION_ENUM {
        /** serialVersionUID */
        private static final long serialVersionUID = 1L;
        public static final Integer INBOUND = 0;
        public static final Integer OUTBOUND = 1;
    }

    public static final class LAYER_ENUM {
        /** serialVersionUID */
        private static final long serialVersionUID = 1L;
        public static final Integer NONE = 0;
        public static final Integer LINK = 1;
        public static final Integer MPLS = 2;
        public static final Integer ALL = 3;
    }
	
    public static final class IDENTIFIER_ENUM {
        /** serialVersionUID */
        private static final long serialVersionUID = 1L;
        public static final Integer NO = 0;
        public static final Integer NONE = 1;
        public static final Integer VID = 2;
        public static final Integer CE_VID = 3;
        public static final Integer VID_CE_VID = 4;
    }
    
    public void setIfName(String ifName) {
        this.ifName = ifName;
    }
    
    public String getIfName(){
        return ifName;
    }
    
    public void setPolicyName(String policyName) {
        this.policyName = policyName;
    }
    
    public String getPolicyName(){
        return policyName;
    }
    
    public void setDirection(Integer direction) {
        this.direction = direction;
    }
    
    public Integer getDirection(){
         return direction;
    }
    
    public void setLayer(Integer layer) {
        this.layer = layer;
    }
    
    public Integer getLayer(){
       return layer;
    }
    
    public void setIdentifier(Integer identifier) {
        this.identifier = identifier;
    }
    
    public Integer getIdentifier(){
        return identifier;
    }
    
    public void setVlanMode(Boolean vlanMode) {
        this.vlanMode = vlanMode;
    }
    
    public Boolean getVlanMode(){
        return vlanMode;
    }
    
	public void setPeVlanId(Integer peVlanId) {
        this.peVlanId = peVlanId;
    }
    
    public Integer getPeVlanId(){
        return peVlanId;
    }
    
	public void setVlanId(String vlanId) {
        this.vlanId = vlanId;
    }
    
    public String getVlanId(){
        return vlanId;
    }
    
	public void setGroupId(Integer groupId) {
        this.groupId = groupId;
    }
    
    public Integer getGroupId(){
        return groupId;
    }
    
    public Collection<QosPolicyStat> getQosPolicyStats() {
        return qosPolicyStats;
    }

    public void setQosPolicyStats(Collection<QosPolicyStat> qosPolicyStats) {
        this.qosPolicyStats = qosPolicyStats;
    }

    public void addQosPolicyStats(Collection<QosPolicyStat> qosPolicyStats) {
        // A null or empty argument returns at once, so the field stays null if it was null.
        if (CollectionUtils.isEmpty(qosPolicyStats)) {
            return;
        }
        if (null == this.qosPolicyStats) {
            this.qosPolicyStats = new ArrayList<QosPolicyStat>();
        }
        // Appends in order and keeps duplicates. A collection stored through setQosPolicyStats is
        // appended to in place, so it must support addAll. Example: the field is null, adding [a,
        // b] creates the list [a, b], and adding [b] then gives [a, b, b].
        this.qosPolicyStats.addAll(qosPolicyStats);
    }
	
    @Override
    public FeatureName getFeatureName() {
        return FeatureName.QOS;
    }
    
    /**
     * Folds the inherited hash and the six equality fields with factor 31, and a null field adds
     * 0. With super hash h and all six fields null, the result is 31^6·h in int arithmetic, which
     * may wrap.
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
        // The inherited comparison runs before the class check, so base-class state must match
        // first.
        if (!super.equals(obj)) {
            return false;
        }
        // Requires the exact class, so neither a subclass instance nor a QosPolicyApplyCE ever
        // equals a QosPolicyApply.
        if (getClass() != obj.getClass()) {
            return false;
        }
        QosPolicyApply other = (QosPolicyApply)obj;

        // Objects.equals treats two nulls as equal; the field set matches hashCode, so equal
        // objects hash alike.
        return Objects.equals(ifName, other.ifName) && Objects.equals(policyName, other.policyName) && Objects.equals(direction, other.direction)
        		&& Objects.equals(layer, other.layer) && Objects.equals(vlanMode, other.vlanMode) && Objects.equals(groupId, other.groupId);
    }
}
