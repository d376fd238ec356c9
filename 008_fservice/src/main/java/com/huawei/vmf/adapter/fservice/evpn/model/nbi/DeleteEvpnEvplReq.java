/*
 * Request body that carries UniResID keys under lstEvplKey. The list starts empty, so a body
 * without the key binds to no keys rather than null.
 */
package com.huawei.vmf.adapter.fservice.evpn.model.nbi;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown=true)
public class DeleteEvpnEvplReq
{  
   @JsonProperty("lstEvplKey")
   public List<UniResID> lstEvplKey = new ArrayList<UniResID>();

   @JsonProperty("lstEvplKey")
   public List<UniResID> getLstEvplKey()
   {
       return lstEvplKey;
   }

   public void setLstEvplKey(List<UniResID> lstEvplKey)
   {
       this.lstEvplKey = lstEvplKey;
   }
   
}
