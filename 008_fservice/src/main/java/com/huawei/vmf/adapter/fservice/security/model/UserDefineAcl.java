/*
 * A deployable ACL entry identified by filterid for the NETMONITOR feature. It owns a collection
 * of UserDefineAclOffset items. The collection starts null and is created lazily as an ArrayList
 * by the two add methods, while the setter replaces it outright. Equality and hashing use the
 * superclass state plus filterid only, so the offset list never affects identity.
 */
package com.huawei.vmf.adapter.fservice.security.model;

import com.huawei.vmf.adapter.fservice.model.DeployableMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Objects;

import org.springframework.util.CollectionUtils;

/**
 * acl通配表userDefineAcls
 */
public class UserDefineAcl extends DeployableMO
{
    private static final long serialVersionUID = 1L;

    public static final String FILTER_ID = "filterid";

    public static final String USER_DEFINED_ACL_OFFSETS = "userDefineAclOffsets";

    private Integer filterid;                   //acl rule的index

    /**
     * Stays null until set or added to, so callers of getUserDefineAclOffsets must allow for null.
     */
    private Collection<UserDefineAclOffset> userDefineAclOffsets;

    @Override
    public boolean equals(Object obj)
    {
        if (this == obj)
        {
            return true;
        }

        if (!super.equals(obj))
        {
            return false;
        }

        if (getClass() != obj.getClass())
        {
            return false;
        }

        UserDefineAcl other = (UserDefineAcl) obj;
        // Two ACLs with the same filterid but different offset lists count as equal.
        return Objects.equals(filterid, other.filterid);
    }

    @Override
    public FeatureName getFeatureName()
    {
        return FeatureName.NETMONITOR;
    }

    public Integer getFilterid()
    {
        return filterid;
    }

    public Collection<UserDefineAclOffset> getUserDefineAclOffsets()
    {
        return userDefineAclOffsets;
    }

    public void setFilterid(Integer filterid)
    {
        this.filterid = filterid;
    }

    public void setUserDefineAclOffsets(Collection<UserDefineAclOffset> userDefineAclOffsets)
    {
        // Keeps the caller's collection itself; later add calls append into it.
        this.userDefineAclOffsets = userDefineAclOffsets;
    }

    public void addUserDefineAclOffsets(Collection<UserDefineAclOffset> userDefineAclOffsets)
    {
        // Spring's isEmpty is true for both null and an empty collection. Either way the method
        // returns without creating a list, so the field can stay null.
        if (CollectionUtils.isEmpty(userDefineAclOffsets))
        {
            return;
        }
        if (null == this.userDefineAclOffsets)
        {
            this.userDefineAclOffsets = new ArrayList<UserDefineAclOffset>();
        }
        this.userDefineAclOffsets.addAll(userDefineAclOffsets);
    }

    public void addUserDefineAclOffset(UserDefineAclOffset userDefineAclOffset)
    {

        // Unlike the bulk add, this creates the list for any argument, and ArrayList accepts a
        // null element.
        if (null == this.userDefineAclOffsets)
        {
            this.userDefineAclOffsets = new ArrayList<UserDefineAclOffset>();
        }
        this.userDefineAclOffsets.add(userDefineAclOffset);
    }

    @Override
    public int hashCode()
    {
        final int prime = 31;
        int result = super.hashCode();
        // Only filterid is added to the superclass hash, the same field equals checks.
        result = prime * result + ((filterid == null) ? 0 : filterid.hashCode());
        return result;
    }

}
