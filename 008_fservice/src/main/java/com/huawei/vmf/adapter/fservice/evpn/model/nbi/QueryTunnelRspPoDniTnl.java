/*
 * Binds a JSON object with a String name, three Integer values and an extension list under literal
 * Jackson keys, ignoring unknown keys; accessors only read and assign.
 */
package com.huawei.vmf.adapter.fservice.evpn.model.nbi;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class QueryTunnelRspPoDniTnl {
    /**
     * peerLspName defaults to null while peerLspID, dniRole and poOperMask default to 0, so
     * absence shows as null only for the name.
     */
    @JsonProperty("peerLspName")
    public String peerLspName = null;
    @JsonProperty("poOperMask")
    public Integer poOperMask = 0;
    @JsonProperty("dniRole")
    public Integer dniRole = 0;
    @JsonProperty("peerLspID")
    public Integer peerLspID = 0;
    @JsonProperty("poExAttrList")
    public List<StartEvpnMacPingReqOMacPingOPingParamPoExAttrList> poExAttrList = new ArrayList<StartEvpnMacPingReqOMacPingOPingParamPoExAttrList>();

    @JsonProperty("peerLspName")
    public String getPeerLspName() { 
        return this.peerLspName;
    }
    public void setPeerLspName(String peerLspName) { 
        this.peerLspName = peerLspName;
    }

    @JsonProperty("poOperMask")
    public Integer getPoOperMask() { 
        return this.poOperMask;
    }
    public void setPoOperMask(Integer poOperMask) { 
        this.poOperMask = poOperMask;
    }

    @JsonProperty("dniRole")
    public Integer getDniRole() { 
        return this.dniRole;
    }
    public void setDniRole(Integer dniRole) { 
        this.dniRole = dniRole;
    }

    @JsonProperty("peerLspID")
    public Integer getPeerLspID() { 
        return this.peerLspID;
    }
    public void setPeerLspID(Integer peerLspID) { 
        this.peerLspID = peerLspID;
    }

    /**
     * Returns the live list; changes through it alter this object, and after a JSON null it
     * returns null instead of an empty list.
     */
    @JsonProperty("poExAttrList")
    public List<StartEvpnMacPingReqOMacPingOPingParamPoExAttrList> getPoExAttrList() { 
        return this.poExAttrList;
    }
    /**
     * Keeps the given reference as is; passing null makes later getter calls return null.
     */
    public void setPoExAttrList(List<StartEvpnMacPingReqOMacPingOPingParamPoExAttrList> poExAttrList) { 
        this.poExAttrList = poExAttrList;
    }

}
