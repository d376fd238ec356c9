/*
 * Request body that binds a list of EvpnEviInfo entries and a strTaskFlag string to JSON keys of
 * the same names; unknown keys are ignored on read.
 */
package com.huawei.vmf.adapter.fservice.evpn.model.nbi;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown=true)
public class CreateEvpnEviReq
{  
   /**
    * Defaults to an empty list, so a request without this key yields no entries rather than null,
    * while strTaskFlag stays null when omitted.
    */
   @JsonProperty("lstEvpnEvi")
   public List<EvpnEviInfo> lstEvpnEvi = new ArrayList<EvpnEviInfo>();
   
   @JsonProperty("strTaskFlag")
   public String strTaskFlag = null;

   @JsonProperty("lstEvpnEvi")
   public List<EvpnEviInfo> getLstEvpnEvi()
   {
       return lstEvpnEvi;
   }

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
