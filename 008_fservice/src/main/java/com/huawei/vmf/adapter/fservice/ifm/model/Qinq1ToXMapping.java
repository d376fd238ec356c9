/*
 * Holds one VLAN mapping entry for an interface, keyed by interface name and VLAN ID, with the
 * mapped VLAN ID, an 802.1p value and a CE VLAN ID as extra data. Every field is a nullable boxed
 * value set through a plain setter, with no defaults or checks. equals and hashCode add only
 * ifName and vlanId to the base class's identity, so two entries with the same key but different
 * mapping values count as the same object in sets and maps. getFeatureName reports ETHERNET.
 */
package com.huawei.vmf.adapter.fservice.ifm.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

public class Qinq1ToXMapping extends VmfMO {

    private static final long serialVersionUID = 1L;

    /**
     * Each of these constants holds the exact name of the field it pairs with.
     */
    public static final String IF_NAME = "ifName";

    public static final String VLAN_ID = "vlanId";

    public static final String MAPPING_VLAN_ID = "mappingVid";

    public static final String MAPPE_8021P = "mapPe8021p";

    public static final String MAP_CEVID = "mapCeVid";

    /**
     * 接口名称 alternate key
     */
    private String ifName;

    /**
     * VLAN ID alternate key
     */
    private Integer vlanId;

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
     * VLAN ID
     */
    private Integer mappingVid;

    /**
     * 缩放映射后的 8021P 优先级
     */
    private Integer mapPe8021p;

    /**
     * 透传 CE VLAN ID
     */
    private Integer mapCeVid;

    public Integer getMappingVid() {
        return mappingVid;
    }

    public void setMappingVid(Integer mappingVid) {
        this.mappingVid = mappingVid;
    }

    public Integer getMapPe8021p() {
        return mapPe8021p;
    }

    public void setMapPe8021p(Integer mapPe8021p) {
        this.mapPe8021p = mapPe8021p;
    }

    public Integer getMapCeVid() {
        return mapCeVid;
    }

    public void setMapCeVid(Integer mapCeVid) {
        this.mapCeVid = mapCeVid;
    }
    

    public String getIfName() {
        return ifName;
    }

    public void setIfName(String ifName) {
        this.ifName = ifName;
    }

    /**
     * The base class check runs first, so its own fields must match before ifName and vlanId are
     * compared. The exact-class test means a subclass instance never equals this one.
     * Objects.equals treats two null keys as equal.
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
        Qinq1ToXMapping other = (Qinq1ToXMapping)obj;
        return Objects.equals(ifName, other.ifName) && Objects.equals(vlanId, other.vlanId);
    }

    /**
     * Folds the same two keys that equals uses into the base hash with multiplier 31, and a null
     * key adds 0. For example, with a base hash of 7, a null ifName and vlanId 10, the result is
     * 31*(31*7+0)+10 = 6737.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCode();
        result = prime * result + (ifName == null ? 0 : ifName.hashCode());
        result = prime * result + (vlanId == null ? 0 : vlanId.hashCode());
        return result;
    }

    @Override
    public FeatureName getFeatureName() {
        return FeatureName.ETHERNET;
    }

    /**
     * Holds only the two operation-type strings, create and delete, and has no state or behaviour
     * of its own.
     */
    public static final class OPER_TYPE_ENUM {

        private static final long serialVersionUID = 1L;

        public static final String CREATE = "create";

        public static final String DELETE = "delete";
    }

}
