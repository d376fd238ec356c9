/*
 * Holds one QinQ mapping entry for an interface, keyed by interface name, PE VLAN ID and CE VLAN
 * ID, with the mapped VLAN ID and CE VLAN ID carried as data. Setters store values as given, nulls
 * included. equals and hashCode use the base class's identity plus the three key fields, so
 * mappingVid and mapCeVid never affect equality. The entry is reported under the ETHERNET feature.
 */
package com.huawei.vmf.adapter.fservice.ifm.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

public class Qinq2ToXMapping extends VmfMO {
    
    private static final long serialVersionUID = 1L;

    public static final String IF_NAME = "ifName";

    public static final String PEVID = "peVid";

    /**
     * The value is "ceVid", the name of the ceVid field, even though the constant name ends
     * differently.
     */
    public static final String CEVIE = "ceVid";

    public static final String MAPPING_VID = "mappingVid";

    public static final String MAP_CEVID = "mapCeVid";

    /**
     * 接口名称 alternate key
     */
    private String ifName;

    /**
     * PE VLAN ID alternate key
     */
    private Integer peVid;

    /**
     * CE VLAN ID alternate key
     */
    private Integer ceVid;

    /**
     * QinQ1VLAN 终结 VLAN ID
     */
    private Integer mappingVid;

    /**
     * QinQ1VLAN 终结透传CE VLAN
     */
    private Integer mapCeVid;

    /** 
     * @return the peVid
     */
    public Integer getPeVid() {
        return peVid;
    }

    /** 
     * @param peVid the peVid to set
     */
    public void setPeVid(Integer peVid) {
        this.peVid = peVid;
    }

    /** 
     * @return the ceVid
     */
    public Integer getCeVid() {
        return ceVid;
    }

    /** 
     * @param ceVid the ceVid to set
     */
    public void setCeVid(Integer ceVid) {
        this.ceVid = ceVid;
    }

    public Integer getMappingVid() {
        return mappingVid;
    }

    public void setMappingVid(Integer mappingVid) {
        this.mappingVid = mappingVid;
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
     * Compares the base class state, then the exact runtime class, then ifName, peVid and ceVid in
     * turn. Null keys on both sides count as equal.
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
        Qinq2ToXMapping other = (Qinq2ToXMapping)obj;
        return Objects.equals(ifName, other.ifName) && Objects.equals(peVid, other.peVid)
            && Objects.equals(ceVid, other.ceVid);
    }

    /**
     * Mixes the same three keys as equals into the base hash, each step multiplying by 31. For
     * example, with a base hash of 0, a null ifName, peVid 100 and ceVid 200, the steps give 0,
     * then 100, then 31*100+200 = 3300.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCode();
        result = prime * result + (ifName == null ? 0 : ifName.hashCode());
        result = prime * result + (peVid == null ? 0 : peVid.hashCode());
        result = prime * result + (ceVid == null ? 0 : ceVid.hashCode());
        return result;
    }

    @Override
    public FeatureName getFeatureName() {
        return FeatureName.ETHERNET;
    }

    /**
     * Holds only the create and delete operation-type strings.
     */
    public static final class OPER_TYPE_ENUM {

        private static final long serialVersionUID = 1L;

        public static final String CREATE = "create";

        public static final String DELETE = "delete";
    }
}
