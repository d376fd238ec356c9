/*
 * Holds one user-plane resource for the BRAS CU controller feature. It carries an identifier, an
 * enable flag, a policy, an agent, VxLAN tunnel endpoints and a VPN name. It also holds two nested
 * lists, remote-interface and board configuration, plus a control-plane peer link. The lists can
 * be replaced through the setters or grown through the add methods. Beyond whatever the superclass
 * compares, equality rests on upId alone, and hashCode uses the same field, so the two stay
 * consistent for hash-based collections.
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
 * 用户面资源
 * 
 * 
 */
public class ResUpNode extends VmfMO
{

	private static final long serialVersionUID = 1L;

	/**
	 * Each string constant here spells its matching field name exactly, so UP_ID is "upId" and
	 * CP_CONFIG is "cpConfig". This lets the field name be used as text without retyping it.
	 */
	public static final String UP_ID = "upId";

	public static final String ENABLE_FLAG = "enableFlag";

	public static final String POLICY_NAME = "policyName";

	public static final String AGENT_NAME = "agentName";

	public static final String VNI = "vni";

	public static final String SOURCE_IP_ADDR = "sourceIpAddr";

	public static final String DESTINATION_IP_ADDR = "destinationIpAddr";

	public static final String VPN_NAME = "vpnName";

	public static final String RES_RMT_INTF_CFG_NODES = "resRmtIntfCfgNodes";

	public static final String RES_UP_BOARD_CFG_NODES = "resUpBoardCfgNodes";

	public static final String CP_CONFIG = "cpConfig";

	/**
	 * 用户面编号
	 */
	private Integer upId;

	/**
	 * 使能标记
	 */
	private Boolean enableFlag;

	/**
	 * 业务开放策略
	 */
	private String policyName;

	/**
	 * 所关联的控制组的名称
	 */
	private String agentName;

	/**
	 * VxLAN标识
	 */
	private Integer vni;

	/**
	 * 本端源IP地址
	 */
	private String sourceIpAddr;

	/**
	 * 对端目的IP地址
	 */
	private String destinationIpAddr;

	/**
	 * 本端VPN实例名称
	 */
	private String vpnName;

	/**
	 * 远端块资源配置
	 */
	private Collection<ResRmtIntfCfgNode> resRmtIntfCfgNodes;

	/**
	 * 单板资源配置
	 */
	private Collection<ResUpBoardCfgNode> resUpBoardCfgNodes;

	/**
	 * 控制面对等体关联信息
	 */
	private CpConfig cpConfig;

	public Integer getUpId()
	{
		return upId;
	}

	public void setUpId(Integer upId)
	{
		this.upId = upId;
	}

	public Boolean getEnableFlag()
	{
		return enableFlag;
	}

	public void setEnableFlag(Boolean enableFlag)
	{
		this.enableFlag = enableFlag;
	}

	public String getPolicyName()
	{
		return policyName;
	}

	public void setPolicyName(String policyName)
	{
		this.policyName = policyName;
	}

	public String getAgentName()
	{
		return agentName;
	}

	public void setAgentName(String agentName)
	{
		this.agentName = agentName;
	}

	public Integer getVni()
	{
		return vni;
	}

	public void setVni(Integer vni)
	{
		this.vni = vni;
	}

	public String getSourceIpAddr()
	{
		return sourceIpAddr;
	}

	public void setSourceIpAddr(String sourceIpAddr)
	{
		this.sourceIpAddr = sourceIpAddr;
	}

	public String getDestinationIpAddr()
	{
		return destinationIpAddr;
	}

	public void setDestinationIpAddr(String destinationIpAddr)
	{
		this.destinationIpAddr = destinationIpAddr;
	}

	public String getVpnName()
	{
		return vpnName;
	}

	public void setVpnName(String vpnName)
	{
		this.vpnName = vpnName;
	}

	public Collection<ResRmtIntfCfgNode> getResRmtIntfCfgNodes()
	{
		return resRmtIntfCfgNodes;
	}

	public void setResRmtIntfCfgNodes(Collection<ResRmtIntfCfgNode> resRmtIntfCfgNodes)
	{
		this.resRmtIntfCfgNodes = resRmtIntfCfgNodes;
	}

	/**
	 * Appends rather than replaces. A null or empty argument is ignored, since Spring's
	 * CollectionUtils.isEmpty treats both as empty. A missing list is created as an ArrayList
	 * first, and existing entries are kept, so duplicates accumulate.
	 */
	public void addResRmtIntfCfgNodes(Collection<ResRmtIntfCfgNode> resRmtIntfCfgNodes)
	{
		if (CollectionUtils.isEmpty(resRmtIntfCfgNodes))
		{
			return;
		}

		// Lazy creation means getResRmtIntfCfgNodes stays null until a set or a non-empty add. The
		// setter stores the caller's collection by reference, so adding after
		// setResRmtIntfCfgNodes writes into that same collection.
		if (null == this.resRmtIntfCfgNodes)
		{
			this.resRmtIntfCfgNodes = new ArrayList<>();
		}

		this.resRmtIntfCfgNodes.addAll(resRmtIntfCfgNodes);
	}

	public Collection<ResUpBoardCfgNode> getResUpBoardCfgNodes()
	{
		return resUpBoardCfgNodes;
	}

	public void setResUpBoardCfgNodes(Collection<ResUpBoardCfgNode> resUpBoardCfgNodes)
	{
		this.resUpBoardCfgNodes = resUpBoardCfgNodes;
	}

	public CpConfig getCpConfig()
	{
		return cpConfig;
	}

	public void setCpConfig(CpConfig cpConfig)
	{
		this.cpConfig = cpConfig;
	}

	/**
	 * Follows the same rules as addResRmtIntfCfgNodes. Null or empty input is a no-op, the
	 * ArrayList is created on first use, and duplicates are appended, not merged.
	 */
	public void addResUpBoardCfgNodes(Collection<ResUpBoardCfgNode> resUpBoardCfgNodes)
	{
		if (CollectionUtils.isEmpty(resUpBoardCfgNodes))
		{
			return;
		}

		if (null == this.resUpBoardCfgNodes)
		{
			this.resUpBoardCfgNodes = new ArrayList<>();
		}

		this.resUpBoardCfgNodes.addAll(resUpBoardCfgNodes);
	}

	/**
	 * Two nodes are equal when the superclass check passes, their classes match exactly and their
	 * upId values are equal. All other fields, such as enableFlag, vni or the nested lists, are
	 * ignored.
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
		// Comparing getClass() instead of using instanceof means a subclass instance never equals
		// a plain ResUpNode. This keeps equals symmetric in both directions.
		if (getClass() != obj.getClass())
		{
			return false;
		}
		ResUpNode other = (ResUpNode) obj;
		return Objects.equals(this.upId, other.upId);
	}

	/**
	 * Tags this model with the BRASCUCONTROLLER feature, the same tag UpCuspAgentCfgNode returns.
	 */
	@Override
	public FeatureName getFeatureName()
	{
		return FeatureName.BRASCUCONTROLLER;
	}

	@Override
	public int hashCode()
	{
		// Mirrors equals by folding only upId into the superclass hash as 31 * result +
		// upId.hashCode(), using 0 when upId is null. For example, a super hash of 7 and upId 5
		// gives 31 * 7 + 5 = 222.
		final int prime = 31;
		int result = super.hashCode();
		result = prime * result + ((this.upId == null) ? 0 : upId.hashCode());
		return result;
	}

}
