/*
 * Records the link state of one clock source: its name, a clock id string and an Integer link
 * state coded 1 for up and 0 for down. The object reports the CLOCKSYNC feature. Equality and
 * hashing add only ptpClkSrcName to the superclass state, so the clock id and link state never
 * affect them.
 */
package com.huawei.vmf.adapter.fservice.ptnclock.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

public class PtpSrcLinkState extends VmfMO {
	private static final long serialVersionUID = 1L;

	public static final String PTP_CLK_SRC_NAME = "ptpClkSrcName";
	public static final String PTP_CLK_ID = "ptpClkId";
	/**
	 * The key string keeps the lowercase s of the field ptpClkLinkstate.
	 */
	public static final String PTP_CLK_LINK_STATE = "ptpClkLinkstate";

	private String ptpClkSrcName;
	private String ptpClkId;
	private Integer ptpClkLinkstate;

	public String getPtpClkSrcName() {
		return ptpClkSrcName;
	}

	public void setPtpClkSrcName(String ptpClkSrcName) {
		this.ptpClkSrcName = ptpClkSrcName;
	}

	public String getPtpClkId() {
		return ptpClkId;
	}

	public void setPtpClkId(String ptpClkId) {
		this.ptpClkId = ptpClkId;
	}

	public Integer getPtpClkLinkstate() {
		return ptpClkLinkstate;
	}

	public void setPtpClkLinkstate(Integer ptpClkLinkstate) {
		this.ptpClkLinkstate = ptpClkLinkstate;
	}

	public FeatureName getFeatureName() {
		return FeatureName.CLOCKSYNC;
	}

	public static final class PTP_CLK_LINKSTATE_ENUM {
		private static final long serialVersionUID = 1L;

		public static final Integer UP = 1;
		public static final Integer DOWN = 0;
	}

	/**
	 * A null name adds 0; otherwise the result is 31 times the superclass hash plus the name's
	 * hash.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = super.hashCode();
		result = prime * result + (ptpClkSrcName == null ? 0 : ptpClkSrcName.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (!super.equals(obj))
			return false;
		if (getClass() != obj.getClass())
			return false;
		PtpSrcLinkState other = (PtpSrcLinkState) obj;
		// Compares names in a null-safe way: two null names match, and a null name never matches a
		// non-null one.
		if (ptpClkSrcName == null) {
			if (other.ptpClkSrcName != null)
				return false;
		} else if (!ptpClkSrcName.equals(other.ptpClkSrcName))
			return false;
		return true;
	}
}
