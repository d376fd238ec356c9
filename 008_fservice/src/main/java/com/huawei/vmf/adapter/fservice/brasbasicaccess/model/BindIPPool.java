/*
 * Model object for an IP pool bound to a BRAS access domain, reported under the BRAS basic access
 * feature. Identity is the inherited key plus the domain and pool names. hashCode mixes in the
 * same two fields that equals compares, so objects that are equal hash equally.
 */
package com.huawei.vmf.adapter.fservice.brasbasicaccess.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

/**
 * IP pool bound to a BRAS access domain.
 */
public class BindIPPool extends VmfMO {

    private static final long serialVersionUID = 1L;

    /**
     * Attribute name constants whose text matches the field names.
     */
    public static final String DOMAIN_NAME = "domainName";

    public static final String POOL_NAME = "poolName";

    private String domainName;

    private String poolName;

    public String getDomainName() {
        return domainName;
    }

    public void setDomainName(String domainName) {
        this.domainName = domainName;
    }

    public String getPoolName() {
        return poolName;
    }

    public void setPoolName(String poolName) {
        this.poolName = poolName;
    }

    @Override
    public FeatureName getFeatureName() {
        return FeatureName.BRASBASICACCESS;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCode();
        // A null name contributes 0. The domain is mixed in before the pool, so the same names in
        // swapped fields hash differently.
        result = prime * result + ((domainName == null) ? 0 : domainName.hashCode());
        result = prime * result + ((poolName == null) ? 0 : poolName.hashCode());
        return result;
    }

    /**
     * Identity is the base key plus domainName, poolName.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The base key is compared first; a mismatch there ends the check before the names are
        // read.
        if (!super.equals(obj)) {
            return false;
        }
        // Exact class comparison: instances of a subclass are never equal.
        if (getClass() != obj.getClass()) {
            return false;
        }
        BindIPPool other = (BindIPPool) obj;
        // Objects.equals lets two null names match.
        return Objects.equals(domainName, other.domainName)
                && Objects.equals(poolName, other.poolName);
    }
}
