/*
 * Maps one error entry of a REST response from JSON through Jackson, binding fields directly and
 * dropping keys it does not know.
 */
package com.huawei.vmf.adapter.fservice.ifm.model.rest;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * One failed request item: the object ID, an error code and a description.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE, setterVisibility = JsonAutoDetect.Visibility.NONE)
public class ErrInfo {
    @JsonProperty("objID")
    private String objID = null;

    /**
     * Boxed, so a response without errCode leaves it null rather than 0; a caller unboxing it must
     * check for null first.
     */
    @JsonProperty("errCode")
    private Integer errCode = null;

    @JsonProperty("strOperDesc")
    private String strOperDesc = null;

    /**
     * Each getter annotation repeats its field's key, so Jackson sees one objID property, not two.
     */
    @JsonProperty("objID")
    public String getObjID() {
        return objID;
    }

    public void setObjID(String objID) {
        this.objID = objID;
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
