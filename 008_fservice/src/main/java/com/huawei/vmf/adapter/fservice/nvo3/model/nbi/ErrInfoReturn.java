/*
 * Status block with an integer result and an error list typed as the evpn package's ErrInfo.
 * CreateEvpnVniRsp, GetEvpnVniByNesRsp and GetEvpnVniKeyRsp reference the evpn copy of
 * ErrInfoReturn, not this one.
 */
package com.huawei.vmf.adapter.fservice.nvo3.model.nbi;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ErrInfoReturn {
    /**
     * Starts at 0 with an empty error list, so an unset instance serializes as result 0 and
     * errList [].
     */
    @JsonProperty("result")
    public Integer result = 0;
    @JsonProperty("errList")
    public List<com.huawei.vmf.adapter.fservice.evpn.model.nbi.ErrInfo> errList = new ArrayList<>();

    @JsonProperty("result")
    public Integer getResult() {
        return result;
    }

    public void setResult(Integer result) {
        this.result = result;
    }

    @JsonProperty("errList")
    public List<com.huawei.vmf.adapter.fservice.evpn.model.nbi.ErrInfo> getErrList() {
        return errList;
    }

    public void setErrList(List<com.huawei.vmf.adapter.fservice.evpn.model.nbi.ErrInfo> errList) {
        this.errList = errList;
    }
}
