/*
 * Response body that pairs an ErrInfoReturn result with the list of EvpnEviInfo entries, bound to
 * the JSON keys result and lstEvpnEvi.
 */
package com.huawei.vmf.adapter.fservice.evpn.model.nbi;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown=true)
public class CreateEvpnEviRsp
{  
   /**
    * Stays null when the JSON has no result key, so check it before use; lstEvpnEvi instead
    * defaults to an empty list.
    */
   @JsonProperty("result")
   public ErrInfoReturn result = null;
   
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
