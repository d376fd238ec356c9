/*
 * Pairs an ErrInfoReturn result with a list of EvpnBdInfo entries in one JSON object; result stays
 * null when the input has no result key, so readers need to check it before use.
 */
package com.huawei.vmf.adapter.fservice.evpn.model.nbi;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ModifyEvpnBdRsp
{
    @JsonProperty("result")
    public ErrInfoReturn result = null;

    /**
     * Starts empty, so input without lstEvpnBd still yields an iterable list.
     */
    @JsonProperty("lstEvpnBd")
    public List<EvpnBdInfo> lstEvpnBd = new ArrayList<EvpnBdInfo>();

    @JsonProperty("result")
    public ErrInfoReturn getResult()
    {
        return result;
    }

    public void setResult(ErrInfoReturn result)
    {
        this.result = result;
    }

    @JsonProperty("lstEvpnBd")
    public List<EvpnBdInfo> getLstEvpnBd()
    {
        return lstEvpnBd;
    }

    public void setLstEvpnBd(List<EvpnBdInfo> lstEvpnBd)
    {
        this.lstEvpnBd = lstEvpnBd;
    }
}
