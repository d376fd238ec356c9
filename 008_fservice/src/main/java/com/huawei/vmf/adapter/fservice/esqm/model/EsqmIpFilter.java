/*
 * Model object for the ESQM feature that holds an IP address with a mask length. Equality and
 * hashing combine the superclass state with both fields, so the same address with a different mask
 * length is a distinct object.
 */
package com.huawei.vmf.adapter.fservice.esqm.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

public class EsqmIpFilter extends VmfMO {

	public static final String IP_ADDR = "ipAddr";

	public static final String MASK_LEN = "maskLen";
	private String ipAddr;
	private Integer maskLen;

	/**
	 * @return the ipAddr
	 */
	public String getIpAddr() {
		return this.ipAddr;
	}

	/**
	 * @param ipAddr the ipAddr to set
	 */
	public void setIpAddr(String ipAddr) {
		this.ipAddr = ipAddr;
	}

	/**
	 * @return the maskLen
	 */
	public Integer getMaskLen() {
		return this.maskLen;
	}

	/**
	 * @param maskLen the maskLen to set
	 */
	public void setMaskLen(Integer maskLen) {
		this.maskLen = maskLen;
	}

	@Override
	public FeatureName getFeatureName() {
		return FeatureName.ESQM;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = super.hashCode();
		// With a superclass hash h, the result is 31*(31*h + ipAddr hash) + maskLen hash, and each
		// null field contributes 0.
		result = prime * result
				+ ((this.ipAddr == null) ? 0 : this.ipAddr.hashCode());
		result = prime * result
				+ ((this.maskLen == null) ? 0 : this.maskLen.hashCode());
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
		EsqmIpFilter other = (EsqmIpFilter) obj;
		// Objects.equals treats two nulls as equal, which matches the 0 that hashCode uses for a
		// null field.
		return Objects.equals(this.ipAddr, other.ipAddr)
				&& Objects.equals(this.maskLen, other.maskLen);
	}
}
