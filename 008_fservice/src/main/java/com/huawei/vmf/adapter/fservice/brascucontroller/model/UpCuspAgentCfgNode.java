/*
 * Describes the agent configuration of one user plane under the BRAS CU controller feature. It
 * holds a transport address and VPN instance, a keychain name, an echo interval and a collection
 * of connections. The object's key is the pair upId and agentName, which both equals and hashCode
 * add on top of the superclass result. The connection collection grows through addUpConnections or
 * is replaced wholesale by setUpConnections.
 */
package com.huawei.vmf.adapter.fservice.brascucontroller.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Objects;

import org.springframework.util.CollectionUtils;

/**
 * 
 * 用户面代理的配置
 * 
 * 
 */
public class UpCuspAgentCfgNode extends VmfMO
{

	private static final long serialVersionUID = 1L;

	/**
	 * Each constant's value is the exact name of the field it matches, for example TRANSPORT_ADDR
	 * is "transportAddr".
	 */
	public static final String UP_ID = "upId";

	public static final String AGENT_NAME = "agentName";

	public static final String TRANSPORT_ADDR = "transportAddr";

	public static final String TRANSPORT_VPN_INS_NAME = "transportVpnInsName";

	public static final String ECHO_INTERVAL = "echoInterval";

	public static final String KEYCHAIN_NAME = "keychainName";

	public static final String UP_CONNECTIONS = "upConnections";

	/**
	 * 用户面编号
	 */
	private Integer upId;

	/**
	 * 所关联的控制组的名称
	 */
	private String agentName;

	/**
	 * 传输IP地址
	 */
	private String transportAddr;

	/**
	 * 传输VPN实例名称
	 */
	private String transportVpnInsName;

	/**
	 * 秘钥链名称
	 */
	private String keychainName;

	/**
	 * 心跳间隔
	 */
	private Integer echoInterval;

	/**
	 * 指定保护组对应的通道信息
	 */
	private Collection<UpConnection> upConnections;

	public Integer getUpId()
	{
		return upId;
	}

	public void setUpId(Integer upId)
	{
		this.upId = upId;
	}

	public String getAgentName()
	{
		return agentName;
	}

	public String getTransportAddr()
	{
		return transportAddr;
	}

	public String getTransportVpnInsName()
	{
		return transportVpnInsName;
	}

	public String getKeychainName()
	{
		return keychainName;
	}

	public Integer getEchoInterval()
	{
		return echoInterval;
	}

	public void setAgentName(String agentName)
	{
		this.agentName = agentName;
	}

	public void setTransportAddr(String transportAddr)
	{
		this.transportAddr = transportAddr;
	}

	public void setTransportVpnInsName(String transportVpnInsName)
	{
		this.transportVpnInsName = transportVpnInsName;
	}

	public void setKeychainName(String keychainName)
	{
		this.keychainName = keychainName;
	}

	public void setEchoInterval(Integer echoInterval)
	{
		this.echoInterval = echoInterval;
	}

	public Collection<UpConnection> getUpConnections()
	{
		return upConnections;
	}

	public void setUpConnections(Collection<UpConnection> upConnections)
	{
		this.upConnections = upConnections;
	}

	/**
	 * Appends the given connections. A null or empty argument changes nothing, and the list is
	 * created as an ArrayList only when first needed. Entries already present stay, so adding the
	 * same connection twice stores it twice.
	 */
	public void addUpConnections(Collection<UpConnection> upConnections)
	{
		if (CollectionUtils.isEmpty(upConnections))
		{
			return;
		}

		if (null == this.upConnections)
		{
			this.upConnections = new ArrayList<>();
		}

		// If setUpConnections stored a caller's collection, this addAll mutates that collection in
		// place.
		this.upConnections.addAll(upConnections);
	}

	@Override
	public FeatureName getFeatureName()
	{
		return FeatureName.BRASCUCONTROLLER;
	}

	@Override
	public int hashCode()
	{
		// Hashes the same two fields equals compares, each as 31 * result + field hash with 0 for
		// null. For example, a super hash of 1, upId 2 and a null agentName give (31 * 1 + 2) * 31
		// + 0 = 1023.
		final int prime = 31;
		int result = super.hashCode();
		result = prime * result + ((this.upId == null) ? 0 : upId.hashCode());
		result = prime * result + ((this.agentName == null) ? 0 : agentName.hashCode());
		return result;
	}

	/**
	 * Requires the superclass check, the exact same class, and equal upId and agentName (nulls
	 * compare equal to nulls). Transport, keychain, echo interval and connections are not
	 * compared.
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
		UpCuspAgentCfgNode other = (UpCuspAgentCfgNode) obj;
		return Objects.equals(this.upId, other.upId) && Objects.equals(this.agentName, other.agentName);
	}

}
