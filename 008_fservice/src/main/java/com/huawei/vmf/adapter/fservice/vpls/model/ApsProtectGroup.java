/*
 * Model object for a PW protection group inside a VPLS instance, in the L2VPN feature. It holds
 * the group name, instance name, signalling type, a dual-receive flag, an optional APS binding and
 * its PW members. Identity is the superclass identity plus instance name, signalling type and
 * group name. The dual-receive flag, binding and members play no part in equals or hashCode, so
 * two groups with different members still compare equal. addApsPwMembers builds up the member
 * collection step by step.
 */
package com.huawei.vmf.adapter.fservice.vpls.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Objects;

import org.springframework.util.CollectionUtils;

public class ApsProtectGroup extends VmfMO
{
	private static final long serialVersionUID = 1L;

	/**
	 * Property-name keys that match the field names below.
	 */
	public static final String INSTANCE_NAME = "instanceName";
	
	public static final String VPLS_PW_LDP_SIGNAL = "vplsPwLdpSignal";
	
	public static final String PROTECT_GROUP_NAME = "protectGroupName";
	
	public static final String APS_BIND = "apsBind";
	
	public static final String APS_PW_MEMBERS = "apsPwMembers";

	public static final String DUAL_RECEIVE = "dualReceive";

	/** VPLS实例名称 */
	private String instanceName;
	
	/** VPLS-PW信令协议 */
	private Integer vplsPwLdpSignal;
	
	/** PW保护名称 */
	private String protectGroupName;

	/** 双收标识 */
	private Boolean dualReceive;

	/** Aps Bind */
	private ApsBind apsBind;
	
	/** Aps pw成员*/
	private Collection<ApsPwMember> apsPwMembers;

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

	public ApsBind getApsBind()
	{
		return apsBind;
	}

	public void setApsBind(ApsBind apsBind)
	{
		this.apsBind = apsBind;
	}

	public Collection<ApsPwMember> getApsPwMembers()
	{
		return apsPwMembers;
	}

	public void setApsPwMembers(Collection<ApsPwMember> apsPwMembers)
	{
		this.apsPwMembers = apsPwMembers;
	}

    public Boolean getDualReceive()
    {
        return dualReceive;
    }

    public void setDualReceive(Boolean dualReceive)
    {
        this.dualReceive = dualReceive;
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
		// Uses only the same three fields that equals compares, so the hash stays consistent with
		// equality.
		result = prime * result + ((instanceName == null) ? 0 : instanceName.hashCode());
		result = prime * result + ((vplsPwLdpSignal == null) ? 0 : vplsPwLdpSignal.hashCode());
		result = prime * result + ((protectGroupName == null) ? 0 : protectGroupName.hashCode());
		return result;
	}
	
    /**
     * A null or empty argument changes nothing, so the member collection stays null if it was
     * null. When no collection exists yet, a new ArrayList is created. Otherwise members are
     * appended to whatever collection is already held, which may be the very object passed to
     * setApsPwMembers; that object is then changed in place. Duplicates are not filtered: adding
     * the same two members twice leaves four entries.
     */
    public void addApsPwMembers(Collection<ApsPwMember> apsPwMembers)
	{
		if (CollectionUtils.isEmpty(apsPwMembers))
		{
			return;
		}
		
		if (null == this.apsPwMembers)
		{
			this.apsPwMembers = new ArrayList<>();
		}
		
		this.apsPwMembers.addAll(apsPwMembers);
		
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

		ApsProtectGroup other = (ApsProtectGroup) obj;
		return Objects.equals(instanceName, other.instanceName)
				&& Objects.equals(vplsPwLdpSignal, other.vplsPwLdpSignal)
				&& Objects.equals(protectGroupName, other.protectGroupName);
	}
}
