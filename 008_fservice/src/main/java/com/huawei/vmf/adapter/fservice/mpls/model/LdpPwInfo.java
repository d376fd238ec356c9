/*
 * Describes one pseudowire's LDP binding under the MPLS feature: a tunnel name, a numeric pw id
 * and an interface name. All three fields plus the parent's fields make up identity. hashCode
 * folds exactly the fields that equals compares, so changing any field alters both.
 */
package com.huawei.vmf.adapter.fservice.mpls.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

/**
 * LDP L2vpn信息
 */
public class LdpPwInfo extends VmfMO
{
    private static final long serialVersionUID = 1L;

    public static final String TUNNEL_NAME = "tunnelName";

    public static final String PW_ID = "pwId";

    public static final String INTERFACE_NAME = "interfaceName";

    private String tunnelName;

    /**
     * Boxed Long so an unset id stays null; in equals null matches only null, and in the hash it
     * counts as 0.
     */
    private Long pwId;

    private String interfaceName;

    @Override
    public boolean equals(final Object obj)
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
        LdpPwInfo other = (LdpPwInfo) obj;
        return Objects.equals(tunnelName, other.tunnelName) && Objects.equals(pwId, other.pwId) && Objects.equals(interfaceName, other.interfaceName);
    }

    @Override
    public FeatureName getFeatureName()
    {
        return FeatureName.MPLS;
    }

    public String getInterfaceName()
    {
        return interfaceName;
    }

    public Long getPwId()
    {
        return pwId;
    }

    public String getTunnelName()
    {
        return tunnelName;
    }

    /**
     * Folds tunnelName, pwId and interfaceName in that order. With parent hash h, null names and
     * pwId 100, the result is 31*(31*(31*h) + 100) = 29791h + 3100.
     */
    @Override
    public int hashCode()
    {
        final int prime = 31;
        int result = super.hashCode();
        result = prime * result + (tunnelName == null ? 0 : tunnelName.hashCode());
        result = prime * result + (pwId == null ? 0 : pwId.hashCode());
        result = prime * result + (interfaceName == null ? 0 : interfaceName.hashCode());
        return result;
    }

    /**
     * Calling any of these setters on an instance already held in a HashSet or as a HashMap key
     * changes its hash, so remove it first and reinsert it afterwards.
     */
    public void setInterfaceName(String interfaceName)
    {
        this.interfaceName = interfaceName;
    }

    public void setPwId(Long pwId)
    {
        this.pwId = pwId;
    }

    public void setTunnelName(String tunnelName)
    {
        this.tunnelName = tunnelName;
    }

    @Override
    public String toString()
    {
        StringBuilder builder = new StringBuilder();
        builder.append(this.getClass().getSimpleName());
        builder.append("[devID=");
        builder.append(this.getDevID());
        builder.append(", vrID=");
        builder.append(this.getVrID());
        builder.append(", interfaceName=");
        builder.append(interfaceName);
        builder.append(", tunnelName=");
        builder.append(tunnelName);
        builder.append(", pwId=");
        builder.append(pwId);
        builder.append("]");
        return builder.toString();
    }
}
