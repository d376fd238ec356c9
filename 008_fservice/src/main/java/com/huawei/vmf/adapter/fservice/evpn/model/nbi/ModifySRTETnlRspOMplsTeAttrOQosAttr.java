/*
 * Holds QoS attributes for the MPLS TE part of a tunnel: poOperMask, iFlowType with
 * strFlowQueueName, iLspType with iLspValue, and a list of extra attributes. All four integers
 * default to 0 and the queue name to null when they are absent from the JSON, and unknown
 * properties are skipped.
 */
package com.huawei.vmf.adapter.fservice.evpn.model.nbi;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

 /**
 * QosAttr
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ModifySRTETnlRspOMplsTeAttrOQosAttr {
   @JsonProperty("poOperMask")
   public Integer poOperMask = 0;
   /**
    * No check ties iFlowType to strFlowQueueName; each is set on its own, and either may be
    * present without the other.
    */
   @JsonProperty("iFlowType")
   public Integer iFlowType = 0;
   @JsonProperty("strFlowQueueName")
   public String strFlowQueueName = null;
   /**
    * Starts as an empty list owned by this object, and the getter returns it directly.
    */
   @JsonProperty("poExAttrList")
   public List<StartEvpnMacPingReqOMacPingOPingParamPoExAttrList> poExAttrList = new ArrayList<StartEvpnMacPingReqOMacPingOPingParamPoExAttrList>();
   /**
    * A default of 0 cannot be told apart from an explicit 0 in the input; the same holds for
    * iLspValue.
    */
   @JsonProperty("iLspType")
   public Integer iLspType = 0;
   @JsonProperty("iLspValue")
   public Integer iLspValue = 0;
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
    @JsonProperty("iFlowType")
    public Integer getIFlowType() {
        return iFlowType;
    }
  
    /**
    * Set
    * @param value 
    */
    public void setIFlowType(Integer value) {
        this.iFlowType = value;
    }
  
    /**
    * Get
    */
    @JsonProperty("strFlowQueueName")
    public String getStrFlowQueueName() {
        return strFlowQueueName;
    }
  
    /**
    * Set
    * @param value 
    */
    public void setStrFlowQueueName(String value) {
        this.strFlowQueueName = value;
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
    @JsonProperty("iLspType")
    public Integer getILspType() {
        return iLspType;
    }
  
    /**
    * Set
    * @param value 
    */
    public void setILspType(Integer value) {
        // Accepts null, which replaces the 0 default and makes any later unboxing of getILspType()
        // throw NullPointerException.
        this.iLspType = value;
    }
  
    /**
    * Get
    */
    @JsonProperty("iLspValue")
    public Integer getILspValue() {
        return iLspValue;
    }
  
    /**
    * Set
    * @param value 
    */
    public void setILspValue(Integer value) {
        this.iLspValue = value;
    }
 }
