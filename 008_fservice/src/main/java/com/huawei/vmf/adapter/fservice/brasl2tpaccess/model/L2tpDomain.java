/*
 * Models one domain's L2TP settings: its name and a collection of SetL2tpGroup entries that link
 * it to L2TP groups. The links are either replaced with setSetL2tpGroups or appended with
 * addSetL2tpGroups, which creates an ArrayList on the first non-empty add. Equality and hash code
 * add only the domain name to the base class result, so the group links do not change identity.
 */
package com.huawei.vmf.adapter.fservice.brasl2tpaccess.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Objects;

import org.springframework.util.CollectionUtils;

public class L2tpDomain extends VmfMO {

    private static final long serialVersionUID = 1L;

    public static final String DOMAIN_NAME = "domainName";

    public static final String SET_L2TP_GROUPS = "setL2tpGroups";

    private String domainName;

    /**
     * Null until it is set or until a non-empty add, so readers must handle null.
     */
    private Collection<SetL2tpGroup> setL2tpGroups;

    public String getDomainName() {
        return domainName;
    }

    public void setDomainName(String domainName) {
        this.domainName = domainName;
    }

    public Collection<SetL2tpGroup> getSetL2tpGroups() {
        return setL2tpGroups;
    }

    /**
     * Stores the caller's reference, so later adds append into that same collection.
     */
    public void setSetL2tpGroups(Collection<SetL2tpGroup> setL2tpGroups) {
        this.setL2tpGroups = setL2tpGroups;
    }

    /**
     * A null or empty argument returns early without creating the list; duplicates are appended as
     * is.
     */
    public void addSetL2tpGroups(Collection<SetL2tpGroup> setL2tpGroups) {
        if (CollectionUtils.isEmpty(setL2tpGroups)) {
            return;
        }

        if (null == this.setL2tpGroups) {
            this.setL2tpGroups = new ArrayList<>();
        }

        this.setL2tpGroups.addAll(setL2tpGroups);
    }

    @Override
    public FeatureName getFeatureName() {
        return FeatureName.BRASL2TPACCESS;
    }

    /**
     * With base b and name hash n the result is 31*b + n; a null name gives 31*b.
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
        if (getClass() != obj.getClass()) {
            return false;
        }
        L2tpDomain other = (L2tpDomain) obj;
        return Objects.equals(domainName, other.domainName);
    }
}
