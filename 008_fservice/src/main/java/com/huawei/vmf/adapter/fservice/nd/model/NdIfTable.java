/*
 * Holds one interface's ND table entry, an interface name and an integer flag, as a deployable
 * managed object for the ND feature. Equality and hashing combine the superclass's with ifName
 * only, so changing nsMcastFlag never affects identity.
 */
package com.huawei.vmf.adapter.fservice.nd.model;

import com.huawei.vmf.adapter.fservice.model.DeployableMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

public class NdIfTable extends DeployableMO
{
    private static final long serialVersionUID = 1L;

    public static final String IF_NAME = "ifName";

    public static final String NS_MCAST_FLAG = "nsMcastFlag";

    public void setIfName(String ifName)
    {
        this.ifName = ifName;
    }

    public String getIfName()
    {
        return ifName;
    }

    /**
     * The expected values for this Integer are listed in NS_MCAST_FLAG_ENUM. The setter does not
     * check the value, so null or any other number is stored as given.
     */
    public Integer getNsMcastFlag()
    {
        return nsMcastFlag;
    }

    public void setNsMcastFlag(Integer nsMcastFlag)
    {
        this.nsMcastFlag = nsMcastFlag;
    }

    private String ifName;

    private Integer nsMcastFlag;

    @Override
    public FeatureName getFeatureName()
    {
        return FeatureName.ND;
    }

    /**
     * Holds the two values for nsMcastFlag: FALSE is 0 and TRUE is 1.
     */
    public static final class NS_MCAST_FLAG_ENUM
    {
        private static final long serialVersionUID = 1L;

        public static final Integer FALSE = 0;

        public static final Integer TRUE = 1;
    }

    @Override
    public int hashCode()
    {
        final int prime = 31;
        int result = super.hashCode();
        // Same scheme as NdIfProxy: 31 times the superclass hash plus ifName's hash, with 0 for a
        // null name.
        result = prime * result + ((ifName == null) ? 0 : ifName.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj)
    {
        if (this == obj)
            return true;
        if (!super.equals(obj))
            return false;
        if (getClass() != obj.getClass())
            return false;
        NdIfTable other = (NdIfTable)obj;
        return Objects.equals(ifName, other.ifName);
    }

}
