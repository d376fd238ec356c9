/*
 * Represents one upstream PTP adaptive server entry, as a slot index plus an IP address, under the
 * clock-sync feature. Equality and hashing add only the index to the superclass checks, so the
 * index, not the address, identifies the entry.
 */
package com.huawei.vmf.adapter.fservice.clock.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

public class PtpAdaptServer extends VmfMO {

	private static final long serialVersionUID = -3653473306366569008L;
	
	// 上联设备1
	public static final String SERVER_INDEX = "serverIndex";
	public static final String SERVER_IP = "serverIp";
	// 枚举值
	public static final Integer SERVER_INDEX1 = new Integer(1);
	/**
	 * Made with new Integer, so these are distinct objects from SERVER_INDEX_ENUM.SERVER1 and
	 * SERVER2 even though they hold the same numbers; compare them with equals, never with ==.
	 */
	public static final Integer SERVER_INDEX2 = new Integer(2);
	
	// 上联设备1   -1：本地 1：Server0 2：Server1
	private Integer serverIndex;
	// ip地址
	private String serverIp;

	
	/**
	 * Slot codes for serverIndex; LOCAL (-1) matches the LOCAL code of
	 * PtpAdaptCommon.TRACE_SOURCE_ENUM.
	 */
	public final static class SERVER_INDEX_ENUM {
		public static final Integer LOCAL = -1;
		public static final Integer SERVER1 = 1;
		public static final Integer SERVER2 = 2;
	}

	@Override
	public FeatureName getFeatureName() {
		return FeatureName.CLOCKSYNC;
	}

	public Integer getServerIndex() {
		return serverIndex;
	}

	public String getServerIp() {
		return serverIp;
	}

	public void setServerIndex(Integer serverIndex) {
		this.serverIndex = serverIndex;
	}

	public void setServerIp(String serverIp) {
		this.serverIp = serverIp;
	}

	/**
	 * Folds only serverIndex into the superclass hash, matching equals; a null index adds 0.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = super.hashCode();
		result = prime * result + ((serverIndex == null) ? 0 : serverIndex.hashCode());
		return result;
	}

	/**
	 * Two entries with the same index and different IPs compare equal, because serverIp is never
	 * compared.
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (!super.equals(obj))
			return false;
		if (getClass() != obj.getClass())
			return false;
		PtpAdaptServer other = (PtpAdaptServer) obj;
		return Objects.equals(serverIndex, other.serverIndex);
	}
	
}
