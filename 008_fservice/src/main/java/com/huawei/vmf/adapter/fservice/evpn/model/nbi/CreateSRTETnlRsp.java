/*
 * Response body that holds a list of DeleteTunnleRspLstFail entries and one
 * ModifySRTETnlRspOResult under the keys lstFail and oResult, the same shape as DeleteTunnleRsp.
 */
package com.huawei.vmf.adapter.fservice.evpn.model.nbi;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown=true)
public class CreateSRTETnlRsp
{  
   @JsonProperty("lstFail")
   public List<DeleteTunnleRspLstFail> lstFail = new ArrayList<DeleteTunnleRspLstFail>();
   
   /**
    * Null until it is set or present in the JSON, whereas lstFail starts as an empty list, so an
    * absent lstFail key reads as no entries.
    */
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
