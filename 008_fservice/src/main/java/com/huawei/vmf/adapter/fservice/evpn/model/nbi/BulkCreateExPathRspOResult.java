/*
 * Holds the summary part of a bulk-create response: an Integer result and a list of
 * ModifySRTETnlRspOResultErrList errors. Jackson binds each under its own key and ignores unknown
 * keys.
 */
package com.huawei.vmf.adapter.fservice.evpn.model.nbi;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
/**
 * Representation of BulkCreateExPathRspOResult.
 *        
 */
public class BulkCreateExPathRspOResult {

    /**
     * Defaults to 0 when the key is missing from the JSON; no method here reads or interprets the
     * value.
     */
    @JsonProperty("result")
    public Integer result = 0;

    @JsonProperty("errList")
    public List<ModifySRTETnlRspOResultErrList> errList = new ArrayList<ModifySRTETnlRspOResultErrList>();

    /**
     * Get result value.
     *        
     * @return
     */
    @JsonProperty("result")
    public Integer getResult() {
        return result;
    }

    /**
     * Set result value.
     *        
     * @param result
     */
    public void setResult(Integer result) {
        this.result = result;
    }

    /**
     * Get errList value.
     *        
     * @return
     */
    @JsonProperty("errList")
    public List<ModifySRTETnlRspOResultErrList> getErrList() {
        return errList;
    }

    /**
     * Set errList value.
     *        
     * @param errList
     */
    public void setErrList(List<ModifySRTETnlRspOResultErrList> errList) {
        // Stores the given list itself, so the caller and this object share it; passing null
        // replaces the empty default.
        this.errList = errList;
    }

}
