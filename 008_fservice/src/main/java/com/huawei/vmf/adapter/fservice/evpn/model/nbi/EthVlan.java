/*
 * Jackson-mapped VLAN block nested under EthCtp.poEthVlan. Each public field is bound to the JSON
 * key of its own name, the accessors read and write the same storage, and a nested EthPri is read
 * from poOperPri. It keeps four VLAN lists side by side, plus two broadcast suppression keys, one
 * Integer and one Boolean. Nothing here merges, orders or checks these against each other. The
 * action and operFields accessors override VmfJsonObject for base-typed callers.
 */
package com.huawei.vmf.adapter.fservice.evpn.model.nbi;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.huawei.vmf.adapter.fservice.model.VmfJsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Keys not declared here are skipped on read. For example {"vlanIDList":[10,20],"x":1} gives
 * vlanIDList [10, 20], drops x, and leaves poAddVlanIDList and the other lists empty.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class EthVlan extends VmfJsonObject {

    /**
     * Jackson calls this no-argument constructor first, so the initializers below are the values
     * of any keys the JSON leaves out.
     */
    public EthVlan(){

    }
	/**
	 * Threshold and mask fields are Integer with a default of 0, so an absent key reads as 0; only
	 * an explicit JSON null or a setter call makes them null.
	 */
	@JsonProperty("posuppressUnknownP2PThreshold")
	public Integer posuppressUnknownP2PThreshold = 0;
	/**
	 * List fields start empty and each key maps to its own list; duplicates and the order of the
	 * incoming array are kept as sent.
	 */
	@JsonProperty("poReWriteVlanList")
	public List<Integer> poReWriteVlanList = new ArrayList<>();
	@JsonProperty("posuppressUnknownP2MThreshold")
	public Integer posuppressUnknownP2MThreshold = 0;
	@JsonProperty("posuppressBroadcast")
	public Integer posuppressBroadcast = 0;
	@JsonProperty("poDelVlanIDList")
	public List<Integer> poDelVlanIDList = new ArrayList<>();
	@JsonProperty("vlanIDList")
	public List<Integer> vlanIDList = new ArrayList<>();
	/**
	 * A Boolean key separate from the Integer posuppressBroadcast. The two are stored
	 * independently, and a JSON body may set either, both or neither.
	 */
	@JsonProperty("suppressBroadcast")
	public Boolean suppressBroadcast = false;
	@JsonProperty("poOperMask")
	public Integer poOperMask = 0;
	@JsonProperty("poVlanType")
	public Integer poVlanType = 0;
	@JsonProperty("poVlanProperty")
	public Integer poVlanProperty = 0;
	@JsonProperty("posuppressBroadcastThreshold")
	public Integer posuppressBroadcastThreshold = 0;
	@JsonProperty("operFields")
	public List<String> operFields = new ArrayList<>();
	/**
	 * Starts null, so code reading the nested priority must handle a body that omits poOperPri.
	 */
	@JsonProperty("poOperPri")
	public EthPri poOperPri = null;
	@JsonProperty("poAddVlanIDList")
	public List<Integer> poAddVlanIDList = new ArrayList<>();
	@JsonProperty("action")
	public String action = null;
	@JsonProperty("poExAttrList")
	public List<NameAndValueString> poExAttrList = new ArrayList<>();
	@JsonProperty("poUnknownUnicastSuppression")
	public Integer poUnknownUnicastSuppression = 0;

	@JsonProperty("posuppressUnknownP2PThreshold")
	public Integer getPosuppressUnknownP2PThreshold() {
		return posuppressUnknownP2PThreshold;
	}

	public void setPosuppressUnknownP2PThreshold(Integer posuppressUnknownP2PThreshold) {
		this.posuppressUnknownP2PThreshold = posuppressUnknownP2PThreshold;
	}

	/**
	 * Returns the stored list itself, so changes made through it show up when this object is
	 * written back to JSON.
	 */
	@JsonProperty("poReWriteVlanList")
	public List<Integer> getPoReWriteVlanList() {
		return poReWriteVlanList;
	}

	public void setPoReWriteVlanList(List<Integer> poReWriteVlanList) {
		this.poReWriteVlanList = poReWriteVlanList;
	}

	@JsonProperty("posuppressUnknownP2MThreshold")
	public Integer getPosuppressUnknownP2MThreshold() {
		return posuppressUnknownP2MThreshold;
	}

	public void setPosuppressUnknownP2MThreshold(Integer posuppressUnknownP2MThreshold) {
		this.posuppressUnknownP2MThreshold = posuppressUnknownP2MThreshold;
	}

	@JsonProperty("posuppressBroadcast")
	public Integer getPosuppressBroadcast() {
		return posuppressBroadcast;
	}

	public void setPosuppressBroadcast(Integer posuppressBroadcast) {
		this.posuppressBroadcast = posuppressBroadcast;
	}

	@JsonProperty("poDelVlanIDList")
	public List<Integer> getPoDelVlanIDList() {
		return poDelVlanIDList;
	}

	public void setPoDelVlanIDList(List<Integer> poDelVlanIDList) {
		this.poDelVlanIDList = poDelVlanIDList;
	}

	@JsonProperty("vlanIDList")
	public List<Integer> getVlanIDList() {
		return vlanIDList;
	}

	public void setVlanIDList(List<Integer> vlanIDList) {
		this.vlanIDList = vlanIDList;
	}

	@JsonProperty("suppressBroadcast")
	public Boolean getSuppressBroadcast() {
		return suppressBroadcast;
	}

	public void setSuppressBroadcast(Boolean suppressBroadcast) {
		this.suppressBroadcast = suppressBroadcast;
	}

	@JsonProperty("poOperMask")
	public Integer getPoOperMask() {
		return poOperMask;
	}

	public void setPoOperMask(Integer poOperMask) {
		this.poOperMask = poOperMask;
	}

	@JsonProperty("poVlanType")
	public Integer getPoVlanType() {
		return poVlanType;
	}

	public void setPoVlanType(Integer poVlanType) {
		this.poVlanType = poVlanType;
	}

	@JsonProperty("poVlanProperty")
	public Integer getPoVlanProperty() {
		return poVlanProperty;
	}

	public void setPoVlanProperty(Integer poVlanProperty) {
		this.poVlanProperty = poVlanProperty;
	}

	@JsonProperty("posuppressBroadcastThreshold")
	public Integer getPosuppressBroadcastThreshold() {
		return posuppressBroadcastThreshold;
	}

	public void setPosuppressBroadcastThreshold(Integer posuppressBroadcastThreshold) {
		this.posuppressBroadcastThreshold = posuppressBroadcastThreshold;
	}

	/**
	 * Overrides the VmfJsonObject accessor, so base-typed code sees this block's own operFields.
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

	@JsonProperty("poOperPri")
	public EthPri getPoOperPri() {
		return poOperPri;
	}

	public void setPoOperPri(EthPri poOperPri) {
		this.poOperPri = poOperPri;
	}

	@JsonProperty("poAddVlanIDList")
	public List<Integer> getPoAddVlanIDList() {
		return poAddVlanIDList;
	}

	public void setPoAddVlanIDList(List<Integer> poAddVlanIDList) {
		this.poAddVlanIDList = poAddVlanIDList;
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

	/**
	 * Returns the live list of NameAndValueString entries, so a caller appending to it adds
	 * entries to the poExAttrList array written out.
	 */
	@JsonProperty("poExAttrList")
	public List<NameAndValueString> getPoExAttrList() {
		return poExAttrList;
	}

	public void setPoExAttrList(List<NameAndValueString> poExAttrList) {
		this.poExAttrList = poExAttrList;
	}

	@JsonProperty("poUnknownUnicastSuppression")
	public Integer getPoUnknownUnicastSuppression() {
		return poUnknownUnicastSuppression;
	}

	public void setPoUnknownUnicastSuppression(Integer poUnknownUnicastSuppression) {
		this.poUnknownUnicastSuppression = poUnknownUnicastSuppression;
	}

}
