/*
 * Response body that holds a list of ModifyExPathRspLstResult entries and one
 * BulkCreateExPathRspOResult under the keys lstResult and oResult, with unknown keys ignored.
 */
package com.huawei.vmf.adapter.fservice.evpn.model.nbi;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown=true)
public class DelExPathRsp
{  
   @JsonProperty("lstResult")
   public List<ModifyExPathRspLstResult> lstResult = new ArrayList<ModifyExPathRspLstResult>();
   
   /**
    * Null when the JSON lacks oResult, so check it before use; lstResult defaults to an empty list
    * instead.
    */
   @JsonProperty("oResult")
   public BulkCreateExPathRspOResult oResult = null;

   @JsonProperty("lstResult")
   public List<ModifyExPathRspLstResult> getLstResult()
   {
       return lstResult;
   }

   public void setLstResult(List<ModifyExPathRspLstResult> lstResult)
   {
       this.lstResult = lstResult;
   }

   @JsonProperty("oResult")
   public BulkCreateExPathRspOResult getOResult()
   {
       return oResult;
   }

   public void setOResult(BulkCreateExPathRspOResult oResult)
   {
       this.oResult = oResult;
   }
   
}
