/*
 * Request item for configuring one physical port, carrying a ctpKey with device ID, slice ID and
 * mask. Jackson reads and writes the private fields directly, ignores unknown keys, and the getter
 * annotations reuse the field names, so each value maps to one JSON key. Four fields are @NotNull,
 * so a validation pass flags an item where devId, sliceId, poMask or ctpKey is null.
 */
package com.huawei.vmf.adapter.fservice.ifm.model.rest;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;

@JsonIgnoreProperties(
        ignoreUnknown = true
)
@JsonAutoDetect(
        fieldVisibility = JsonAutoDetect.Visibility.ANY,
        getterVisibility = JsonAutoDetect.Visibility.NONE,
        setterVisibility = JsonAutoDetect.Visibility.NONE
)

public class ConfigPhyPortReqCtpList
{
    @NotNull
    @Valid
    @JsonProperty("devId")
    private Integer devId = null;

    @NotNull
    @Valid
    @JsonProperty("sliceId")
    private Integer sliceId = null;

    @NotNull
    @Valid
    @JsonProperty("poMask")
    private Integer poMask = null;

    @NotNull
    @Valid
    @JsonProperty("ctpKey")
    private String ctpKey = null;

    @Valid
    @JsonProperty("poExtendAttrs")
    private List<ConfigPhyPortReqPoExtendAttrs> poExtendAttrs = new ArrayList<ConfigPhyPortReqPoExtendAttrs>();

    @JsonProperty("devId")
    public Integer getDevId() {
        return devId;
    }

    public void setDevId(Integer devId) {
        this.devId = devId;
    }

    @JsonProperty("sliceId")
    public Integer getSliceId() {
        return sliceId;
    }

    public void setSliceId(Integer sliceId) {
        this.sliceId = sliceId;
    }

    @JsonProperty("poMask")
    public Integer getPoMask() {
        return poMask;
    }

    public void setPoMask(Integer poMask) {
        this.poMask = poMask;
    }

    @JsonProperty("ctpKey")
    public String getCtpKey() {
        return ctpKey;
    }

    public void setCtpKey(String ctpKey) {
        this.ctpKey = ctpKey;
    }

    @JsonProperty("poExtendAttrs")
    public List<ConfigPhyPortReqPoExtendAttrs> getPoExtendAttrs() {
        return poExtendAttrs;
    }

    public void setPoExtendAttrs(List<ConfigPhyPortReqPoExtendAttrs> poExtendAttrs) {
        this.poExtendAttrs = poExtendAttrs;
    }

}
