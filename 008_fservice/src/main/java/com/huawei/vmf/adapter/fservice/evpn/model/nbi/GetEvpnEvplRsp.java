/*
 * Response pairing a result object with the list of EvpnEvplInfo records; unknown JSON keys are
 * skipped.
 */
package com.huawei.vmf.adapter.fservice.evpn.model.nbi;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class GetEvpnEvplRsp {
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
     * Orch evpl对象的组
     */
    @JsonProperty("lstEvpnEvpl")
    public List<EvpnEvplInfo> lstEvpnEvpl = null;

    @JsonProperty("lstEvpnEvpl")
    public List<EvpnEvplInfo> getLstEvpnEvpl() {
        return lstEvpnEvpl;
    }

    public void setLstEvpnEvpl(List<EvpnEvplInfo> lstEvpnEvpl) {
        this.lstEvpnEvpl = lstEvpnEvpl;
    }

    /**
     * The list begins empty, so code that builds a response adds records to it directly. The
     * setter can swap in another list, including null.
     */
    public GetEvpnEvplRsp() {
        super();
        this.lstEvpnEvpl = new ArrayList<EvpnEvplInfo>();
    }
}
