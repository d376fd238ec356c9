/*
 * Binds an EVPL, by id, to an EVPN, by name, and carries per-binding settings: local and remote
 * service ids, an MTU-match flag, a state and a locator name. Equality and hashing use only the
 * inherited identity plus evplId and evpnName, so changing a setting does not change which binding
 * an object matches. The Integer flags use the nested holder classes' 0 and 1 codes.
 */
package com.huawei.vmf.adapter.fservice.evpn.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

public class EvpnEvplBinding extends VmfMO {
	/**
	 * EVPL_STATE names the evplState field declared further down.
	 */
	public static final String EVPL_STATE = "evplState";
	public static final String EVPL_ID = "evplId";
	private Integer evplId;
	public static final String EVPN_NAME = "evpnName";
	private String evpnName;
	public static final String LOCAL_SERVICE_ID = "localServiceId";
	private Integer localServiceId;
	public static final String REMOTE_SERVICE_ID = "remoteServiceId";
	private Integer remoteServiceId;
	public static final String IGNORE_MATCH_MTU = "ignoreMatchMTU";
	/**
	 * An Integer rather than a Boolean; IGNORE_MATCH_MTU_ENUM gives 1 for true and 0 for false.
	 */
	private Integer ignoreMatchMTU;
	/**
	 * LOCATOR_NAME names locatorName, which is declared after evplState.
	 */
	public static final String LOCATOR_NAME = "locatorName";
	/**
	 * Unlike Evpl.evplState, this starts as null rather than -1.
	 */
	private Integer evplState;
	private String locatorName;

	public String getEvpnName() {
		return evpnName;
	}

	public void setEvpnName(String evpnName) {
		this.evpnName = evpnName;
	}

	public Integer getEvplId() {
		return evplId;
	}

	public void setEvplId(Integer evplId) {
		this.evplId = evplId;
	}

	public Integer getLocalServiceId() {
		return localServiceId;
	}

	public void setLocalServiceId(Integer localServiceId) {
		this.localServiceId = localServiceId;
	}

	public Integer getRemoteServiceId() {
		return remoteServiceId;
	}

	public void setRemoteServiceId(Integer remoteServiceId) {
		this.remoteServiceId = remoteServiceId;
	}

	public Integer getIgnoreMatchMTU() {
		return ignoreMatchMTU;
	}

	public void setIgnoreMatchMTU(Integer ignoreMatchMTU) {
		this.ignoreMatchMTU = ignoreMatchMTU;
	}

	public Integer getEvplState() {
		return evplState;
	}

	public void setEvplState(Integer evplState) {
		this.evplState = evplState;
	}

	public String getLocatorName() {
		return locatorName;
	}

	public void setLocatorName(String locatorName) {
		this.locatorName = locatorName;
	}

	/**
	 * Example: with inherited hash h, evplId 7 and a null evpnName, the result is 31*(31*h+7)+0.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = super.hashCode();
		result = prime * result + ((evplId == null) ? 0 : evplId.hashCode());
		result = prime * result + ((evpnName == null) ? 0 : evpnName.hashCode());
		return result;
	}

	/**
	 * Runs hand-written null-safe checks on evplId, then evpnName, after the inherited and
	 * exact-class tests.
	 */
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
		EvpnEvplBinding other = (EvpnEvplBinding) obj;
		if (evplId == null) {
			if (other.evplId != null) {
				return false;
			}
		} else if (!evplId.equals(other.evplId)) {
			return false;
		}
		if (evpnName == null) {
			if (other.evpnName != null) {
				return false;
			}
		} else if (!evpnName.equals(other.evpnName)) {
			return false;
		}
		return true;
	}

	@Override
	public FeatureName getFeatureName() {
		return FeatureName.EVPN;
	}

	public static final class IGNORE_MATCH_MTU_ENUM {
		public static final Integer TRUE = 1;
		public static final Integer FALSE = 0;
	}

	public static final class EVPL_STATE_ENUM {
		public static final Integer UP = 1;
		public static final Integer DOWN = 0;
	}
}
