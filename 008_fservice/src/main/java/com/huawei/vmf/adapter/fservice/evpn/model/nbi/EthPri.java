/*
 * Jackson-mapped priority block used both as EthCtp.poOperPri and as EthVlan.poOperPri. Its JSON
 * keys are bound to same-named public fields, its accessors share the same storage, and unknown
 * keys are ignored on read.
 */
package com.huawei.vmf.adapter.fservice.evpn.model.nbi;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.huawei.vmf.adapter.fservice.model.VmfJsonObject;

import java.util.ArrayList;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class EthPri extends VmfJsonObject{

    public EthPri(){

    }
	@JsonProperty("poPriEthType")
	public Integer poPriEthType = 0;
	@JsonProperty("action")
	public String action = null;
	/**
	 * Defaults to an empty list, so a body without priIDList yields no entries rather than null;
	 * an explicit null in the JSON replaces it with null.
	 */
	@JsonProperty("priIDList")
	public List<Integer> priIDList = new ArrayList<>();
	@JsonProperty("poOperMask")
	public Integer poOperMask = 0;
	@JsonProperty("priType")
	public Integer priType = 0;
	@JsonProperty("operFields")
	public List<String> operFields = new ArrayList<>();

	@JsonProperty("poPriEthType")
	public Integer getPoPriEthType() {
		return poPriEthType;
	}

	public void setPoPriEthType(Integer poPriEthType) {
		this.poPriEthType = poPriEthType;
	}

	/**
	 * Overrides VmfJsonObject, so base-typed callers read this object's own action.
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

	/**
	 * Returns the live list, so adding to it changes what this object serializes.
	 */
	@JsonProperty("priIDList")
	public List<Integer> getPriIDList() {
		return priIDList;
	}

	public void setPriIDList(List<Integer> priIDList) {
		this.priIDList = priIDList;
	}

	@JsonProperty("poOperMask")
	public Integer getPoOperMask() {
		return poOperMask;
	}

	public void setPoOperMask(Integer poOperMask) {
		this.poOperMask = poOperMask;
	}

	@JsonProperty("priType")
	public Integer getPriType() {
		return priType;
	}

	public void setPriType(Integer priType) {
		this.priType = priType;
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
