/*
 * Holds one JSON object from a tunnel query response: a numeric neID and three string values.
 * Jackson binds each key by its @JsonProperty name and skips keys the class does not declare. A
 * missing key leaves neID at 0 and the strings at null.
 */
package com.huawei.vmf.adapter.fservice.evpn.model.nbi;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class QueryTunnelRspPoTPOamPoBindRevTnl {
	@JsonProperty("neID")
	public Integer neID = 0;
	
	@JsonProperty("neID")
	public Integer getNeID() {
		return neID;
	}
	
	public void setNeID(Integer neID) {
		this.neID = neID;
	}
	
	@JsonProperty("strMOC")
	public String strMOC = null;
	
	@JsonProperty("strMOC")
	public String getStrMOC() {
		return strMOC;
	}
	
	public void setStrMOC(String strMOC) {
		this.strMOC = strMOC;
	}
	
	@JsonProperty("poSerialNum")
	public String poSerialNum = null;
	
	@JsonProperty("poSerialNum")
	public String getPoSerialNum() {
		return poSerialNum;
	}
	
	public void setPoSerialNum(String poSerialNum) {
		this.poSerialNum = poSerialNum;
	}
	
	@JsonProperty("strFDN")
	public String strFDN = null;
	
	@JsonProperty("strFDN")
	public String getStrFDN() {
		return strFDN;
	}
	
	public void setStrFDN(String strFDN) {
		this.strFDN = strFDN;
	}
	
}
