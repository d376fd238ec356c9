/*
 * Holds the "path-list" array of a tunnel as a list of PathListDto. TunnelDto reads this object
 * from its "path-lists" key.
 */
package com.huawei.vmf.adapter.fservice.mpls.model.acmodel.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class PathListsDto {
    /**
     * The JSON key is singular while the field is plural. The field is null when the key is
     * absent, because no default list is set.
     */
    @JsonProperty("path-list")
    private List<PathListDto> pathLists;

    /**
     * @return the pathLists
     */
    public List<PathListDto> getPathLists() {
        return pathLists;
    }

    /**
     * @param pathLists the pathLists to set
     */
    public void setPathLists(List<PathListDto> pathLists) {
        this.pathLists = pathLists;
    }

}
