/*
 * Binds a small nested object, the type of the parent's poReverseLspAttr, with two Integer values
 * and one String under literal Jackson keys; unknown keys are skipped, and unlike its siblings the
 * class has no extension list.
 */
package com.huawei.vmf.adapter.fservice.evpn.model.nbi;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class QueryTunnelRspORsvpTeAttrPoReverseLspAttr {
    @JsonProperty("poCompOperMask")
    public Integer poCompOperMask = 0;
    @JsonProperty("iTunnelID")
    public Integer iTunnelID = 0;
    /**
     * Stays null when absent, unlike the two Integers, which default to 0.
     */
    @JsonProperty("strPeerLsrID")
    public String strPeerLsrID = null;

    @JsonProperty("poCompOperMask")
    public Integer getPoCompOperMask() { 
        return this.poCompOperMask;
    }
    public void setPoCompOperMask(Integer poCompOperMask) { 
        this.poCompOperMask = poCompOperMask;
    }

    @JsonProperty("iTunnelID")
    public Integer getITunnelID() { 
        return this.iTunnelID;
    }
    public void setITunnelID(Integer iTunnelID) { 
        this.iTunnelID = iTunnelID;
    }

    @JsonProperty("strPeerLsrID")
    public String getStrPeerLsrID() { 
        return this.strPeerLsrID;
    }
    public void setStrPeerLsrID(String strPeerLsrID) { 
        this.strPeerLsrID = strPeerLsrID;
    }

}
