/*
 * Request naming the network elements whose EVPN BDs are wanted, as a list of element id strings.
 * The constructor starts the list empty, so a new request serializes an empty array rather than
 * null.
 */
package com.huawei.vmf.adapter.fservice.evpn.model.nbi;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class GetEvpnBdReq {
    /**
     * 设备(网元)列表
     */
    @JsonProperty("neIDList")
    public List<String> neIDList = null;

    @JsonProperty("neIDList")
    public List<String> getNeIDList() {
        return neIDList;
    }

    public void setNeIDList(List<String> neIDList) {
        this.neIDList = neIDList;
    }

    public GetEvpnBdReq() {
        super();
        this.neIDList = new ArrayList<String>();
    }
}
