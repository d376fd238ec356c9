/*
 * Groups the MPLS TE attributes of a tunnel entry: poOperMask, a nested BFD attribute object, a
 * list of bandwidth attribute entries and a nested QoS attribute object, bound to JSON by field
 * name with unknown properties ignored.
 */
package com.huawei.vmf.adapter.fservice.evpn.model.nbi;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

 /**
 * MplsTeAttr
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ModifySRTETnlRspOMplsTeAttr {
   @JsonProperty("poOperMask")
   public Integer poOperMask = 0;
   /**
    * Both nested objects, poTEBfdAttr and oQosAttr, stay null when absent, while lstBandWidthAttr
    * starts empty. Readers must null-check the objects but can iterate the list directly, unless a
    * setter stored null in it.
    */
   @JsonProperty("poTEBfdAttr")
   public ModifySRTETnlRspOMplsTeAttrPoTEBfdAttr poTEBfdAttr = null;
   @JsonProperty("lstBandWidthAttr")
   public List<ModifySRTETnlRspOMplsTeAttrLstBandWidthAttr> lstBandWidthAttr = new ArrayList<ModifySRTETnlRspOMplsTeAttrLstBandWidthAttr>();
   @JsonProperty("oQosAttr")
   public ModifySRTETnlRspOMplsTeAttrOQosAttr oQosAttr = null;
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
    @JsonProperty("poTEBfdAttr")
    public ModifySRTETnlRspOMplsTeAttrPoTEBfdAttr getPoTEBfdAttr() {
        return poTEBfdAttr;
    }
  
    /**
    * Set
    * @param value 
    */
    public void setPoTEBfdAttr(ModifySRTETnlRspOMplsTeAttrPoTEBfdAttr value) {
        this.poTEBfdAttr = value;
    }
  
    /**
    * Get
    */
    @JsonProperty("lstBandWidthAttr")
    public List<ModifySRTETnlRspOMplsTeAttrLstBandWidthAttr> getLstBandWidthAttr() {
        // Returns the stored list instance, so entries added through it become part of this
        // object.
        return lstBandWidthAttr;
    }
  
    /**
    * Set
    * @param value 
    */
    public void setLstBandWidthAttr(List<ModifySRTETnlRspOMplsTeAttrLstBandWidthAttr> value) {
        this.lstBandWidthAttr = value;
    }
  
    /**
    * Get
    */
    @JsonProperty("oQosAttr")
    public ModifySRTETnlRspOMplsTeAttrOQosAttr getOQosAttr() {
        return oQosAttr;
    }
  
    /**
    * Set
    * @param value 
    */
    public void setOQosAttr(ModifySRTETnlRspOMplsTeAttrOQosAttr value) {
        this.oQosAttr = value;
    }
 }
