/*
 * Carries a result code and a list of error entries for ModifySRTETnlRsp, read from the JSON
 * properties result and errList; unknown properties are ignored.
 */
package com.huawei.vmf.adapter.fservice.evpn.model.nbi;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

 /**
 * Result
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ModifySRTETnlRspOResult {
   /**
    * Defaults to 0, so a response without result reads the same as one that sends 0.
    */
   @JsonProperty("result")
   public Integer result = 0;
   /**
    * Empty, not null, when the input has no errList.
    */
   @JsonProperty("errList")
   public List<ModifySRTETnlRspOResultErrList> errList = new ArrayList<ModifySRTETnlRspOResultErrList>();
    /**
    * Get
    */
    @JsonProperty("result")
    public Integer getResult() {
        return result;
    }
  
    /**
    * Set
    * @param value 
    */
    public void setResult(Integer value) {
        this.result = value;
    }
  
    /**
    * Get
    */
    @JsonProperty("errList")
    public List<ModifySRTETnlRspOResultErrList> getErrList() {
        return errList;
    }
  
    /**
    * Set
    * @param value 
    */
    public void setErrList(List<ModifySRTETnlRspOResultErrList> value) {
        this.errList = value;
    }
 }
