/*
 * Model of a VPLS instance's pseudowire APS binding, extending DeployableMO with a protection
 * group name, instance name, APS id, bind type and description. equals and hashCode extend the
 * parent identity with only the group name, instance name and pwApsId, so bindType and description
 * never affect equality. toString prints the same three fields beside the parent's devID and vrID.
 */
package com.huawei.vmf.adapter.fservice.vpls.model;

import com.huawei.vmf.adapter.fservice.model.DeployableMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

public class ApsVplsInstanceInfo extends DeployableMO
		 {

	private static final long serialVersionUID = 1L;

	/**
	 * Each key string spells the name of the matching private field exactly.
	 */
	public static final String PW_APS_ID = "pwApsId";

	public static final String PROTECT_GROUP_NAME = "protectGroupName";

	public static final String INSTANCE_NAME = "instanceName";

	public static final String BIND_TYPE = "bindType";

	public static final String DESCRIPTION = "description";

	private Long pwApsId;

	private String protectGroupName;

	private String instanceName;

	/**
	 * Holds a BIND_TYPE_ENUM code; like description it is left out of equals, hashCode and
	 * toString.
	 */
	private Integer bindType;

	private String description;

	/**
	 * @return the protectGroupName
	 */
	public String getProtectGroupName() {
		return protectGroupName;
	}

	/**
	 * @param protectGroupName
	 *            the protectGroupName to set
	 */
	public void setProtectGroupName(String protectGroupName) {
		this.protectGroupName = protectGroupName;
	}

	/**
	 * @return the instanceName
	 */
	public String getInstanceName() {
		return instanceName;
	}

	/**
	 * @param instanceName
	 *            the instanceName to set
	 */
	public void setInstanceName(String instanceName) {
		this.instanceName = instanceName;
	}

	/**
	 * @return the bindType
	 */
	public Integer getBindType() {
		return bindType;
	}

	/**
	 * @param bindType
	 *            the bindType to set
	 */
	public void setBindType(Integer bindType) {
		this.bindType = bindType;
	}

	/**
	 * @return the description
	 */
	public String getDescription() {
		return description;
	}

	/**
	 * @param description
	 *            the description to set
	 */
	public void setDescription(String description) {
		this.description = description;
	}

	/**
	 * @return the pwApsId
	 */
	public Long getPwApsId() {
		return pwApsId;
	}

	/**
	 * @param pwApsId
	 *            the pwApsId to set
	 */
	public void setPwApsId(Long pwApsId) {
		this.pwApsId = pwApsId;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see java.lang.Object#hashCode()
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		// Folds protectGroupName, instanceName and pwApsId onto the parent hash with 31 as
		// multiplier, a null field adding 0; the order differs from equals but the set of fields
		// is the same.
		int result = super.hashCode();
		result = prime
				* result
				+ ((protectGroupName == null) ? 0 : protectGroupName.hashCode());
		result = prime * result
				+ ((instanceName == null) ? 0 : instanceName.hashCode());
		result = prime * result
				+ ((pwApsId == null) ? 0 : pwApsId.hashCode());
		return result;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		// getSimpleName lets a subclass print its own name, and a null field prints as the text
		// null, as in pwApsId=null.
		builder.append(this.getClass().getSimpleName())
				.append("[devID=").append(getDevID())
				.append(", vrID=").append(getVrID())
				.append(", instanceName=").append(instanceName)
				.append(", protectGroupName=").append(protectGroupName)
				.append(", pwApsId=").append(pwApsId)
				.append("]");
		return builder.toString();
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!super.equals(obj)) {
			return false;
		}
		// Exact class match rules out subclasses before the cast.
		if (getClass() != obj.getClass()) {
			return false;
		}
		ApsVplsInstanceInfo other = (ApsVplsInstanceInfo) obj;
		// Each field check treats two nulls as equal and a null against a non-null as unequal, the
		// same result Objects.equals would give.
		if (instanceName == null) {
			if (other.instanceName != null) {
				return false;
			}
		} else if (!instanceName.equals(other.instanceName)) {
			return false;
		}
		if (protectGroupName == null) {
			if (other.protectGroupName != null) {
				return false;
			}
		} else if (!protectGroupName.equals(other.protectGroupName)) {
			return false;
		}

		if (pwApsId == null) {
			if (other.pwApsId != null) {
				return false;
			}
		} else if (!pwApsId.equals(other.pwApsId)) {
			return false;
		}
		return true;
	}

	@Override
	public FeatureName getFeatureName() {
		// Reported as part of the L2VPN feature.
		return FeatureName.L2VPN;
	}

	/**
	 * Integer codes for bindType: ADMIN is 1 and REFERENCE is 2.
	 */
	public static final class BIND_TYPE_ENUM {
		/**
		 * The serialVersionUID.
		 */
		private static final long serialVersionUID = 1L;

		public static final Integer ADMIN = 1;

		public static final Integer REFERENCE = 2;

	}
}
