/*
 * Query request selecting VNIs by network element. The ids are strings here while UniResID stores
 * neID as an Integer, so a value taken from UniResID needs a String conversion first.
 */
package com.huawei.vmf.adapter.fservice.nvo3.model.nbi;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class GetEvpnVniByNesReq {
    @JsonProperty("neIDList")
    public List<String> neIDList = new ArrayList<>();

    @JsonProperty("neIDList")
    public List<String> getNeIDList() {
        return neIDList;
    }

    public void setNeIDList(List<String> neIDList) {
        this.neIDList = neIDList;
    }
}
