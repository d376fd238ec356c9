/*
 * Maps one name/value pair of a port request to and from JSON through Jackson; fields are bound
 * directly, getters and setters are not picked up by visibility, and unknown JSON keys are
 * dropped.
 */
package com.huawei.vmf.adapter.fservice.ifm.model.rest;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * One extended attribute of a port request: a name and its value.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE, setterVisibility = JsonAutoDetect.Visibility.NONE)
public class ConfigPhyPortReqPoExtendAttrs {
    @JsonProperty("name")
    private String name = null;

    @JsonProperty("value")
    private String value = null;

    /**
     * The annotation on the getter names the same JSON key as the field, so both map to a single
     * "name" property.
     */
    @JsonProperty("name")
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @JsonProperty("value")
    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
