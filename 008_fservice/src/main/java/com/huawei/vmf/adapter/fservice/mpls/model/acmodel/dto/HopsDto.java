/*
 * Wraps the "hop" array of a path into a list of HopDto, keeping the order of the JSON array.
 */
package com.huawei.vmf.adapter.fservice.mpls.model.acmodel.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class HopsDto {
    /**
     * Has no initializer, so the list is null when "hop" is missing, and callers must check before
     * iterating.
     */
    @JsonProperty("hop")
    private List<HopDto> hop;

    public List<HopDto> getHop() {
        return hop;
    }

    public void setHop(List<HopDto> hop) {
        this.hop = hop;
    }

    @Override
    public String toString() {
        return "HopsDto [hop=" + hop + "]";
    }
}
