/*
 * Maps one entry of a port capacity result from JSON with Jackson: the device ID, the ctpKey of
 * the port and a capacity string that the caller must split itself. Fields bind directly and
 * unknown keys are ignored.
 */
package com.huawei.vmf.adapter.fservice.ifm.model.rest;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Capacities of one port, as a comma-separated list.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE, setterVisibility = JsonAutoDetect.Visibility.NONE)
public class PortCapacityResultResultList {
    /**
     * Boxed with a null default, so absent keys in the JSON stay null; check devId before unboxing
     * it.
     */
    @JsonProperty("devId")
    private Integer devId = null;

    @JsonProperty("ctpKey")
    private String ctpKey = null;

    @JsonProperty("capacity")
    private String capacity = null;

    @JsonProperty("devId")
    public Integer getDevId() {
        return devId;
    }

    public void setDevId(Integer devId) {
        this.devId = devId;
    }

    @JsonProperty("ctpKey")
    public String getCtpKey() {
        return ctpKey;
    }

    public void setCtpKey(String ctpKey) {
        this.ctpKey = ctpKey;
    }

    @JsonProperty("capacity")
    public String getCapacity() {
        return capacity;
    }

    public void setCapacity(String capacity) {
        this.capacity = capacity;
    }
}
