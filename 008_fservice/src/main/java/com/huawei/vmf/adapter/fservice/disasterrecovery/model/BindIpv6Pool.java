/*
 * Disaster-recovery object linking a group name to an IPv6 pool name, with the same field layout
 * as BindIpPool. It is a separate class, so the two kinds of binding never compare equal.
 */
package com.huawei.vmf.adapter.fservice.disasterrecovery.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

/**
 * IPv6 pool bound to a disaster-recovery group.
 */
public class BindIpv6Pool extends VmfMO {

    private static final long serialVersionUID = 1L;

    /**
     * Key strings spelled exactly like the groupName and poolName fields they name.
     */
    public static final String GROUP_NAME = "groupName";

    public static final String POOL_NAME = "poolName";

    private String groupName;

    private String poolName;

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getPoolName() {
        return poolName;
    }

    public void setPoolName(String poolName) {
        this.poolName = poolName;
    }

    @Override
    public FeatureName getFeatureName() {
        return FeatureName.DISASTERRECOVERY;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        // The superclass hash seeds the result, then groupName and poolName are folded in with
        // multiplier 31, null counting as 0; for example a base hash of 5 with both null gives
        // 155, then 4805.
        int result = super.hashCode();
        result = prime * result + ((groupName == null) ? 0 : groupName.hashCode());
        result = prime * result + ((poolName == null) ? 0 : poolName.hashCode());
        return result;
    }

    /**
     * Identity is the base key plus groupName, poolName.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The base comparison runs first, and the exact-class check below rejects a BindIpPool
        // even when the names match.
        if (!super.equals(obj)) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        BindIpv6Pool other = (BindIpv6Pool) obj;
        return Objects.equals(groupName, other.groupName)
                && Objects.equals(poolName, other.poolName);
    }
}
