/*
 * One error entry naming the affected object, an integer code and an operation description.
 * DeleteEvpnVniRsp collects these, while ErrInfoReturn lists the evpn package's ErrInfo instead.
 */
package com.huawei.vmf.adapter.fservice.nvo3.model.nbi;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ErrInfo {
    @JsonProperty("strObjName")
    public String strObjName = null;
    /**
     * Boxed Integer with a default of 0, so an absent code reads as 0. An explicit JSON null sets
     * it to null, and unboxing that value throws.
     */
    @JsonProperty("errCode")
    public Integer errCode = 0;
    @JsonProperty("strOperDesc")
    public String strOperDesc = null;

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
