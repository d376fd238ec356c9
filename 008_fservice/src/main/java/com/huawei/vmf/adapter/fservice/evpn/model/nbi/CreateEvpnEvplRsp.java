/*
 * Response body that pairs an ErrInfoReturn result with the list of EvpnEvplInfo entries, bound to
 * the JSON keys result and lstEvpnEvpl.
 */
package com.huawei.vmf.adapter.fservice.evpn.model.nbi;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown=true)
public class CreateEvpnEvplRsp
{  
   /**
    * Stays null when the JSON has no result key, so check it before use; lstEvpnEvpl instead
    * defaults to an empty list.
    */
   @JsonProperty("result")
   public ErrInfoReturn result = null;
   
   @JsonProperty("lstEvpnEvpl")
   public List<EvpnEvplInfo> lstEvpnEvpl = new ArrayList<EvpnEvplInfo>();

   @JsonProperty("result")
   public ErrInfoReturn getResult()
   {
       return result;
   }

   public void setResult(ErrInfoReturn result)
   {
       this.result = result;
   }

   @JsonProperty("lstEvpnEvpl")
   public List<EvpnEvplInfo> getLstEvpnEvpl()
   {
       return lstEvpnEvpl;
   }

   public void setLstEvpnEvpl(List<EvpnEvplInfo> lstEvpnEvpl)
   {
       this.lstEvpnEvpl = lstEvpnEvpl;
   }
   
}
