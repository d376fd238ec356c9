/*
 * Wraps a list of TunnelCondition entries under the JSON key "tunnel". A body such as
 * {"tunnel":[{"tunnel-name":"a"}]} becomes a list holding one condition, and unknown keys are
 * skipped.
 */
package com.huawei.vmf.adapter.fservice.mpls.model.acmodel.condition;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class TunnelConditions implements Serializable{
    /**
     * Starts as an empty list, so the getter returns an empty list rather than null when the input
     * has no "tunnel" key. Only a setter call or an explicit JSON null makes it null.
     */
    @JsonProperty("tunnel")
    List<TunnelCondition> srTeTunnelAcModelList=new ArrayList<TunnelCondition>();

    public List<TunnelCondition> getSrTeTunnelAcModelList() {
        return srTeTunnelAcModelList;
    }

    public void setSrTeTunnelAcModelList(List<TunnelCondition> srTeTunnelAcModelList) {
        this.srTeTunnelAcModelList = srTeTunnelAcModelList;
    }

}
