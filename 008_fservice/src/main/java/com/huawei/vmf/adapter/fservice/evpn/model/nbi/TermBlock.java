/*
 * Models one termination block as JSON: integer values cVlanID, cToVlanID, sVlanID and poOperMask,
 * an action string and a list of operated field names. TermBlockStation keeps a list of these, and
 * both extend VmfJsonObject, whose action and operFields accessors they override.
 */
package com.huawei.vmf.adapter.fservice.evpn.model.nbi;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.huawei.vmf.adapter.fservice.model.VmfJsonObject;

import java.util.ArrayList;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class TermBlock extends VmfJsonObject {

	/**
	 * All four integers default to 0, so a block built in code without setters serializes zeros
	 * for them.
	 */
	@JsonProperty("cVlanID")
	public Integer cVlanID = 0;
	@JsonProperty("action")
	public String action;
	@JsonProperty("cToVlanID")
	public Integer cToVlanID = 0;
	@JsonProperty("poOperMask")
	public Integer poOperMask = 0;
	@JsonProperty("sVlanID")
	public Integer sVlanID = 0;
	@JsonProperty("operFields")
	public List<String> operFields = new ArrayList<String>();

	/**
	 * The annotation pins this getter to the cVlanID key; Jackson's default naming lowercases the
	 * leading capitals of a getter name, which would not give cVlanID.
	 */
	@JsonProperty("cVlanID")
	public Integer getCVlanID() {
		return cVlanID;
	}

	public void setCVlanID(Integer cVlanID) {
		this.cVlanID = cVlanID;
	}

	/**
	 * Overrides the base-class action accessors, so code holding a VmfJsonObject reads and sets
	 * this block's action.
	 */
	@Override
	@JsonProperty("action")
	public String getAction() {
		return action;
	}

	@Override
	public void setAction(String action) {
		this.action = action;
	}

	@JsonProperty("cToVlanID")
	public Integer getCToVlanID() {
		return cToVlanID;
	}

	public void setCToVlanID(Integer cToVlanID) {
		this.cToVlanID = cToVlanID;
	}

	@JsonProperty("poOperMask")
	public Integer getPoOperMask() {
		return poOperMask;
	}

	public void setPoOperMask(Integer poOperMask) {
		this.poOperMask = poOperMask;
	}

	/**
	 * Like getCVlanID, the explicit name keeps this getter on the sVlanID key that the field uses.
	 */
	@JsonProperty("sVlanID")
	public Integer getSVlanID() {
		return sVlanID;
	}

	public void setSVlanID(Integer sVlanID) {
		this.sVlanID = sVlanID;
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
