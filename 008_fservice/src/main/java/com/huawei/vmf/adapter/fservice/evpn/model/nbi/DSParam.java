/*
 * Binds a JSON object holding an action string, two integers (poOperMask and poisTrust8021p), a
 * list of NameAndValueString extras and a list of field names. The action and operFields accessors
 * override methods declared in the VmfJsonObject hierarchy, so base-typed callers reach these
 * fields.
 */
package com.huawei.vmf.adapter.fservice.evpn.model.nbi;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.huawei.vmf.adapter.fservice.model.VmfJsonObject;

import java.util.ArrayList;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class DSParam extends VmfJsonObject {
	@JsonProperty("action")
	public String action = null;

	@JsonProperty("poOperMask")
	public Integer poOperMask = 0;

	/**
	 * Both lists start empty and are returned directly by their getters, so a caller that appends
	 * to a returned list edits this object.
	 */
	@JsonProperty("poExAttrList")
	public List<NameAndValueString> poExAttrList = new ArrayList<NameAndValueString>();

	/**
	 * Defaults to 0 like poOperMask, so an absent key reads as 0 rather than null.
	 */
	@JsonProperty("poisTrust8021p")
	public Integer poisTrust8021p = 0;

	@JsonProperty("operFields")
	public List<String> operFields = new ArrayList<String>();

	@Override
	@JsonProperty("action")
	public String getAction() {
		return action;
	}

	@Override
	public void setAction(String action) {
		this.action = action;
	}

	@JsonProperty("poOperMask")
	public Integer getPoOperMask() {
		return poOperMask;
	}

	public void setPoOperMask(Integer poOperMask) {
		this.poOperMask = poOperMask;
	}

	@JsonProperty("poExAttrList")
	public List<NameAndValueString> getPoExAttrList() {
		return poExAttrList;
	}

	/**
	 * Stores the caller's list without copying it. A null argument makes the getter return null
	 * instead of an empty list.
	 */
	public void setPoExAttrList(List<NameAndValueString> poExAttrList) {
		this.poExAttrList = poExAttrList;
	}

	@JsonProperty("poisTrust8021p")
	public Integer getPoisTrust8021p() {
		return poisTrust8021p;
	}

	public void setPoisTrust8021p(Integer poisTrust8021p) {
		this.poisTrust8021p = poisTrust8021p;
	}

	@Override
	@JsonProperty("operFields")
	public List<String> getOperFields() {
		return operFields;
	}

	@Override
	public void setOperFields(List<String> operFields) {
		this.operFields = operFields;
	}

}
