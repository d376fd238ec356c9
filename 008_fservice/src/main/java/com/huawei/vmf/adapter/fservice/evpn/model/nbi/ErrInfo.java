/*
 * Carries one error entry read from or written as JSON, made of strObjName, errCode and
 * strOperDesc. Unlike the models above, it does not extend VmfJsonObject and has no action or
 * operFields. Unknown keys are ignored.
 */
package com.huawei.vmf.adapter.fservice.evpn.model.nbi;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ErrInfo {

    @JsonProperty("strObjName")
    public String strObjName;

    @JsonProperty("errCode")
    public Integer errCode;

    @JsonProperty("strOperDesc")
    public String strOperDesc;

    /**
     * errCode defaults to 0 and both strings to null, so an entry whose JSON lacks errCode reads
     * as 0.
     */
    public ErrInfo() {
        this.strObjName = null;
        this.errCode = 0;
        this.strOperDesc = null;
    }

    @JsonProperty("strObjName")
    public String getStrObjName() {
        return strObjName;
    }

    public void setStrObjName(String strObjName) {
        this.strObjName = strObjName;
    }

    @JsonProperty("errCode")
    public Integer getErrCode() {
        return errCode;
    }

    public void setErrCode(Integer errCode) {
        this.errCode = errCode;
    }

    @JsonProperty("strOperDesc")
    public String getStrOperDesc() {
        return strOperDesc;
    }

    public void setStrOperDesc(String strOperDesc) {
        this.strOperDesc = strOperDesc;
    }

}
