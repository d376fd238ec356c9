/*
 * Holds BFD settings for the MPLS TE attributes: poOperMask, enableType, the minimum send and
 * receive intervals, detectMultiplier and a list of extra attributes, each mapped by its JSON
 * field name. All integers default to 0, and unknown properties are ignored. The class stores the
 * numbers as given, with no unit conversion and no range checks.
 */
package com.huawei.vmf.adapter.fservice.evpn.model.nbi;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

 /**
 * TEBfdAttr
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ModifySRTETnlRspOMplsTeAttrPoTEBfdAttr {
   @JsonProperty("poOperMask")
   public Integer poOperMask = 0;
   /**
    * Interval values are kept exactly as received: a JSON value of 10 yields 10, with no scaling
    * applied here.
    */
   @JsonProperty("minReceiveInterval")
   public Integer minReceiveInterval = 0;
   @JsonProperty("enableType")
   public Integer enableType = 0;
   @JsonProperty("minSendInterval")
   public Integer minSendInterval = 0;
   /**
    * Starts empty, and the getter returns the same list instance.
    */
   @JsonProperty("poExAttrList")
   public List<StartEvpnMacPingReqOMacPingOPingParamPoExAttrList> poExAttrList = new ArrayList<StartEvpnMacPingReqOMacPingOPingParamPoExAttrList>();
   /**
    * Defaults to 0 like the intervals, so code that reads these values cannot tell an omitted
    * field from an explicit 0.
    */
   @JsonProperty("detectMultiplier")
   public Integer detectMultiplier = 0;
    /**
    * Get
    */
    @JsonProperty("poOperMask")
    public Integer getPoOperMask() {
        return poOperMask;
    }
  
    /**
    * Set
    * @param value 
    */
    public void setPoOperMask(Integer value) {
        this.poOperMask = value;
    }
  
    /**
    * Get
    */
    @JsonProperty("minReceiveInterval")
    public Integer getMinReceiveInterval() {
        return minReceiveInterval;
    }
  
    /**
    * Set
    * @param value 
    */
    public void setMinReceiveInterval(Integer value) {
        this.minReceiveInterval = value;
    }
  
    /**
    * Get
    */
    @JsonProperty("enableType")
    public Integer getEnableType() {
        return enableType;
    }
  
    /**
    * Set
    * @param value 
    */
    public void setEnableType(Integer value) {
        this.enableType = value;
    }
  
    /**
    * Get
    */
    @JsonProperty("minSendInterval")
    public Integer getMinSendInterval() {
        return minSendInterval;
    }
  
    /**
    * Set
    * @param value 
    */
    public void setMinSendInterval(Integer value) {
        this.minSendInterval = value;
    }
  
    /**
    * Get
    */
    @JsonProperty("poExAttrList")
    public List<StartEvpnMacPingReqOMacPingOPingParamPoExAttrList> getPoExAttrList() {
        return poExAttrList;
    }
  
    /**
    * Set
    * @param value 
    */
    public void setPoExAttrList(List<StartEvpnMacPingReqOMacPingOPingParamPoExAttrList> value) {
        this.poExAttrList = value;
    }
  
    /**
    * Get
    */
    @JsonProperty("detectMultiplier")
    public Integer getDetectMultiplier() {
        return detectMultiplier;
    }
  
    /**
    * Set
    * @param value 
    */
    public void setDetectMultiplier(Integer value) {
        // Stores the boxed value as given, including null.
        this.detectMultiplier = value;
    }
 }
