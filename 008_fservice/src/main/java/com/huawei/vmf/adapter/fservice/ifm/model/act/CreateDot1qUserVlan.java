/*
 * Holds an interface name and the begin and end of one VLAN ID range as a managed object whose
 * feature is always ETHERNET. Public string constants name each field. Equality and hashing add
 * the interface name on top of the superclass result, so the VLAN bounds play no part in either.
 */
package com.huawei.vmf.adapter.fservice.ifm.model.act;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

public class CreateDot1qUserVlan extends VmfMO {
    private static final long serialVersionUID = 1L;

    /**
     * Each key string equals the name of its field, so callers can refer to an attribute through a
     * constant.
     */
    public static final String IF_NAME = "ifName";

    public static final String VLAN_ID_BGN = "vlanIdBgn";

    public static final String VLAN_ID_END = "vlanIdEnd";

    private String ifName;

    private Integer vlanIdBgn;

    private Integer vlanIdEnd;

    public CreateDot1qUserVlan() {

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
     * Passes only if super.equals accepts obj and the runtime classes match, so two instances on
     * the same interface with different VLAN ranges compare equal.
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
        CreateDot1qUserVlan other = (CreateDot1qUserVlan) obj;
        return Objects.equals(this.ifName, other.ifName);
    }

    @Override
    public FeatureName getFeatureName() {
        return FeatureName.ETHERNET;
    }

    /**
     * Mixes ifName into the superclass hash in step with equals; a null ifName adds 0, leaving 31
     * * super.hashCode().
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCode();
        result = prime * result + ((ifName == null) ? 0 : ifName.hashCode());
        return result;
    }
}
