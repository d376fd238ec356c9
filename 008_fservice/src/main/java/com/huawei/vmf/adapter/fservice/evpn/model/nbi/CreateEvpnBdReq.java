/*
 * Request body that binds a list of EvpnBdInfo entries and a strTaskFlag string to JSON keys of
 * the same names; unknown keys are ignored on read.
 */
package com.huawei.vmf.adapter.fservice.evpn.model.nbi;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown=true)
public class CreateEvpnBdReq
{  
   /**
    * Defaults to an empty list, so a request without this key yields no entries rather than null,
    * while strTaskFlag stays null if omitted.
    */
   @JsonProperty("lstEvpnBd")
   public List<EvpnBdInfo> lstEvpnBd = new ArrayList<EvpnBdInfo>();
   
   @JsonProperty("strTaskFlag")
   public String strTaskFlag = null;

   @JsonProperty("lstEvpnBd")
   public List<EvpnBdInfo> getLstEvpnBd()
   {
       return lstEvpnBd;
   }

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
