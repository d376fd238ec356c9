/*
 * Jackson DTO mapping the JSON keys protocol and actionType to public fields with matching
 * accessors; unknown keys are skipped when reading.
 */
package com.huawei.vmf.adapter.fservice.evpn.model.nbi;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Layer-2 protocol tunnelling of a CTP: the protocol and the action taken on it.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class L2ProtocolTunnel {

    @JsonProperty("protocol")
    public String protocol = null;

    /**
     * Starts at 0, so serialising an object whose action was never set writes 0 rather than null.
     */
    @JsonProperty("actionType")
    public Integer actionType = 0;

    @JsonProperty("protocol")
    public String getProtocol() {
        return protocol;
    }

    public void setProtocol(String protocol) {
        this.protocol = protocol;
    }

    @JsonProperty("actionType")
    public Integer getActionType() {
        return actionType;
    }

    public void setActionType(Integer actionType) {
        this.actionType = actionType;
    }
}
