/*
 * Jackson-mapped holder for the name of one sub-item of a license item, read from the
 * licenseItemBBOM JSON key.
 */
package com.huawei.vmf.adapter.fservice.devicemgr.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.Valid;

public class LicenseBBOM {
	@Valid
	@JsonProperty("licenseItemBBOM")
	private String licenseItemBBOM;

	public String getLicenseItemBBOM() {
		return licenseItemBBOM;
	}

	public void setLicenseItemBBOM(String licenseItemBBOM) {
		this.licenseItemBBOM = licenseItemBBOM;
	}

}
