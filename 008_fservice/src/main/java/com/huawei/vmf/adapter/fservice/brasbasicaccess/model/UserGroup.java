/*
 * Model object for a BRAS user group under the BRAS basic access feature. Identity is the
 * inherited key plus the group name, and hashCode and equals both use it. Two groups with the same
 * name on different base keys are therefore distinct.
 */
package com.huawei.vmf.adapter.fservice.brasbasicaccess.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

/**
 * BRAS user group.
 */
public class UserGroup extends VmfMO {

    private static final long serialVersionUID = 1L;

    /**
     * Attribute name constant whose text matches the field name.
     */
    public static final String USER_GROUP_NAME = "userGroupName";

    private String userGroupName;

    public String getUserGroupName() {
        return userGroupName;
    }

    public void setUserGroupName(String userGroupName) {
        this.userGroupName = userGroupName;
    }

    @Override
    public FeatureName getFeatureName() {
        return FeatureName.BRASBASICACCESS;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCode();
        // A null group name contributes 0 to the hash.
        result = prime * result + ((userGroupName == null) ? 0 : userGroupName.hashCode());
        return result;
    }

    /**
     * Identity is the base key plus userGroupName.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The base key is checked before the class and the name.
        if (!super.equals(obj)) {
            return false;
        }
        // Exact class comparison: an instance of a subclass is never equal to this class.
        if (getClass() != obj.getClass()) {
            return false;
        }
        UserGroup other = (UserGroup) obj;
        return Objects.equals(userGroupName, other.userGroupName);
    }
}
