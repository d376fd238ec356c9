/*
 * Binds the object stored in the parent's oOptimizationAttr field: four Integer values, poOperMask
 * among them, one further nested object and an extension list, all mapped by Jackson under literal
 * keys with pass-through accessors.
 */
package com.huawei.vmf.adapter.fservice.evpn.model.nbi;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

/**
 * Unrecognized keys are ignored while parsing instead of raising an error.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class QueryTunnelRspORsvpTeAttrOOptimizationAttr {
    @JsonProperty("poOperMask")
    public Integer poOperMask = 0;
    /**
     * This iFrequency and the iFrequency inside oBWReoptimization are separate fields; setting one
     * leaves the other at its own value.
     */
    @JsonProperty("iFrequency")
    public Integer iFrequency = 0;
    @JsonProperty("iRoutePinningEnable")
    public Integer iRoutePinningEnable = 0;
    @JsonProperty("iReoptimizationEnable")
    public Integer iReoptimizationEnable = 0;
    /**
     * Null until a JSON object arrives under this key, so reading through getOBWReoptimization()
     * needs a null check first.
     */
    @JsonProperty("oBWReoptimization")
    public QueryTunnelRspORsvpTeAttrOOptimizationAttrOBWReoptimization oBWReoptimization = null;
    /**
     * Starts empty; a JSON null under this key leaves it null instead.
     */
    @JsonProperty("poExAttrList")
    public List<StartEvpnMacPingReqOMacPingOPingParamPoExAttrList> poExAttrList = new ArrayList<StartEvpnMacPingReqOMacPingOPingParamPoExAttrList>();

    @JsonProperty("poOperMask")
    public Integer getPoOperMask() { 
        return this.poOperMask;
    }
    public void setPoOperMask(Integer poOperMask) { 
        this.poOperMask = poOperMask;
    }

    @JsonProperty("iFrequency")
    public Integer getIFrequency() { 
        return this.iFrequency;
    }
    public void setIFrequency(Integer iFrequency) { 
        this.iFrequency = iFrequency;
    }

    @JsonProperty("iRoutePinningEnable")
    public Integer getIRoutePinningEnable() { 
        return this.iRoutePinningEnable;
    }
    public void setIRoutePinningEnable(Integer iRoutePinningEnable) { 
        this.iRoutePinningEnable = iRoutePinningEnable;
    }

    @JsonProperty("iReoptimizationEnable")
    public Integer getIReoptimizationEnable() { 
        return this.iReoptimizationEnable;
    }
    public void setIReoptimizationEnable(Integer iReoptimizationEnable) { 
        this.iReoptimizationEnable = iReoptimizationEnable;
    }

    @JsonProperty("oBWReoptimization")
    public QueryTunnelRspORsvpTeAttrOOptimizationAttrOBWReoptimization getOBWReoptimization() { 
        return this.oBWReoptimization;
    }
    public void setOBWReoptimization(QueryTunnelRspORsvpTeAttrOOptimizationAttrOBWReoptimization oBWReoptimization) { 
        this.oBWReoptimization = oBWReoptimization;
    }

    /**
     * Both accessors pass the list reference straight through, so the list is shared with whoever
     * supplied or fetched it.
     */
    @JsonProperty("poExAttrList")
    public List<StartEvpnMacPingReqOMacPingOPingParamPoExAttrList> getPoExAttrList() { 
        return this.poExAttrList;
    }
    public void setPoExAttrList(List<StartEvpnMacPingReqOMacPingOPingParamPoExAttrList> poExAttrList) { 
        this.poExAttrList = poExAttrList;
    }

}
