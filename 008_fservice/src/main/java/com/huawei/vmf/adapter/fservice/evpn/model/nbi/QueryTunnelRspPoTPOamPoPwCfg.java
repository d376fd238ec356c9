/*
 * Carries one JSON sub-object of a tunnel query response: a remote identifier, an operation mask,
 * a remote peer address, a TTL value and extra attributes. Jackson fills the fields by their
 * @JsonProperty names and ignores any other keys. Numbers default to 0, the address to null and
 * the list to empty.
 */
package com.huawei.vmf.adapter.fservice.evpn.model.nbi;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class QueryTunnelRspPoTPOamPoPwCfg {
	@JsonProperty("poIRemotePwID")
	public Integer poIRemotePwID = 0;
	
	@JsonProperty("poIRemotePwID")
	public Integer getPoIRemotePwID() {
		return poIRemotePwID;
	}
	
	public void setPoIRemotePwID(Integer poIRemotePwID) {
		this.poIRemotePwID = poIRemotePwID;
	}
	
	@JsonProperty("poCompOperMask")
	public Integer poCompOperMask = 0;
	
	@JsonProperty("poCompOperMask")
	public Integer getPoCompOperMask() {
		return poCompOperMask;
	}
	
	public void setPoCompOperMask(Integer poCompOperMask) {
		this.poCompOperMask = poCompOperMask;
	}
	
	@JsonProperty("poExAttrList")
	public List<StartEvpnMacPingReqOMacPingOPingParamPoExAttrList> poExAttrList = new ArrayList<StartEvpnMacPingReqOMacPingOPingParamPoExAttrList>();
	
	@JsonProperty("poExAttrList")
	public List<StartEvpnMacPingReqOMacPingOPingParamPoExAttrList> getPoExAttrList() {
		return poExAttrList;
	}
	
	public void setPoExAttrList(List<StartEvpnMacPingReqOMacPingOPingParamPoExAttrList> poExAttrList) {
		this.poExAttrList = poExAttrList;
	}
	
	@JsonProperty("poStrRemotePeerIP")
	public String poStrRemotePeerIP = null;
	
	@JsonProperty("poStrRemotePeerIP")
	public String getPoStrRemotePeerIP() {
		return poStrRemotePeerIP;
	}
	
	public void setPoStrRemotePeerIP(String poStrRemotePeerIP) {
		this.poStrRemotePeerIP = poStrRemotePeerIP;
	}
	
	@JsonProperty("poITtl")
	public Integer poITtl = 0;
	
	@JsonProperty("poITtl")
	public Integer getPoITtl() {
		return poITtl;
	}
	
	public void setPoITtl(Integer poITtl) {
		this.poITtl = poITtl;
	}
	
}
