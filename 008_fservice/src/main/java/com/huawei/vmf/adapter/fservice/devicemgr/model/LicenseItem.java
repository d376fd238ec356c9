/*
 * Jackson-mapped license item: a top-level SBOM name plus the list of its sub-item entries, which
 * EquivalantSum expands into per-sub-item cost records.
 */
package com.huawei.vmf.adapter.fservice.devicemgr.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

import javax.validation.Valid;

public class LicenseItem {
	@Valid
	@JsonProperty("licenseItemSBOM")
	private String licenseItemSBOM;// 功能项
	@Valid
	@JsonProperty("licenseItemBBOMs")
	private List<LicenseBBOM> licenseItemBBOMs;

	public String getLicenseItemSBOM() {
		return licenseItemSBOM;
	}

	public void setLicenseItemSBOM(String licenseItemSBOM) {
		this.licenseItemSBOM = licenseItemSBOM;
	}

	public List<LicenseBBOM> getLicenseItemBBOMs() {
		return licenseItemBBOMs;
	}

	public void setLicenseItemBBOMs(List<LicenseBBOM> licenseItemBBOMs) {
		this.licenseItemBBOMs = licenseItemBBOMs;
	}

}
