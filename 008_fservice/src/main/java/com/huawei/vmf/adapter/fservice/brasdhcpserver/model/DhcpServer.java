/*
 * Models one DHCP server entry within a named server group under the BRAS DHCP server feature,
 * with address, VPN instance and weight. Its identity is the triple of group name, address and VPN
 * instance. Weight takes no part in equals or hashCode, so entries that differ only by weight
 * count as the same.
 */
package com.huawei.vmf.adapter.fservice.brasdhcpserver.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

public class DhcpServer extends VmfMO
{

	private static final long serialVersionUID = 1L;

	/**
	 * These constants hold the exact field names. Note that SERVER_VON_INSTANCE holds
	 * "serverVpnInstance".
	 */
	public static final String DHCP_SERVER_GROUP_NAME = "dhcpServerGroupName";

	public static final String SERVER_IP = "serverIp";

	public static final String SERVER_VON_INSTANCE = "serverVpnInstance";

	public static final String SERVER_WEIGHT = "serverWeight";

	/**
	 * Name of the group this entry belongs to. It is the first of the three identity fields.
	 */
	private String dhcpServerGroupName;

	/**
	 * IP地址
	 */
	private String serverIp;

	/**
	 * VPN实例名
	 */
	private String serverVpnInstance;

	/**
	 * 权重
	 */
	private Integer serverWeight;

	public String getDhcpServerGroupName()
	{
		return dhcpServerGroupName;
	}

	public void setDhcpServerGroupName(String dhcpServerGroupName)
	{
		this.dhcpServerGroupName = dhcpServerGroupName;
	}

	public String getServerIp()
	{
		return serverIp;
	}

	public void setServerIp(String serverIp)
	{
		this.serverIp = serverIp;
	}

	public String getServerVpnInstance()
	{
		return serverVpnInstance;
	}

	public void setServerVpnInstance(String serverVpnInstance)
	{
		this.serverVpnInstance = serverVpnInstance;
	}

	public Integer getServerWeight()
	{
		return serverWeight;
	}

	public void setServerWeight(Integer serverWeight)
	{
		this.serverWeight = serverWeight;
	}

	@Override
	public FeatureName getFeatureName()
	{
		return FeatureName.BRASDHCPSERVER;
	}

	@Override
	public int hashCode()
	{
		// Folds group name, address and VPN instance into the superclass hash in that order, each
		// step as 31 * result + hash, with 0 for a null field. Weight is left out to match equals.
		final int prime = 31;
		int result = super.hashCode();
		result = prime * result + ((this.dhcpServerGroupName == null) ? 0 : dhcpServerGroupName.hashCode());
		result = prime * result + ((this.serverIp == null) ? 0 : serverIp.hashCode());
		result = prime * result + ((this.serverVpnInstance == null) ? 0 : serverVpnInstance.hashCode());
		return result;
	}

	/**
	 * Returns true only for the exact same class when the superclass check passes and all three
	 * identity fields match through Objects.equals, which treats two nulls as equal.
	 */
	@Override
	public boolean equals(Object obj)
	{
		if (this == obj)
			return true;
		if (!super.equals(obj))
			return false;
		if (getClass() != obj.getClass())
			return false;
		DhcpServer other = (DhcpServer) obj;
		return Objects.equals(this.dhcpServerGroupName, other.dhcpServerGroupName)
				&& Objects.equals(this.serverIp, other.serverIp)
				&& Objects.equals(this.serverVpnInstance, other.serverVpnInstance);
	}

}
