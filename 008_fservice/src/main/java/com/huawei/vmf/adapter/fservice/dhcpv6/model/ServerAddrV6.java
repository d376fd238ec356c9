/*
 * Identifies one DHCPv6 server by VRF name and server address, plus an operMask integer. The
 * address setter normalizes IPv6 text before storing it. Equality and hashing use the VRF name and
 * the stored address over the VmfMO base, leaving operMask out.
 */
package com.huawei.vmf.adapter.fservice.dhcpv6.model;

import com.huawei.vmf.adapter.common.utilty.IpAddressUtil;
import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import org.apache.commons.lang3.ObjectUtils;

public class ServerAddrV6 extends VmfMO
{
    /**
     * A fixed serialVersionUID keeps the serialized form's version stable across recompiles
     * instead of letting it be computed from the class shape.
     */
    private static final long serialVersionUID = -6066236038975129708L;
    public static final String VRF_NAME = "vrfName";
    public static final String SERVER_IP = "serverIp";

    private String vrfName;

    private String serverIp;

    /**
     * Not part of hashCode or equals, so two entries differing only in operMask are equal.
     */
    private Integer operMask;

    public void setVrfName(String vrfName)
    {
        this.vrfName = vrfName;
    }

    public String getVrfName()
    {
        return vrfName;
    }

    public void setServerIp(String serverIp)
    {
        // Text that IpAddressUtil.isIPV6 accepts is rewritten by transitIPv6Addr and upper-cased,
        // so getServerIp can return a different string from the one passed in. Other text is
        // stored as is. Equality and hashing then work on the stored form.
        if(IpAddressUtil.isIPV6(serverIp))
        {
            this.serverIp = IpAddressUtil.transitIPv6Addr(serverIp).toUpperCase();            
        }
        else
        {
            this.serverIp = serverIp;
        }
    }

    public String getServerIp()
    {
        return serverIp;
    }

    @Override
    public FeatureName getFeatureName()
    {
        return FeatureName.DHCPV6;
    }
    

    public Integer getOperMask() {
		return operMask;
	}

	public void setOperMask(Integer operMask) {
		this.operMask = operMask;
	}

	@Override
    public int hashCode()
    {
        final int prime = 31;
        int result = super.hashCode();
        result = prime * result + ( (vrfName == null) ? 0 : vrfName.hashCode());
        result = prime * result + ( (serverIp == null) ? 0 : serverIp.hashCode());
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
        ServerAddrV6 other = (ServerAddrV6)obj;
        return (ObjectUtils.equals(this.vrfName, other.vrfName))
                && ObjectUtils.equals(this.serverIp, other.serverIp);
    }

}
