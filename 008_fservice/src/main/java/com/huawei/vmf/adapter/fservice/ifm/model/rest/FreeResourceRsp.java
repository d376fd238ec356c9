/*
 * Response body as Jackson binds it: a return code, an operation description, a list of errors and
 * a list of results. Fields are bound directly under the names in their annotations, and unknown
 * keys are skipped.
 */
package com.huawei.vmf.adapter.fservice.ifm.model.rest;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE, setterVisibility = JsonAutoDetect.Visibility.NONE)
public class FreeResourceRsp {
    /**
     * A primitive int, so a response without retCode reads as 0 instead of null; an absent code
     * cannot be told apart from an explicit 0.
     */
    @JsonProperty("retCode")
    private int retCode = 0;

    @JsonProperty("strOperDesc")
    private String strOperDesc = null;

    /**
     * Both lists start empty, so missing keys leave empty lists instead of null, though an
     * explicit JSON null still sets null.
     */
    @JsonProperty("errList")
    private List<ErrInfo> errList = new ArrayList<ErrInfo>();

    @JsonProperty("resultList")
    private List<FreeResourceRspResultList> resultList = new ArrayList<FreeResourceRspResultList>();

    @JsonProperty("retCode")
    public int getRetCode() {
        return retCode;
    }

    public void setRetCode(int retCode) {
        this.retCode = retCode;
    }

    @JsonProperty("strOperDesc")
    public String getStrOperDesc() {
        return strOperDesc;
    }

    public void setStrOperDesc(String strOperDesc) {
        this.strOperDesc = strOperDesc;
    }

    @JsonProperty("errList")
    public List<ErrInfo> getErrList() {
        return errList;
    }

    public void setErrList(List<ErrInfo> errList) {
        this.errList = errList;
    }

    @JsonProperty("resultList")
    public List<FreeResourceRspResultList> getResultList() {
        return resultList;
    }

    public void setResultList(List<FreeResourceRspResultList> resultList) {
        this.resultList = resultList;
    }
}
