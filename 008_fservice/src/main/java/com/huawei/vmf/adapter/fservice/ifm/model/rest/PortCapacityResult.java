/*
 * Holds a port-capacity response that Jackson reads and writes through its fields rather than its
 * accessors: a return code, an operation description, error entries and result entries.
 */
package com.huawei.vmf.adapter.fservice.ifm.model.rest;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;

/**
 * Unknown JSON properties are skipped instead of causing a failure. Fields of any visibility are
 * bound, and the unannotated setters are ignored, so deserialization writes the fields directly.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY,
        getterVisibility = JsonAutoDetect.Visibility.NONE,
        setterVisibility = JsonAutoDetect.Visibility.NONE)
public class PortCapacityResult {

    @JsonProperty("retCode")
    @Valid
    private Integer retCode = null;

    @JsonProperty("strOperDesc")
    @Valid
    private String strOperDesc = null;

    /**
     * Starts as an empty list, so a response that omits errList gives an empty list from the
     * getter. An explicit JSON null still sets it to null.
     */
    @JsonProperty("errList")
    @Valid
    private List<ErrInfo> errList = new ArrayList<ErrInfo>();

    @JsonProperty("resultList")
    @Valid
    private List<PortCapacityResultResultList> resultList = new ArrayList<PortCapacityResultResultList>();

    @JsonProperty("retCode")
    public Integer getRetCode() {
        return retCode;
    }

    public void setRetCode(Integer retCode) {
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
    public List<PortCapacityResultResultList> getResultList() {
        // Returns the live list, so adding to it changes this object.
        return resultList;
    }

    public void setResultList(List<PortCapacityResultResultList> resultList) {
        this.resultList = resultList;
    }
}
