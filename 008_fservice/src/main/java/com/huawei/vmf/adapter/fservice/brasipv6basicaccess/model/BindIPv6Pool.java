/*
 * Models one binding of an IPv6 pool name to a domain, the element type of BasicIpv6AccessDomain's
 * pool collection. Identity is the pair of domain name and pool name, added to the base class
 * equality, so the same pool bound to two domains gives two distinct bindings.
 */
package com.huawei.vmf.adapter.fservice.brasipv6basicaccess.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

public class BindIPv6Pool extends VmfMO {

    private static final long serialVersionUID = 1L;

    public static final String DOMAIN_NAME = "domainName";

    public static final String SET_IPV6_POOL_NAME = "setIPv6PoolName";

    private String domainName;

    private String setIPv6PoolName;

    public String getDomainName() {
        return domainName;
    }

    public void setDomainName(String domainName) {
        this.domainName = domainName;
    }

    public String getSetIPv6PoolName() {
        return setIPv6PoolName;
    }

    public void setSetIPv6PoolName(String setIPv6PoolName) {
        this.setIPv6PoolName = setIPv6PoolName;
    }

    @Override
    public FeatureName getFeatureName() {
        return FeatureName.BRASIPV6BASICACCESS;
    }

    /**
     * Hashes both key fields in the same order that equals compares them: with base b, domain hash
     * d and pool hash p the result is 31*(31*b + d) + p, and a null field contributes 0.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCode();
        result = prime * result + ((domainName == null) ? 0 : domainName.hashCode());
        result = prime * result + ((setIPv6PoolName == null) ? 0 : setIPv6PoolName.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!super.equals(obj)) {
            return false;
        }
        // Exact class match keeps equals symmetric with any subclass.
        if (getClass() != obj.getClass()) {
            return false;
        }
        BindIPv6Pool other = (BindIPv6Pool) obj;
        return Objects.equals(domainName, other.domainName) && Objects.equals(setIPv6PoolName, other.setIPv6PoolName);
    }

}
