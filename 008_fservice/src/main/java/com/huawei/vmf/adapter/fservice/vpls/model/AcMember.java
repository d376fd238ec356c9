/*
 * Model object for an attachment-circuit member of a VPLS instance in the L2VPN feature. It ties
 * an interface to a VPLS instance name and an optional split-horizon group. Equality and hashing
 * combine the superclass identity with all three string fields, so two members are equal only when
 * the base MO and every field match.
 */
package com.huawei.vmf.adapter.fservice.vpls.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

public class AcMember extends VmfMO
{
	private static final long serialVersionUID = 1L;

	/**
	 * These constants equal the property names of the fields below, so code can refer to an
	 * attribute by name instead of by getter.
	 */
	public static final String INSTANCE_NAME = "instanceName";
	
	public static final String SPLIT_HORIZON_GROUP_NAME = "splitHorizonGroupName";
	
	public static final String AC_INTERFACE = "acInterface";
	
	/** VPLS实例名称 */
	private String instanceName;
	
	/** 裂横组名称 */
	private String splitHorizonGroupName;
	
	/** 接口名称 */
	private String acInterface;

	public String getInstanceName()
	{
		return instanceName;
	}

	public void setInstanceName(String instanceName)
	{
		this.instanceName = instanceName;
	}

	public String getSplitHorizonGroupName()
	{
		return splitHorizonGroupName;
	}

	public void setSplitHorizonGroupName(String splitHorizonGroupName)
	{
		this.splitHorizonGroupName = splitHorizonGroupName;
	}

	public String getAcInterface()
	{
		return acInterface;
	}

	public void setAcInterface(String acInterface)
	{
		this.acInterface = acInterface;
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
		// A null field adds 0 to the hash, which agrees with the Objects.equals comparison in
		// equals, where two nulls count as equal.
		result = prime * result + ((instanceName == null) ? 0 : instanceName.hashCode());
		result = prime * result
				+ ((splitHorizonGroupName == null) ? 0 : splitHorizonGroupName.hashCode());
		result = prime * result
				+ ((acInterface == null) ? 0 : acInterface.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj)
	{
		if (this == obj)
		{
			return true;
		}

		// The superclass check runs before the class comparison; an equal superclass rules out a
		// null obj before obj.getClass() is called.
		if (!super.equals(obj))
		{
			return false;
		}

		// Exact class comparison, so a subclass instance is never equal to a plain AcMember.
		if (getClass() != obj.getClass())
		{
			return false;
		}

		AcMember other = (AcMember) obj;
		return Objects.equals(instanceName, other.instanceName)
				&& Objects.equals(splitHorizonGroupName, other.splitHorizonGroupName)
				&& Objects.equals(acInterface, other.acInterface);
	}
}
