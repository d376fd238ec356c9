/*
 * Maps a group object with strGroupName, two integer tunnel keys, iBFDEnbale, poOperMask and a
 * list of extra attributes. Integer fields default to 0 and strGroupName to null, so an input that
 * omits the integers cannot be told apart from one that sends 0. Unknown JSON properties are
 * skipped.
 */
package com.huawei.vmf.adapter.fservice.evpn.model.nbi;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

 /**
 * ComRouteGroup
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ModifySRTETnlRspOComRouteGroup {
   /**
    * Uses the JSON name iBFDEnbale exactly; a property spelled any other way is ignored, and this
    * field stays 0.
    */
   @JsonProperty("iBFDEnbale")
   public Integer iBFDEnbale = 0;
   @JsonProperty("poOperMask")
   public Integer poOperMask = 0;
   /**
    * The forward and backward keys are plain integers here, not nested key objects, and both
    * default to 0.
    */
   @JsonProperty("oForwardTunnelKey")
   public Integer oForwardTunnelKey = 0;
   @JsonProperty("strGroupName")
   public String strGroupName = null;
   @JsonProperty("oBackwardTunnelKey")
   public Integer oBackwardTunnelKey = 0;
   /**
    * Starts as an empty list, and the getter hands out this same instance.
    */
   @JsonProperty("poAttrNVSList")
   public List<StartEvpnMacPingReqOMacPingOPingParamPoExAttrList> poAttrNVSList = new ArrayList<StartEvpnMacPingReqOMacPingOPingParamPoExAttrList>();
    /**
    * Get
    */
    @JsonProperty("iBFDEnbale")
    public Integer getIBFDEnbale() {
        return iBFDEnbale;
    }
  
    /**
    * Set
    * @param value 
    */
    public void setIBFDEnbale(Integer value) {
        this.iBFDEnbale = value;
    }
  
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
    @JsonProperty("oForwardTunnelKey")
    public Integer getOForwardTunnelKey() {
        return oForwardTunnelKey;
    }
  
    /**
    * Set
    * @param value 
    */
    public void setOForwardTunnelKey(Integer value) {
        this.oForwardTunnelKey = value;
    }
  
    /**
    * Get
    */
    @JsonProperty("strGroupName")
    public String getStrGroupName() {
        return strGroupName;
    }
  
    /**
    * Set
    * @param value 
    */
    public void setStrGroupName(String value) {
        // Stores the value as given, including null or an empty string.
        this.strGroupName = value;
    }
  
    /**
    * Get
    */
    @JsonProperty("oBackwardTunnelKey")
    public Integer getOBackwardTunnelKey() {
        return oBackwardTunnelKey;
    }
  
    /**
    * Set
    * @param value 
    */
    public void setOBackwardTunnelKey(Integer value) {
        this.oBackwardTunnelKey = value;
    }
  
    /**
    * Get
    */
    @JsonProperty("poAttrNVSList")
    public List<StartEvpnMacPingReqOMacPingOPingParamPoExAttrList> getPoAttrNVSList() {
        return poAttrNVSList;
    }
  
    /**
    * Set
    * @param value 
    */
    public void setPoAttrNVSList(List<StartEvpnMacPingReqOMacPingOPingParamPoExAttrList> value) {
        this.poAttrNVSList = value;
    }
 }
