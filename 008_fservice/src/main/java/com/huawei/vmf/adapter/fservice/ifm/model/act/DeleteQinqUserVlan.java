/*
 * Carries an interface name and two VLAN ID ranges, PE and CE, each with begin and end, as a
 * managed object whose feature is ETHERNET. Its field set matches the QinQ create type, and public
 * constants spell out each field name. Equality and hashing consider the superclass state and
 * ifName only, so the four range bounds never affect whether two instances are equal.
 */
package com.huawei.vmf.adapter.fservice.ifm.model.act;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

public class DeleteQinqUserVlan extends VmfMO {
    private static final long serialVersionUID = 1L;

    /**
     * Every key here equals its field's name, for example CE_VLAN_ID_END is "ceVlanIdEnd".
     */
    public static final String IF_NAME = "ifName";

    public static final String PE_VLAN_ID_BGN = "peVlanIdBgn";

    public static final String PE_VLAN_ID_END = "peVlanIdEnd";

    public static final String CE_VLAN_ID_BGN = "ceVlanIdBgn";

    public static final String CE_VLAN_ID_END = "ceVlanIdEnd";

    private String ifName;

    /**
     * Boxed Integer bounds may each remain null; the class itself imposes no order or range on
     * them.
     */
    private Integer peVlanIdBgn;

    private Integer peVlanIdEnd;

    private Integer ceVlanIdBgn;

    private Integer ceVlanIdEnd;

    public DeleteQinqUserVlan() {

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
     * Returns true for the same reference; otherwise super.equals and an exact class match must
     * hold before ifName alone is compared.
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
        DeleteQinqUserVlan other = (DeleteQinqUserVlan) obj;
        return Objects.equals(this.ifName, other.ifName);
    }

    @Override
    public FeatureName getFeatureName() {
        return FeatureName.ETHERNET;
    }

    /**
     * Keeps hashing aligned with equals by combining only the superclass hash and ifName, with 0
     * for a null ifName.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCode();
        result = prime * result + ((ifName == null) ? 0 : ifName.hashCode());
        return result;
    }
}
