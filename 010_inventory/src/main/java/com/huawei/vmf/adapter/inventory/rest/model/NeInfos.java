package com.huawei.vmf.adapter.inventory.rest.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

/**
 * The answer to a request for device information: the information of each device found.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class NeInfos {

    /**
     * Read from the JSON key neInfos; unknown keys in the answer are ignored rather than failing
     * the parse.
     */
    @JsonProperty("neInfos")
    private List<NeInfo> neInfos;

    public List<NeInfo> getNeInfos() {
        return neInfos;
    }

    public void setNeInfos(List<NeInfo> neInfos) {
        this.neInfos = neInfos;
    }
}
