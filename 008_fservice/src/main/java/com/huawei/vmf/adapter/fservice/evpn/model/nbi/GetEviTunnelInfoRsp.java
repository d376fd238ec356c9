/*
 * Response carrying a result object and a list of EVPN EVI tunnel entries, read and written by
 * Jackson with unknown keys skipped.
 */
package com.huawei.vmf.adapter.fservice.evpn.model.nbi;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class GetEviTunnelInfoRsp {
    @JsonProperty("result")
    public ErrInfoReturn result = null;

    @JsonProperty("result")
    public ErrInfoReturn getResult() {
        return result;
    }

    public void setResult(ErrInfoReturn result) {
        this.result = result;
    }

    @JsonProperty("lstEvpnEviTunnelInfo")
    public List<EvpnEviTunnelInfo> lstEvpnEviTunnelInfo = null;

    @JsonProperty("lstEvpnEviTunnelInfo")
    public List<EvpnEviTunnelInfo> getLstEvpnEviTunnelInfo() {
        return lstEvpnEviTunnelInfo;
    }

    public void setLstEvpnEviTunnelInfo(List<EvpnEviTunnelInfo> lstEvpnEviTunnelInfo) {
        this.lstEvpnEviTunnelInfo = lstEvpnEviTunnelInfo;
    }

    /**
     * The list starts empty, so a new response holds no entries rather than null. A later
     * setLstEvpnEviTunnelInfo(null) can still make it null.
     */
    public GetEviTunnelInfoRsp() {
        super();
        this.lstEvpnEviTunnelInfo = new ArrayList<EvpnEviTunnelInfo>();
    }
}
