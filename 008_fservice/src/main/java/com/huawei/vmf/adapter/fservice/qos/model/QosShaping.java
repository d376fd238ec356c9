/*
 * Shaping record for one interface and direction; both fields extend the superclass identity, and
 * hashCode mixes them in the same order that equals compares them.
 */
package com.huawei.vmf.adapter.fservice.qos.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

/**
 * Traffic shaping of an interface.
 */
public class QosShaping extends VmfMO {

    private static final long serialVersionUID = 1L;

    public static final String IF_NAME = "ifName";

    public static final String DIRECTION = "direction";

    private String ifName;

    /**
     * Compared by value with Objects.equals, so two separately boxed Integers holding the same
     * number match.
     */
    private Integer direction;

    public String getIfName() {
        return ifName;
    }

    public void setIfName(String ifName) {
        this.ifName = ifName;
    }

    public Integer getDirection() {
        return direction;
    }

    public void setDirection(Integer direction) {
        this.direction = direction;
    }

    @Override
    public FeatureName getFeatureName() {
        return FeatureName.QOS;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCode();
        result = prime * result + ((ifName == null) ? 0 : ifName.hashCode());
        // An Integer hashes to its value; e.g. parent hash 0, ifName hash 5, direction 1 give 31 *
        // (31 * 0 + 5) + 1 = 156. A null direction adds 0, like direction 0, yet equals still
        // tells them apart.
        result = prime * result + ((direction == null) ? 0 : direction.hashCode());
        return result;
    }

    /**
     * Identity is the base key plus ifName, direction.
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
        QosShaping other = (QosShaping) obj;
        // Both fields must match; a null on only one side makes the objects unequal.
        return Objects.equals(ifName, other.ifName)
                && Objects.equals(direction, other.direction);
    }
}
