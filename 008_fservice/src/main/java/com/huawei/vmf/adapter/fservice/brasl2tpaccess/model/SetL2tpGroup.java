/*
 * Models the link between a domain and an L2TP group, both held by name; it is the element type of
 * L2tpDomain's setL2tpGroups collection. Identity is the domain name plus the group name, added to
 * the base class result. One domain can therefore hold links to several groups, and one group can
 * be linked from several domains, each as a distinct entry.
 */
package com.huawei.vmf.adapter.fservice.brasl2tpaccess.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

public class SetL2tpGroup extends VmfMO {

    private static final long serialVersionUID = 1L;

    public static final String DOMAIN_NAME = "domainName";

    public static final String L2TP_GROUP_NAME = "l2tpGroupName";

    private String domainName;

    private String l2tpGroupName;

    public String getDomainName() {
        return domainName;
    }

    public void setDomainName(String domainName) {
        this.domainName = domainName;
    }

    public String getL2tpGroupName() {
        return l2tpGroupName;
    }

    public void setL2tpGroupName(String l2tpGroupName) {
        this.l2tpGroupName = l2tpGroupName;
    }

    @Override
    public FeatureName getFeatureName() {
        return FeatureName.BRASL2TPACCESS;
    }

    /**
     * With base b, domain hash d and group hash g the result is 31*(31*b + d) + g; a null field
     * contributes 0.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCode();
        result = prime * result + ((domainName == null) ? 0 : domainName.hashCode());
        result = prime * result + ((l2tpGroupName == null) ? 0 : l2tpGroupName.hashCode());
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
        // Exact class match, so a subclass instance never equals a SetL2tpGroup.
        if (getClass() != obj.getClass()) {
            return false;
        }
        SetL2tpGroup other = (SetL2tpGroup) obj;
        return Objects.equals(domainName, other.domainName) && Objects.equals(l2tpGroupName, other.l2tpGroupName);
    }
}
