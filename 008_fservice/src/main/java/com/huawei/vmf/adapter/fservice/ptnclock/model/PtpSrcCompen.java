/*
 * Holds one clock source's compensation settings as a VmfMO tagged with the CLOCKSYNC feature: a
 * source name, a sign flag and a change type, separate length and time change values, and a second
 * "real" sign flag and value. Each field is a nullable plain field read and written through its
 * accessor. Equality and hashing use the superclass state plus ptpClkSrcName only.
 */
package com.huawei.vmf.adapter.fservice.ptnclock.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

public class PtpSrcCompen extends VmfMO {
	private static final long serialVersionUID = 1L;

	/**
	 * Each key string equals the name of the field it labels; the constant PTN_REAL_CHANGE_VALUE
	 * still maps to the field ptpRealChangeValue.
	 */
	public static final String PTP_CLK_SRC_NAME = "ptpClkSrcName";
	public static final String PTP_CHANGE_VALUE_FLAG = "ptpChangeValueFlag";
	public static final String PTP_CHANGE_TYPE = "ptpChangeType";
	public static final String PTP_LENGTH_CHANGE_VALUE = "ptpLengthChangeValue";
	public static final String PTP_TIME_CHANGE_VALUE = "ptpTimeChangeValue";
	public static final String PTP_REAL_CHANGE_VALUE_FLAG = "ptpRealChangeValueFlag";
	public static final String PTN_REAL_CHANGE_VALUE = "ptpRealChangeValue";

	private String ptpClkSrcName;
	private Integer ptpChangeValueFlag;
	private Integer ptpChangeType;
	private Integer ptpLengthChangeValue;
	private Integer ptpTimeChangeValue;
	private Integer ptpRealChangeValueFlag;
	private Integer ptpRealChangeValue;

	/**
	 * The codes are boxed Integers rather than a Java enum, so the flag fields can hold any int or
	 * null. Only 0, 1 and 2 are named here.
	 */
	public static final class PTP_CHANGE_VALUE_FLAG_ENUM {
		private static final long serialVersionUID = 1L;

		public static final Integer NONE = 2;
		public static final Integer NEGATIVE = 1;
		public static final Integer POSITIVE = 0;
	}

	/**
	 * There are two codes only. The class keeps ptpLengthChangeValue and ptpTimeChangeValue side
	 * by side, and nothing here ties the chosen type to either field.
	 */
	public static final class PTP_CHANGE_TYPE_ENUM {
		private static final long serialVersionUID = 1L;

		public static final Integer LENGTH = 0;
		public static final Integer TIME = 1;
	}

	/**
	 * Uses the same numbering as PTP_CHANGE_VALUE_FLAG_ENUM and applies it to
	 * ptpRealChangeValueFlag.
	 */
	public static final class PTP_REAL_CHANGE_VALUE_FLAG_ENUM {
		private static final long serialVersionUID = 1L;

		public static final Integer NONE = 2;
		public static final Integer NEGATIVE = 1;
		public static final Integer POSITIVE = 0;
	}

	public void setPtpClkSrcName(String ptpClkSrcName) {
		this.ptpClkSrcName = ptpClkSrcName;
	}

	public String getPtpClkSrcName() {
		return ptpClkSrcName;
	}

	public void setPtpChangeValueFlag(Integer ptpChangeValueFlag) {
		this.ptpChangeValueFlag = ptpChangeValueFlag;
	}

	public Integer getPtpChangeValueFlag() {
		return ptpChangeValueFlag;
	}

	public void setPtpChangeType(Integer ptpChangeType) {
		this.ptpChangeType = ptpChangeType;
	}

	public Integer getPtpChangeType() {
		return ptpChangeType;
	}

	public void setPtpLengthChangeValue(Integer ptpLengthChangeValue) {
		this.ptpLengthChangeValue = ptpLengthChangeValue;
	}

	public Integer getPtpLengthChangeValue() {
		return ptpLengthChangeValue;
	}

	public void setPtpTimeChangeValue(Integer ptpTimeChangeValue) {
		this.ptpTimeChangeValue = ptpTimeChangeValue;
	}

	public Integer getPtpTimeChangeValue() {
		return ptpTimeChangeValue;
	}

	public void setPtpRealChangeValueFlag(Integer ptpRealChangeValueFlag) {
		this.ptpRealChangeValueFlag = ptpRealChangeValueFlag;
	}

	public Integer getPtpRealChangeValueFlag() {
		return ptpRealChangeValueFlag;
	}

	public void setPtpRealChangeValue(Integer ptpRealChangeValue) {
		this.ptpRealChangeValue = ptpRealChangeValue;
	}

	public Integer getPtpRealChangeValue() {
		return ptpRealChangeValue;
	}

	public FeatureName getFeatureName() {
		return FeatureName.CLOCKSYNC;
	}

	/**
	 * Mixes ptpClkSrcName into the superclass hash, with a null name adding 0. Example: a super
	 * hash h and a name hash n give 31*h + n, wrapping on int overflow. It must stay in step with
	 * equals, which uses the same two parts.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = super.hashCode();
		result = prime * result + (ptpClkSrcName == null ? 0 : ptpClkSrcName.hashCode());
		return result;
	}

	/**
	 * Two instances with equal superclass state and the same source name are equal even if every
	 * compensation value differs.
	 */
	@Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!super.equals(obj)) return false;
        // Requires an exact class match, so a subclass instance never equals a PtpSrcCompen.
        if (getClass() != obj.getClass()) return false;
        PtpSrcCompen other = (PtpSrcCompen) obj;
        return Objects.equals(ptpClkSrcName , other.ptpClkSrcName);
    }

}
