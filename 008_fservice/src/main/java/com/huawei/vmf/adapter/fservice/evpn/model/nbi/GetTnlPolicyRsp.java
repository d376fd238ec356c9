/*
 * Response pairing a result object with the list of tunnel policy records; unknown JSON keys are
 * skipped.
 */
package com.huawei.vmf.adapter.fservice.evpn.model.nbi;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class GetTnlPolicyRsp {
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
     * 隧道策略列表
     */
    @JsonProperty("lstTnlPolicy")
    public List<TnlPolicyInfo> lstTnlPolicy = null;

    @JsonProperty("lstTnlPolicy")
    public List<TnlPolicyInfo> getLstTnlPolicy() {
        return lstTnlPolicy;
    }

    public void setLstTnlPolicy(List<TnlPolicyInfo> lstTnlPolicy) {
        this.lstTnlPolicy = lstTnlPolicy;
    }

    /**
     * The policy list starts empty, so a fresh response serializes an empty array under Jackson's
     * default inclusion and can be iterated without a null check.
     */
    public GetTnlPolicyRsp() {
        super();
        this.lstTnlPolicy = new ArrayList<TnlPolicyInfo>();
    }
}
