/*
 * Envelope that binds the JSON array under "tunnel" to a list of TunnelStatusDto entries, so a
 * batch of per-tunnel status records is read in one call.
 */
package com.huawei.vmf.adapter.fservice.mpls.model.acmodel.dto.batchtnl;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class BatchTunnelsStatusDto implements Serializable {
	
	private static final long serialVersionUID = -2927493524635886501L;
	
	/**
	 * Defaults to an empty list, so an absent "tunnel" key means no entries. The setter replaces
	 * the list reference itself, not its contents.
	 */
	@JsonProperty("tunnel")
	List<TunnelStatusDto> batchTunnelStatusList = new ArrayList<TunnelStatusDto>();

	public List<TunnelStatusDto> getBatchTunnelStatusList() {
		return batchTunnelStatusList;
	}
	
	public void setBatchTunnelStatusList(List<TunnelStatusDto> batchTunnelStatusList) {
		this.batchTunnelStatusList = batchTunnelStatusList;
	}

}
