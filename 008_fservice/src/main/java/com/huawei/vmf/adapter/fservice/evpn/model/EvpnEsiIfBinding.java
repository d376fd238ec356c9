/*
 * Names an interface bound to an EVPN, as a VmfMO under the EVPN feature. equals and hashCode use
 * the inherited identity together with evpnName and ifName, and toString prints those two names
 * along with devID and vrID.
 */
package com.huawei.vmf.adapter.fservice.evpn.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import org.apache.commons.lang3.ObjectUtils;

public class EvpnEsiIfBinding extends VmfMO {
	public static final String EVPN_NAME = "evpnName";
	private String evpnName;
	public static final String IF_NAME = "ifName";
	private String ifName;

	public static final String ESI = "esi";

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
		EvpnEsiIfBinding other = (EvpnEsiIfBinding) obj;
		return ObjectUtils.equals(evpnName, other.evpnName) && ObjectUtils.equals(ifName, other.ifName);
	}

	@Override
	public FeatureName getFeatureName() {
		return FeatureName.EVPN;
	}

	public String getEvpnName() {
		return evpnName;
	}

	public String getIfName() {
		return ifName;
	}

	/**
	 * Hashes evpnName before ifName onto the inherited hash with multiplier 31, matching the pair
	 * that equals compares.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = super.hashCode();
		result = prime * result + ((evpnName == null) ? 0 : evpnName.hashCode());
		result = prime * result + ((ifName == null) ? 0 : ifName.hashCode());
		return result;
	}

	/**
	 * Builds a one-line form such as EvpnEsiIfBinding[devID=3, vrID=0, evpnName=e1, ifName=if1].
	 * getSimpleName uses the runtime class, and null fields print as null.
	 */
	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append(getClass().getSimpleName());
		builder.append("[");
		builder.append("devID").append("=").append(getDevID()).append(", ");
		builder.append("vrID").append("=").append(getVrID()).append(", ");
		builder.append(EVPN_NAME).append("=").append(evpnName).append(", ");
		builder.append(IF_NAME).append("=").append(ifName);
		builder.append("]");
		return builder.toString();
	}

	public void setEvpnName(String evpnName) {
		this.evpnName = evpnName;
	}

	public void setIfName(String ifName) {
		this.ifName = ifName;
	}
}
