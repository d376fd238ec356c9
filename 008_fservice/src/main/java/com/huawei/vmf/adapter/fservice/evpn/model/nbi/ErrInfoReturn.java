/*
 * Wraps a result code and a list of ErrInfo entries into one JSON object, so a reply is read in a
 * single step with each error as its own ErrInfo.
 */
package com.huawei.vmf.adapter.fservice.evpn.model.nbi;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ErrInfoReturn {

    @JsonProperty("result")
    public Integer result;

    @JsonProperty("errList")
    public List<ErrInfo> errList;

    /**
     * result starts at 0 and errList starts empty, so a reply without either key still yields a
     * non-null list to iterate.
     */
    public ErrInfoReturn(){
        this.result = 0;
        this.errList = new ArrayList<>();
    }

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
