/*
 * Bundles the settings of one MAC ping as a flat JSON object: fourteen integer options, three
 * strings, a nested poUniKey object and a list of extended attributes. Every integer starts at 0
 * and the list starts empty, so a request built in code sends zeros for each option never set. The
 * setters store whatever they get, including null or negative numbers, with no range checks.
 */
package com.huawei.vmf.adapter.fservice.evpn.model.nbi;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class StartEvpnMacPingReqOMacPingOPingParam {

	/**
	 * Null until set, like destination and sourceIp below.
	 */
	@JsonProperty("destMask")
	public String destMask;
	/**
	 * A 0 here may be the field default or a value read from JSON; after parsing, code cannot tell
	 * a sent 0 from an omitted key.
	 */
	@JsonProperty("replyType")
	public Integer replyType = 0;
	@JsonProperty("poUniType")
	public Integer poUniType = 0;
	@JsonProperty("poEXP")
	public Integer poEXP = 0;
	@JsonProperty("poPathType")
	public Integer poPathType = 0;
	@JsonProperty("poLossRatioThreshold")
	public Integer poLossRatioThreshold = 0;
	@JsonProperty("poTos")
	public Integer poTos = 0;
	@JsonProperty("destination")
	public String destination;
	@JsonProperty("poDSDomain")
	public Integer poDSDomain = 0;
	@JsonProperty("sendDistant")
	public Integer sendDistant = 0;
	/**
	 * Starts null and, unlike poExAttrList, is not pre-built, so getPoUniKey() on a fresh instance
	 * returns null.
	 */
	@JsonProperty("poUniKey")
	public StartEvpnMacPingReqOMacPingOPingParamPoUniKey poUniKey;
	@JsonProperty("ttl")
	public Integer ttl = 0;
	@JsonProperty("poLspVersion")
	public Integer poLspVersion = 0;
	@JsonProperty("echoRequest")
	public Integer echoRequest = 0;
	@JsonProperty("sourceIp")
	public String sourceIp;
	@JsonProperty("poRTDThreshold")
	public Integer poRTDThreshold = 0;
	@JsonProperty("replyTimeOut")
	public Integer replyTimeOut = 0;
	/**
	 * Starts as an empty ArrayList, so callers can add entries through getPoExAttrList() without a
	 * null check; setPoExAttrList(null) removes that guarantee.
	 */
	@JsonProperty("poExAttrList")
	public List<StartEvpnMacPingReqOMacPingOPingParamPoExAttrList> poExAttrList = new ArrayList<StartEvpnMacPingReqOMacPingOPingParamPoExAttrList>();
	/**
	 * The JSON key is spelled sendMessagelen with a lowercase l; changing the annotation changes
	 * the key sent and read.
	 */
	@JsonProperty("sendMessagelen")
	public Integer sendMessagelen = 0;

	/**
	 * Each getter repeats its field's JSON name; keep the two equal, since both stand for one JSON
	 * key.
	 */
	@JsonProperty("destMask")
	public String getDestMask() {
		return destMask;
	}

	public void setDestMask(String destMask) {
		this.destMask = destMask;
	}

	@JsonProperty("replyType")
	public Integer getReplyType() {
		return replyType;
	}

	public void setReplyType(Integer replyType) {
		this.replyType = replyType;
	}

	@JsonProperty("poUniType")
	public Integer getPoUniType() {
		return poUniType;
	}

	public void setPoUniType(Integer poUniType) {
		this.poUniType = poUniType;
	}

	@JsonProperty("poEXP")
	public Integer getPoEXP() {
		return poEXP;
	}

	public void setPoEXP(Integer poEXP) {
		this.poEXP = poEXP;
	}

	@JsonProperty("poPathType")
	public Integer getPoPathType() {
		return poPathType;
	}

	public void setPoPathType(Integer poPathType) {
		this.poPathType = poPathType;
	}

	@JsonProperty("poLossRatioThreshold")
	public Integer getPoLossRatioThreshold() {
		return poLossRatioThreshold;
	}

	public void setPoLossRatioThreshold(Integer poLossRatioThreshold) {
		this.poLossRatioThreshold = poLossRatioThreshold;
	}

	@JsonProperty("poTos")
	public Integer getPoTos() {
		return poTos;
	}

	public void setPoTos(Integer poTos) {
		this.poTos = poTos;
	}

	@JsonProperty("destination")
	public String getDestination() {
		return destination;
	}

	public void setDestination(String destination) {
		this.destination = destination;
	}

	@JsonProperty("poDSDomain")
	public Integer getPoDSDomain() {
		return poDSDomain;
	}

	public void setPoDSDomain(Integer poDSDomain) {
		this.poDSDomain = poDSDomain;
	}

	@JsonProperty("sendDistant")
	public Integer getSendDistant() {
		return sendDistant;
	}

	public void setSendDistant(Integer sendDistant) {
		this.sendDistant = sendDistant;
	}

	@JsonProperty("poUniKey")
	public StartEvpnMacPingReqOMacPingOPingParamPoUniKey getPoUniKey() {
		return poUniKey;
	}

	public void setPoUniKey(StartEvpnMacPingReqOMacPingOPingParamPoUniKey poUniKey) {
		this.poUniKey = poUniKey;
	}

	@JsonProperty("ttl")
	public Integer getTtl() {
		return ttl;
	}

	public void setTtl(Integer ttl) {
		this.ttl = ttl;
	}

	@JsonProperty("poLspVersion")
	public Integer getPoLspVersion() {
		return poLspVersion;
	}

	public void setPoLspVersion(Integer poLspVersion) {
		this.poLspVersion = poLspVersion;
	}

	@JsonProperty("echoRequest")
	public Integer getEchoRequest() {
		return echoRequest;
	}

	public void setEchoRequest(Integer echoRequest) {
		this.echoRequest = echoRequest;
	}

	@JsonProperty("sourceIp")
	public String getSourceIp() {
		return sourceIp;
	}

	public void setSourceIp(String sourceIp) {
		this.sourceIp = sourceIp;
	}

	@JsonProperty("poRTDThreshold")
	public Integer getPoRTDThreshold() {
		return poRTDThreshold;
	}

	public void setPoRTDThreshold(Integer poRTDThreshold) {
		this.poRTDThreshold = poRTDThreshold;
	}

	@JsonProperty("replyTimeOut")
	public Integer getReplyTimeOut() {
		return replyTimeOut;
	}

	public void setReplyTimeOut(Integer replyTimeOut) {
		this.replyTimeOut = replyTimeOut;
	}

	@JsonProperty("poExAttrList")
	public List<StartEvpnMacPingReqOMacPingOPingParamPoExAttrList> getPoExAttrList() {
		return poExAttrList;
	}

	/**
	 * Stores the caller's list reference, so later changes the caller makes to that list show up
	 * in this object.
	 */
	public void setPoExAttrList(List<StartEvpnMacPingReqOMacPingOPingParamPoExAttrList> poExAttrList) {
		this.poExAttrList = poExAttrList;
	}

	@JsonProperty("sendMessagelen")
	public Integer getSendMessagelen() {
		return sendMessagelen;
	}

	public void setSendMessagelen(Integer sendMessagelen) {
		this.sendMessagelen = sendMessagelen;
	}
}
