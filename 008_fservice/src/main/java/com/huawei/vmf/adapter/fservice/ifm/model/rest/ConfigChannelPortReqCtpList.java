/*
 * Request item for configuring one channel port, bound to JSON by Jackson through its fields: each
 * field has an explicit JSON name, unknown keys are ignored, and undecorated getters and setters
 * are not auto-detected. Seven fields carry @NotNull, so a bean validation pass reports a
 * violation when any of devId, sliceId, poMask, phyPortKey, channelPortKey, bandwidth or vlanId is
 * null. poExtendAttrs is the one optional field.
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

public class ConfigChannelPortReqCtpList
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
    @JsonProperty("phyPortKey")
    private String phyPortKey = null;

    @NotNull
    @Valid
    @JsonProperty("channelPortKey")
    private String channelPortKey = null;

    /**
     * The JSON key is bandwidth even though the accessors are spelled getBandWidth and
     * setBandWidth; the annotations on the field and the getter fix the key regardless of the
     * method name.
     */
    @NotNull
    @Valid
    @JsonProperty("bandwidth")
    private Long bandwidth = null;

    @NotNull
    @Valid
    @JsonProperty("vlanId")
    private Integer vlanId = null;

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

    @JsonProperty("phyPortKey")
    public String getPhyPortKey() {
        return phyPortKey;
    }

    public void setPhyPortKey(String phyPortKey) {
        this.phyPortKey = phyPortKey;
    }

    @JsonProperty("channelPortKey")
    public String getChannelPortKey() {
        return channelPortKey;
    }

    public void setChannelPortKey(String channelPortKey) {
        this.channelPortKey = channelPortKey;
    }

    @JsonProperty("bandwidth")
    public Long getBandWidth() {
        return bandwidth;
    }

    public void setBandWidth(Long bandwidth) {
        this.bandwidth = bandwidth;
    }

    @JsonProperty("vlanId")
    public Integer getVlanId() {
        return vlanId;
    }

    public void setVlanId(Integer vlanId) {
        this.vlanId = vlanId;
    }

    @JsonProperty("poExtendAttrs")
    public List<ConfigPhyPortReqPoExtendAttrs> getPoExtendAttrs() {
        return poExtendAttrs;
    }

    public void setPoExtendAttrs(List<ConfigPhyPortReqPoExtendAttrs> poExtendAttrs) {
        this.poExtendAttrs = poExtendAttrs;
    }
}
