/*
 * Jackson binding of the device-information request body, where the JSON key "neids" holds a list
 * of Neid entries and unknown keys are skipped.
 */
package com.huawei.vmf.adapter.inventory.rest.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

/**
 * The request for device information: the device IDs.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Neids {

    @JsonProperty("neids")
    private List<Neid> neids;

    public List<Neid> getNeids() {
        return neids;
    }

    public void setNeids(List<Neid> neids) {
        this.neids = neids;
    }
}
