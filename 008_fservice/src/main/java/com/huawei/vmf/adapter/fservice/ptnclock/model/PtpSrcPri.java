/*
 * Ties a clock source name to a clock id and a port number, both held as Strings, for the
 * CLOCKSYNC feature. The accessors only read and write these fields. Equality and hashing add the
 * source name to the superclass state, so two entries for one source with different ids or ports
 * compare equal.
 */
package com.huawei.vmf.adapter.fservice.ptnclock.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

public class PtpSrcPri extends VmfMO {
	private static final long serialVersionUID = 1L;

	public static final String PTP_CLK_SRC_NAME = "ptpClkSrcName";
	public static final String PTP_CLK_ID = "ptpClkId";
	public static final String PTP_CLK_PORT_NUM = "ptpClkPortNum";

	private String ptpClkSrcName;
	private String ptpClkId;
	/**
	 * Stored as a String here, while PtpSrcPortState keeps the same key as an Integer, so values
	 * passed between the two classes need converting.
	 */
	private String ptpClkPortNum;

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

	public String getPtpClkPortNum() {
		return ptpClkPortNum;
	}

	public void setPtpClkPortNum(String ptpClkPortNum) {
		this.ptpClkPortNum = ptpClkPortNum;
	}

	public FeatureName getFeatureName() {
		return FeatureName.CLOCKSYNC;
	}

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
		PtpSrcPri other = (PtpSrcPri) obj;
		if (ptpClkSrcName == null) {
			if (other.ptpClkSrcName != null)
				return false;
		} else if (!ptpClkSrcName.equals(other.ptpClkSrcName))
			return false;
		return true;
	}

}
