/*
 * Binds one JSON entry that holds a QueryTunnelRspOResult under result and an integer under
 * oTunnelKey, with unknown keys ignored.
 */
package com.huawei.vmf.adapter.fservice.evpn.model.nbi;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown=true)
public class DeleteTunnleRspLstFail
{  
   /**
    * Stays null when absent, while oTunnelKey defaults to 0, so a 0 key can come either from an
    * omitted key or from a sent 0.
    */
   @JsonProperty("result")
   public QueryTunnelRspOResult result = null;
   
   @JsonProperty("oTunnelKey")
   public Integer oTunnelKey = 0;

   @JsonProperty("result")
   public QueryTunnelRspOResult getResult()
   {
       return result;
   }

   public void setResult(QueryTunnelRspOResult result)
   {
       this.result = result;
   }

   @JsonProperty("oTunnelKey")
   public Integer getOTunnelKey()
   {
       return oTunnelKey;
   }

   public void setOTunnelKey(Integer oTunnelKey)
   {
       this.oTunnelKey = oTunnelKey;
   }
   
}
