/*
 * Jackson-mapped data holder for an EthCtp JSON object. Each public field is bound to the JSON key
 * of the same name. Nested keys are read into EthVlan, EthPri, EthCtpTransport and the other model
 * types, so one deserialization call fills the whole tree. Direct field access and the getters and
 * setters share the same storage, so no call order is needed beyond construction. The action and
 * operFields accessors override VmfJsonObject, so code holding only the base type can reach them.
 */
package com.huawei.vmf.adapter.fservice.evpn.model.nbi;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.huawei.vmf.adapter.fservice.model.VmfJsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Unknown keys in incoming JSON are skipped instead of failing the read. For example
 * {"poTrackPw":1,"extra":5} sets poTrackPw to 1, drops extra, and leaves every other field at its
 * default.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class EthCtp extends VmfJsonObject {

    /**
     * Jackson creates the instance through this no-argument constructor and then assigns only the
     * keys present in the JSON, so the field initializers below supply the value of every absent
     * key.
     */
    public EthCtp(){

    }
	/**
	 * Object and string fields start null, Integer fields start at 0 and lists start empty. A
	 * missing key keeps these defaults, so an absent number cannot be told apart from an explicit
	 * 0.
	 */
	@JsonProperty("poBgpCost")
	public String poBgpCost = null;
	@JsonProperty("poDRTrackPwCostDeg")
	public String poDRTrackPwCostDeg = null;
	@JsonProperty("poTrackL2Enable")
	public Integer poTrackL2Enable = 0;
	@JsonProperty("poDRCostDeg")
	public String poDRCostDeg = null;
	@JsonProperty("poDirectRouteTrackPw")
	public Integer poDirectRouteTrackPw = 0;
	@JsonProperty("poEthVlan")
	public EthVlan poEthVlan = null;
	@JsonProperty("poTerm")
	public Termination poTerm = null;
	@JsonProperty("poOperMask")
	public Integer poOperMask = 0;
	/**
	 * Starts as an empty list, so iterating it needs no null check unless the JSON sends an
	 * explicit null or a caller passes null to the setter.
	 */
	@JsonProperty("poTransport")
	public List<EthCtpTransport> poTransport = new ArrayList<>();
	@JsonProperty("poTrackL2VpnFDN")
	public UniResID poTrackL2VpnFDN = null;
	@JsonProperty("poTrackL2UniFDN")
	public UniResID poTrackL2UniFDN = null;
	@JsonProperty("operFields")
	public List<String> operFields = new ArrayList<>();
	/**
	 * EthPri also appears inside poEthVlan as that object's own poOperPri; the two are separate
	 * instances and nothing here copies one into the other.
	 */
	@JsonProperty("poOperPri")
	public EthPri poOperPri = null;
	@JsonProperty("action")
	public String action = null;
	@JsonProperty("poLocalCe")
	public LocalCeConf poLocalCe = null;
	@JsonProperty("poSmartTermination")
	public SmartTerminationInfo poSmartTermination = null;
	@JsonProperty("ethCtpType")
	public Integer ethCtpType = 0;
	@JsonProperty("poExAttrList")
	public List<NameAndValueString> poExAttrList = new ArrayList<>();
	@JsonProperty("poDRCostDly")
	public Integer poDRCostDly = 0;
	@JsonProperty("po8021pPri")
	public Integer po8021pPri = 0;
	@JsonProperty("poTrackPw")
	public Integer poTrackPw = 0;

	/**
	 * The getter repeats the field's key, so Jackson joins field, getter and setter into one
	 * property; a key renamed in one annotation must be renamed in the other.
	 */
	@JsonProperty("poBgpCost")
	public String getPoBgpCost() {
		return poBgpCost;
	}

	/**
	 * Though unannotated, this setter is matched to the property by its name and is what Jackson
	 * calls when reading the key.
	 */
	public void setPoBgpCost(String poBgpCost) {
		this.poBgpCost = poBgpCost;
	}

	@JsonProperty("poDRTrackPwCostDeg")
	public String getPoDRTrackPwCostDeg() {
		return poDRTrackPwCostDeg;
	}

	public void setPoDRTrackPwCostDeg(String poDRTrackPwCostDeg) {
		this.poDRTrackPwCostDeg = poDRTrackPwCostDeg;
	}

	@JsonProperty("poTrackL2Enable")
	public Integer getPoTrackL2Enable() {
		return poTrackL2Enable;
	}

	public void setPoTrackL2Enable(Integer poTrackL2Enable) {
		this.poTrackL2Enable = poTrackL2Enable;
	}

	@JsonProperty("poDRCostDeg")
	public String getPoDRCostDeg() {
		return poDRCostDeg;
	}

	public void setPoDRCostDeg(String poDRCostDeg) {
		this.poDRCostDeg = poDRCostDeg;
	}

	@JsonProperty("poDirectRouteTrackPw")
	public Integer getPoDirectRouteTrackPw() {
		return poDirectRouteTrackPw;
	}

	public void setPoDirectRouteTrackPw(Integer poDirectRouteTrackPw) {
		this.poDirectRouteTrackPw = poDirectRouteTrackPw;
	}

	@JsonProperty("poEthVlan")
	public EthVlan getPoEthVlan() {
		return poEthVlan;
	}

	public void setPoEthVlan(EthVlan poEthVlan) {
		this.poEthVlan = poEthVlan;
	}

	@JsonProperty("poTerm")
	public Termination getPoTerm() {
		return poTerm;
	}

	public void setPoTerm(Termination poTerm) {
		this.poTerm = poTerm;
	}

	@JsonProperty("poOperMask")
	public Integer getPoOperMask() {
		return poOperMask;
	}

	public void setPoOperMask(Integer poOperMask) {
		this.poOperMask = poOperMask;
	}

	/**
	 * Returns the stored list itself, not a copy, so a caller adding entries changes this object.
	 */
	@JsonProperty("poTransport")
	public List<EthCtpTransport> getPoTransport() {
		return poTransport;
	}

	public void setPoTransport(List<EthCtpTransport> poTransport) {
		this.poTransport = poTransport;
	}

	@JsonProperty("poTrackL2VpnFDN")
	public UniResID getPoTrackL2VpnFDN() {
		return poTrackL2VpnFDN;
	}

	public void setPoTrackL2VpnFDN(UniResID poTrackL2VpnFDN) {
		this.poTrackL2VpnFDN = poTrackL2VpnFDN;
	}

	@JsonProperty("poTrackL2UniFDN")
	public UniResID getPoTrackL2UniFDN() {
		return poTrackL2UniFDN;
	}

	public void setPoTrackL2UniFDN(UniResID poTrackL2UniFDN) {
		this.poTrackL2UniFDN = poTrackL2UniFDN;
	}

	/**
	 * Overrides the VmfJsonObject declaration and returns this class's own operFields, so
	 * base-typed callers see the list filled from JSON.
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

	@Override
	@JsonProperty("action")
	public String getAction() {
		return action;
	}

	@Override
	public void setAction(String action) {
		this.action = action;
	}

	@JsonProperty("poLocalCe")
	public LocalCeConf getPoLocalCe() {
		return poLocalCe;
	}

	public void setPoLocalCe(LocalCeConf poLocalCe) {
		this.poLocalCe = poLocalCe;
	}

	@JsonProperty("poSmartTermination")
	public SmartTerminationInfo getPoSmartTermination() {
		return poSmartTermination;
	}

	public void setPoSmartTermination(SmartTerminationInfo poSmartTermination) {
		this.poSmartTermination = poSmartTermination;
	}

	@JsonProperty("ethCtpType")
	public Integer getEthCtpType() {
		return ethCtpType;
	}

	public void setEthCtpType(Integer ethCtpType) {
		this.ethCtpType = ethCtpType;
	}

	@JsonProperty("poExAttrList")
	public List<NameAndValueString> getPoExAttrList() {
		return poExAttrList;
	}

	public void setPoExAttrList(List<NameAndValueString> poExAttrList) {
		this.poExAttrList = poExAttrList;
	}

	@JsonProperty("poDRCostDly")
	public Integer getPoDRCostDly() {
		return poDRCostDly;
	}

	public void setPoDRCostDly(Integer poDRCostDly) {
		this.poDRCostDly = poDRCostDly;
	}

	@JsonProperty("po8021pPri")
	public Integer getPo8021pPri() {
		return po8021pPri;
	}

	public void setPo8021pPri(Integer po8021pPri) {
		this.po8021pPri = po8021pPri;
	}

	@JsonProperty("poTrackPw")
	public Integer getPoTrackPw() {
		return poTrackPw;
	}

	public void setPoTrackPw(Integer poTrackPw) {
		this.poTrackPw = poTrackPw;
	}

}
