/*
 * Holds an interface name and one VLAN ID range, given by begin and end, as a managed object under
 * the ETHERNET feature, with the same field layout as the matching create type. Public constants
 * hold each field name. Equality and hashing rely on the superclass plus ifName only, so instances
 * with different ranges on the same interface are equal.
 */
package com.huawei.vmf.adapter.fservice.ifm.model.act;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

public class DeleteDot1qUserVlan extends VmfMO {
    private static final long serialVersionUID = 1L;

    /**
     * The constant values are the field names themselves, letting callers address attributes
     * without string literals.
     */
    public static final String IF_NAME = "ifName";

    public static final String VLAN_ID_BGN = "vlanIdBgn";

    public static final String VLAN_ID_END = "vlanIdEnd";

    private String ifName;

    private Integer vlanIdBgn;

    private Integer vlanIdEnd;

    public DeleteDot1qUserVlan() {

    }

    public String getIfName() {
        return ifName;
    }

    public void setIfName(String ifName) {
        this.ifName = ifName;
    }

    public Integer getVlanIdBgn() {
        return vlanIdBgn;
    }

    public void setVlanIdBgn(Integer vlanIdBgn) {
        this.vlanIdBgn = vlanIdBgn;
    }

    public Integer getVlanIdEnd() {
        return vlanIdEnd;
    }

    public void setVlanIdEnd(Integer vlanIdEnd) {
        this.vlanIdEnd = vlanIdEnd;
    }

    /**
     * After the identity shortcut, obj must pass super.equals and have exactly this runtime class;
     * then only ifName is compared.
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
        DeleteDot1qUserVlan other = (DeleteDot1qUserVlan) obj;
        return Objects.equals(this.ifName, other.ifName);
    }

    @Override
    public FeatureName getFeatureName() {
        return FeatureName.ETHERNET;
    }

    /**
     * Uses super.hashCode() times 31 plus the ifName hash, or plus 0 when ifName is null, so equal
     * objects by equals hash alike.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCode();
        result = prime * result + ((ifName == null) ? 0 : ifName.hashCode());
        return result;
    }
}
