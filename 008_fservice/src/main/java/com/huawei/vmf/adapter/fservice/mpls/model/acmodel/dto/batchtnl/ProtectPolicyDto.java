/*
 * Holds the protection-policy part of a batch tunnel JSON payload. It pairs a hot-standby block
 * and an FRR block, which Jackson fills from the "hot-standby" and "frr" keys through the setters.
 */
package com.huawei.vmf.adapter.fservice.mpls.model.acmodel.dto.batchtnl;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

/**
 * Because ignoreUnknown is set, JSON keys other than these two are skipped rather than failing the
 * read. A key that is absent leaves its field null.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ProtectPolicyDto implements Serializable
{

    /**
     * 序列化ID
     */
    private static final long serialVersionUID = -2927493524329881692L;

    @JsonProperty("hot-standby")
    private HotStandbyDto hotStandby;

    @JsonProperty("frr")
    private FrrDto frr;

    public HotStandbyDto getHotStandby()
    {
        return hotStandby;
    }

    public void setHotStandby(HotStandbyDto hotStandby)
    {
        this.hotStandby = hotStandby;
    }

    public FrrDto getFrr()
    {
        return frr;
    }

    public void setFrr(FrrDto frr)
    {
        this.frr = frr;
    }

    @Override
    public String toString()
    {
        return "ProtectPolicyDto [hotStandby=" + hotStandby + ", frr=" + frr + "]";
    }

}
