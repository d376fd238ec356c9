/*
 * Model object for an advanced IPv4 ACL rule, reported under the ACL feature. Its hashCode and
 * equals both extend the inherited identity with the same two name fields. Because of this,
 * objects that are equal hash equally, and two null names count as equal.
 */
package com.huawei.vmf.adapter.fservice.acl.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

/**
 * Advanced IPv4 ACL rule; identity is the base key plus ACL number or name and rule name, as for
 * AclRuleBas4.
 */
public class AclRuleAdv4 extends VmfMO {

    private static final long serialVersionUID = 1L;

    /**
     * Attribute name constants whose text matches the field names.
     */
    public static final String ACL_NUM_OR_NAME = "aclNumOrName";

    public static final String ACL_RULE_NAME = "aclRuleName";

    private String aclNumOrName;

    private String aclRuleName;

    public String getAclNumOrName() {
        return aclNumOrName;
    }

    public void setAclNumOrName(String aclNumOrName) {
        this.aclNumOrName = aclNumOrName;
    }

    public String getAclRuleName() {
        return aclRuleName;
    }

    public void setAclRuleName(String aclRuleName) {
        this.aclRuleName = aclRuleName;
    }

    @Override
    public FeatureName getFeatureName() {
        return FeatureName.ACL;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCode();
        // A null name contributes 0. Each step multiplies by 31 so the order of fields affects the
        // hash.
        result = prime * result + ((aclNumOrName == null) ? 0 : aclNumOrName.hashCode());
        result = prime * result + ((aclRuleName == null) ? 0 : aclRuleName.hashCode());
        return result;
    }

    /**
     * Identity is the base key plus aclNumOrName, aclRuleName.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The base key is compared first, so a mismatch there returns before the names are read.
        if (!super.equals(obj)) {
            return false;
        }
        // Exact class comparison: an instance of a subclass is never equal to this class.
        if (getClass() != obj.getClass()) {
            return false;
        }
        AclRuleAdv4 other = (AclRuleAdv4) obj;
        return Objects.equals(aclNumOrName, other.aclNumOrName)
                && Objects.equals(aclRuleName, other.aclRuleName);
    }
}
