/*
 * Wraps a list of EvpnEvplInfo entries and a task-flag string as one JSON object; the list starts
 * empty, the flag null, and unknown input keys are ignored.
 */
package com.huawei.vmf.adapter.fservice.evpn.model.nbi;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ModifyEvpnEvplReq
{
    @JsonProperty("lstEvpnEvpl")
    public List<EvpnEvplInfo> lstEvpnEvpl = new ArrayList<EvpnEvplInfo>();

    @JsonProperty("strTaskFlag")
    public String strTaskFlag = null;

    @JsonProperty("lstEvpnEvpl")
    public List<EvpnEvplInfo> getLstEvpnEvpl()
    {
        return lstEvpnEvpl;
    }

    /**
     * No copy is made: the caller's list becomes this object's list, and a null argument is stored
     * unchanged.
     */
    public void setLstEvpnEvpl(List<EvpnEvplInfo> lstEvpnEvpl)
    {
        this.lstEvpnEvpl = lstEvpnEvpl;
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
