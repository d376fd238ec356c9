/*
 * Holds a VLAN ID range, vlanIdBgn to vlanIdEnd, for the interface ifName, plus a flag whose codes
 * are in DOT1Q_ANY_FLAG_ENUM. Unlike the trunk classes, equality and hashing cover every field
 * along with the superclass state. Two entries on the same interface with different ranges or
 * flags are therefore distinct. getFeatureName reports FeatureName.ETHERNET.
 */
package com.huawei.vmf.adapter.fservice.ifm.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

public class UserVlanDot1q
    extends VmfMO
{
    private static final long serialVersionUID = 1L;
    
    public static final String IF_NAME = "ifName";
    
    public static final String DOT1Q_ANY_FLAG = "dot1qAnyFlag";

    public static final String VLAN_ID_BGN = "vlanIdBgn";

    public static final String VLAN_ID_END = "vlanIdEnd";
    
    private String ifName;

    private Integer dot1qAnyFlag;

    /**
     * No check ties vlanIdBgn to vlanIdEnd: the setters accept any values, including null or a
     * begin above the end.
     */
    private Integer vlanIdBgn;

    private Integer vlanIdEnd;

    /**
     * ENABLE is 0 and DISABLE is 1, so a raw dot1qAnyFlag of 0 means enabled, the reverse of the
     * common false-is-0 convention.
     */
    public static final class DOT1Q_ANY_FLAG_ENUM
    {
        private static final long serialVersionUID = 1L;
        
        public static final Integer ENABLE = Integer.valueOf(0);

        public static final Integer DISABLE = Integer.valueOf(1);
    }

    public UserVlanDot1q()
    {
        
    }
    
    public String getIfName()
    {
        return ifName;
    }

    public void setIfName(String ifName)
    {
        this.ifName = ifName;
    }
    
    public Integer getDot1qAnyFlag()
    {
        return dot1qAnyFlag;
    }

    public void setDot1qAnyFlag(Integer dot1qAnyFlag)
    {
        this.dot1qAnyFlag = dot1qAnyFlag;
    }

    public Integer getVlanIdBgn()
    {
        return vlanIdBgn;
    }

    public void setVlanIdBgn(Integer vlanIdBgn)
    {
        this.vlanIdBgn = vlanIdBgn;
    }

    public Integer getVlanIdEnd()
    {
        return vlanIdEnd;
    }

    public void setVlanIdEnd(Integer vlanIdEnd)
    {
        this.vlanIdEnd = vlanIdEnd;
    }

    /**
     * Compares all four fields with Objects.equals after the superclass and class checks. For
     * example, two entries on the same ifName with ranges 10–20 and 10–21 are unequal.
     */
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
        UserVlanDot1q other = (UserVlanDot1q) obj;
        return Objects.equals(ifName, other.ifName)
            && Objects.equals(dot1qAnyFlag, other.dot1qAnyFlag)
            && Objects.equals(vlanIdBgn, other.vlanIdBgn)
            && Objects.equals(vlanIdEnd, other.vlanIdEnd);
    }

    @Override
    public FeatureName getFeatureName()
    {
        return FeatureName.ETHERNET;
    }

    /**
     * Folds the four fields in the same order as equals. The hash depends on mutable fields, so
     * changing any of them while the object sits in a hash set or map key makes later lookups miss
     * it.
     */
    @Override
    public int hashCode()
    {
        final int prime = 31;
        int result = super.hashCode();
        result = prime * result + ((ifName == null) ? 0 : ifName.hashCode());
        result = prime * result + ((dot1qAnyFlag == null) ? 0 : dot1qAnyFlag.hashCode());
        result = prime * result + ((vlanIdBgn == null) ? 0 : vlanIdBgn.hashCode());
        result = prime * result + ((vlanIdEnd == null) ? 0 : vlanIdEnd.hashCode());
        return result;
    }
}
