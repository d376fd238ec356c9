/*
 * Result of a VNI delete, carrying a numeric result and a list of per-object errors built from
 * this package's ErrInfo.
 */
package com.huawei.vmf.adapter.fservice.nvo3.model.nbi;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class DeleteEvpnVniRsp {
    /**
     * Defaults to 0 and the error list to empty, so a reply that omits both reads as a 0 result
     * with no errors.
     */
    @JsonProperty("result")
    public Integer result = 0;
    @JsonProperty("errList")
    public List<ErrInfo> errList = new ArrayList<>();

    @JsonProperty("result")
    public Integer getResult() {
        return result;
    }

    public void setResult(Integer result) {
        this.result = result;
    }

    @JsonProperty("errList")
    public List<ErrInfo> getErrList() {
        return errList;
    }

    public void setErrList(List<ErrInfo> errList) {
        this.errList = errList;
    }
}
