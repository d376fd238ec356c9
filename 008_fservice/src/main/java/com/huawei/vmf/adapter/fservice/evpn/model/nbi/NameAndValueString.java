package com.huawei.vmf.adapter.fservice.evpn.model.nbi;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Jackson DTO of one extended attribute (poExAttrList entry): a name and its value.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class NameAndValueString {

	/**
	 * Neither field has a default, so a missing name or value stays null. Unknown keys are
	 * skipped.
	 */
	@JsonProperty("name")
	public String name;
	@JsonProperty("value")
	public String value;

	@JsonProperty("name")
	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	@JsonProperty("value")
	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}
}
