/*
 * Holds a VLAN mapping entry for an interface: a source VLAN ID, the VLAN ID it maps to, and a
 * group ID for the tag-adding operation. Setters store values unchanged, nulls included. Unlike
 * the field comments suggest, equality and hashing use ifName, vlanId and mappingVid together, so
 * two entries that differ only in mappingVid are distinct objects. groupId is left out of
 * identity.
 */
package com.huawei.vmf.adapter.fservice.ifm.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

public class QinqMapping extends VmfMO {

    private static final long serialVersionUID = 1L;

    public static final String IF_NAME = "ifName";

    public static final String VLAN_ID = "vlanId";

    public static final String MAPPING_VLAN_ID = "mappingVid";

    public static final String GROUP_ID = "groupId";

    /**
     * 接口名称 alternate key
     */
    private String ifName;

    /**
     * VLAN ID alternate key
     */
    private Integer vlanId;

    /**
     * VLAN ID
     */
    private Integer mappingVid;

    /**
     * 增加一层VLAN tag操作ID
     */
    private Integer groupId;

    /** 
     * @return the vlanId
     */
    public Integer getVlanId() {
        return vlanId;
    }

    /** 
     * @param vlanId the vlanId to set
     */
    public void setVlanId(Integer vlanId) {
        this.vlanId = vlanId;
    }

    /** 
     * @return the mappingVid
     */
    public Integer getMappingVid() {
        return mappingVid;
    }

    /** 
     * @param mappingVid the mappingVid to set
     */
    public void setMappingVid(Integer mappingVid) {
        this.mappingVid = mappingVid;
    }

    /** 
     * @return the groupId
     */
    public Integer getGroupId() {
        return groupId;
    }

    /** 
     * @param groupId the groupId to set
     */
    public void setGroupId(Integer groupId) {
        this.groupId = groupId;
    }

    public String getIfName() {
        return ifName;
    }

    /**
     * Uses three keys: ifName, vlanId and mappingVid. For example, two entries on the same
     * interface with vlanId 10, mappingVid 20 and groupIds 1 and 2 are equal. The same pair with
     * mappingVid 20 and 30 is not equal.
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
        QinqMapping other = (QinqMapping)obj;
        return Objects.equals(ifName, other.ifName) && Objects.equals(vlanId, other.vlanId)
            && Objects.equals(mappingVid, other.mappingVid);
    }

    /**
     * Hashes the same three fields that equals compares, so objects that are equal always produce
     * the same hash. A null field adds 0 at its step.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCode();
        result = prime * result + (ifName == null ? 0 : ifName.hashCode());
        result = prime * result + (vlanId == null ? 0 : vlanId.hashCode());
        result = prime * result + (mappingVid == null ? 0 : mappingVid.hashCode());
        return result;
    }

    /**
     * Stores the name as given. This is the only setter placed after equals and hashCode, which
     * has no effect on behaviour.
     */
    public void setIfName(String ifName) {
        this.ifName = ifName;
    }

    @Override
    public FeatureName getFeatureName() {
        return FeatureName.ETHERNET;
    }

    public static final class OPER_TYPE_ENUM {

        private static final long serialVersionUID = 1L;

        public static final String CREATE = "create";

        public static final String DELETE = "delete";
    }
}
