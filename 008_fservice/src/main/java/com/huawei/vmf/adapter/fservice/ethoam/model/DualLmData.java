package com.huawei.vmf.adapter.fservice.ethoam.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

/**
 * Loss measurement result row; identity is testId plus testindex, and index is not part of the
 * key.
 */
public class DualLmData extends VmfMO {
	/**
	 * add serial version UID.
	 */
	private static final long serialVersionUID = 1L;

	/** testId. */
	public static final String TEST_ID = "testId";

	/** index. */
	public static final String INDEX = "index";

	/** testindex. */
	public static final String TESTINDEX = "testindex";

	/** errorInfo. */
	public static final String ERROR_INFO = "errorInfo";

	/** dulLosLCL. */
	public static final String DUL_LOS_LCL = "dulLosLCL";

	/** dulLosLCLRat. */
	public static final String DUL_LOS_LCLRAT = "dulLosLCLRat";

	/** dulLosRMT. */
	public static final String DUL_LOS_RMT = "dulLosRMT";

	/** dulLosRMTRat. */
	public static final String DUL_LOS_RMTRAT = "dulLosRMTRat";

	/** testId */
	private Long testId;

	/** index */
	private Long index;

	/** testIndex */
	private Long testindex;

	/** errorInfo */
	private Integer errorInfo;

	/** dulLosLCL */
	private String dulLosLCL;

	/** dulLosLCLRat */
	private String dulLosLCLRat;

	/** dulLosRMT */
	private String dulLosRMT;

	/** dulLosRMTRat */
	private String dulLosRMTRat;

	/**
	 * @param testId the testId to set
	 */
	public void setTestId(Long testId) {
		this.testId = testId;
	}

	/**
	 * @return the testId
	 */
	public Long getTestId() {
		return testId;
	}

	/**
	 * @param index the index to set
	 */
	public void setIndex(Long index) {
		this.index = index;
	}

	/**
	 * @return the index
	 */
	public Long getIndex() {
		return index;
	}

	/**
	 * @param testindex the testindex to set
	 */
	public void setTestindex(Long testindex) {
		this.testindex = testindex;
	}

	/**
	 * @return the testindex
	 */
	public Long getTestindex() {
		return testindex;
	}

	/**
	 * @param errorInfo the errorInfo to set
	 */
	public void setErrorInfo(Integer errorInfo) {
		this.errorInfo = errorInfo;
	}

	/**
	 * @return the errorInfo
	 */
	public Integer getErrorInfo() {
		return errorInfo;
	}

	/**
	 * @param dulLosLCL the dulLosLCL to set
	 */
	public void setDulLosLCL(String dulLosLCL) {
		// The loss values and ratios are kept as strings exactly as received; nothing here parses
		// them as numbers.
		this.dulLosLCL = dulLosLCL;
	}

	/**
	 * @return the dulLosLCL
	 */
	public String getDulLosLCL() {
		return dulLosLCL;
	}

	/**
	 * @param dulLosLCLRat the dulLosLCLRat to set
	 */
	public void setDulLosLCLRat(String dulLosLCLRat) {
		this.dulLosLCLRat = dulLosLCLRat;
	}

	/**
	 * @return the dulLosLCLRat
	 */
	public String getDulLosLCLRat() {
		return dulLosLCLRat;
	}

	/**
	 * @param dulLosRMT the dulLosRMT to set
	 */
	public void setDulLosRMT(String dulLosRMT) {
		this.dulLosRMT = dulLosRMT;
	}

	/**
	 * @return the dulLosRMT
	 */
	public String getDulLosRMT() {
		return dulLosRMT;
	}

	/**
	 * @param dulLosRMTRat the dulLosRMTRat to set
	 */
	public void setDulLosRMTRat(String dulLosRMTRat) {
		this.dulLosRMTRat = dulLosRMTRat;
	}

	/**
	 * @return the dulLosRMTRat
	 */
	public String getDulLosRMTRat() {
		return dulLosRMTRat;
	}

	@Override
	public FeatureName getFeatureName() {
		return FeatureName.Y1731;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = super.hashCode();
		// index and the loss figures are not hashed, so rows with the same testId and testindex
		// collapse into one in a set.
		result = prime * result + ((testId == null) ? 0 : testId.hashCode());
		result = prime * result
				+ ((testindex == null) ? 0 : testindex.hashCode());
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
		DualLmData other = (DualLmData) obj;
		return Objects.equals(testId, other.testId)
				&& Objects.equals(testindex, other.testindex);
	}

	/**
	 * errorInfo takes 0 when the row is valid; 1 and 2 mark invalid loss or invalid delay data, so
	 * check it before using the loss fields.
	 */
	public static final class ERROR_INFO_ENUM {
		private static final long serialVersionUID = 1L;
		public static final Integer VALID = 0;
		public static final Integer INVALID_LOSS = 1;
		public static final Integer INVALID_DELAY = 2;
	}
}
