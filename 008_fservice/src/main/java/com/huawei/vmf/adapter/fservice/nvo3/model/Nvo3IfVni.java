/*
 * Model object linking an interface name and a sub-interface name to a VNI ID under the NVO3
 * feature. Equality and hashing combine the inherited fields with all three of these values.
 */
package com.huawei.vmf.adapter.fservice.nvo3.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

@SuppressWarnings("unused")
public class Nvo3IfVni extends VmfMO {

    private static final long serialVersionUID = 1L;

    /**
     * Property key strings, each spelled the same as the field it names.
     */
    public static final String IF_NAME = "ifName";

    public static final String SUB_IF_NAME = "subIfName";

    public static final String VNI_ID = "vniId";

    private String ifName;

    private Integer vniId;

    private String subIfName;

    public String getIfName() {
        return ifName;
    }

    public void setIfName(String ifName) {
        this.ifName = ifName;
    }

    public String getSubIfName() {
        return subIfName;
    }

    public void setSubIfName(String subIfName) {
        this.subIfName = subIfName;
    }

    public Integer getVniId() {
        return vniId;
    }

    public void setVniId(Integer vniId) {
        this.vniId = vniId;
    }

    @Override
    public FeatureName getFeatureName() {
        return FeatureName.NVO3;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        // Starting from the superclass hash keeps hashCode consistent with equals, which also
        // requires super.equals to pass; null fields contribute 0.
        int result = super.hashCode();
        result = prime * result + ((ifName == null) ? 0 : ifName.hashCode());
        result = prime * result + ((vniId == null) ? 0 : vniId.hashCode());
        result = prime * result + ((subIfName == null) ? 0 : subIfName.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Objects that differ only in inherited fields are unequal here, and the exact-class check
        // below keeps subclasses from equalling this type.
        if (!super.equals(obj)) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        Nvo3IfVni other = (Nvo3IfVni) obj;
        return (Objects.equals(ifName, other.ifName)
            && Objects.equals(vniId, other.vniId)
            && Objects.equals(subIfName, other.subIfName));
    }

}
