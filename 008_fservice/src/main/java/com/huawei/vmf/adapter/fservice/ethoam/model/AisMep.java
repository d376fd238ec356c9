package com.huawei.vmf.adapter.fservice.ethoam.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

/**
 * A MEP entry keyed by mdName, maName and mepId; vid is left out of equals and hashCode.
 */
public class AisMep extends VmfMO {
	/**
	 * add serial version UID.
	 */
	private static final long serialVersionUID = 1L;

	/** mdName. */
	public static final String MD_NAME = "mdName";

	/** maName. */
	public static final String MA_NAME = "maName";

	/** mepId. */
	public static final String MEP_ID = "mepId";

	/** vid. */
	public static final String VID = "vid";

	/** mdName. */
	private String mdName;

	/** maName. */
	private String maName;

	/** mepId. */
	private Integer mepId;

	/** vid. */
	private String vid;

	/**
	 * @param mdName the mdName to set
	 */
	public void setMdName(String mdName) {
		this.mdName = mdName;
	}

	/**
	 * @return the mdName
	 */
	public String getMdName() {
		return mdName;
	}

	/**
	 * @param maName the maName to set
	 */
	public void setMaName(String maName) {
		this.maName = maName;
	}

	/**
	 * @return the maName
	 */
	public String getMaName() {
		return maName;
	}

	/**
	 * @param mepId the mepId to set
	 */
	public void setMepId(Integer mepId) {
		this.mepId = mepId;
	}

	/**
	 * @return the mepId
	 */
	public Integer getMepId() {
		return mepId;
	}

	/**
	 * @param vid the vid to set
	 */
	public void setVid(String vid) {
		this.vid = vid;
	}

	/**
	 * @return the vid
	 */
	public String getVid() {
		return vid;
	}

	@Override
	public FeatureName getFeatureName() {
		return FeatureName.Y1731;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = super.hashCode();
		result = prime * result + ((mdName == null) ? 0 : mdName.hashCode());
		result = prime * result + ((maName == null) ? 0 : maName.hashCode());
		// vid is not hashed, so objects that differ only in vid collide and compare equal.
		result = prime * result + ((mepId == null) ? 0 : mepId.hashCode());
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
		AisMep other = (AisMep) obj;
		return Objects.equals(mdName, other.mdName)
				&& Objects.equals(maName, other.maName)
				&& Objects.equals(mepId, other.mepId);
	}
}
