/*
 * Carries a bulk-create response as bound by Jackson: a list of per-item ModifyExPathRspLstResult
 * entries and one BulkCreateExPathRspOResult summary, with unknown JSON keys ignored. Unlike the
 * VmfJsonObject models, it has no base class and no operFields or action accessors.
 */
package com.huawei.vmf.adapter.fservice.evpn.model.nbi;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
/**
 * Representation of BulkCreateExPathRsp.
 *        
 */
public class BulkCreateExPathRsp {

    @JsonProperty("lstResult")
    public List<ModifyExPathRspLstResult> lstResult = new ArrayList<ModifyExPathRspLstResult>();

    /**
     * Null by default, so a response that lacks oResult leaves it null, and callers must check it
     * before reading its result or error list.
     */
    @JsonProperty("oResult")
    public BulkCreateExPathRspOResult oResult = null;

    /**
     * Get lstResult value.
     *        
     * @return
     */
    @JsonProperty("lstResult")
    public List<ModifyExPathRspLstResult> getLstResult() {
        return lstResult;
    }

    /**
     * Set lstResult value.
     *        
     * @param lstResult
     */
    public void setLstResult(List<ModifyExPathRspLstResult> lstResult) {
        this.lstResult = lstResult;
    }

    /**
     * Get oResult value.
     *        
     * @return
     */
    @JsonProperty("oResult")
    public BulkCreateExPathRspOResult getOResult() {
        return oResult;
    }

    /**
     * Set oResult value.
     *        
     * @param oResult
     */
    public void setOResult(BulkCreateExPathRspOResult oResult) {
        this.oResult = oResult;
    }

}
