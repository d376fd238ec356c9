/*
 * Binds a JSON object with the properties neID, poVrID and strExpathName to public fields. Each
 * field can also be reached through a getter and a setter, and any unknown properties in the input
 * are skipped rather than rejected.
 */
package com.huawei.vmf.adapter.fservice.evpn.model.nbi;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

 /**
 * Key
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ModifyExPathRspOKey {
   /**
    * Defaults apply when a property is absent: {"neID":5} sets neID to 5 and leaves poVrID at 0
    * and strExpathName null.
    */
   @JsonProperty("neID")
   public Integer neID = 0;
   @JsonProperty("poVrID")
   public Integer poVrID = 0;
   @JsonProperty("strExpathName")
   public String strExpathName = null;
    /**
    * Get
    */
    @JsonProperty("neID")
    public Integer getNeID() {
        return neID;
    }
  
    /**
    * Set
    * @param value 
    */
    public void setNeID(Integer value) {
        this.neID = value;
    }
  
    /**
    * Get
    */
    @JsonProperty("poVrID")
    public Integer getPoVrID() {
        return poVrID;
    }
  
    /**
    * Set
    * @param value 
    */
    public void setPoVrID(Integer value) {
        this.poVrID = value;
    }
  
    /**
    * Get
    */
    @JsonProperty("strExpathName")
    public String getStrExpathName() {
        return strExpathName;
    }
  
    /**
    * Set
    * @param value 
    */
    public void setStrExpathName(String value) {
        this.strExpathName = value;
    }
 }
