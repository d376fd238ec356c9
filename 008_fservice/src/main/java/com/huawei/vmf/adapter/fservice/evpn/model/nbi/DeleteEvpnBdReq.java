/*
 * Request body that carries UniResID keys under lstBdKey. The list starts empty, so a body without
 * the key binds to no keys rather than null.
 */
package com.huawei.vmf.adapter.fservice.evpn.model.nbi;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown=true)
public class DeleteEvpnBdReq
{  
   @JsonProperty("lstBdKey")
   public List<UniResID> lstBdKey = new ArrayList<UniResID>();

   @JsonProperty("lstBdKey")
   public List<UniResID> getLstBdKey()
   {
       return lstBdKey;
   }

   public void setLstBdKey(List<UniResID> lstBdKey)
   {
       this.lstBdKey = lstBdKey;
   }
   
}
