/*
 * Holds summary data for one tunnel as a Jackson-bound object: ID, type, peer IP, name, color and
 * a UniResID key. Unlike the other models here it does not extend VmfJsonObject, so it has no
 * action or operFields members. Every field starts at null.
 */
package com.huawei.vmf.adapter.fservice.evpn.model.nbi;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class TunnelInfo   {
	
	@JsonProperty("tunnelId")
	public Integer tunnelId = null;
	
	@JsonProperty("tunnelType")
	public String tunnelType = null;	

	@JsonProperty("peerIP")
	public String peerIP = null;	

	@JsonProperty("tunnelName")
	public String tunnelName = null;	

	/**
	 * A Long, so it holds values beyond the Integer range used for tunnelId.
	 */
	@JsonProperty("color")
	public Long color = null;	

	/**
	 * Uses the same UniResID type as TnlPolicyBinding's tunnel key, so the same key object fits
	 * either class.
	 */
	@JsonProperty("poTunnelKey")
	public UniResID poTunnelKey = null;

	@JsonProperty("tunnelId")
	public Integer getTunnelId() {
		return tunnelId;
	}

	public void setTunnelId(Integer tunnelId) {
		this.tunnelId = tunnelId;
	}

	@JsonProperty("tunnelType")
	public String getTunnelType() {
		return tunnelType;
	}

	public void setTunnelType(String tunnelType) {
		this.tunnelType = tunnelType;
	}

	@JsonProperty("peerIP")
	public String getPeerIP() {
		return peerIP;
	}

	public void setPeerIP(String peerIP) {
		this.peerIP = peerIP;
	}

	@JsonProperty("tunnelName")
	public String getTunnelName() {
		return tunnelName;
	}

	public void setTunnelName(String tunnelName) {
		this.tunnelName = tunnelName;
	}

	@JsonProperty("color")
	public Long getColor() {
		return color;
	}

	public void setColor(Long color) {
		this.color = color;
	}

	@JsonProperty("poTunnelKey")
	public UniResID getPoTunnelKey() {
		return poTunnelKey;
	}

	public void setPoTunnelKey(UniResID poTunnelKey) {
		this.poTunnelKey = poTunnelKey;
	}
		
}
