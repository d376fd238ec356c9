package com.huawei.vmf.adapter.fservice.ethoam.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

/**
 * Default MD settings; no equals or hashCode override, so comparison falls back to whatever VmfMO
 * provides.
 */
public class DefaultMd extends VmfMO {
	/**
	 * add serial version UID
	 */
	private static final long serialVersionUID = 1L;

	/** mdLevel. */
	public static final String MD_LEVEL = "mdLevel";

	/** vlan. */
	public static final String VLAN = "vlan";

	/** mipCreateType. */
	public static final String MIP_CREATE_TYPE = "mipCreateType";

	/** mdLevel. */
	private Integer mdLevel;

	/** vlan. */
	private String vlan;

	/** mipCreateType. */
	private Integer mipCreateType;

	/**
	 * @param mdLevel the mdLevel to set
	 */
	public void setMdLevel(Integer mdLevel) {
		this.mdLevel = mdLevel;
	}

	/**
	 * @return the mdLevel
	 */
	public Integer getMdLevel() {
		return mdLevel;
	}

	/**
	 * @param vid the vlan to set
	 */
	public void setVlan(String vid) {
		this.vlan = vid;
	}

	/**
	 * @return the vlan
	 */
	public String getVlan() {
		return vlan;
	}

	/**
	 * @param mipCreateType the mipCreateType to set
	 */
	public void setMipCreateType(Integer mipCreateType) {
		this.mipCreateType = mipCreateType;
	}

	/**
	 * @return the mipCreateType
	 */
	public Integer getMipCreateType() {
		return mipCreateType;
	}

	@Override
	public FeatureName getFeatureName() {
		return FeatureName.Y1731;
	}

	/**
	 * mipCreateType takes 0 for default, 1 for explicit and 2 for none.
	 */
	public static final class MIP_CREATE_TYPE_ENUM {
		/**
		 * add serial version UID.
		 */
		private static final long serialVersionUID = 1L;
		public static final Integer DEFAULT = 0;
		public static final Integer EXPLICIT = 1;
		public static final Integer NONE = 2;

	}

}
