/*
 * Models the binding of a tunnel name to a VPN instance and address family for the L3VPN feature.
 * Identity is the VmfMO base check plus vrfName, afType and tunnelName. hashCode mixes those same
 * three fields, so equal objects hash alike. toString lists the inherited device and vrID values
 * followed by the three fields.
 */
package com.huawei.vmf.adapter.fservice.l3vpn.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

/**
 * L3VPN Tunnel设备层MO
 *
 */
public class VpnTunnel extends VmfMO
{

    /**
     * Serialization version; changing it breaks deserialization of instances written with the
     * current value.
     */
    private static final long serialVersionUID = 1L;

    /**
     * These string constants match the field names afType, tunnelName and vrfName.
     */
    public static final String AF_TYPE = "afType";

    public static final String TUNNEL_NAME = "tunnelName";

    public static final String VRF_NAME = "vrfName";

    /**
     * 字段: AfType <br>
     * 含义: 地址族类型 <br>
     */
    private Integer afType;

    /**
     * 字段: TunnelName <br>
     * 含义: 隧道名称 <br>
     */
    private String tunnelName;

    /**
     * 字段: VrfName <br>
     * 含义: VPN实例名称 <br>
     */
    private String vrfName;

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
        if (getClass() != obj.getClass())
        {
            return false;
        }
        VpnTunnel other = (VpnTunnel)obj;
        // All three fields take part, null matching null. The same VRF and address family with a
        // different tunnel name therefore gives a distinct object.
        return Objects.equals(this.vrfName, other.vrfName) && Objects.equals(this.afType, other.afType)
                && Objects.equals(this.tunnelName, other.tunnelName);
    }

    public Integer getAfType()
    {
        return afType;
    }

    /**
     * 获取特征名称
     */
    @Override
    public FeatureName getFeatureName()
    {
        return FeatureName.L3VPN;
    }

    public String getTunnelName()
    {
        return tunnelName;
    }

    public String getVrfName()
    {
        return vrfName;
    }

    /**
     * hashCode
     */
    @Override
    public int hashCode()
    {
        final int prime = 31;
        int result = super.hashCode();
        // The fields are mixed in the order vrfName, afType, tunnelName, with null counted as 0.
        // For example, if only afType is set to 4, the result is 29791 times the base hash plus
        // 124, because 31^3 is 29791 and 4 times 31 is 124.
        result = prime * result + ((this.vrfName == null) ? 0 : this.vrfName.hashCode());
        result = prime * result + ((this.afType == null) ? 0 : this.afType.hashCode());
        result = prime * result + ((this.tunnelName == null) ? 0 : this.tunnelName.hashCode());
        return result;
    }

    /**
     * toString
     */
    @Override
    public String toString()
    {
        // A null field prints as null, following StringBuilder.append.
        StringBuilder builder = new StringBuilder();
        builder.append(this.getClass().getSimpleName());
        builder.append("[devID=");
        builder.append(this.getDevID());
        builder.append(", vrID=");
        builder.append(this.getVrID());
        builder.append(", vrfName=");
        builder.append(vrfName);
        builder.append(", afType=");
        builder.append(afType);
        builder.append(", tunnelName=");
        builder.append(tunnelName);
        builder.append("]");
        return builder.toString();
    }

    public void setAfType(Integer afType)
    {
        this.afType = afType;
    }

    public void setTunnelName(String tunnelName)
    {
        this.tunnelName = tunnelName;
    }

    public void setVrfName(String vrfName)
    {
        this.vrfName = vrfName;
    }
}
