/*
 * Describes one error entry with an operation description, an error code, a list of integer object
 * IDs and an object name, mapped from JSON by field name with unknown properties ignored.
 */
package com.huawei.vmf.adapter.fservice.evpn.model.nbi;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

 /**
 * ErrList
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ModifySRTETnlRspOResultErrList {
   @JsonProperty("strOperDesc")
   public String strOperDesc = null;
   /**
    * Defaults to 0 when absent, the same value a JSON errCode of 0 yields.
    */
   @JsonProperty("errCode")
   public Integer errCode = 0;
   /**
    * A JSON array such as [3, 7] becomes a two-element list, and an absent objID leaves the list
    * empty.
    */
   @JsonProperty("objID")
   public List<Integer> objID = new ArrayList<Integer>();
   @JsonProperty("objName")
   public String objName = null;
    /**
    * Get
    */
    @JsonProperty("strOperDesc")
    public String getStrOperDesc() {
        return strOperDesc;
    }
  
    /**
    * Set
    * @param value 
    */
    public void setStrOperDesc(String value) {
        this.strOperDesc = value;
    }
  
    /**
    * Get
    */
    @JsonProperty("errCode")
    public Integer getErrCode() {
        return errCode;
    }
  
    /**
    * Set
    * @param value 
    */
    public void setErrCode(Integer value) {
        this.errCode = value;
    }
  
    /**
    * Get
    */
    @JsonProperty("objID")
    public List<Integer> getObjID() {
        // Returns the live list, so callers that modify it change this entry.
        return objID;
    }
  
    /**
    * Set
    * @param value 
    */
    public void setObjID(List<Integer> value) {
        this.objID = value;
    }
  
    /**
    * Get
    */
    @JsonProperty("objName")
    public String getObjName() {
        return objName;
    }
  
    /**
    * Set
    * @param value 
    */
    public void setObjName(String value) {
        this.objName = value;
    }
 }
