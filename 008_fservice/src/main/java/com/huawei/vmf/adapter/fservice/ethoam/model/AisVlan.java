package com.huawei.vmf.adapter.fservice.ethoam.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

/**
 * Identity covers mdName, maName, mepId and peVid; ceVid is excluded, so it can change without
 * affecting equality.
 */
public class AisVlan extends VmfMO {
	/**
	 * add serial version UID
	 */
	private static final long serialVersionUID = 1L;

	/** mdName. */
	public static final String MD_NAME = "mdName";

	/** maName. */
	public static final String MA_NAME = "maName";

	/** mepId. */
	public static final String MEP_ID = "mepId";

	/** peVid. */
	public static final String PE_VID = "peVid";

	/** ceVid. */
	public static final String CE_VID = "ceVid";

	/** mdName. */
	private String mdName;

	/** maName. */
	private String maName;

	/** mepId. */
	private Integer mepId;

	/** peVid. */
	private Integer peVid;

	/** ceVid. */
	private String ceVid;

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
	 * @param peVlan the peVid to set
	 */
	public void setPeVid(Integer peVlan) {
		// The parameter is named peVlan but it sets peVid, the value listed under the PE_VID key.
		this.peVid = peVlan;
	}

	/**
	 * @return the peVid
	 */
	public Integer getPeVid() {
		return peVid;
	}

	/**
	 * @param vid the ceVid to set
	 */
	public void setCeVid(String vid) {
		this.ceVid = vid;
	}

	/**
	 * @return the ceVid
	 */
	public String getCeVid() {
		return ceVid;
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
		result = prime * result + ((mepId == null) ? 0 : mepId.hashCode());
		// peVid takes part in the key, so changing it while the object is stored in a hash set
		// leaves the entry unreachable.
		result = prime * result + ((peVid == null) ? 0 : peVid.hashCode());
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
		AisVlan other = (AisVlan) obj;
		return Objects.equals(mdName, other.mdName)
				&& Objects.equals(maName, other.maName)
				&& Objects.equals(mepId, other.mepId)
				&& Objects.equals(peVid, other.peVid);
	}

}
