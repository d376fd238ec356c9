/*
 * Response body that pairs an ErrInfoReturn result with the list of EvpnBdInfo entries, bound to
 * the JSON keys result and lstEvpnBd.
 */
package com.huawei.vmf.adapter.fservice.evpn.model.nbi;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown=true)
public class CreateEvpnBdRsp
{  
   /**
    * Stays null when the JSON has no result key, so check it before use; lstEvpnBd instead
    * defaults to an empty list.
    */
   @JsonProperty("result")
   public ErrInfoReturn result = null;
   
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
