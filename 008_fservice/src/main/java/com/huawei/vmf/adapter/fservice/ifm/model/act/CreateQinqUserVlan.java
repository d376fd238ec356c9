/*
 * Carries an interface name plus two VLAN ID ranges, a PE range and a CE range, each given by a
 * begin and an end value, as a managed object reported under the ETHERNET feature. Public string
 * constants match each field name. Only ifName, on top of whatever the superclass compares,
 * decides equality and hashing, so objects that differ only in either range are equal.
 */
package com.huawei.vmf.adapter.fservice.ifm.model.act;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

public class CreateQinqUserVlan extends VmfMO {
    private static final long serialVersionUID = 1L;

    /**
     * Each constant is the exact name of the field it labels, for example PE_VLAN_ID_BGN is
     * "peVlanIdBgn".
     */
    public static final String IF_NAME = "ifName";

    public static final String PE_VLAN_ID_BGN = "peVlanIdBgn";

    public static final String PE_VLAN_ID_END = "peVlanIdEnd";

    public static final String CE_VLAN_ID_BGN = "ceVlanIdBgn";

    public static final String CE_VLAN_ID_END = "ceVlanIdEnd";

    private String ifName;

    /**
     * All four bounds are boxed Integers, so any of them can stay null when unset, and this class
     * does not enforce that a begin value is at most its end value.
     */
    private Integer peVlanIdBgn;

    private Integer peVlanIdEnd;

    private Integer ceVlanIdBgn;

    private Integer ceVlanIdEnd;

    public CreateQinqUserVlan() {

    }

    public String getIfName() {
        return ifName;
    }

    public void setIfName(String ifName) {
        this.ifName = ifName;
    }

    public Integer getPeVlanIdBgn() {
        return peVlanIdBgn;
    }

    public void setPeVlanIdBgn(Integer peVlanIdBgn) {
        this.peVlanIdBgn = peVlanIdBgn;
    }

    public Integer getPeVlanIdEnd() {
        return peVlanIdEnd;
    }

    public void setPeVlanIdEnd(Integer peVlanIdEnd) {
        this.peVlanIdEnd = peVlanIdEnd;
    }

    public Integer getCeVlanIdBgn() {
        return ceVlanIdBgn;
    }

    public void setCeVlanIdBgn(Integer ceVlanIdBgn) {
        this.ceVlanIdBgn = ceVlanIdBgn;
    }

    public Integer getCeVlanIdEnd() {
        return ceVlanIdEnd;
    }

    public void setCeVlanIdEnd(Integer ceVlanIdEnd) {
        this.ceVlanIdEnd = ceVlanIdEnd;
    }

    /**
     * Requires super.equals to accept obj and the classes to match, then compares ifName alone;
     * none of the four VLAN bounds is checked.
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
        CreateQinqUserVlan other = (CreateQinqUserVlan) obj;
        return Objects.equals(this.ifName, other.ifName);
    }

    @Override
    public FeatureName getFeatureName() {
        return FeatureName.ETHERNET;
    }

    /**
     * Folds ifName into the superclass hash with multiplier 31, matching the fields that equals
     * uses; a null ifName contributes 0.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCode();
        result = prime * result + ((ifName == null) ? 0 : ifName.hashCode());
        return result;
    }
}
