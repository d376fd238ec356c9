/*
 * Describes one member interface joined to a bundle interface, as a DeployableMO filed under the
 * IFM bundle feature. equals pairs the bundle's ifName with memberIfName on top of the base
 * comparison, and hashCode mixes the same two fields, so equal members hash alike.
 */
package com.huawei.vmf.adapter.fservice.ifm.model;

import com.huawei.vmf.adapter.fservice.model.DeployableMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

/**
 * Member interface of a bundle interface.
 */
public class BundleMember extends DeployableMO {

    private static final long serialVersionUID = 1L;

    /**
     * IF_NAME and MEMBER_IF_NAME spell the names of the two key fields.
     */
    public static final String IF_NAME = "ifName";

    public static final String MEMBER_IF_NAME = "memberIfName";

    private String ifName;

    private String memberIfName;

    public String getIfName() {
        return ifName;
    }

    public void setIfName(String ifName) {
        this.ifName = ifName;
    }

    public String getMemberIfName() {
        return memberIfName;
    }

    public void setMemberIfName(String memberIfName) {
        this.memberIfName = memberIfName;
    }

    @Override
    public FeatureName getFeatureName() {
        return FeatureName.IFMBUNDLE;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCode();
        result = prime * result + ((ifName == null) ? 0 : ifName.hashCode());
        result = prime * result + ((memberIfName == null) ? 0 : memberIfName.hashCode());
        return result;
    }

    /**
     * Identity is the base key plus ifName, memberIfName.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!super.equals(obj)) {
            return false;
        }
        // The exact class check keeps a subclass instance from comparing equal to a BundleMember,
        // and it comes before the cast below, so that cast only runs on a BundleMember.
        if (getClass() != obj.getClass()) {
            return false;
        }
        BundleMember other = (BundleMember) obj;
        return Objects.equals(ifName, other.ifName)
                && Objects.equals(memberIfName, other.memberIfName);
    }
}
