/*
 * Models one domain's IPv6 basic access settings: a domain name, two integer mode codes (ND/RA
 * assignment and PPPoX user assignment) and a collection of BindIPv6Pool bindings. The string
 * constants hold the property names of these fields. The nested classes hold the integer codes
 * that the two mode fields take. Pool bindings are either replaced whole with setBindIPv6Pools or
 * appended with addBindIPv6Pools. Equality and hash code add only the domain name to the base
 * class result, so the modes and pool contents never affect identity.
 */
package com.huawei.vmf.adapter.fservice.brasipv6basicaccess.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Objects;

import org.springframework.util.CollectionUtils;

public class BasicIpv6AccessDomain extends VmfMO {

    private static final long serialVersionUID = 1L;

    public static final String DOMAIN_NAME = "domainName";

    public static final String BIND_IPV6POOLS = "bindIPv6Pools";

    public static final String SET_NDRA_ASSIGN_MODE = "setNDRAAssignMode";

    public static final String SET_PPPOX_USER_ASSIGNED_MODE = "setPPPoXUserAssignedMode";

    private String domainName;

    /**
     * Stays null until it is set, or until addBindIPv6Pools receives a non-empty collection, so
     * readers of getBindIPv6Pools must handle null.
     */
    private Collection<BindIPv6Pool> bindIPv6Pools;

    private Integer setNDRAAssignMode;

    private Integer setPPPoXUserAssignedMode;

    public String getDomainName() {
        return domainName;
    }

    public void setDomainName(String domainName) {
        this.domainName = domainName;
    }

    public Integer getSetNDRAAssignMode() {
        return setNDRAAssignMode;
    }

    public void setSetNDRAAssignMode(Integer setNDRAAssignMode) {
        this.setNDRAAssignMode = setNDRAAssignMode;
    }

    public Integer getSetPPPoXUserAssignedMode() {
        return setPPPoXUserAssignedMode;
    }

    public void setSetPPPoXUserAssignedMode(Integer setPPPoXUserAssignedMode) {
        this.setPPPoXUserAssignedMode = setPPPoXUserAssignedMode;
    }

    public Collection<BindIPv6Pool> getBindIPv6Pools() {
        return bindIPv6Pools;
    }

    /**
     * Keeps the caller's collection reference, so later addBindIPv6Pools calls append into that
     * same object; an unmodifiable collection would throw UnsupportedOperationException there.
     */
    public void setBindIPv6Pools(Collection<BindIPv6Pool> bindIPv6Pools) {
        this.bindIPv6Pools = bindIPv6Pools;
    }

    /**
     * A null or empty argument is ignored, and a null field then stays null; nothing filters
     * duplicates, so adding the same binding twice to the created ArrayList stores it twice.
     */
    public void addBindIPv6Pools(Collection<BindIPv6Pool> bindIPv6Pools) {
        if (CollectionUtils.isEmpty(bindIPv6Pools)) {
            return;
        }

        if (null == this.bindIPv6Pools) {
            this.bindIPv6Pools = new ArrayList<>();
        }

        this.bindIPv6Pools.addAll(bindIPv6Pools);
    }

    @Override
    public FeatureName getFeatureName() {
        return FeatureName.BRASIPV6BASICACCESS;
    }

    /**
     * Uses the same field as equals, which keeps equal objects hashing alike; with base result b
     * and a null name the result is 31*b.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCode();
        result = prime * result + ((domainName == null) ? 0 : domainName.hashCode());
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
        // Exact class match, so an instance of a subclass never equals a BasicIpv6AccessDomain
        // even with the same name.
        if (getClass() != obj.getClass()) {
            return false;
        }
        BasicIpv6AccessDomain other = (BasicIpv6AccessDomain) obj;
        return Objects.equals(domainName, other.domainName);
    }

    /**
     * Codes for setNDRAAssignMode: 0 is DHCPV6 and 1 is NDRA; nothing in this class rejects other
     * values.
     */
    public static final class SET_NDRAASSIGN_MODE_ENUM {
        public static final Integer DHCPV6 = 0;
        public static final Integer NDRA = 1;
    }

    /**
     * Codes for setPPPoXUserAssignedMode, from 0 to 2; the setter does not check against them.
     */
    public static final class SET_PPPO_XUSER_ASSIGNED_MODE_ENUM {
        public static final Integer DHCPV6_WITHOUT_INTERFACE_ID = 0;
        public static final Integer DHCPV6_WITH_INTERFACE_ID = 1;
        public static final Integer NDRAWITHOUT_INTERFACE_ID = 2;
    }
}
