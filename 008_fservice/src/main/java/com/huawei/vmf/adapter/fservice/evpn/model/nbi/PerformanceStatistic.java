/*
 * Carries a statistics switch, a statistics mode and a list of name/value extra attributes.
 * Jackson binds them to JSON and ignores unknown keys.
 */
package com.huawei.vmf.adapter.fservice.evpn.model.nbi;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

/**
 * statmode
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class PerformanceStatistic {

	/**
	 * 是否使能统计
	 */
	@JsonProperty("statisticEnable")
	public Integer statisticEnable = 0;

	/**
	 * 指标和周期
	 */
	@JsonProperty("statisticMode")
	public Integer statisticMode = null;

	/**
	 * 国标PM私有属性
	 */
	@JsonProperty("poExAttrList")
	public List<NameAndValueString> poExAttrList = new ArrayList<>();

	/**
	 * 是否使能统计
	 * 
	 * @return statisticEnable 是否使能统计
	 */
	@JsonProperty("statisticEnable")
	public Integer getStatisticEnable() {
		// Defaults to 0, so an absent key reads as 0 rather than null.
		return this.statisticEnable;
	}

	/**
	 * 是否使能统计
	 * 
	 * @param statisticEnable 是否使能统计
	 */
	public void setStatisticEnable(Integer statisticEnable) {
		this.statisticEnable = statisticEnable;
	}

	/**
	 * 指标和周期
	 * 
	 * @return statisticMode 指标和周期
	 */
	@JsonProperty("statisticMode")
	public Integer getStatisticMode() {
		// Unlike statisticEnable, this field starts as null, so callers must null-check it before
		// unboxing to int.
		return this.statisticMode;
	}

	/**
	 * 指标和周期
	 * 
	 * @param statisticMode 指标和周期
	 */
	public void setStatisticMode(Integer statisticMode) {
		this.statisticMode = statisticMode;
	}

	/**
	 * 国标PM私有属性
	 * 
	 * @return poExAttrList 国标PM私有属性
	 */
	@JsonProperty("poExAttrList")
	public List<NameAndValueString> getPoExAttrList() {
		// Returns the live list, not a copy, and it is empty by default; edits change this object.
		return this.poExAttrList;
	}

	/**
	 * 国标PM私有属性
	 * 
	 * @param poExAttrList 国标PM私有属性
	 */
	public void setPoExAttrList(List<NameAndValueString> poExAttrList) {
		this.poExAttrList = poExAttrList;
	}

}
