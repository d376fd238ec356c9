package com.huawei.vmf.adapter.fservice.vcluster.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

/**
 * <p>
 * Description: 虚拟化集群远端AP接口: the interface of a remote AP reached through a member
 * interface of a virtual bridge, keyed by the member interface and the AP interface name.
 * </p>
 */
public class RemoteApIf extends VmfMO
{
    private static final long serialVersionUID = 1L;

    /**
     * Member interface of the bridge the AP is reached through.
     */
    private String ifName;

    private String apIfName;

    /**
     * Address of the remote AP.
     */
    private String apIpAddr;

    @Override
    public FeatureName getFeatureName()
    {
        return FeatureName.VCLUSTER;
    }

    public String getIfName()
    {
        return ifName;
    }

    public void setIfName(String ifName)
    {
        this.ifName = ifName;
    }

    public String getApIfName()
    {
        return apIfName;
    }

    public void setApIfName(String apIfName)
    {
        this.apIfName = apIfName;
    }

    public String getApIpAddr()
    {
        return apIpAddr;
    }

    public void setApIpAddr(String apIpAddr)
    {
        this.apIpAddr = apIpAddr;
    }

    @Override
    public boolean equals(Object obj)
    {
        if (this == obj)
        {
            return true;
        }
        if (!super.equals(obj) || getClass() != obj.getClass())
        {
            return false;
        }
        RemoteApIf other = (RemoteApIf) obj;
        return Objects.equals(ifName, other.ifName) && Objects.equals(apIfName, other.apIfName);
    }

    @Override
    public int hashCode()
    {
        return 31 * super.hashCode() + Objects.hash(ifName, apIfName);
    }

    @Override
    public String toString()
    {
        return "RemoteApIf [devID=" + getDevID() + ", ifName=" + ifName + ", apIfName=" + apIfName + ", apIpAddr="
            + apIpAddr + "]";
    }
}
