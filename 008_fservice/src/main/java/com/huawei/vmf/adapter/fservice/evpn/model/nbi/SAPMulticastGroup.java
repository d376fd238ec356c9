/*
 * Holds one multicast group entry as a JSON object built on VmfJsonObject. It adds a group
 * address, VLAN values, a group number and a source address, and overrides the base class
 * accessors for operFields and action. Because of those overrides, code that works through a
 * VmfJsonObject reference reads and writes this class's own fields. Unknown keys are ignored, and
 * absent values fall back to 0, null or an empty list.
 */
package com.huawei.vmf.adapter.fservice.evpn.model.nbi;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.huawei.vmf.adapter.fservice.model.VmfJsonObject;

import java.util.ArrayList;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class SAPMulticastGroup extends VmfJsonObject{
	@JsonProperty("poOperMask")
	public Integer poOperMask = 0;
	
	@JsonProperty("poOperMask")
	public Integer getPoOperMask() {
		return poOperMask;
	}
	
	public void setPoOperMask(Integer poOperMask) {
		this.poOperMask = poOperMask;
	}
	
	@JsonProperty("poGroupAddress")
	public IPAddress poGroupAddress = null;
	
	@JsonProperty("poGroupAddress")
	public IPAddress getPoGroupAddress() {
		return poGroupAddress;
	}
	
	public void setPoGroupAddress(IPAddress poGroupAddress) {
		this.poGroupAddress = poGroupAddress;
	}
	
	@JsonProperty("operFields")
	public List<String> operFields = new ArrayList<String>();
	
	/**
	 * Overrides the base accessor so base class callers get this instance's list.
	 */
	@Override
	@JsonProperty("operFields")
	public List<String> getOperFields() {
		return operFields;
	}
	
	@Override
	public void setOperFields(List<String> operFields) {
		this.operFields = operFields;
	}
	
	@JsonProperty("action")
	public String action = null;
	
	@Override
	@JsonProperty("action")
	public String getAction() {
		return action;
	}
	
	/**
	 * Overrides the base setter, so a value written through a VmfJsonObject reference lands in
	 * this class's field.
	 */
	@Override
	public void setAction(String action) {
		this.action = action;
	}
	
	@JsonProperty("poiSVlanID")
	public Integer poiSVlanID = 0;
	
	@JsonProperty("poiSVlanID")
	public Integer getPoiSVlanID() {
		return poiSVlanID;
	}
	
	public void setPoiSVlanID(Integer poiSVlanID) {
		this.poiSVlanID = poiSVlanID;
	}
	
	@JsonProperty("poCVlanBound")
	public List<Integer> poCVlanBound = new ArrayList<Integer>();
	
	@JsonProperty("poCVlanBound")
	public List<Integer> getPoCVlanBound() {
		return poCVlanBound;
	}
	
	public void setPoCVlanBound(List<Integer> poCVlanBound) {
		this.poCVlanBound = poCVlanBound;
	}
	
	@JsonProperty("poiGroupNumber")
	public Integer poiGroupNumber = 0;
	
	@JsonProperty("poiGroupNumber")
	public Integer getPoiGroupNumber() {
		return poiGroupNumber;
	}
	
	public void setPoiGroupNumber(Integer poiGroupNumber) {
		this.poiGroupNumber = poiGroupNumber;
	}
	
	@JsonProperty("postrSourceAddr")
	public String postrSourceAddr = null;
	
	@JsonProperty("postrSourceAddr")
	public String getPostrSourceAddr() {
		return postrSourceAddr;
	}
	
	public void setPostrSourceAddr(String postrSourceAddr) {
		this.postrSourceAddr = postrSourceAddr;
	}
	
}
