/*
 * Request giving the network element ids whose EVPN EVPL records are wanted. The constructor
 * starts the id list empty, so callers can add ids directly.
 */
package com.huawei.vmf.adapter.fservice.evpn.model.nbi;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class GetEvpnEvplReq {
    /**
     * 设备(网元ID)列表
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

    public GetEvpnEvplReq() {
        super();
        this.neIDList = new ArrayList<String>();
    }
}
