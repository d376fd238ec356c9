/*
 * Holds one record tagged FeatureName.L2MC, keyed by address family, VSI name and interface name,
 * with a Long limitMaxEntry carried alongside the key. Identity in equals and hashCode is the
 * VmfMO part plus the three key fields, so two records that differ only in limitMaxEntry compare
 * equal and hash alike.
 */
package com.huawei.vmf.adapter.fservice.vpls.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

public class L2McVsiIfLimitCfg extends VmfMO
{
    private static final long serialVersionUID = 1L;
    
    public static final String ADDR_FAMILY = "addrFamily";

    public static final String VSI_NAME = "vsiName";

    public static final String IF_NAME = "ifName";

    public static final String LIMIT_MAX_ENTRY = "limitMaxEntry";

    private Integer addrFamily;

    private String vsiName;

    private String ifName;

    private Long limitMaxEntry;

    public void setAddrFamily(Integer addrFamily)
    {
        this.addrFamily = addrFamily;
    }

    public Integer getAddrFamily()
    {
        return addrFamily;
    }

    public void setVsiName(String vsiName)
    {
        this.vsiName = vsiName;
    }

    public String getVsiName()
    {
        return vsiName;
    }

    public void setIfName(String ifName)
    {
        this.ifName = ifName;
    }

    public String getIfName()
    {
        return ifName;
    }

    /**
     * limitMaxEntry is not part of equals or hashCode, so it can change while the object is a
     * HashSet element or HashMap key without disturbing lookup.
     */
    public void setLimitMaxEntry(Long limitMaxEntry)
    {
        this.limitMaxEntry = limitMaxEntry;
    }

    public Long getLimitMaxEntry()
    {
        return limitMaxEntry;
    }

    @Override
    public FeatureName getFeatureName()
    {
        return FeatureName.L2MC;
    }
    

    /**
     * IPV4UNICAST, 1, is the only code listed; setAddrFamily does not check against it, so any
     * Integer, null included, is stored as given.
     */
    public static final class ADDR_FAMILY_ENUM
    {
        private static final long serialVersionUID = 1L;
        public static final Integer IPV4UNICAST = 1;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean equals(Object obj)
    {
        if (this == obj)
            return true;
        // The superclass comparison runs first and the exact-class test after it, so a subclass
        // instance never equals a plain L2McVsiIfLimitCfg even when every key field matches.
        if (!super.equals(obj))
            return false;
        if (getClass() != obj.getClass())
            return false;
        L2McVsiIfLimitCfg other = (L2McVsiIfLimitCfg) obj;
        return Objects.equals(addrFamily, other.addrFamily)
                && Objects.equals(vsiName, other.vsiName)
                && Objects.equals(ifName, other.ifName);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int hashCode()
    {
        final int prime = 31;
        // Folds in the superclass hash, then the three key fields in a fixed order, with null
        // counting as 0. With h = super.hashCode(), addrFamily 1 and both names null, the result
        // is 29791*h + 961; int overflow wraps silently.
        int result = super.hashCode();
        result = prime * result + ((addrFamily == null) ? 0 : addrFamily.hashCode());
        result = prime * result + ((vsiName == null) ? 0 : vsiName.hashCode());
        result = prime * result + ((ifName == null) ? 0 : ifName.hashCode());
        return result;
    }
    
}
