/*
 * Holds one tunnel policy as a Jackson-bound object made of a TnlPolicyKey, a policy type and two
 * TnlPolicyAttr slots. All nested objects start at null and are set independently. The action and
 * operFields accessors override members declared for VmfJsonObject, and operFields starts empty
 * and is returned by reference.
 */
package com.huawei.vmf.adapter.fservice.evpn.model.nbi;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.huawei.vmf.adapter.fservice.model.VmfJsonObject;

import java.util.ArrayList;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class TnlPolicyInfo extends VmfJsonObject  {

	@JsonProperty("poCompOperMask")
	public Integer poCompOperMask = 0;
	
	@JsonProperty("action")
	public String action = null;
	
	/**
	 * This slot and tnlPolicyAttrV6 have the same type but are separate references; setting one
	 * leaves the other as it was.
	 */
	@JsonProperty("tnlPolicyAttr")
	public TnlPolicyAttr tnlPolicyAttr = null;
	
	/**
	 * The key object is not filled in automatically; it stays null until it is set or read from
	 * input.
	 */
	@JsonProperty("tnlPolicyKey")
	public TnlPolicyKey tnlPolicyKey = null;
	
	@JsonProperty("operFields")
	public List<String> operFields = new ArrayList<String>();
	
	/**
	 * Starts at null, so an untouched instance carries no policy type rather than 0.
	 */
	@JsonProperty("policyType")
	public Integer policyType = null;
	
	@JsonProperty("tnlPolicyAttrV6")
	public TnlPolicyAttr tnlPolicyAttrV6 = null;

	@JsonProperty("poCompOperMask")
	public Integer getPoCompOperMask() {
		return poCompOperMask;
	}

	public void setPoCompOperMask(Integer poCompOperMask) {
		this.poCompOperMask = poCompOperMask;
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

	@JsonProperty("tnlPolicyAttr")
	public TnlPolicyAttr getTnlPolicyAttr() {
		return tnlPolicyAttr;
	}

	public void setTnlPolicyAttr(TnlPolicyAttr tnlPolicyAttr) {
		this.tnlPolicyAttr = tnlPolicyAttr;
	}

	@JsonProperty("tnlPolicyKey")
	public TnlPolicyKey getTnlPolicyKey() {
		return tnlPolicyKey;
	}

	public void setTnlPolicyKey(TnlPolicyKey tnlPolicyKey) {
		this.tnlPolicyKey = tnlPolicyKey;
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

	@JsonProperty("policyType")
	public Integer getPolicyType() {
		return policyType;
	}

	public void setPolicyType(Integer policyType) {
		this.policyType = policyType;
	}

	@JsonProperty("tnlPolicyAttrV6")
	public TnlPolicyAttr getTnlPolicyAttrV6() {
		return tnlPolicyAttrV6;
	}

	public void setTnlPolicyAttrV6(TnlPolicyAttr tnlPolicyAttrV6) {
		this.tnlPolicyAttrV6 = tnlPolicyAttrV6;
	}
	
}
