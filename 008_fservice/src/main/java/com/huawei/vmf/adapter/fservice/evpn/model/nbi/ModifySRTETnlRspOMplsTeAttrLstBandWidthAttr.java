/*
 * Describes one bandwidth attribute entry. It holds two masks, an iType, a rate-limit integer and
 * several values kept as strings (poiCBS, poiPIR, poiPBS, iValue, iRemainValue), plus a list of
 * extra attributes. The string fields are copied from JSON as they are, and this class does no
 * numeric parsing or range checking of them. Integer fields default to 0 and strings to null when
 * the input omits them, and unknown JSON properties are ignored.
 */
package com.huawei.vmf.adapter.fservice.evpn.model.nbi;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

 /**
 * LstBandWidthAttr
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ModifySRTETnlRspOMplsTeAttrLstBandWidthAttr {
   /**
    * poOperMask and poCompOperMask are separate fields with separate JSON names, so setting one
    * does not touch the other.
    */
   @JsonProperty("poOperMask")
   public Integer poOperMask = 0;
   /**
    * Kept as a String: with Jackson's default coercion, a JSON number such as 1000 is read as the
    * text "1000", and a missing value leaves null.
    */
   @JsonProperty("poiCBS")
   public String poiCBS = null;
   @JsonProperty("poiPIR")
   public String poiPIR = null;
   @JsonProperty("iRemainValue")
   public String iRemainValue = null;
   /**
    * An Integer, unlike the string values around it, so a non-numeric JSON string here makes
    * deserialization fail instead of being kept as text.
    */
   @JsonProperty("poiRateLimite")
   public Integer poiRateLimite = 0;
   @JsonProperty("poCompOperMask")
   public Integer poCompOperMask = 0;
   /**
    * Defaults to 0; this class does not define what each type value means.
    */
   @JsonProperty("iType")
   public Integer iType = 0;
   @JsonProperty("poiPBS")
   public String poiPBS = null;
   /**
    * Starts empty and is returned by reference from its getter.
    */
   @JsonProperty("poExAttrList")
   public List<StartEvpnMacPingReqOMacPingOPingParamPoExAttrList> poExAttrList = new ArrayList<StartEvpnMacPingReqOMacPingOPingParamPoExAttrList>();
   @JsonProperty("iValue")
   public String iValue = null;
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
    @JsonProperty("poiCBS")
    public String getPoiCBS() {
        return poiCBS;
    }
  
    /**
    * Set
    * @param value 
    */
    public void setPoiCBS(String value) {
        this.poiCBS = value;
    }
  
    /**
    * Get
    */
    @JsonProperty("poiPIR")
    public String getPoiPIR() {
        return poiPIR;
    }
  
    /**
    * Set
    * @param value 
    */
    public void setPoiPIR(String value) {
        this.poiPIR = value;
    }
  
    /**
    * Get
    */
    @JsonProperty("iRemainValue")
    public String getIRemainValue() {
        return iRemainValue;
    }
  
    /**
    * Set
    * @param value 
    */
    public void setIRemainValue(String value) {
        this.iRemainValue = value;
    }
  
    /**
    * Get
    */
    @JsonProperty("poiRateLimite")
    public Integer getPoiRateLimite() {
        return poiRateLimite;
    }
  
    /**
    * Set
    * @param value 
    */
    public void setPoiRateLimite(Integer value) {
        this.poiRateLimite = value;
    }
  
    /**
    * Get
    */
    @JsonProperty("poCompOperMask")
    public Integer getPoCompOperMask() {
        return poCompOperMask;
    }
  
    /**
    * Set
    * @param value 
    */
    public void setPoCompOperMask(Integer value) {
        this.poCompOperMask = value;
    }
  
    /**
    * Get
    */
    @JsonProperty("iType")
    public Integer getIType() {
        return iType;
    }
  
    /**
    * Set
    * @param value 
    */
    public void setIType(Integer value) {
        this.iType = value;
    }
  
    /**
    * Get
    */
    @JsonProperty("poiPBS")
    public String getPoiPBS() {
        return poiPBS;
    }
  
    /**
    * Set
    * @param value 
    */
    public void setPoiPBS(String value) {
        this.poiPBS = value;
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
    @JsonProperty("iValue")
    public String getIValue() {
        // Returns null when iValue was absent from the input, because no default string is set.
        return iValue;
    }
  
    /**
    * Set
    * @param value 
    */
    public void setIValue(String value) {
        this.iValue = value;
    }
 }
