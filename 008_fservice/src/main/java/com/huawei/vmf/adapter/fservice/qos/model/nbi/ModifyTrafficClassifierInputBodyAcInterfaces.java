/*
 * JSON body element naming the NE and interface for a traffic classifier modify request; keys not
 * mapped here are ignored on read.
 */
package com.huawei.vmf.adapter.fservice.qos.model.nbi;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * AC interface a traffic classifier is applied to.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ModifyTrafficClassifierInputBodyAcInterfaces {

    /**
     * One "ne-id" property backs both field and getter; it defaults to 0, while an explicit JSON
     * null sets it to null.
     */
    @JsonProperty("ne-id")
    public Integer neId = 0;

    @JsonProperty("if-name")
    public String ifName = null;

    @JsonProperty("ne-id")
    public Integer getNeId() {
        return neId;
    }

    public void setNeId(Integer neId) {
        this.neId = neId;
    }

    @JsonProperty("if-name")
    public String getIfName() {
        return ifName;
    }

    public void setIfName(String ifName) {
        this.ifName = ifName;
    }
}
