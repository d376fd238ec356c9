/*
 * JSON element carrying one profile name, bound through the field and its annotated getter under
 * the single key "profile-name".
 */
package com.huawei.vmf.adapter.fservice.qos.model.nbi;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.constraints.Size;

/**
 * Interface QoS profile group. Unknown JSON keys are dropped on read, and only fields are bound.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE, setterVisibility = JsonAutoDetect.Visibility.NONE)
public class QosIfqosGrp {
	/**
	 * The 1 to 31 character bound is checked only when a Bean Validation validator runs, and a
	 * null value passes it.
	 */
	@Size(min = 1, max = 31)
	@JsonProperty("profile-name")
    private String profileName = null;

	/**
	 * The explicit annotation keeps this getter serialized although getter auto-detection is off;
	 * it maps to the same key as the field.
	 */
	@JsonProperty("profile-name")
	public String getProfileName() {
		return profileName;
	}

	public void setProfileName(String profileName) {
		this.profileName = profileName;
	}
}
