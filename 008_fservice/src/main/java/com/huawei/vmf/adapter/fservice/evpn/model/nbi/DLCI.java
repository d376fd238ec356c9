/*
 * Binds a JSON object holding an action string, an integer dlci, an integer poOperMask, an
 * IPAddress mapIP and a list of field names. The action and operFields accessors override methods
 * declared in the VmfJsonObject hierarchy.
 */
package com.huawei.vmf.adapter.fservice.evpn.model.nbi;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.huawei.vmf.adapter.fservice.model.VmfJsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Unknown JSON keys are ignored on read instead of raising an error.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class DLCI extends VmfJsonObject {
	@JsonProperty("action")
	public String action = null;

	/**
	 * Integer fields start at 0, so an omitted key reads as 0, while mapIP stays null until it is
	 * set or sent.
	 */
	@JsonProperty("dlci")
	public Integer dlci = 0;

	@JsonProperty("poOperMask")
	public Integer poOperMask = 0;

	@JsonProperty("mapIP")
	public IPAddress mapIP = null;

	/**
	 * The getter returns this live list and the setter keeps the given reference, so changes made
	 * through either side are shared.
	 */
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

	@JsonProperty("dlci")
	public Integer getDlci() {
		return dlci;
	}

	public void setDlci(Integer dlci) {
		this.dlci = dlci;
	}

	@JsonProperty("poOperMask")
	public Integer getPoOperMask() {
		return poOperMask;
	}

	public void setPoOperMask(Integer poOperMask) {
		this.poOperMask = poOperMask;
	}

	@JsonProperty("mapIP")
	public IPAddress getMapIP() {
		return mapIP;
	}

	public void setMapIP(IPAddress mapIP) {
		this.mapIP = mapIP;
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
