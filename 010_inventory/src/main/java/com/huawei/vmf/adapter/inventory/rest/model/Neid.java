package com.huawei.vmf.adapter.inventory.rest.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * A device ID of the request for device information.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Neid {

    /**
     * Integer, so a request without neid leaves it null rather than 0.
     */
    @JsonProperty("neid")
    private Integer neid;

    public Integer getNeid() {
        return neid;
    }

    public void setNeid(Integer neid) {
        this.neid = neid;
    }
}
