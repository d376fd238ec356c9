/*
 * Maps a JSON traffic policy group with hyphenated keys onto a Java object through Jackson.
 * Because field visibility is ANY and setters are not auto-detected, Jackson reads and writes the
 * fields directly. The annotated getters name the same keys, so each key still maps to a single
 * property. Unknown keys in the input are dropped instead of failing the read.
 */
package com.huawei.vmf.adapter.fservice.qos.model.nbi;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.constraints.Size;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE, setterVisibility = JsonAutoDetect.Visibility.NONE)
public class QosTrafficPolicyGrp {
	/**
	 * The length rule of 1 to 127 is applied only where bean validation runs, and a null name
	 * passes it.
	 */
	@Size(min = 1, max = 127)
	@JsonProperty("policy-name")
    private String policyName = null;

	/**
	 * Constants are lower case so the JSON values disable and enable bind by constant name under
	 * Jackson's default enum handling.
	 */
	public enum ShareModeEnum {
		 disable,
		 enable
	}
	@JsonProperty("share-mode")
    private ShareModeEnum shareMode = null;
	
	public enum StatFlagEnum { 
		disable,
		enable
	}
	@JsonProperty("stat-flag")
    private StatFlagEnum statFlag = null;
	
	/**
	 * Nested node list, read and written as an object under the same hyphenated key style.
	 */
	@JsonProperty("qos-policy-nodes")
    private QosPolicyNodes qosPolicyNodes = null;

	@JsonProperty("policy-name")
	public String getPolicyName() {
		return policyName;
	}

	public void setPolicyName(String policyName) {
		this.policyName = policyName;
	}

	@JsonProperty("share-mode")
	public ShareModeEnum getShareMode() {
		return shareMode;
	}

	public void setShareMode(ShareModeEnum shareMode) {
		this.shareMode = shareMode;
	}
	
	@JsonProperty("stat-flag")
	public StatFlagEnum getStatFlag() {
		return statFlag;
	}

	public void setStatFlag(StatFlagEnum statFlag) {
		this.statFlag = statFlag;
	}
	
	@JsonProperty("qos-policy-nodes")
	public QosPolicyNodes getQosPolicyNodes() {
		return qosPolicyNodes;
	}

	public void setQosPolicyNodes(QosPolicyNodes qosPolicyNodes) {
		this.qosPolicyNodes = qosPolicyNodes;
	}
	
}
