/*
 * Jackson DTO of an operation result: an integer code plus error entries typed
 * ModifySRTETnlRspOResultErrList, the same shape as ModifyExPathRspOResult.
 */
package com.huawei.vmf.adapter.fservice.evpn.model.nbi;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

/**
 * Result of starting an EVPN MAC ping: result code and the failed objects.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class StartEvpnMacPingRspResult {

    /**
     * Defaults to 0 when the input has no result key.
     */
    @JsonProperty("result")
    public Integer result = 0;

    /**
     * Starts as an empty mutable list; the setter replaces the reference, and an explicit JSON
     * null in the input leaves it null.
     */
    @JsonProperty("errList")
    public List<ModifySRTETnlRspOResultErrList> errList = new ArrayList<ModifySRTETnlRspOResultErrList>();

    @JsonProperty("result")
    public Integer getResult() {
        return result;
    }

    public void setResult(Integer result) {
        this.result = result;
    }

    @JsonProperty("errList")
    public List<ModifySRTETnlRspOResultErrList> getErrList() {
        return errList;
    }

    public void setErrList(List<ModifySRTETnlRspOResultErrList> errList) {
        this.errList = errList;
    }
}
