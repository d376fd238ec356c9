/*
 * Holds matched, passed and dropped byte totals for one QoS policy application, as a VmfMO with
 * feature QOS. Its key fields repeat those of QosPolicyApply, which collects these objects through
 * addQosPolicyStats. Equality and hashing use the same six fields QosPolicyApply uses, ifName,
 * policyName, direction, layer, vlanMode and groupId, with the inherited comparison. The counters,
 * identifier, peVlanId and vlanId never affect identity.
 */
package com.huawei.vmf.adapter.fservice.qos.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

/**
 * define QosPolicyStat
 */
public class QosPolicyStat extends VmfMO {
    /** serialVersionUID */
    private static final long serialVersionUID = 1L;
    
    //define item property
    public static final String IF_NAME = "ifName";
    public static final String POLICY_NAME = "policyName";
    public static final String DIRECTION = "direction";
    public static final String LAYER = "layer";
    public static final String IDENTIFIER = "identifier";
    public static final String VLAN_MODE = "vlanMode";
    public static final String PE_VLAN_ID = "peVlanId";
    public static final String VLAN_ID = "vlanId";
    public static final String GROUP_ID = "groupId";
    /**
     * Counter keys, each equal to its field name, e.g. "matchBytes" for matchBytes.
     */
    public static String Match_Bytes = "matchBytes";
    public static String Match_PassBytes = "matchPassBytes";
    public static String Match_DropBytes = "matchDropBytes";
    
  //Key Index
    private String ifName;
    private String policyName;
    private Integer direction;
    private Integer layer;
    /**
     * Stored and returned, but ignored by equals and hashCode, as are peVlanId and vlanId.
     */
    private Integer identifier;
    private Boolean vlanMode;
	private Integer peVlanId;
	private String vlanId;
	private Integer groupId;
    /**
     * Counters are boxed Long and stay null until set. They are excluded from equality, so
     * updating them keeps an instance findable in a hash set.
     */
    private Long matchBytes;
    private Long matchPassBytes;
    private Long matchDropBytes;
    
    
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Base-class state must match before any local field is compared.
        if (!super.equals(obj)) {
            return false;
        }
        // Exact class match, so a QosPolicyStat never equals a QosPolicyApply, even with the same
        // six values.
        if (getClass() != obj.getClass()) {
            return false;
        }
        QosPolicyStat other = (QosPolicyStat)obj;

        // Null-safe comparison of the six key fields; the set matches hashCode exactly.
        return Objects.equals(ifName, other.ifName) && Objects.equals(policyName, other.policyName) && Objects.equals(direction, other.direction)
        		&& Objects.equals(layer, other.layer) && Objects.equals(vlanMode, other.vlanMode) && Objects.equals(groupId, other.groupId);
    }

    /**
     * Example: with super hash h, all fields null except groupId = 7, groupId is folded last, so
     * the result is 31^6·h + 7.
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
    public FeatureName getFeatureName() {
        return FeatureName.QOS;
    }

    public Long getMatchBytes() {
        return matchBytes;
    }

    public void setMatchBytes(Long matchBytes) {
        this.matchBytes = matchBytes;
    }

    public Long getMatchPassBytes() {
        return matchPassBytes;
    }

    public void setMatchPassBytes(Long matchPassBytes) {
        this.matchPassBytes = matchPassBytes;
    }

    public Long getMatchDropBytes() {
        return matchDropBytes;
    }

    public void setMatchDropBytes(Long matchDropBytes) {
        this.matchDropBytes = matchDropBytes;
    }

    public String getIfName() {
        return ifName;
    }

    public void setIfName(String ifName) {
        this.ifName = ifName;
    }

    public Integer getDirection() {
        return direction;
    }

    public void setDirection(Integer direction) {
        this.direction = direction;
    }

    public Integer getLayer() {
        return layer;
    }

    public void setLayer(Integer layer) {
        this.layer = layer;
    }

    public Integer getIdentifier() {
        return identifier;
    }

    public void setIdentifier(Integer identifier) {
        this.identifier = identifier;
    }

    public Integer getGroupId() {
        return groupId;
    }

    public void setGroupId(Integer groupId) {
        this.groupId = groupId;
    }
    
    /**
     * Setters store any value, null included, without checks.
     */
    public void setPolicyName(String policyName) {
        this.policyName = policyName;
    }
    
    public void setVlanMode(Boolean vlanMode) {
        this.vlanMode = vlanMode;
    }

    public void setPeVlanId(Integer peVlanId) {
        this.peVlanId = peVlanId;
    }
    
    public void setVlanId(String vlanId) {
        this.vlanId = vlanId;
    }
    
    public String getPolicyName() {
        return policyName;
    }
    
    public Boolean getVlanMode() {
        return vlanMode;
    }

    public Integer getPeVlanId() {
        return peVlanId;
    }
    
    public String getVlanId() {
        return vlanId;
    }
 
}
