/*
 * Serializable record of a device type and version with its license-related fields, all held as
 * strings. Equality and hashing rely on devTypeID and devVersionID only, which keeps the two
 * consistent for use in hash-based collections.
 */
package com.huawei.vmf.adapter.fservice.devicemgr.model;

import java.io.Serializable;

/***
 * 查询购买软件项名称
 */
public class LicenseName implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * Each constant holds the exact name of the matching field of this class.
	 */
	public static final String EQUIVALENTNUM_FIELD = "devEquivalentNum";
	public static final String TYPEID_FEILD = "devTypeID";
	public static final String VERSIONID_FEILD = "devVersionID";

	private String devTypeID;

	private String devVersionID;

	private String devEquivalentNum;

	private String feature;

	private String item;

	private String devMeasureNum;

	private String supPortLic;

	/**
	 * A null id contributes 0, so hashing never fails on an unset id. With both ids null the
	 * result is 31*(31*1+0)+0 = 961.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((devTypeID == null) ? 0 : devTypeID.hashCode());
		result = prime * result + ((devVersionID == null) ? 0 : devVersionID.hashCode());
		return result;
	}

	/**
	 * Unlike hashCode, this dereferences both ids of this object, so they must be non-null, while
	 * a null id on the other object just gives false. All other fields are ignored.
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		LicenseName other = (LicenseName) obj;
		if (!devTypeID.equals(other.devTypeID)) {
			return false;
		}
		if (!devVersionID.equals(other.devVersionID)) {
			return false;
		}
		return true;
	}

	public String getDevEquivalentNum() {
		return devEquivalentNum;
	}

	public String getDevTypeID() {
		return devTypeID;
	}

	public String getDevVersionID() {
		return devVersionID;
	}

	public void setDevEquivalentNum(String devEquivalentNum) {
		this.devEquivalentNum = devEquivalentNum;
	}

	public void setDevTypeID(String devTypeID) {
		this.devTypeID = devTypeID;
	}

	public void setDevVersionID(String devVersionID) {
		this.devVersionID = devVersionID;
	}

	public String getFeature() {
		return feature;
	}

	public void setFeature(String feature) {
		this.feature = feature;
	}

	public String getItem() {
		return item;
	}

	public void setItem(String item) {
		this.item = item;
	}

	public String getDevMeasureNum() {
		return devMeasureNum;
	}

	public void setDevMeasureNum(String devMeasureNum) {
		this.devMeasureNum = devMeasureNum;
	}

	public String getSupPortLic() {
		return supPortLic;
	}

	public void setSupPortLic(String supPortLic) {
		this.supPortLic = supPortLic;
	}

}
