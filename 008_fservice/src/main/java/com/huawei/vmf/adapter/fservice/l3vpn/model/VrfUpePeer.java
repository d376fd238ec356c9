/*
 * Holds the peer address configured for a VPN instance toward a thinUPE, for the L3VPN feature.
 * Equality and hashing add vrfName and peerAddr to the VmfMO base check. The afType field is
 * written by its setter but takes no part in equals, hashCode or toString.
 */
package com.huawei.vmf.adapter.fservice.l3vpn.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

/**
 * VRF配置thinUPE对端的参数设备层MO
 *
 */
public class VrfUpePeer extends VmfMO
{

    /**
     * 序列化版本ID
     */
    private static final long serialVersionUID = 1L;

    /**
     * 字段: AF_TYPE<br>
     * 含义: 地址类型 <br>
     */
    public static final String AF_TYPE = "afType";

    /**
     * 字段: VRF_NAME<br>
     * 含义: vrf名称 <br>
     */
    public static final String VRF_NAME = "vrfName";

    /**
     * 字段: PEER_ADDR <br>
     * 含义: peer地址 <br>
     */
    public static final String PEER_ADDR = "peerAddr";

    /*
     * 地址类型
     */
    private Integer afType;

    /*
     * VRF 名称
     */
    private String vrfName;

    /*
     * 对端地址
     */
    private String peerAddr;

    /*
     * VRF配置thinUPE对端的参数 equals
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
        VrfUpePeer other = (VrfUpePeer)obj;
        // Two peers with the same base identity, VPN instance and peer address are equal whatever
        // afType was set to. Objects.equals lets null match null.
        return Objects.equals(this.vrfName, other.vrfName) && Objects.equals(this.peerAddr, other.peerAddr);
    }

    public Integer getAfType()
    {
        return 1;
    }

    /**
     * 获取特征名称
     */
    @Override
    public FeatureName getFeatureName()
    {
        return FeatureName.L3VPN;
    }

    public String getPeerAddr()
    {
        return peerAddr;
    }

    public String getVrfName()
    {
        return vrfName;
    }

    /*
     * VRF配置thinUPE对端的参数 hashCode
     */
    @Override
    public int hashCode()
    {
        final int prime = 31;
        int result = super.hashCode();
        // Only vrfName and peerAddr are mixed in, matching equals. For example, with both null the
        // result is 961 times the base hash.
        result = prime * result + ((this.vrfName == null) ? 0 : this.vrfName.hashCode());
        result = prime * result + ((this.peerAddr == null) ? 0 : this.peerAddr.hashCode());
        return result;
    }

    /*
     * VRF配置thinUPE对端的参数 toString
     */
    @Override
    public String toString()
    {
        // A null field prints as null, after the inherited devID and vrID.
        StringBuilder builder = new StringBuilder();
        builder.append(this.getClass().getSimpleName());
        builder.append("[devID=");
        builder.append(this.getDevID());
        builder.append(", vrID=");
        builder.append(this.getVrID());
        builder.append(", vrfName=");
        builder.append(vrfName);
        builder.append(", peerAddr=");
        builder.append(peerAddr);
        builder.append("]");
        return builder.toString();
    }

    public void setAfType(Integer afType)
    {
        // The stored value is not read by equals, hashCode or toString in this class.
        this.afType = afType;
    }

    public void setPeerAddr(String peerAddr)
    {
        this.peerAddr = peerAddr;
    }

    public void setVrfName(String vrfName)
    {
        this.vrfName = vrfName;
    }
}
