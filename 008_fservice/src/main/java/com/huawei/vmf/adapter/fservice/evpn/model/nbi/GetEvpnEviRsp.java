/*
 * Response pairing a result object with the list of EVPN EVI records; unknown JSON keys are
 * skipped.
 */
package com.huawei.vmf.adapter.fservice.evpn.model.nbi;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class GetEvpnEviRsp {
    @JsonProperty("result")
    public ErrInfoReturn result = null;

    @JsonProperty("result")
    public ErrInfoReturn getResult() {
        return result;
    }

    public void setResult(ErrInfoReturn result) {
        this.result = result;
    }

    /**
     * Orch evpn evi对象组
     */
    @JsonProperty("lstEvpnEvi")
    public List<EvpnEviInfo> lstEvpnEvi = null;

    @JsonProperty("lstEvpnEvi")
    public List<EvpnEviInfo> getLstEvpnEvi() {
        return lstEvpnEvi;
    }

    public void setLstEvpnEvi(List<EvpnEviInfo> lstEvpnEvi) {
        this.lstEvpnEvi = lstEvpnEvi;
    }

    /**
     * The list begins empty, so a response built in code has zero records until entries are added
     * or the list is replaced by its setter.
     */
    public GetEvpnEviRsp() {
        super();
        this.lstEvpnEvi = new ArrayList<EvpnEviInfo>();
    }
}
