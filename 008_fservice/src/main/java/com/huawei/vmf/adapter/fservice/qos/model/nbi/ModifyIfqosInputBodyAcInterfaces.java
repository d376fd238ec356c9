/*
 * JSON body element naming an NE id and interface for an interface QoS modify request; unknown
 * keys are skipped on read.
 */
package com.huawei.vmf.adapter.fservice.qos.model.nbi;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * AC interface an interface QoS profile is applied to.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ModifyIfqosInputBodyAcInterfaces {

    /**
     * Field and getter carry the same JSON name, so they form one "ne-id" key; a body without it
     * leaves 0, not null.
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
