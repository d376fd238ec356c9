/*
 * Records one SRLG value on one interface under the MPLS feature, identified by the inherited key
 * plus both interface name and value. The same interface with two values therefore gives two
 * distinct objects, and a set holds each pair once.
 */
package com.huawei.vmf.adapter.fservice.mpls.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

/**
 * One shared-risk link group value of a TE interface.
 */
public class SrlgGroup extends VmfMO {

    private static final long serialVersionUID = 1L;

    public static final String INTERFACE_NAME = "interfaceName";

    public static final String TE_IF_SRLG_VALUE = "teIfSrlgValue";

    private String interfaceName;

    private Long teIfSrlgValue;

    public String getInterfaceName() {
        return interfaceName;
    }

    public void setInterfaceName(String interfaceName) {
        this.interfaceName = interfaceName;
    }

    public Long getTeIfSrlgValue() {
        return teIfSrlgValue;
    }

    public void setTeIfSrlgValue(Long teIfSrlgValue) {
        this.teIfSrlgValue = teIfSrlgValue;
    }

    @Override
    public FeatureName getFeatureName() {
        return FeatureName.MPLS;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCode();
        // E.g. base hash 0, interfaceName null, teIfSrlgValue 5L: 31 * (31 * 0 + 0) + 5 = 5, since
        // Long.hashCode of a small non-negative value is the value itself.
        result = prime * result + ((interfaceName == null) ? 0 : interfaceName.hashCode());
        result = prime * result + ((teIfSrlgValue == null) ? 0 : teIfSrlgValue.hashCode());
        return result;
    }

    /**
     * Identity is the base key plus interfaceName, teIfSrlgValue.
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
        SrlgGroup other = (SrlgGroup) obj;
        // Objects.equals treats two nulls as equal, so objects lacking the same fields still
        // match.
        return Objects.equals(interfaceName, other.interfaceName)
                && Objects.equals(teIfSrlgValue, other.teIfSrlgValue);
    }
}
