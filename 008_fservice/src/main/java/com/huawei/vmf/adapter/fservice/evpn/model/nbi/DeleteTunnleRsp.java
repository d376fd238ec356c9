/*
 * Response body that holds a list of DeleteTunnleRspLstFail entries and one
 * ModifySRTETnlRspOResult under the keys lstFail and oResult, with unknown keys ignored.
 */
package com.huawei.vmf.adapter.fservice.evpn.model.nbi;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown=true)
public class DeleteTunnleRsp
{  
   /**
    * Starts as an empty list that the getter returns directly, so an absent key reads as no
    * entries and callers share this list.
    */
   @JsonProperty("lstFail")
   public List<DeleteTunnleRspLstFail> lstFail = new ArrayList<DeleteTunnleRspLstFail>();
   
   @JsonProperty("oResult")
   public ModifySRTETnlRspOResult oResult = null;

   @JsonProperty("lstFail")
   public List<DeleteTunnleRspLstFail> getLstFail()
   {
       return lstFail;
   }

   public void setLstFail(List<DeleteTunnleRspLstFail> lstFail)
   {
       this.lstFail = lstFail;
   }

   @JsonProperty("oResult")
   public ModifySRTETnlRspOResult getOResult()
   {
       return oResult;
   }

   public void setOResult(ModifySRTETnlRspOResult oResult)
   {
       this.oResult = oResult;
   }
   
}
