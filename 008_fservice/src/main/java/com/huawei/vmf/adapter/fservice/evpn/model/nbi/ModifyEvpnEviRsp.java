/*
 * Pairs an ErrInfoReturn result with the returned EvpnEviInfo entries; result is null unless the
 * input or a setter provides one, while the list starts empty.
 */
package com.huawei.vmf.adapter.fservice.evpn.model.nbi;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ModifyEvpnEviRsp
{
    @JsonProperty("result")
    public ErrInfoReturn result = null;

    /**
     * Returned by reference from the getter, so edits made through it change this object.
     */
    @JsonProperty("lstEvpnEvi")
    public List<EvpnEviInfo> lstEvpnEvi = new ArrayList<EvpnEviInfo>();

    @JsonProperty("result")
    public ErrInfoReturn getResult()
    {
        return result;
    }

    public void setResult(ErrInfoReturn result)
    {
        this.result = result;
    }

    @JsonProperty("lstEvpnEvi")
    public List<EvpnEviInfo> getLstEvpnEvi()
    {
        return lstEvpnEvi;
    }

    public void setLstEvpnEvi(List<EvpnEviInfo> lstEvpnEvi)
    {
        this.lstEvpnEvi = lstEvpnEvi;
    }
}
