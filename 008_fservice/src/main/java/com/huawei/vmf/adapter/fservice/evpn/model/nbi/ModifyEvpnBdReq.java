/*
 * Wraps a list of EvpnBdInfo entries, starting empty, and a task-flag string that stays null
 * unless the input or a setter supplies it, as one JSON object. Unknown keys are ignored on read.
 */
package com.huawei.vmf.adapter.fservice.evpn.model.nbi;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ModifyEvpnBdReq
{
    @JsonProperty("lstEvpnBd")
    public List<EvpnBdInfo> lstEvpnBd = new ArrayList<EvpnBdInfo>();

    @JsonProperty("strTaskFlag")
    public String strTaskFlag = null;

    @JsonProperty("lstEvpnBd")
    public List<EvpnBdInfo> getLstEvpnBd()
    {
        return lstEvpnBd;
    }

    /**
     * Keeps the caller's list reference with no copy; null is stored as is.
     */
    public void setLstEvpnBd(List<EvpnBdInfo> lstEvpnBd)
    {
        this.lstEvpnBd = lstEvpnBd;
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
