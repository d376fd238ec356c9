/*
 * Holds an interface name and a loopback timeout as a mutable VmfMO bean, reporting
 * FeatureName.EFM. Equality and hashing add only ifName to what VmfMO compares, so two instances
 * for the same interface are equal whatever their timeouts.
 */
package com.huawei.vmf.adapter.fservice.ethoam.model.act;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

public class EfmLoopbackStart extends VmfMO
{
    private static final long serialVersionUID = 1L;
    
    public static final String IF_NAME = "ifName";
    
    public static final String LOOPBACK_TIMEOUT = "loopbackTimeout";
    
    private String ifName;
    
    /**
     * Boxed Integer, null until set, with no range check.
     */
    private Integer loopbackTimeout;
    
    /**
     * VmfMO's equals must hold and the runtime classes must match exactly. Then ifName decides
     * under Objects.equals, and loopbackTimeout is ignored.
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
        EfmLoopbackStart other = (EfmLoopbackStart) obj;
        return Objects.equals(ifName, other.ifName);
    }

    @Override
    public FeatureName getFeatureName()
    {
        return FeatureName.EFM;
    }
    
    public String getIfName()
    {
        return ifName;
    }
    
    public Integer getLoopbackTimeout()
    {
        return loopbackTimeout;
    }
    
    /**
     * Mixes ifName into VmfMO's hash. If super.hashCode() were 4 and ifName null, the result is 31
     * * 4 + 0 = 124.
     */
    @Override
    public int hashCode()
    {
        final int prime = 31;
        int result = super.hashCode();
        result = prime * result + ((ifName == null) ? 0 : ifName.hashCode());
        return result;
    }

    public void setIfName(String ifName)
    {
        this.ifName = ifName;
    }
    
    public void setLoopbackTimeout(Integer loopbackTimeout)
    {
        this.loopbackTimeout = loopbackTimeout;
    }
}
