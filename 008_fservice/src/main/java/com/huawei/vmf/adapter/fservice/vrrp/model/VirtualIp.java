/*
 * Describes one virtual IP address, virtualIpAddress, set up for VRRP group vrrpId on interface
 * ifName; VrrpGroup keeps such objects in its virtualIps collection. All three fields take part in
 * equality and hashing on top of the VmfMO base. The same address on two groups or two interfaces
 * therefore gives two distinct objects.
 */
package com.huawei.vmf.adapter.fservice.vrrp.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

/**
 * 
 * 
 * 虚拟IP信息(新增修改实例)
 * 
 * <p>
 */ 
public class VirtualIp extends VmfMO
{
    private static final long serialVersionUID = 1L;

    /**
     * Each constant equals the name of one field below.
     */
    public static final String VRRP_ID = "vrrpId";

    public static final String IF_NAME = "ifName";

    public static final String VIRTUAL_IP_ADDRESS = "virtualIpAddress";

    /**
     * 实例vrrpId-所属管理组ID Integer
     */
    private Integer vrrpId;

    /**
     * 实例ifName-所属端口名称 String
     */
    private String ifName;

    /**
     * 实例virtualIpAddress-虚拟IP地址 String
     */
    private String virtualIpAddress;

    /**
     * 设置vrrpId-所属管理组ID
     * 
     * @param vrrpId
     *            vrrpId-所属管理组ID
     */
    public void setVrrpId(Integer vrrpId)
    {
        this.vrrpId = vrrpId;
    }

    /**
     * 返回vrrpId-所属管理组ID
     * 
     * @return vrrpId-所属管理组ID
     */
    public Integer getVrrpId()
    {
        return vrrpId;
    }

    /**
     * 设置ifName-所属端口名称
     * 
     * @param ifName
     *            ifName-所属端口名称
     */
    public void setIfName(String ifName)
    {
        this.ifName = ifName;
    }

    /**
     * 返回ifName-所属端口名称
     * 
     * @return ifName-所属端口名称
     */
    public String getIfName()
    {
        return ifName;
    }

    /**
     * 设置virtualIpAddress-虚拟IP地址
     * 
     * @param virtualIpAddress
     *            virtualIpAddress-虚拟IP地址
     */
    public void setVirtualIpAddress(String virtualIpAddress)
    {
        // The address is kept as a plain string with no parsing, so comparison is textual: two
        // spellings of one address count as different.
        this.virtualIpAddress = virtualIpAddress;
    }

    /**
     * 返回virtualIpAddress-虚拟IP地址
     * 
     * @return virtualIpAddress-虚拟IP地址
     */
    public String getVirtualIpAddress()
    {
        return virtualIpAddress;
    }



    @Override
    public FeatureName getFeatureName() {
        // Reported under the VRRP feature, as VrrpGroup is.
        return FeatureName.VRRP;
    }

    @Override
    public int hashCode()
    {
        final int prime = 31;
        int result = super.hashCode();
        // Example: vrrpId 1 with ifName and virtualIpAddress null adds 1 and then two zeros,
        // giving (31*base+1)*31*31.
        result = prime * result + (vrrpId == null ? 0 : vrrpId.hashCode());
        result = prime * result + (ifName == null ? 0 : ifName.hashCode());
        result = prime * result + (virtualIpAddress == null ? 0 : virtualIpAddress.hashCode());
        return result;
    }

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
            // An exact class match is required, so a subclass instance never equals a VirtualIp.
            return false;
        }
        VirtualIp other = (VirtualIp) obj;
        return Objects.equals(vrrpId,other.vrrpId) && Objects.equals(ifName, other.ifName) && Objects.equals(virtualIpAddress, other.virtualIpAddress);
    }

}
