/*
 * Response pairing a result object with the list of EVPN BD records; unknown JSON keys are
 * skipped.
 */
package com.huawei.vmf.adapter.fservice.evpn.model.nbi;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class GetEvpnBdRsp {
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
     * Orch evpn bd对象组
     */
    @JsonProperty("lstEvpnBd")
    public List<EvpnBdInfo> lstEvpnBd = null;

    @JsonProperty("lstEvpnBd")
    public List<EvpnBdInfo> getLstEvpnBd() {
        return lstEvpnBd;
    }

    public void setLstEvpnBd(List<EvpnBdInfo> lstEvpnBd) {
        this.lstEvpnBd = lstEvpnBd;
    }

    /**
     * Starting with an empty list lets a caller iterate lstEvpnBd on a freshly built instance
     * without a null check.
     */
    public GetEvpnBdRsp() {
        super();
        this.lstEvpnBd = new ArrayList<EvpnBdInfo>();
    }
}
