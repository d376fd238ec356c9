/*
 * Profile record keyed by rbpName, carrying a backup ID and a list of RbpInterface bindings; only
 * rbpName joins the superclass identity, so the other two fields never affect equality or hashing.
 */
package com.huawei.vmf.adapter.fservice.rbs.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.List;
import java.util.Objects;

/**
 * Remote backup profile of a device, with the interfaces bound to it. Identity is the inherited
 * key plus rbpName.
 */
public class RbsProfile extends VmfMO
{
    private static final long serialVersionUID = 1L;

    public static final String RBP_NAME = "rbpName";

    /**
     * The text equals the field name rbpInterfaces.
     */
    public static final String RBP_INTERFACES = "rbpInterfaces";

    /**
     * 备份profile名
     */
    private String rbpName;

    /**
     * 备份ID
     */
    private Integer backupId;

    /**
     * 绑定此profile的接口
     */
    private List<RbpInterface> rbpInterfaces;

    public String getRbpName()
    {
        return rbpName;
    }

    public void setRbpName(String rbpName)
    {
        this.rbpName = rbpName;
    }

    public Integer getBackupId()
    {
        return backupId;
    }

    public void setBackupId(Integer backupId)
    {
        this.backupId = backupId;
    }

    public List<RbpInterface> getRbpInterfaces()
    {
        return rbpInterfaces;
    }

    /**
     * Keeps the given list reference as is, so later changes to that list show through this
     * object.
     */
    public void setRbpInterfaces(List<RbpInterface> rbpInterfaces)
    {
        this.rbpInterfaces = rbpInterfaces;
    }

    @Override
    public FeatureName getFeatureName()
    {
        return FeatureName.RBS;
    }

    @Override
    public int hashCode()
    {
        final int prime = 31;
        int result = super.hashCode();
        // Leaving out backupId and rbpInterfaces keeps the hash stable when the list is edited
        // while the profile sits in a hash set.
        result = prime * result + ((rbpName == null) ? 0 : rbpName.hashCode());
        return result;
    }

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
        RbsProfile other = (RbsProfile) obj;
        // Two profiles with the same rbpName but different backupId values or interface lists are
        // equal here.
        return Objects.equals(rbpName, other.rbpName);
    }
}
