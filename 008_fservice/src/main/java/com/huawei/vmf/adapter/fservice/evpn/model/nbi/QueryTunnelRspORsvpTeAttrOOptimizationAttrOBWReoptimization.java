/*
 * Binds the object held in oBWReoptimization of the optimization class above: Integer settings
 * plus two String values, read and written by Jackson under literal keys through plain accessors,
 * with nothing derived or validated.
 */
package com.huawei.vmf.adapter.fservice.evpn.model.nbi;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class QueryTunnelRspORsvpTeAttrOOptimizationAttrOBWReoptimization {
    @JsonProperty("poOperMask")
    public Integer poOperMask = 0;
    /**
     * The String poiMinBandwidth and the Integer iMinBandwidth are separate keys with no code
     * linking them, so either may be present without the other; the String starts null while the
     * Integer starts 0.
     */
    @JsonProperty("poiMinBandwidth")
    public String poiMinBandwidth = null;
    @JsonProperty("iReoptimizationType")
    public Integer iReoptimizationType = 0;
    @JsonProperty("iFrequency")
    public Integer iFrequency = 0;
    @JsonProperty("iMinBandwidth")
    public Integer iMinBandwidth = 0;
    /**
     * poiMaxBandwidth pairs with iMaxBandwidth the same way: a String defaulting to null and an
     * Integer defaulting to 0, each parsed from its own key.
     */
    @JsonProperty("poiMaxBandwidth")
    public String poiMaxBandwidth = null;
    /**
     * Starts as an empty list; replaced by null when the JSON carries null for this key.
     */
    @JsonProperty("poExAttrList")
    public List<StartEvpnMacPingReqOMacPingOPingParamPoExAttrList> poExAttrList = new ArrayList<StartEvpnMacPingReqOMacPingOPingParamPoExAttrList>();
    @JsonProperty("iMaxBandwidth")
    public Integer iMaxBandwidth = 0;

    @JsonProperty("poOperMask")
    public Integer getPoOperMask() { 
        return this.poOperMask;
    }
    public void setPoOperMask(Integer poOperMask) { 
        this.poOperMask = poOperMask;
    }

    @JsonProperty("poiMinBandwidth")
    public String getPoiMinBandwidth() { 
        return this.poiMinBandwidth;
    }
    public void setPoiMinBandwidth(String poiMinBandwidth) { 
        this.poiMinBandwidth = poiMinBandwidth;
    }

    @JsonProperty("iReoptimizationType")
    public Integer getIReoptimizationType() { 
        return this.iReoptimizationType;
    }
    public void setIReoptimizationType(Integer iReoptimizationType) { 
        this.iReoptimizationType = iReoptimizationType;
    }

    @JsonProperty("iFrequency")
    public Integer getIFrequency() { 
        return this.iFrequency;
    }
    public void setIFrequency(Integer iFrequency) { 
        this.iFrequency = iFrequency;
    }

    @JsonProperty("iMinBandwidth")
    public Integer getIMinBandwidth() { 
        return this.iMinBandwidth;
    }
    public void setIMinBandwidth(Integer iMinBandwidth) { 
        this.iMinBandwidth = iMinBandwidth;
    }

    /**
     * Returns null when the key was absent or null, so string operations on the result need a
     * guard.
     */
    @JsonProperty("poiMaxBandwidth")
    public String getPoiMaxBandwidth() { 
        return this.poiMaxBandwidth;
    }
    public void setPoiMaxBandwidth(String poiMaxBandwidth) { 
        this.poiMaxBandwidth = poiMaxBandwidth;
    }

    @JsonProperty("poExAttrList")
    public List<StartEvpnMacPingReqOMacPingOPingParamPoExAttrList> getPoExAttrList() { 
        return this.poExAttrList;
    }
    public void setPoExAttrList(List<StartEvpnMacPingReqOMacPingOPingParamPoExAttrList> poExAttrList) { 
        this.poExAttrList = poExAttrList;
    }

    /**
     * Returns 0, not null, for an absent key, but null if the JSON held an explicit null.
     */
    @JsonProperty("iMaxBandwidth")
    public Integer getIMaxBandwidth() { 
        return this.iMaxBandwidth;
    }
    public void setIMaxBandwidth(Integer iMaxBandwidth) { 
        this.iMaxBandwidth = iMaxBandwidth;
    }

}
