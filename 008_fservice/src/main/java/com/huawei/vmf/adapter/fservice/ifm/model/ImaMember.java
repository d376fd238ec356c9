/*
 * Holds one IMA membership pairing, an interface name and a member interface name, on top of the
 * shared VmfMO state, and reports the IFMIMA feature so callers can route it. Equality and hashing
 * extend the superclass versions with both names.
 */
package com.huawei.vmf.adapter.fservice.ifm.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import org.springframework.util.ObjectUtils;

/**
 * 
 * 类名: ImaMember<br/>
 * 类的含义: IMA MEMBER<br/>
 *
 */
public class ImaMember extends VmfMO {
    private static final long serialVersionUID = 1L;

    /**
     * Property-name keys that match the two fields below.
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
        return FeatureName.IFMIMA;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        // Starts from the superclass hash, so objects that are equal (which also requires
        // super.equals) hash alike; a null name contributes 0.
        int result = super.hashCode();
        result = prime * result + ((ifName == null) ? 0 : ifName.hashCode());
        result = prime * result + ((memberIfName == null) ? 0 : memberIfName.hashCode());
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
        ImaMember other = (ImaMember) obj;
        // Both names compare null-safely, so two members whose ifName is null are equal on that
        // field.
        return ObjectUtils.nullSafeEquals(ifName, other.ifName)
                && ObjectUtils.nullSafeEquals(memberIfName, other.memberIfName);
    }
}
