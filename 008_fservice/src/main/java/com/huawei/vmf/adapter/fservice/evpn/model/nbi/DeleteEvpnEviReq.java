/*
 * Request body that carries UniResID keys under lstEviKey. The list starts empty, so a body
 * without the key binds to no keys rather than null.
 */
package com.huawei.vmf.adapter.fservice.evpn.model.nbi;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown=true)
public class DeleteEvpnEviReq
{  
   @JsonProperty("lstEviKey")
   public List<UniResID> lstEviKey = new ArrayList<UniResID>();

   @JsonProperty("lstEviKey")
   public List<UniResID> getLstEviKey()
   {
       return lstEviKey;
   }

   public void setLstEviKey(List<UniResID> lstEviKey)
   {
       this.lstEviKey = lstEviKey;
   }
   
}
