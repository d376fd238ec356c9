/*
 * Pairs a key and a name with a list of TunnelInfo entries and a result object, mapped by Jackson
 * through matching field and getter names. Unlike the other two beans, it does not extend
 * VmfJsonObject, so it has no operFields or action.
 */
package com.huawei.vmf.adapter.fservice.evpn.model.nbi;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class EvpnEviTunnelInfo 
{
    @JsonProperty("oEviKey")
    public UniResID oEviKey = null;
    @JsonProperty("oEviKey")
    public UniResID getOEviKey(){
       return oEviKey;
    }
    public void setOEviKey(UniResID oEviKey){
        this.oEviKey = oEviKey;
    }


    @JsonProperty("strEviName")
    public String strEviName = null;
    @JsonProperty("strEviName")
    public String getStrEviName(){
       return strEviName;
    }
    public void setStrEviName(String strEviName){
        this.strEviName = strEviName;
    }


    /**
     * Empty rather than null at construction. The getter returns this same list, so a caller can
     * fill it in place.
     */
    @JsonProperty("polstTunnelInfo")
    public List<TunnelInfo> polstTunnelInfo = new ArrayList<TunnelInfo>();
    @JsonProperty("polstTunnelInfo")
    public List<TunnelInfo> getPolstTunnelInfo(){
       return polstTunnelInfo;
    }
    public void setPolstTunnelInfo(List<TunnelInfo> polstTunnelInfo){
        this.polstTunnelInfo = polstTunnelInfo;
    }


    /**
     * Null until a payload or caller sets it.
     */
    @JsonProperty("poResult")
    public SingleReturn poResult = null;
    @JsonProperty("poResult")
    public SingleReturn getPoResult(){
       return poResult;
    }
    public void setPoResult(SingleReturn poResult){
        this.poResult = poResult;
    }

  
}
