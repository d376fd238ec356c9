/*
 * Carries the far end of a tunnel as a network element id and an IP address. Both are plain
 * strings read from "ne-id" and "ip-address", no format check is made, and an absent key leaves
 * its field null.
 */
package com.huawei.vmf.adapter.fservice.mpls.model.acmodel.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class DestinationDto {
    @JsonProperty("ne-id")
    private String neId;
    @JsonProperty("ip-address")
    private String ipAddress;

    public String getNeId() {
        return neId;
    }

    public void setNeId(String neId) {
        this.neId = neId;
    }

    public String getIpAddress() {
        return ipAddress;
    }

    public void setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
    }

    /**
     * Prints both fields for logging, and a null field appears as the text null.
     */
    @Override
    public String toString() {
        return "DestinationDto [neId=" + neId + ", ipAddress=" + ipAddress + "]";
    }
}
