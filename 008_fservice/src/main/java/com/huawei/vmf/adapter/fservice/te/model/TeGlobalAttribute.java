/*
 * Model object for the TE feature that holds an IPv6 router ID as a string.
 */
package com.huawei.vmf.adapter.fservice.te.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

public class TeGlobalAttribute extends VmfMO {
	/**
	 * Property name matching the teIPv6RouterID field.
	 */
	public static final String TE_IPV6_ROUTERID = "teIPv6RouterID";

	private String teIPv6RouterID;

	@Override
	public FeatureName getFeatureName() {
		return FeatureName.TE;
	}

	public String getTeIPv6RouterID() {
		return teIPv6RouterID;
	}

	public void setTeIPv6RouterID(String teIPv6RouterID) {
		this.teIPv6RouterID = teIPv6RouterID;
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		// getSimpleName makes subclasses print their own class name; the device and VR IDs come
		// from the inherited getters.
		builder.append(this.getClass().getSimpleName());
		builder.append("[devID=");
		builder.append(this.getDevID());
		builder.append(", vrID=");
		builder.append(this.getVrID());
		builder.append(", teIPv6RouterID=");
		builder.append(this.teIPv6RouterID);
		builder.append("]");
		return builder.toString();
	}
}
