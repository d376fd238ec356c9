/*
 * Groups the paths of one option: an option number plus the "paths" array of PathsDto. It sits
 * between PathListsDto and PathsDto in the tunnel's nested JSON.
 */
package com.huawei.vmf.adapter.fservice.mpls.model.acmodel.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class PathListDto {
    /**
     * Boxed Integer, so a missing "option-number" stays null, and unboxing it then throws a
     * NullPointerException.
     */
    @JsonProperty("option-number")
    private Integer optionNumber;
    /**
     * Left null, not empty, when "paths" is absent from the input.
     */
    @JsonProperty("paths")
    private List<PathsDto> paths;

    public Integer getOptionNumber() {
        return optionNumber;
    }

    public void setOptionNumber(Integer optionNumber) {
        this.optionNumber = optionNumber;
    }

    public List<PathsDto> getPaths() {
        return paths;
    }

    public void setPaths(List<PathsDto> paths) {
        this.paths = paths;
    }

    @Override
    public String toString() {
        return "PathListDto [optionNumber=" + optionNumber + ", paths=" + paths + "]";
    }
}
