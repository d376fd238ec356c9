/*
 * Records the outcome of a one-way send for one MEG name as two Integer codes, a measure mode and
 * a status, whose known values sit in the nested MEASURE_MODE_ENUM and STATUS_ENUM classes.
 * Equality and hashing rest on the inherited VmfMO comparison plus megName, so two results for the
 * same MEG are equal whatever their mode or status.
 */
package com.huawei.vmf.adapter.fservice.tpoam.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

public class OneWaySendResult extends VmfMO
{

	private static final long serialVersionUID = 1L;
	/** 域名称 */
	public static final String MEG_NAME = "megName";
	public static final String MEASURE_MODE = "measureMode";
	public static final String STATUS = "status";

	/** 域名称 */
	private String megName;
	private Integer measureMode;
	private Integer status;

	public Integer getMeasureMode() {
		return measureMode;
	}

	public void setMeasureMode(Integer measureMode) {
		this.measureMode = measureMode;
	}

	public Integer getStatus() {
		return status;
	}

	public void setStatus(Integer status) {
		this.status = status;
	}

	public void setMegName(String megName) {
		this.megName = megName;
	}

	public String getMegName() {
		return megName;
	}

	@Override
	public FeatureName getFeatureName() {
		return FeatureName.MPLSTPOAM;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = super.hashCode();
		// The result is 31 times the parent hash plus the name's hash, or plus 0 when megName is
		// null.
		result = prime * result + ((megName == null) ? 0 : megName.hashCode());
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
		OneWaySendResult other = (OneWaySendResult) obj;
		// Objects.equals treats two null names as equal and a null name against a set one as
		// unequal, matching the null case in hashCode.
		return Objects.equals(megName, other.megName);
	}

	public static final class MEASURE_MODE_ENUM {
		private static final long serialVersionUID = 1L;
		/** 按需 */
		public static final Integer ON_DEMAND = 0;
		/** 主动 */
		public static final Integer PROACTIVE = 1;
	}

	public static final class STATUS_ENUM {
		private static final long serialVersionUID = 1L;
		/** 完成 */
		public static final Integer FINISHED = 0;
		/** 正在进行 */
		public static final Integer WORKING = 1;
	}

}
