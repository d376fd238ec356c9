/*
 * Wraps a list of EvpnEviInfo entries and a task-flag string as one JSON object; the list starts
 * empty and the flag null, and unknown input keys are skipped.
 */
package com.huawei.vmf.adapter.fservice.evpn.model.nbi;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ModifyEvpnEviReq
{
    @JsonProperty("lstEvpnEvi")
    public List<EvpnEviInfo> lstEvpnEvi = new ArrayList<EvpnEviInfo>();

    @JsonProperty("strTaskFlag")
    public String strTaskFlag = null;

    @JsonProperty("lstEvpnEvi")
    public List<EvpnEviInfo> getLstEvpnEvi()
    {
        return lstEvpnEvi;
    }

    /**
     * Stores the reference as given, so the caller and this object share one list; null is kept as
     * is.
     */
    public void setLstEvpnEvi(List<EvpnEviInfo> lstEvpnEvi)
    {
        this.lstEvpnEvi = lstEvpnEvi;
    }

    @JsonProperty("strTaskFlag")
    public String getStrTaskFlag()
    {
        return strTaskFlag;
    }

    public void setStrTaskFlag(String strTaskFlag)
    {
        this.strTaskFlag = strTaskFlag;
    }
}
