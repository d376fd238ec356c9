/*
 * Jackson DTO of one name and value string pair; both start as null and keep their JSON key names
 * through the annotations on field and getter.
 */
package com.huawei.vmf.adapter.fservice.evpn.model.nbi;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * One meta parameter of a meta model: its name and value.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class MetaParamInfo {

    @JsonProperty("paramName")
    public String paramName = null;

    @JsonProperty("paramValue")
    public String paramValue = null;

    @JsonProperty("paramName")
    public String getParamName() {
        return paramName;
    }

    public void setParamName(String paramName) {
        this.paramName = paramName;
    }

    @JsonProperty("paramValue")
    public String getParamValue() {
        return paramValue;
    }

    public void setParamValue(String paramValue) {
        this.paramValue = paramValue;
    }
}
