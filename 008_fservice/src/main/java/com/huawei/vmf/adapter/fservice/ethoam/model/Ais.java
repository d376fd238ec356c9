package com.huawei.vmf.adapter.fservice.ethoam.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

/**
 * AIS settings for Y1731, identified by the mdName and maName pair; interval, level and the flags
 * do not affect equality.
 */
public class Ais extends VmfMO {
	/**
	 * add serial version UID.
	 */
	private static final long serialVersionUID = 1L;

	public static final String AIS_ENABLE = "aisEnable";

	public static final String AIS_INTERVAL = "aisInterval";

	public static final String AIS_LEVEL = "aisLevel";

	public static final String MA_NAME = "maName";

	public static final String MD_NAME = "mdName";

	public static final String SUPPRESS_ALARM_ENABLE = "suppressAlarmEnable";
	private Boolean aisEnable;
	private Integer aisInterval;
	private Integer aisLevel;
	private String maName;
	private String mdName;
	private Boolean suppressAlarmEnable;

	/**
	 * @return the aisEnable
	 */
	public Boolean getAisEnable() {
		return this.aisEnable;
	}

	/**
	 * @return the aisInterval
	 */
	public Integer getAisInterval() {
		return this.aisInterval;
	}

	/**
	 * @return the aisLevel
	 */
	public Integer getAisLevel() {
		return this.aisLevel;
	}

	@Override
	public FeatureName getFeatureName() {
		return FeatureName.Y1731;
	}

	/**
	 * @return the maName
	 */
	public String getMaName() {
		return this.maName;
	}

	/**
	 * @return the mdName
	 */
	public String getMdName() {
		return this.mdName;
	}

	/**
	 * @return the suppressAlarmEnable
	 */
	public Boolean getSuppressAlarmEnable() {
		return this.suppressAlarmEnable;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = super.hashCode();
		// The mdName then maName order is kept the same as in equals so the hash stays consistent
		// with equality.
		result = prime * result
				+ ((this.mdName == null) ? 0 : this.mdName.hashCode());
		result = prime * result
				+ ((this.maName == null) ? 0 : this.maName.hashCode());
		return result;
	}

	/**
	 * @param aisEnable the aisEnable to set
	 */
	public void setAisEnable(Boolean aisEnable) {
		this.aisEnable = aisEnable;
	}

	/**
	 * @param aisInterval the aisInterval to set
	 */
	public void setAisInterval(Integer aisInterval) {
		this.aisInterval = aisInterval;
	}

	/**
	 * @param aisLevel the aisLevel to set
	 */
	public void setAisLevel(Integer aisLevel) {
		this.aisLevel = aisLevel;
	}

	/**
	 * @param maName the maName to set
	 */
	public void setMaName(String maName) {
		this.maName = maName;
	}

	/**
	 * @param mdName the mdName to set
	 */
	public void setMdName(String mdName) {
		this.mdName = mdName;
	}

	/**
	 * @param suppressAlarmEnable the suppressAlarmEnable to set
	 */
	public void setSuppressAlarmEnable(Boolean suppressAlarmEnable) {
		this.suppressAlarmEnable = suppressAlarmEnable;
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
		Ais other = (Ais) obj;
		return Objects.equals(this.mdName, other.mdName)
				&& Objects.equals(this.maName, other.maName);
	}

	/**
	 * aisInterval takes 0 for 1s and 1 for 60s; no other interval is defined here.
	 */
	public static final class AIS_INTERVAL_ENUM {
		/**
		 * add serial version UID
		 */
		private static final long serialVersionUID = 1L;

		/**
		 * INTERVAL1S
		 */
		public static final Integer INTERVAL1S = 0;

		/**
		 * INTERVAL60S
		 */
		public static final Integer INTERVAL60S = 1;

	}

	/**
	 * The codes do not follow interval length: 10ms is 1 but 20ms is 7. Look values up by name
	 * rather than relying on their order.
	 */
	public static final class MA_CCM_INTERVAL_ENUM {
		/**
		 * add serial version UID
		 */
		private static final long serialVersionUID = 1L;

		/**
		 * INTERVAL100MS
		 */
		public static final Integer INTERVAL100MS = 2;

		/**
		 * INTERVAL10MIN
		 */
		public static final Integer INTERVAL10MIN = 6;

		/**
		 * INTERVAL10MS
		 */
		public static final Integer INTERVAL10MS = 1;

		/**
		 * INTERVAL10S
		 */
		public static final Integer INTERVAL10S = 4;

		/**
		 * INTERVAL1MIN
		 */
		public static final Integer INTERVAL1MIN = 5;

		/**
		 * INTERVAL1S
		 */
		public static final Integer INTERVAL1S = 3;

		/**
		 * INTERVAL20MS
		 */
		public static final Integer INTERVAL20MS = 7;

		/**
		 * INTERVAL3_3MS
		 */
		public static final Integer INTERVAL3_3MS = 0;

		/**
		 * INTERVAL30MS
		 */
		public static final Integer INTERVAL30MS = 8;

		/**
		 * INTERVAL50MS
		 */
		public static final Integer INTERVAL50MS = 9;

	}

}
