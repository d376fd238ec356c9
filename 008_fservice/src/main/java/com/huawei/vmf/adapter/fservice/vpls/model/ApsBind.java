/*
 * Model object for binding a PW protection group to an APS instance within a VPLS-LDP instance, in
 * the L2VPN feature. It carries the instance name, signalling type, protection group name, APS ID,
 * protection mode and binding source. Equality and hashing cover the superclass identity plus
 * instance name, signalling type, group name and APS ID. They leave out protectMode and
 * apsBindType, so two bindings that differ only in mode or source are equal and hash alike.
 */
package com.huawei.vmf.adapter.fservice.vpls.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

public class ApsBind extends VmfMO
{
	private static final long serialVersionUID = 1L;

	/**
	 * Property-name keys that match the field names below.
	 */
	public static final String INSTANCE_NAME = "instanceName";
	
	public static final String VPLS_PW_LDP_SIGNAL = "vplsPwLdpSignal";
	
	public static final String PROTECT_GROUP_NAME = "protectGroupName";
	
	public static final String APS_ID = "apsId";

	public static final String PROTECT_MODE = "protectMode";
	
	public static final String APS_BIND_TYPE = "apsBindType";
	
	/**
	 * Constant holder for protectMode values: 0 is the admin mode and 1 the reference mode.
	 */
	public static final class PROTECT_MODE_ENUM
	{
		private static final long serialVersionUID = 1L;

		public static final Integer APS_ADMIN = 0;
		public static final Integer APS_REFERENCE = 1;
	}
	
	/**
	 * Constant holder for apsBindType values: 0 marks an admin binding and 1 a reference binding.
	 */
	public static final class APS_BIND_TYPE_ENUM
	{
		private static final long serialVersionUID = 1L;

		public static final Integer ADMIN = 0;
		public static final Integer REFERENCE = 1;
	}
	
	/** VPLS-LDP实例名称 */
	private String instanceName;
	
	/** VPLS-PW信令协议 */
	private Integer vplsPwLdpSignal;
	
	/** PW保护名称 */
	private String protectGroupName;
	
	/** APS标识 */
	private Integer apsId;

	
	/** PW保护组的保护模式 */
	private Integer protectMode;

	/** 绑定来源  */
    private Integer apsBindType;
	
	public String getInstanceName()
	{
		return instanceName;
	}


	public void setInstanceName(String instanceName)
	{
		this.instanceName = instanceName;
	}


	public Integer getVplsPwLdpSignal()
	{
		return vplsPwLdpSignal;
	}


	public void setVplsPwLdpSignal(Integer vplsPwLdpSignal)
	{
		this.vplsPwLdpSignal = vplsPwLdpSignal;
	}


	public String getProtectGroupName()
	{
		return protectGroupName;
	}


	public void setProtectGroupName(String protectGroupName)
	{
		this.protectGroupName = protectGroupName;
	}


	public Integer getApsId()
	{
		return apsId;
	}


	public void setApsId(Integer apsId)
	{
		this.apsId = apsId;
	}


	public Integer getProtectMode()
	{
		return protectMode;
	}


	public void setProtectMode(Integer protectMode)
	{
		this.protectMode = protectMode;
	}

	public Integer getApsBindType()
    {
        return apsBindType;
    }


    public void setApsBindType(Integer apsBindType)
    {
        this.apsBindType = apsBindType;
    }


    @Override
	public FeatureName getFeatureName()
	{
		return FeatureName.L2VPN;
	}
	
	@Override
	public int hashCode()
	{
		final int prime = 31;
		int result = super.hashCode();
		// Each null field contributes 0. The fields chosen here are the same four that equals
		// compares, which keeps the hashCode/equals contract.
		result = prime * result + ((instanceName == null) ? 0 : instanceName.hashCode());
		result = prime * result + ((vplsPwLdpSignal == null) ? 0 : vplsPwLdpSignal.hashCode());
		result = prime * result + ((protectGroupName == null) ? 0 : protectGroupName.hashCode());
		result = prime * result + ((apsId == null) ? 0 : apsId.hashCode());
		return result;
	}


	@Override
	public boolean equals(Object obj)
	{
		if (this == obj)
		{
			return true;
		}

		// The superclass comparison comes first; once it has passed, obj is known to be non-null
		// for the getClass check.
		if (!super.equals(obj))
		{
			return false;
		}

		if (getClass() != obj.getClass())
		{
			return false;
		}

		ApsBind other = (ApsBind) obj;
		// Compares only the four identity fields; protectMode and apsBindType are left out on
		// purpose, matching hashCode.
		return Objects.equals(instanceName, other.instanceName)
				&& Objects.equals(vplsPwLdpSignal, other.vplsPwLdpSignal)
				&& Objects.equals(protectGroupName, other.protectGroupName)
				&& Objects.equals(apsId, other.apsId);
	}
}
