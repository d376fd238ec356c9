/*
 * Holds one binding inside a tunnel policy's attributes as a Jackson-bound object. It pairs a
 * destination IP, a tunnel interface name and a UniResID tunnel key with two switches. Each field
 * and its getter share one JSON key, and the action and operFields accessors override members
 * declared for VmfJsonObject.
 */
package com.huawei.vmf.adapter.fservice.evpn.model.nbi;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.huawei.vmf.adapter.fservice.model.VmfJsonObject;

import java.util.ArrayList;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class TnlPolicyBinding extends VmfJsonObject  {

	/**
	 * Kept as plain text; nothing here parses or checks the address format.
	 */
	@JsonProperty("destinationIP")
	public String destinationIP = null;
	
	/**
	 * A nested UniResID, null until it is set or supplied in the input.
	 */
	@JsonProperty("poTunnelKey")
	public UniResID 	poTunnelKey = null;
	
	@JsonProperty("tunnelIFName")
	public String tunnelIFName = null;
	
	@JsonProperty("operFields")
	public List<String> operFields = new ArrayList<String>();
	
	@JsonProperty("poCompOperMask")
	public Integer poCompOperMask = 0;
	
	/**
	 * Typed as String, not Boolean, so it holds whatever text the input supplies for this key.
	 */
	@JsonProperty("poIgnoreDstCheck")
	public String poIgnoreDstCheck = null;
	
	@JsonProperty("action")
	public String action = null;
	
	/**
	 * Starts at null while poCompOperMask starts at 0, so the two fields differ in what an
	 * untouched instance carries.
	 */
	@JsonProperty("poDownSwitch")
	public Integer poDownSwitch = null;

	@JsonProperty("destinationIP")
	public String getDestinationIP() {
		return destinationIP;
	}

	public void setDestinationIP(String destinationIP) {
		this.destinationIP = destinationIP;
	}

	@JsonProperty("poTunnelKey")
	public UniResID getPoTunnelKey() {
		return poTunnelKey;
	}

	public void setPoTunnelKey(UniResID poTunnelKey) {
		this.poTunnelKey = poTunnelKey;
	}

	@JsonProperty("tunnelIFName")
	public String getTunnelIFName() {
		return tunnelIFName;
	}

	public void setTunnelIFName(String tunnelIFName) {
		this.tunnelIFName = tunnelIFName;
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

	@JsonProperty("poCompOperMask")
	public Integer getPoCompOperMask() {
		return poCompOperMask;
	}

	public void setPoCompOperMask(Integer poCompOperMask) {
		this.poCompOperMask = poCompOperMask;
	}

	@JsonProperty("poIgnoreDstCheck")
	public String getPoIgnoreDstCheck() {
		return poIgnoreDstCheck;
	}

	public void setPoIgnoreDstCheck(String poIgnoreDstCheck) {
		this.poIgnoreDstCheck = poIgnoreDstCheck;
	}

	@Override
	@JsonProperty("action")
	public String getAction() {
		return action;
	}

	@Override
	public void setAction(String action) {
		this.action = action;
	}

	@JsonProperty("poDownSwitch")
	public Integer getPoDownSwitch() {
		return poDownSwitch;
	}

	public void setPoDownSwitch(Integer poDownSwitch) {
		this.poDownSwitch = poDownSwitch;
	}	
	
}
