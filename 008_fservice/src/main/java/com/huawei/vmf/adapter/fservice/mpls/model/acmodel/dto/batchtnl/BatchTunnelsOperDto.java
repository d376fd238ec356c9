/*
 * Envelope that binds a batch of TunnelDto entries under the JSON key "tunnel". BatchTunnelsDto
 * uses the same key with a different element type, so the caller picks which class a payload is
 * bound to.
 */
package com.huawei.vmf.adapter.fservice.mpls.model.acmodel.dto.batchtnl;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.huawei.vmf.adapter.fservice.mpls.model.acmodel.dto.TunnelDto;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class BatchTunnelsOperDto implements Serializable {
	
	private static final long serialVersionUID = -2927493524635886501L;
	
	/**
	 * Empty by default, so a missing key gives an empty list. The getter returns the stored list
	 * itself, so a caller that adds to it changes this object.
	 */
	@JsonProperty("tunnel")
	List<TunnelDto> batchTunnelLspList = new ArrayList<TunnelDto>();

	public List<TunnelDto> getBatchTunnelLspList() {
		return batchTunnelLspList;
	}
	
	public void setBatchTunnelLspList(List<TunnelDto> batchTunnelLspList) {
		this.batchTunnelLspList = batchTunnelLspList;
	}

}
