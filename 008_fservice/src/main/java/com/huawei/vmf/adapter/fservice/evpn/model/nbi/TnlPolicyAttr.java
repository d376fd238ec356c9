/*
 * Holds the attributes of one tunnel policy as a Jackson-bound object: a load-balance count, a
 * selection sequence, an unmix value and a list of TnlPolicyBinding entries. Lists start empty and
 * are returned by reference, and operFields and action override members declared for
 * VmfJsonObject.
 */
package com.huawei.vmf.adapter.fservice.evpn.model.nbi;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.huawei.vmf.adapter.fservice.model.VmfJsonObject;

import java.util.ArrayList;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class TnlPolicyAttr extends VmfJsonObject  {

	@JsonProperty("poCompOperMask")
	public Integer poCompOperMask = 0;
	
	@JsonProperty("action")
	public String action = null;
	
	/**
	 * Unlike poCompOperMask, this field and unmix start at null, so an untouched instance tells
	 * "never set" apart from 0.
	 */
	@JsonProperty("loadbalanceNumber")
	public Integer loadbalanceNumber = null;
		
	/**
	 * Entries keep the order of the JSON array, since ArrayList preserves insertion order.
	 */
	@JsonProperty("selectSequence")
	public List<Integer> selectSequence = new ArrayList<Integer>();
	
	@JsonProperty("operFields")
	public List<String> operFields = new ArrayList<String>();
	
	/**
	 * Each element is deserialized into its own TnlPolicyBinding, and unknown keys inside those
	 * elements are skipped as well.
	 */
	@JsonProperty("bindings")
	public List<TnlPolicyBinding> bindings = new ArrayList<TnlPolicyBinding>();
	
	@JsonProperty("unmix")
	public Integer unmix = null;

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

	@JsonProperty("loadbalanceNumber")
	public Integer getLoadbalanceNumber() {
		return loadbalanceNumber;
	}

	public void setLoadbalanceNumber(Integer loadbalanceNumber) {
		this.loadbalanceNumber = loadbalanceNumber;
	}

	@JsonProperty("selectSequence")
	public List<Integer> getSelectSequence() {
		return selectSequence;
	}

	/**
	 * Replaces the list reference; passing null leaves getSelectSequence returning null.
	 */
	public void setSelectSequence(List<Integer> selectSequence) {
		this.selectSequence = selectSequence;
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

	@JsonProperty("bindings")
	public List<TnlPolicyBinding> getBindings() {
		return bindings;
	}

	public void setBindings(List<TnlPolicyBinding> bindings) {
		this.bindings = bindings;
	}

	@JsonProperty("unmix")
	public Integer getUnmix() {
		return unmix;
	}

	public void setUnmix(Integer unmix) {
		this.unmix = unmix;
	}
}
