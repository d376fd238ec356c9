/*
 * Groups the NeIfmDuplex port settings that belong to one neid for JSON exchange. Jackson binds
 * the fields directly and ignores unknown keys. Bean validation limits neid and cascades into each
 * port entry.
 */
package com.huawei.vmf.adapter.ifm.rest.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.Max;
import javax.validation.constraints.Min;
import javax.validation.constraints.NotNull;

/**
 * Same binding rules as NeIfmDuplex: field access only, and unknown keys are ignored.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE, setterVisibility = JsonAutoDetect.Visibility.NONE)
public class NeIfmDuplexs {

    /**
     * 网元ID
     **/
    @Min((long) 0)

    @Max(4294967295L)

    @NotNull

    @Valid
    @JsonProperty("neid")
    private long neid = (long) 0;
    /**
     * 端口列表。
     **/

    @Valid
    @JsonProperty("port")
    private List<NeIfmDuplex> port = new ArrayList<NeIfmDuplex>();

    /**
     * 网元ID
     **/

    public long getNeid() {
        return neid;
    }

    public void setNeid(long neid) {
        this.neid = neid;
    }

    /**
     * 端口列表。
     **/

    public List<NeIfmDuplex> getPort() {
        return port;
    }

    public void setPort(List<NeIfmDuplex> port) {
        this.port = port;
    }

}
