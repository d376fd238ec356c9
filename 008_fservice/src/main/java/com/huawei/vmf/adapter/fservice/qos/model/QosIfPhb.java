/*
 * Holds one interface's mapping setting. It carries the interface name, an enable or disable code,
 * a name held in dsName, VLAN and group settings, and a map type naming which header field is
 * mapped. Callers fill it through setters. equals and hashCode match on the base class plus
 * ifName, operateType, vlanMode, groupId and mapType.
 */
package com.huawei.vmf.adapter.fservice.qos.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

/**
 * qosIfPhb mo
 * 
 */
public class QosIfPhb extends VmfMO {

    private static final long serialVersionUID = 1L;

    /**
     * Codes for operateType are 0 ENABLE and 1 DISABLE. setOperateType stores any Integer, null
     * included, without checking it.
     */
    public static final class OPERATE_TYPE_ENUM {

        private static final long serialVersionUID = 1L;

        public static final Integer ENABLE = 0;

        public static final Integer DISABLE = 1;

    }

    /**
     * Codes for mapType run from 0 NONE to 4 MPLS_EXP. setMapType also turns null into -1, a value
     * outside this set.
     */
    public static final class MAP_TYPE_ENUM {

        private static final long serialVersionUID = 1L;

        public static final Integer NONE = 0;

        public static final Integer INNER_8021P = 1;

        public static final Integer OUTER_8021P = 2;

        public static final Integer DSCP = 3;

        public static final Integer MPLS_EXP = 4;

    }

    public static final String IF_NAME = "ifName";

    public static final String OPERATE_TYPE = "operateType";

    public static final String DS_NAME = "dsName";

    public static final String VLAN_MODE = "vlanMode";

    public static final String VLAN_ID = "vlanId";

    public static final String GROUP_ID = "groupId";

    public static final String MAP_TYPE = "mapType";

    public static final String PROFILE_NAME = "profileName";

    private String profileName;

    private String ifName;

    private Integer operateType;

    private String dsName;

    private Boolean vlanMode;

    private String vlanId;

    private Integer groupId;

    private Integer mapType;

    /**
     * A null argument is stored as "--", so once this has run, getProfileName never returns null.
     * profileName takes no part in equals or hashCode.
     */
    public void setProfileName(String profileName) {
        if (null == profileName) {
            this.profileName = "--";
        }
        else {
            this.profileName = profileName;
        }
    }

    public String getProfileName() {
        return this.profileName;
    }

    public void setIfName(String ifName) {
        // Null becomes "--". Because ifName is compared in equals, a null-named entry matches one
        // named "--", other fields aside.
        if (null == ifName) {
            this.ifName = "--";
        }
        else {
            this.ifName = ifName;
        }
    }

    public String getIfName() {
        return ifName;
    }

    public void setOperateType(Integer operateType) {
        this.operateType = operateType;
    }

    public Integer getOperateType() {
        return operateType;
    }

    public void setDsName(String dsName) {
        this.dsName = dsName;
    }

    public String getDsName() {
        return dsName;
    }

    public void setVlanMode(Boolean vlanMode) {
        this.vlanMode = vlanMode;
    }

    public Boolean getVlanMode() {
        return vlanMode;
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

    public Integer getMapType() {
        return mapType;
    }

    public void setMapType(Integer mapType) {
        // Null becomes -1, and this changes matching. An entry given null here hashes this field
        // as -1 and differs from an entry whose setter was never called, where the field stays
        // null and hashes as 0.
        if (null == mapType) {
            this.mapType = -1;
        }
        else {
            this.mapType = mapType;
        }
    }

    /**
     * 获取featureName
     * 
     * @return FeatureName
     */
    @Override
    public FeatureName getFeatureName() {
        return FeatureName.QOS;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        // Covers every field that equals compares, each step being 31 * result plus the field
        // hash. dsName, vlanId and profileName are left out of both.
        int result = super.hashCode();
        result = prime * result + ((ifName == null) ? 0 : ifName.hashCode());
        result = prime * result
                + ((operateType == null) ? 0 : operateType.hashCode());
        result = prime * result
                + ((vlanMode == null) ? 0 : vlanMode.hashCode());
        result = prime * result + ((groupId == null) ? 0 : groupId.hashCode());
        result = prime * result + ((mapType == null) ? 0 : mapType.hashCode());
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
        // Requires the exact runtime class, so a subclass object never matches.
        if (getClass() != obj.getClass()) {
            return false;
        }
        QosIfPhb other = (QosIfPhb) obj;
        return Objects.equals(ifName, other.ifName)
                && Objects.equals(operateType, other.operateType)
                && Objects.equals(vlanMode, other.vlanMode)
                && Objects.equals(groupId, other.groupId)
                && Objects.equals(mapType, other.mapType);
    }

}
