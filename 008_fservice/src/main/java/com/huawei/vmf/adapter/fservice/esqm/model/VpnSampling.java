/*
 * Model object for the ESQM feature that holds per-VPN inbound and outbound sampling switches.
 * Identity rests only on vpnName together with the superclass state, so switch values can change
 * without changing equality or hash. The switch fields take the values in INBOUND_SWITCH_ENUM and
 * OUTBOUND_SWITCH_ENUM, where 0 disables and 1 enables.
 */
package com.huawei.vmf.adapter.fservice.esqm.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

public class VpnSampling extends VmfMO {

	public static final String VPN_NAME = "vpnName";

	public static final String INBOUND_SWITCH = "inboundSwitch";

	public static final String OUTBOUND_SWITCH = "outboundSwitch";
	private String vpnName;

	/**
	 * The setter accepts any Integer, including null; the 0/1 range is kept only by callers that
	 * use INBOUND_SWITCH_ENUM.
	 */
	private Integer inboundSwitch;

	private Integer outboundSwitch;

	@Override
	public FeatureName getFeatureName() {
		return FeatureName.ESQM;
	}

	/**
	 * @return the vpnName
	 */
	public String getVpnName() {
		return vpnName;
	}

	/**
	 * @param vpnName the vpnName to set
	 */
	public void setVpnName(String vpnName) {
		this.vpnName = vpnName;
	}

	/**
	 * @return the inboundSwitch
	 */
	public Integer getInboundSwitch() {
		return inboundSwitch;
	}

	/**
	 * @param inboundSwitch the inboundSwitch to set
	 */
	public void setInboundSwitch(Integer inboundSwitch) {
		this.inboundSwitch = inboundSwitch;
	}

	/**
	 * @return the outboundSwitch
	 */
	public Integer getOutboundSwitch() {
		return outboundSwitch;
	}

	/**
	 * @param outboundSwitch the outboundSwitch to set
	 */
	public void setOutboundSwitch(Integer outboundSwitch) {
		this.outboundSwitch = outboundSwitch;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = super.hashCode();
		// Only vpnName is mixed in, so toggling a switch on an object held in a hash-based
		// collection leaves its bucket unchanged.
		result = prime * result
				+ ((vpnName == null) ? 0 : vpnName.hashCode());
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
		VpnSampling other = (VpnSampling) obj;
		// Two objects with the same vpnName but different switch settings compare equal.
		return Objects.equals(vpnName, other.vpnName);
	}

	/**
	 * The constants are Integer objects, not ints, so compare them with equals or unbox them
	 * first.
	 */
	public static final class INBOUND_SWITCH_ENUM {

		/**
		 * DISABLE
		 */
		public static final Integer DISABLE = 0;

		/**
		 * ENABLE
		 */
		public static final Integer ENABLE = 1;

	}

	public static final class OUTBOUND_SWITCH_ENUM {

		/**
		 * DISABLE
		 */
		public static final Integer DISABLE = 0;

		/**
		 * ENABLE
		 */
		public static final Integer ENABLE = 1;

	}

}
