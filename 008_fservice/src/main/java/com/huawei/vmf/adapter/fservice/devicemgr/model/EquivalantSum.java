/*
 * Jackson-mapped summary of how much of one license item is consumed: the item's SBOM name, its
 * cost as a string, and one cost entry per sub-item. It is built from a LicenseItem and a single
 * numeric value, which is copied to the item and to every sub-item alike.
 */
package com.huawei.vmf.adapter.fservice.devicemgr.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;

public class EquivalantSum {
	@Valid
	@JsonProperty("licenseItemSBOM")
	private String licenseItemSBOM;// 功能项
	@Valid
	@JsonProperty("licenseCostSBOM")
	private String licenseCostSBOM;// 功能项消耗的等效数量
	@Valid
	@JsonProperty("licenseItemBBOMs")
	private List<LicenseCostBBOM> licenseItemBBOMs;// 子功能项消耗列表

	/**
	 * licenseItem and its BBOM list must be non-null, since size() is called on the list, and an
	 * empty list gives an empty cost list. With equivalantValue 2.0 and three BBOMs,
	 * licenseCostSBOM becomes "2.0" and three LicenseCostBBOM entries are created, each holding
	 * "2.0".
	 */
	public EquivalantSum(LicenseItem licenseItem, double equivalantValue) {
		this.licenseItemSBOM = licenseItem.getLicenseItemSBOM();
		this.licenseCostSBOM = String.valueOf(equivalantValue);
		List<LicenseBBOM> bBomList = licenseItem.getLicenseItemBBOMs();
		List<LicenseCostBBOM> bBomCostList = new ArrayList<LicenseCostBBOM>(bBomList.size());
		for (LicenseBBOM licenseItemBBOM : bBomList) {
			LicenseCostBBOM costBBOM = new LicenseCostBBOM(licenseItemBBOM,equivalantValue);
			bBomCostList.add(costBBOM);
		}
		this.setLicenseItemBBOMs(bBomCostList);

	}

	public String getLicenseItemSBOM() {
		return licenseItemSBOM;
	}

	public void setLicenseItemSBOM(String licenseItemSBOM) {
		this.licenseItemSBOM = licenseItemSBOM;
	}

	public String getLicenseCostSBOM() {
		return licenseCostSBOM;
	}

	public void setLicenseCostSBOM(String licenseCostSBOM) {
		this.licenseCostSBOM = licenseCostSBOM;
	}

	public List<LicenseCostBBOM> getLicenseItemBBOMs() {
		return licenseItemBBOMs;
	}

	public void setLicenseItemBBOMs(List<LicenseCostBBOM> licenseItemBBOMs) {
		this.licenseItemBBOMs = licenseItemBBOMs;
	}

}
