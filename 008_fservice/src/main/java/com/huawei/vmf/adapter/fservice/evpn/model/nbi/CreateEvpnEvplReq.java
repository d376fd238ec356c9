/*
 * Request body that binds a list of EvpnEvplInfo entries and a strTaskFlag string to JSON keys of
 * the same names; unknown keys are ignored on read.
 */
package com.huawei.vmf.adapter.fservice.evpn.model.nbi;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown=true)
public class CreateEvpnEvplReq
{  
   /**
    * Defaults to an empty list, so a request without this key yields no entries rather than null,
    * while strTaskFlag stays null when omitted.
    */
   @JsonProperty("lstEvpnEvpl")
   public List<EvpnEvplInfo> lstEvpnEvpl = new ArrayList<EvpnEvplInfo>();
   
   @JsonProperty("strTaskFlag")
   public String strTaskFlag = null;

   @JsonProperty("lstEvpnEvpl")
   public List<EvpnEvplInfo> getLstEvpnEvpl()
   {
       return lstEvpnEvpl;
   }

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
