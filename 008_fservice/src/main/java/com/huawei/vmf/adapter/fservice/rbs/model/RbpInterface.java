/*
 * Deployable record tying an interface name to a backup profile name; hashCode and equals combine
 * the two with the superclass identity in the same field order, so the hash stays consistent with
 * equality.
 */
package com.huawei.vmf.adapter.fservice.rbs.model;

import com.huawei.vmf.adapter.fservice.model.DeployableMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

/**
 * Binding of one interface to a remote backup profile. Identity is the inherited key plus rbpName
 * and ifName, so moving an interface to another profile is a delete and a create.
 */
public class RbpInterface extends DeployableMO
{
    private static final long serialVersionUID = 1L;

    /**
     * The constant texts equal the field names rbpName and ifName.
     */
    public static final String RBP_NAME = "rbpName";

    public static final String IF_NAME = "ifName";

    private String rbpName;

    private String ifName;

    public String getRbpName()
    {
        return rbpName;
    }

    public void setRbpName(String rbpName)
    {
        this.rbpName = rbpName;
    }

    public String getIfName()
    {
        return ifName;
    }

    public void setIfName(String ifName)
    {
        this.ifName = ifName;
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
        result = prime * result + ((rbpName == null) ? 0 : rbpName.hashCode());
        // Each null field adds 0; e.g. parent hash 1, rbpName hash 3 and ifName hash 4 give 31 *
        // (31 * 1 + 3) + 4 = 1058.
        result = prime * result + ((ifName == null) ? 0 : ifName.hashCode());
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
        // An exact class check makes any subclass unequal and guarantees the cast below.
        if (getClass() != obj.getClass())
        {
            return false;
        }
        RbpInterface other = (RbpInterface) obj;
        return Objects.equals(rbpName, other.rbpName) && Objects.equals(ifName, other.ifName);
    }
}
