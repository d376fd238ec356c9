/*
 * Holds one termination record as a Jackson-bound data object, read from and written to JSON
 * through the same public fields and accessors. Each field, its getter and its JSON key share one
 * name, so Jackson treats them as a single property. The nested parts are other model types of
 * this package and stay null until they are set or read from input. The action and operFields
 * accessors override members declared for VmfJsonObject, so code that handles the base type
 * reaches this instance's own values.
 */
package com.huawei.vmf.adapter.fservice.evpn.model.nbi;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.huawei.vmf.adapter.fservice.model.VmfJsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Keys in incoming JSON that match no property are skipped instead of failing the read, so input
 * with extra fields still maps onto this class.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Termination extends VmfJsonObject  {

	/**
	 * The Integer fields here start at 0, so a key missing from the input leaves 0 and only an
	 * explicit JSON null sets null; the object-typed fields below start at null instead.
	 */
	@JsonProperty("controlVlanID")
	public Integer controlVlanID = 0;
	
	@JsonProperty("poQinQStacking")
	public Stacking poQinQStacking = null;

	@JsonProperty("poArpBroadcastState")
	public Integer poArpBroadcastState = 0;
	
	@JsonProperty("poiVlanswap")
	public Integer poiVlanswap = 0;
	
	@JsonProperty("type")
	public Integer type = 0;
	
	@JsonProperty("poTermBlock")
	public TermBlockStation poTermBlock = null;
	
	@JsonProperty("poQinQTermination")
	public QinQTermination poQinQTermination = null;
	
	@JsonProperty("poOperMask")
	public Integer poOperMask = 0;
		
	@JsonProperty("poDot1qTermination")
	public Dot1qTermination poDot1qTermination = null;
	
	/**
	 * Starts as an empty list so callers can add to it without a null check; the getter returns
	 * this same list, so changes made through it alter the object.
	 */
	@JsonProperty("operFields")
	public List<String> operFields = new ArrayList<String>();
	
	@JsonProperty("action")
	public String action = null;
	
	/**
	 * Extra name/value pairs are kept in input order, because the ArrayList keeps the order of the
	 * JSON array.
	 */
	@JsonProperty("poExAttrList")
	public List<NameAndValueString> poExAttrList = new ArrayList<NameAndValueString>();
	
	@JsonProperty("poMappingTermination")
	public MappingTerministation poMappingTermination = null;
	
	@JsonProperty("poiUserTeminationMode")
	public Integer poiUserTeminationMode = 0;
		

	/**
	 * This getter carries the same key as its field, so Jackson sees one property, not a field and
	 * a getter competing for the key.
	 */
	@JsonProperty("controlVlanID")
	public Integer getControlVlanID() {
		return controlVlanID;
	}

	public void setControlVlanID(Integer controlVlanID) {
		this.controlVlanID = controlVlanID;
	}

	@JsonProperty("poQinQStacking")
	public Stacking getPoQinQStacking() {
		return poQinQStacking;
	}

	public void setPoQinQStacking(Stacking poQinQStacking) {
		this.poQinQStacking = poQinQStacking;
	}

	@JsonProperty("poArpBroadcastState")
	public Integer getPoArpBroadcastState() {
		return poArpBroadcastState;
	}

	public void setPoArpBroadcastState(Integer poArpBroadcastState) {
		this.poArpBroadcastState = poArpBroadcastState;
	}

	@JsonProperty("poiVlanswap")
	public Integer getPoiVlanswap() {
		return poiVlanswap;
	}

	public void setPoiVlanswap(Integer poiVlanswap) {
		this.poiVlanswap = poiVlanswap;
	}

	@JsonProperty("type")
	public Integer getType() {
		return type;
	}

	public void setType(Integer type) {
		this.type = type;
	}

	@JsonProperty("poTermBlock")
	public TermBlockStation getPoTermBlock() {
		return poTermBlock;
	}

	public void setPoTermBlock(TermBlockStation poTermBlock) {
		this.poTermBlock = poTermBlock;
	}

	@JsonProperty("poQinQTermination")
	public QinQTermination getPoQinQTermination() {
		return poQinQTermination;
	}

	public void setPoQinQTermination(QinQTermination poQinQTermination) {
		this.poQinQTermination = poQinQTermination;
	}

	@JsonProperty("poOperMask")
	public Integer getPoOperMask() {
		return poOperMask;
	}

	public void setPoOperMask(Integer poOperMask) {
		this.poOperMask = poOperMask;
	}

	@JsonProperty("poDot1qTermination")
	public Dot1qTermination getPoDot1qTermination() {
		return poDot1qTermination;
	}

	public void setPoDot1qTermination(Dot1qTermination poDot1qTermination) {
		this.poDot1qTermination = poDot1qTermination;
	}

	@Override
	@JsonProperty("operFields")
	public List<String> getOperFields() {
		return operFields;
	}

	/**
	 * Replaces the list reference outright; after setOperFields(null), getOperFields returns null
	 * rather than an empty list.
	 */
	@Override
	public void setOperFields(List<String> operFields) {
		this.operFields = operFields;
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

	@JsonProperty("poExAttrList")
	public List<NameAndValueString> getPoExAttrList() {
		return poExAttrList;
	}

	public void setPoExAttrList(List<NameAndValueString> poExAttrList) {
		this.poExAttrList = poExAttrList;
	}

	@JsonProperty("poMappingTermination")
	public MappingTerministation getPoMappingTermination() {
		return poMappingTermination;
	}

	public void setPoMappingTermination(MappingTerministation poMappingTermination) {
		this.poMappingTermination = poMappingTermination;
	}

	@JsonProperty("poiUserTeminationMode")
	public Integer getPoiUserTeminationMode() {
		return poiUserTeminationMode;
	}

	public void setPoiUserTeminationMode(Integer poiUserTeminationMode) {
		this.poiUserTeminationMode = poiUserTeminationMode;
	}
	
}
