/*
 * Maps one entry of a free resource query's result from JSON with Jackson: the device ID, the
 * parent key and freeRes, a single string that the caller must split itself. Fields bind directly
 * and unknown keys are skipped.
 */
package com.huawei.vmf.adapter.fservice.ifm.model.rest;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Free resources of one parent object, as a comma-separated range list.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE, setterVisibility = JsonAutoDetect.Visibility.NONE)
public class FreeResourceRspResultList {
    /**
     * Boxed and starting as null, so a missing devId stays null instead of turning into 0; check
     * before unboxing.
     */
    @JsonProperty("devId")
    private Integer devId = null;

    @JsonProperty("parentKey")
    private String parentKey = null;

    @JsonProperty("freeRes")
    private String freeRes = null;

    @JsonProperty("devId")
    public Integer getDevId() {
        return devId;
    }

    public void setDevId(Integer devId) {
        this.devId = devId;
    }

    @JsonProperty("parentKey")
    public String getParentKey() {
        return parentKey;
    }

    public void setParentKey(String parentKey) {
        this.parentKey = parentKey;
    }

    @JsonProperty("freeRes")
    public String getFreeRes() {
        return freeRes;
    }

    public void setFreeRes(String freeRes) {
        this.freeRes = freeRes;
    }
}
