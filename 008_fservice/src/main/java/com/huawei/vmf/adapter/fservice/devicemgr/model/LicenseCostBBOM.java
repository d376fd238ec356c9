/*
 * Pairs a sub-item name with the amount of it consumed, both held as strings. The name is bound to
 * the licenseItemBBOM JSON key.
 */
package com.huawei.vmf.adapter.fservice.devicemgr.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.Valid;

public class LicenseCostBBOM {
	@Valid
	@JsonProperty("licenseItemBBOM")
	private String licenseItemBBOM;
	private String licenseCostBBOM;

	/**
	 * Copies the name from the given LicenseBBOM, which must be non-null, and renders the amount
	 * with String.valueOf, so 1.5 becomes "1.5".
	 */
	public LicenseCostBBOM(LicenseBBOM licenseItemBBOM2, double equivalantNum) {
		this.licenseItemBBOM = licenseItemBBOM2.getLicenseItemBBOM();
		this.licenseCostBBOM = String.valueOf(equivalantNum);
	}

	public String getLicenseItemBBOM() {
		return licenseItemBBOM;
	}

	public void setLicenseItemBBOM(String licenseItemBBOM) {
		this.licenseItemBBOM = licenseItemBBOM;
	}

	public String getLicenseCostBBOM() {
		return licenseCostBBOM;
	}

	public void setLicenseCostBBOM(String licenseCostBBOM) {
		this.licenseCostBBOM = licenseCostBBOM;
	}

}
