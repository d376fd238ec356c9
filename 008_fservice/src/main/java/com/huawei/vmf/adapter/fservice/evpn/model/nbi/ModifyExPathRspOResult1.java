/*
 * Carries a result code and a list of error entries in the same shape as ModifySRTETnlRspOResult,
 * reusing its ModifySRTETnlRspOResultErrList element type; unknown JSON properties are skipped.
 */
package com.huawei.vmf.adapter.fservice.evpn.model.nbi;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

 /**
 * Result1
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ModifyExPathRspOResult1 {
   @JsonProperty("result")
   public Integer result = 0;
   /**
    * Starts as an empty list, so an absent errList reads as empty; a null passed to the setter
    * replaces it with null.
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
        // Returns the stored list itself, so changes made through it alter this object.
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
