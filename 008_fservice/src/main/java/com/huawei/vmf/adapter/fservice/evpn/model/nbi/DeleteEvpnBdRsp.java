/*
 * Response body that holds an integer result and a list of ErrInfo entries under errList; unknown
 * keys are ignored.
 */
package com.huawei.vmf.adapter.fservice.evpn.model.nbi;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown=true)
public class DeleteEvpnBdRsp
{  
   /**
    * Starts at 0, and errList starts as an empty list, so a body missing either key still reads as
    * 0 and no errors.
    */
   @JsonProperty("result")
   public Integer result = 0;
   
   @JsonProperty("errList")
   public List<ErrInfo> errList = new ArrayList<ErrInfo>();

   @JsonProperty("result")
   public Integer getResult()
   {
       return result;
   }

   public void setResult(Integer result)
   {
       this.result = result;
   }

   @JsonProperty("errList")
   public List<ErrInfo> getErrList()
   {
       return errList;
   }

   public void setErrList(List<ErrInfo> errList)
   {
       this.errList = errList;
   }
   
}
