/*
 * Jackson-mapped entry of EthCtp's poTransport list, with five JSON keys bound to same-named
 * public fields and accessors over the same storage; unknown keys are skipped on read.
 */
package com.huawei.vmf.adapter.fservice.evpn.model.nbi;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.huawei.vmf.adapter.fservice.model.VmfJsonObject;

import java.util.ArrayList;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class EthCtpTransport extends VmfJsonObject{

    public EthCtpTransport(){

    }
	/**
	 * Absent numeric keys read back as 0 and an absent operFields as an empty list, not null.
	 */
	@JsonProperty("poCompOperMask")
	public Integer poCompOperMask = 0;
	@JsonProperty("action")
	public String action = null;
	@JsonProperty("msgType")
	public Integer msgType = 0;
	@JsonProperty("operFields")
	public List<String> operFields = new ArrayList<>();
	@JsonProperty("isEnable")
	public Integer isEnable = 0;

	@JsonProperty("poCompOperMask")
	public Integer getPoCompOperMask() {
		return poCompOperMask;
	}

	public void setPoCompOperMask(Integer poCompOperMask) {
		this.poCompOperMask = poCompOperMask;
	}

	/**
	 * Overrides the VmfJsonObject accessor, so code holding only the base type reads and writes
	 * this entry's own action; operFields below works the same way.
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

	@JsonProperty("msgType")
	public Integer getMsgType() {
		return msgType;
	}

	public void setMsgType(Integer msgType) {
		this.msgType = msgType;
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

	@JsonProperty("isEnable")
	public Integer getIsEnable() {
		return isEnable;
	}

	public void setIsEnable(Integer isEnable) {
		this.isEnable = isEnable;
	}

}
