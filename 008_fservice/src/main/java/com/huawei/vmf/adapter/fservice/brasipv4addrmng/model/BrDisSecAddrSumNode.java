/*
 * Model object of the BRAS IPv4 address-management feature whose only own field is a pool name.
 * Equality and hash add poolName to the superclass versions and nothing else.
 */
package com.huawei.vmf.adapter.fservice.brasipv4addrmng.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

/**
 * Section address summary of a dispatched address pool.
 */
public class BrDisSecAddrSumNode extends VmfMO {

    private static final long serialVersionUID = 1L;

    /**
     * Key string spelled exactly like the poolName field.
     */
    public static final String POOL_NAME = "poolName";

    private String poolName;

    public String getPoolName() {
        return poolName;
    }

    public void setPoolName(String poolName) {
        this.poolName = poolName;
    }

    @Override
    public FeatureName getFeatureName() {
        return FeatureName.BRASIPV4ADDRMNG;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        // The hash is 31 times the superclass hash plus the pool name's hash, or plus 0 when
        // poolName is null; for example a base hash of 2 with a null pool name gives 62.
        int result = super.hashCode();
        result = prime * result + ((poolName == null) ? 0 : poolName.hashCode());
        return result;
    }

    /**
     * Identity is the base key plus poolName.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The superclass check runs first, and only objects of exactly this class reach the
        // poolName comparison.
        if (!super.equals(obj)) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        BrDisSecAddrSumNode other = (BrDisSecAddrSumNode) obj;
        return Objects.equals(poolName, other.poolName);
    }
}
