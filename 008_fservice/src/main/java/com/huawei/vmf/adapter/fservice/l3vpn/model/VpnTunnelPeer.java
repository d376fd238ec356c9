/*
 * Records a peer address bound to a VPN instance and address family for the L3VPN feature. equals
 * and hashCode both build on the VmfMO base and cover afType, peerAddr and vrfName, checked and
 * mixed in the same order. Unlike the other models here, toString prints only these three fields
 * and none of the inherited device values.
 */
package com.huawei.vmf.adapter.fservice.l3vpn.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

/**
 * vrf关联参数 设备层MO
 *
 */
public class VpnTunnelPeer extends VmfMO
{

    /**
     * These string constants match the field names afType, peerAddr and vrfName.
     */
    public static final String AF_TYPE = "afType";

    public static final String PEER_ADDR = "peerAddr";

    public static final String VRF_NAME = "vrfName";

    /**
     * 字段: 地址族类型 <br>
     */
    private Integer afType;

    /**
     * 字段: Peer地址 <br>
     */
    private String peerAddr;

    /**
     * 字段: Vrf名称 <br>
     */
    private String vrfName;

    public Integer getAfType()
    {
        return afType;
    }

    public void setAfType(Integer afType)
    {
        this.afType = afType;
    }

    public String getPeerAddr()
    {
        return peerAddr;
    }

    public void setPeerAddr(String peerAddr)
    {
        this.peerAddr = peerAddr;
    }

    public String getVrfName()
    {
        return vrfName;
    }

    public void setVrfName(String vrfName)
    {
        this.vrfName = vrfName;
    }

    /*
     * (non-Javadoc)
     *
     * @see java.lang.Object#hashCode()
     */
    @Override
    public int hashCode()
    {
        final int prime = 31;
        int result = super.hashCode();
        // For example, with afType 1 and the other two fields null, the result is 29791 times the
        // base hash plus 961. That is 31 times (31 times (31 times base plus 1)), with 0 added for
        // each null field.
        result = prime * result + ((afType == null) ? 0 : afType.hashCode());
        result = prime * result + ((peerAddr == null) ? 0 : peerAddr.hashCode());
        result = prime * result + ((vrfName == null) ? 0 : vrfName.hashCode());
        return result;
    }

    /*
     * (non-Javadoc)
     *
     * @see java.lang.Object#equals(java.lang.Object)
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
        VpnTunnelPeer other = (VpnTunnelPeer)obj;
        // Each field is compared null-safely by hand: a null field matches only a null in the
        // other object, otherwise equals decides. The first mismatch returns false at once, so
        // later fields are not examined.
        if (afType == null)
        {
            if (other.afType != null)
            {
                return false;
            }
        }
        else if (!afType.equals(other.afType))
        {
            return false;
        }
        if (peerAddr == null)
        {
            if (other.peerAddr != null)
            {
                return false;
            }
        }
        else if (!peerAddr.equals(other.peerAddr))
        {
            return false;
        }
        if (vrfName == null)
        {
            if (other.vrfName != null)
            {
                return false;
            }
        }
        else if (!vrfName.equals(other.vrfName))
        {
            return false;
        }
        return true;
    }

    /*
     * (non-Javadoc)
     *
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString()
    {
        // The device ID and vrID are left out, so peers with the same three fields on different
        // devices print identically even when equals tells them apart.
        return "VpnTunnelPeer [afType=" + afType + ", peerAddr=" + peerAddr + ", vrfName=" + vrfName + "]";
    }

    /**
     * 获取特征名称
     */
    @Override
    public FeatureName getFeatureName()
    {
        return FeatureName.L3VPN;
    }
}
