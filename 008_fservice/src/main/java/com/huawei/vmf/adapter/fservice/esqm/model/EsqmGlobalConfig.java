package com.huawei.vmf.adapter.fservice.esqm.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

/**
 * Global ESQM settings; each switch holds a value from the matching *_SWITCH_ENUM class, and null
 * means the value is not set.
 */
public class EsqmGlobalConfig extends VmfMO {

	/**
	 * These names must match the field names, since they are used as parameter keys.
	 */
	public static final String ESQM_SWITCH = "esqmSwitch";

	public static final String TCP_SWITCH = "tcpSwitch";

	public static final String SCTP_SWITCH = "sctpSwitch";

	public static final String GTP_SWITCH = "gtpSwitch";

	private Integer esqmSwitch;

	private Integer tcpSwitch;

	private Integer sctpSwitch;

	private Integer gtpSwitch;

	@Override
	public FeatureName getFeatureName() {
		return FeatureName.ESQM;
	}

	/**
	 * @return the esqmSwitch
	 */
	public Integer getEsqmSwitch() {
		return esqmSwitch;
	}

	/**
	 * @param esqmSwitch the esqmSwitch to set
	 */
	public void setEsqmSwitch(Integer esqmSwitch) {
		this.esqmSwitch = esqmSwitch;
	}

	/**
	 * @return the tcpSwitch
	 */
	public Integer getTcpSwitch() {
		return tcpSwitch;
	}

	/**
	 * @param tcpSwitch the tcpSwitch to set
	 */
	public void setTcpSwitch(Integer tcpSwitch) {
		this.tcpSwitch = tcpSwitch;
	}

	/**
	 * @return the sctpSwitch
	 */
	public Integer getSctpSwitch() {
		return sctpSwitch;
	}

	/**
	 * @param sctpSwitch the sctpSwitch to set
	 */
	public void setSctpSwitch(Integer sctpSwitch) {
		this.sctpSwitch = sctpSwitch;
	}

	/**
	 * @return the gtpSwitch
	 */
	public Integer getGtpSwitch() {
		return gtpSwitch;
	}

	/**
	 * @param gtpSwitch the gtpSwitch to set
	 */
	public void setGtpSwitch(Integer gtpSwitch) {
		this.gtpSwitch = gtpSwitch;
	}

	/**
	 * 0 disables and 1 enables; the values are boxed Integers, so compare them with equals rather
	 * than ==.
	 */
	public static final class ESQM_SWITCH_ENUM {

		/**
		 * DISABLE
		 */
		public static final Integer DISABLE = 0;

		/**
		 * ENABLE
		 */
		public static final Integer ENABLE = 1;

	}

	public static final class TCP_SWITCH_ENUM {

		/**
		 * DISABLE
		 */
		public static final Integer DISABLE = 0;

		/**
		 * ENABLE
		 */
		public static final Integer ENABLE = 1;

	}

	public static final class SCTP_SWITCH_ENUM {

		/**
		 * DISABLE
		 */
		public static final Integer DISABLE = 0;

		/**
		 * ENABLE
		 */
		public static final Integer ENABLE = 1;

	}
	
	public static final class GTP_SWITCH_ENUM {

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
