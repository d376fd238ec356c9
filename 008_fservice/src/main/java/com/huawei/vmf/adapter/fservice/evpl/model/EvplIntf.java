/*
 * Records one interface attached to an EVPL, as a VmfMO under the EVPL feature. An instance is
 * identified by the inherited identity plus evplId and ifName. ignoreAcState is carried but left
 * out of equals and hashCode, so two records that differ only in that flag compare equal.
 */
package com.huawei.vmf.adapter.fservice.evpl.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import org.apache.commons.lang3.ObjectUtils;

public class EvplIntf extends VmfMO {
	public static final String EVPL_ID = "evplId";
	private Integer evplId;
	public static final String IF_NAME = "ifName";
	private String ifName;
	public static final String IGNORE_AC_STATE = "ignoreAcState";
	private Boolean ignoreAcState;
	
	/**
	 * Sets devID through the inherited setter and the two local keys directly; ignoreAcState stays
	 * null.
	 */
	public EvplIntf(Integer devID, Integer evplId, String ifName) {
		this.setDevID(devID);
		this.evplId = evplId;
		this.ifName = ifName;
	}
	
	/**
	 * Leaves all three local fields null, to be filled later through the setters.
	 */
	public EvplIntf() {
	}

	public Integer getEvplId() {
		return evplId;
	}

	public void setEvplId(Integer evplId) {
		this.evplId = evplId;
	}

	public String getIfName() {
		return ifName;
	}

	public void setIfName(String ifName) {
		this.ifName = ifName;
	}

	public Boolean getIgnoreAcState() {
		return ignoreAcState;
	}

	public void setIgnoreAcState(Boolean ignoreAcState) {
		this.ignoreAcState = ignoreAcState;
	}

	@Override
	public FeatureName getFeatureName() {
		return FeatureName.EVPL;
	}

	/**
	 * Uses the same 31-multiplier scheme as Evpl, over evplId then ifName, with a null counting as
	 * 0.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = super.hashCode();
		result = prime * result + ((evplId == null) ? 0 : evplId.hashCode());
		result = prime * result + ((ifName == null) ? 0 : ifName.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!super.equals(obj)) {
			return false;
		}
		if (getClass() != obj.getClass()) {
			return false;
		}
		EvplIntf other = (EvplIntf) obj;
		return ObjectUtils.equals(evplId, other.evplId) && ObjectUtils.equals(ifName, other.ifName);
	}
}
