/*
 * Models a named DHCP server group for the BRAS DHCP server feature, holding a remote backup
 * service name and the group's DhcpServer entries. The group name alone is its identity, so equals
 * and hashCode ignore the backup service and the member list. Members are either replaced by
 * setDhcpServers or appended by addDhcpServers.
 */
package com.huawei.vmf.adapter.fservice.brasdhcpserver.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Objects;

import org.springframework.util.CollectionUtils;

public class DhcpServerGroup extends VmfMO
{

	private static final long serialVersionUID = 1L;

	/**
	 * Constants spelling each field name exactly, for example DHCP_SERVERS is "dhcpServers".
	 */
	public static final String DHCP_SERVER_GROUP_NAME = "dhcpServerGroupName";

	public static final String REMOTE_BACKUP_SERVICE_NAME = "remoteBackupServiceName";

	public static final String DHCP_SERVERS = "dhcpServers";

	/**
	 * DHCP服务器组名称
	 */
	private String dhcpServerGroupName;

	/**
	 * Not part of identity, so changing it leaves equals and hashCode unaffected.
	 */
	private String remoteBackupServiceName;

	private Collection<DhcpServer> dhcpServers;

	public String getDhcpServerGroupName()
	{
		return dhcpServerGroupName;
	}

	public void setDhcpServerGroupName(String dhcpServerGroupName)
	{
		this.dhcpServerGroupName = dhcpServerGroupName;
	}

	public String getRemoteBackupServiceName()
	{
		return remoteBackupServiceName;
	}

	public void setRemoteBackupServiceName(String remoteBackupServiceName)
	{
		this.remoteBackupServiceName = remoteBackupServiceName;
	}

	public Collection<DhcpServer> getDhcpServers()
	{
		return dhcpServers;
	}

	public void setDhcpServers(Collection<DhcpServer> dhcpServers)
	{
		this.dhcpServers = dhcpServers;
	}

	/**
	 * Appends servers. Null or empty input is a no-op, the list is created as an ArrayList on
	 * first use, and duplicates are kept. Any collection stored by setDhcpServers is modified in
	 * place.
	 */
	public void addDhcpServers(Collection<DhcpServer> dhcpServers)
	{
		if (CollectionUtils.isEmpty(dhcpServers))
		{
			return;
		}

		if (null == this.dhcpServers)
		{
			this.dhcpServers = new ArrayList<>();
		}

		this.dhcpServers.addAll(dhcpServers);
	}

	@Override
	public FeatureName getFeatureName()
	{
		return FeatureName.BRASDHCPSERVER;
	}

	@Override
	public int hashCode()
	{
		// Uses only the group name, giving 31 * super hash + name hash, or 31 * super hash when
		// the name is null.
		final int prime = 31;
		int result = super.hashCode();
		result = prime * result + ((this.dhcpServerGroupName == null) ? 0 : dhcpServerGroupName.hashCode());
		return result;
	}

	/**
	 * Two groups with the same name but different member lists or backup services compare equal,
	 * provided the superclass check passes and the classes match exactly.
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
		DhcpServerGroup other = (DhcpServerGroup) obj;
		return Objects.equals(this.dhcpServerGroupName, other.dhcpServerGroupName);
	}

}
