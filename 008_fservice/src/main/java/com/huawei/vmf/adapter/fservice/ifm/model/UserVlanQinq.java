/*
 * Holds two VLAN ID ranges for the interface ifName: peVlanIdBgn to peVlanIdEnd and ceVlanIdBgn to
 * ceVlanIdEnd. All five fields plus the superclass state define both equality and the hash, so
 * changing any bound produces a different identity. Each bound has its own setter, with no check
 * between begin and end. It reports FeatureName.ETHERNET, like UserVlanDot1q, and has neither a
 * flag field nor a code table.
 */
package com.huawei.vmf.adapter.fservice.ifm.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

public class UserVlanQinq
    extends VmfMO
{
    private static final long serialVersionUID = 1L;

    public static final String IF_NAME = "ifName";

    public static final String PE_VLAN_ID_BGN = "peVlanIdBgn";

    public static final String PE_VLAN_ID_END = "peVlanIdEnd";

    public static final String CE_VLAN_ID_BGN = "ceVlanIdBgn";

    public static final String CE_VLAN_ID_END = "ceVlanIdEnd";

    private String ifName;

    private Integer peVlanIdBgn;

    private Integer peVlanIdEnd;

    private Integer ceVlanIdBgn;

    private Integer ceVlanIdEnd;

    public String getIfName()
    {
        return ifName;
    }

    public void setIfName(String ifName)
    {
        this.ifName = ifName;
    }

    public Integer getPeVlanIdBgn()
    {
        return peVlanIdBgn;
    }

    public void setPeVlanIdBgn(Integer peVlanIdBgn)
    {
        this.peVlanIdBgn = peVlanIdBgn;
    }

    public Integer getPeVlanIdEnd()
    {
        return peVlanIdEnd;
    }

    public void setPeVlanIdEnd(Integer peVlanIdEnd)
    {
        this.peVlanIdEnd = peVlanIdEnd;
    }

    public Integer getCeVlanIdBgn()
    {
        return ceVlanIdBgn;
    }

    public void setCeVlanIdBgn(Integer ceVlanIdBgn)
    {
        this.ceVlanIdBgn = ceVlanIdBgn;
    }

    public Integer getCeVlanIdEnd()
    {
        return ceVlanIdEnd;
    }

    public void setCeVlanIdEnd(Integer ceVlanIdEnd)
    {
        this.ceVlanIdEnd = ceVlanIdEnd;
    }

    /**
     * Requires superclass equality and the same runtime class, then matches the interface name and
     * all four bounds with Objects.equals, where null equals null.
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
        UserVlanQinq other = (UserVlanQinq) obj;
        return Objects.equals(ifName, other.ifName) && Objects.equals(peVlanIdBgn, other.peVlanIdBgn)
            && Objects.equals(peVlanIdEnd, other.peVlanIdEnd) && Objects.equals(ceVlanIdBgn, other.ceVlanIdBgn)
            && Objects.equals(ceVlanIdEnd, other.ceVlanIdEnd);
    }

    @Override
    public FeatureName getFeatureName()
    {
        return FeatureName.ETHERNET;
    }

    /**
     * Chains the five fields in the same order as equals. With a superclass hash of 7 and every
     * field null, each step only multiplies by 31, giving 7 * 31^5 = 200404057. Mutating a bound
     * after inserting the object into a hash-based collection hides it from lookups.
     */
    @Override
    public int hashCode()
    {
        final int prime = 31;
        int result = super.hashCode();
        result = prime * result + ((ifName == null) ? 0 : ifName.hashCode());
        result = prime * result + ((peVlanIdBgn == null) ? 0 : peVlanIdBgn.hashCode());
        result = prime * result + ((peVlanIdEnd == null) ? 0 : peVlanIdEnd.hashCode());
        result = prime * result + ((ceVlanIdBgn == null) ? 0 : ceVlanIdBgn.hashCode());
        result = prime * result + ((ceVlanIdEnd == null) ? 0 : ceVlanIdEnd.hashCode());
        return result;
    }
}
