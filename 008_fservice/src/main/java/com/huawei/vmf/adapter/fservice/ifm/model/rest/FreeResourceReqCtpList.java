package com.huawei.vmf.adapter.fservice.ifm.model.rest;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * One line of a free resource query: the device and the key (FDN) of the parent port whose free
 * resources are asked for. Binding goes through fields only, and unknown JSON properties are
 * ignored.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE,
    setterVisibility = JsonAutoDetect.Visibility.NONE)
public class FreeResourceReqCtpList
{
    /**
     * A primitive int, so an absent devId reads as 0 and is never null.
     */
    @JsonProperty("devId")
    private int devId;

    /**
     * Stays null if the JSON lacks parentKey.
     */
    @JsonProperty("parentKey")
    private String parentKey;

    public int getDevId()
    {
        return devId;
    }

    public void setDevId(int devId)
    {
        this.devId = devId;
    }

    public String getParentKey()
    {
        return parentKey;
    }

    public void setParentKey(String parentKey)
    {
        this.parentKey = parentKey;
    }
}
