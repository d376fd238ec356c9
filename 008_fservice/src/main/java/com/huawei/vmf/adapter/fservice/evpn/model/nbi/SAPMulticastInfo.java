/*
 * Holds one multicast settings object as JSON built on VmfJsonObject. It nests a list of
 * SAPMulticastGroup entries, so one parse fills both this object and each group. It also carries
 * Integer settings, name and value attributes, and the operFields and action values that override
 * the base class accessors. Unknown keys are ignored, and absent values fall back to 0, null or an
 * empty list.
 */
package com.huawei.vmf.adapter.fservice.evpn.model.nbi;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.huawei.vmf.adapter.fservice.model.VmfJsonObject;

import java.util.ArrayList;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class SAPMulticastInfo extends VmfJsonObject{
	@JsonProperty("multiCastGroupList")
	public List<SAPMulticastGroup> multiCastGroupList = new ArrayList<SAPMulticastGroup>();
	
	@JsonProperty("multiCastGroupList")
	public List<SAPMulticastGroup> getMultiCastGroupList() {
		return multiCastGroupList;
	}
	
	/**
	 * Replaces the group list reference; passing null makes the getter return null.
	 */
	public void setMultiCastGroupList(List<SAPMulticastGroup> multiCastGroupList) {
		this.multiCastGroupList = multiCastGroupList;
	}
	
	@JsonProperty("poOperMask")
	public Integer poOperMask = 0;
	
	@JsonProperty("poOperMask")
	public Integer getPoOperMask() {
		return poOperMask;
	}
	
	public void setPoOperMask(Integer poOperMask) {
		this.poOperMask = poOperMask;
	}
	
	@JsonProperty("bStaticRouterPort")
	public Integer bStaticRouterPort = 0;
	
	@JsonProperty("bStaticRouterPort")
	public Integer getBStaticRouterPort() {
		return bStaticRouterPort;
	}
	
	public void setBStaticRouterPort(Integer bStaticRouterPort) {
		this.bStaticRouterPort = bStaticRouterPort;
	}
	
	@JsonProperty("pim")
	public Integer pim = 0;
	
	@JsonProperty("pim")
	public Integer getPim() {
		return pim;
	}
	
	public void setPim(Integer pim) {
		this.pim = pim;
	}
	
	@JsonProperty("operFields")
	public List<String> operFields = new ArrayList<String>();
	
	/**
	 * Overrides the base accessor so code holding a VmfJsonObject reference gets this instance's
	 * list.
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
	
	@JsonProperty("igmpState")
	public Integer igmpState = 0;
	
	@JsonProperty("igmpState")
	public Integer getIgmpState() {
		return igmpState;
	}
	
	public void setIgmpState(Integer igmpState) {
		this.igmpState = igmpState;
	}
	
	@JsonProperty("action")
	public String action = null;
	
	/**
	 * Overrides the base getter; its value is null until it is set or parsed.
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
	
	@JsonProperty("igmpVersion")
	public Integer igmpVersion = 0;
	
	@JsonProperty("igmpVersion")
	public Integer getIgmpVersion() {
		return igmpVersion;
	}
	
	public void setIgmpVersion(Integer igmpVersion) {
		this.igmpVersion = igmpVersion;
	}
	
	@JsonProperty("poExAttrList")
	public List<NameAndValueString> poExAttrList = new ArrayList<NameAndValueString>();
	
	@JsonProperty("poExAttrList")
	public List<NameAndValueString> getPoExAttrList() {
		return poExAttrList;
	}
	
	/**
	 * A null argument replaces the empty default.
	 */
	public void setPoExAttrList(List<NameAndValueString> poExAttrList) {
		this.poExAttrList = poExAttrList;
	}
	
}
