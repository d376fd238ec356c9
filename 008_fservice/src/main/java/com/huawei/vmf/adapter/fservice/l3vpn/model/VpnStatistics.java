/*
 * Holds one device's L3VPN statistics as two nullable Long counts, tagged with the L3VPN feature.
 * Equality is the VmfMO base check plus the device ID. The counts only appear in toString, after
 * the inherited device and vrID values.
 */
package com.huawei.vmf.adapter.fservice.l3vpn.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

/**
 * L3VPN Statistics设备层MO
 *
 */
public class VpnStatistics extends VmfMO
{
    /**
     * Fixed serialization version; changing it makes instances serialized with the old value fail
     * to deserialize.
     */
    private static final long serialVersionUID = 1197247777060820837L;

    /**
     * These string constants match the field names vpnNum and staticVpnPeerNum.
     */
    public static final String VPN_NUM = "vpnNum";

    public static final String STATIC_VPN_PEER_NUM = "staticVpnPeerNum";

    /**
     * 字段: VpnNum <br>
     * 含义: VPN数量 <br>
     */
    private Long vpnNum;

    /**
     * 字段: StaticVpnPeerNum <br>
     * 含义: 静态VPN对端数量 <br>
     */
    private Long staticVpnPeerNum;

    public Long getVpnNum()
    {
        return vpnNum;
    }

    public void setVpnNum(Long vpnNum)
    {
        this.vpnNum = vpnNum;
    }

    public Long getStaticVpnPeerNum()
    {
        return staticVpnPeerNum;
    }

    public void setStaticVpnPeerNum(Long staticVpnPeerNum)
    {
        this.staticVpnPeerNum = staticVpnPeerNum;
    }

    /**
     * 获取特征名称
     */
    @Override
    public FeatureName getFeatureName()
    {
        return FeatureName.L3VPN;
    }

    /**
     * hashCode
     */
    @Override
    public int hashCode()
    {
        final int prime = 31;
        int result = super.hashCode();
        // The hash comes from the base hash alone, scaled by 31. This stays consistent with
        // equals, whose only extra check is the device ID. Two records that differ only in their
        // counts compare equal and hash the same.
        result = prime * result;
        return result;
    }

    /**
     * equals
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
        // The exact-class check means a subclass instance never equals a VpnStatistics, even when
        // base values and device ID match.
        if (getClass() != obj.getClass())
        {
            return false;
        }
        VpnStatistics other = (VpnStatistics)obj;
        // Beyond the base check, only the device ID is compared. Objects.equals treats two null
        // IDs as equal.
        return Objects.equals(this.getDevID(), other.getDevID());
    }

    /**
     * toString
     */
    @Override
    public String toString()
    {
        StringBuilder builder = new StringBuilder();
        builder.append(this.getClass().getSimpleName());
        builder.append(" [devID=");
        builder.append(this.getDevID());
        builder.append(", vrID=");
        builder.append(this.getVrID());
        builder.append(", vpnNum=");
        builder.append(vpnNum);
        builder.append(", staticVpnPeerNum=");
        builder.append(staticVpnPeerNum);
        builder.append("]");
        return builder.toString();
    }
}
