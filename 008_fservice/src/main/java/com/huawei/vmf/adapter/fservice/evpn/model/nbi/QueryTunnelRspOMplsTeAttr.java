package com.huawei.vmf.adapter.fservice.evpn.model.nbi;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

/**
 * 
 * CR-LSP  MPLS TE属性
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class QueryTunnelRspOMplsTeAttr {

    // 操作BitMask
    @JsonProperty("poOperMask")
    public Integer poOperMask = 0;

    // MPLS TE BFD属性
    @JsonProperty("poTEBfdAttr")
    public ModifySRTETnlRspOMplsTeAttrPoTEBfdAttr poTEBfdAttr = null;

    // CR-LSP MPLS TE带宽属性
    @JsonProperty("lstBandWidthAttr")
    public List<ModifySRTETnlRspOMplsTeAttrLstBandWidthAttr> lstBandWidthAttr =
            new ArrayList<ModifySRTETnlRspOMplsTeAttrLstBandWidthAttr>();

    // MPLS TE的QOS属性
    @JsonProperty("oQosAttr")
    public ModifySRTETnlRspOMplsTeAttrOQosAttr oQosAttr = null;

    /**
     * @return the poOperMask
     */
    @JsonProperty("poOperMask")
    public Integer getPoOperMask() {
        // Returns the boxed Integer. Unboxing throws if the input sent an explicit null.
        return poOperMask;
    }

    /**
     * @param poOperMask the poOperMask to set
     */
    public void setPoOperMask(Integer poOperMask) {
        this.poOperMask = poOperMask;
    }

    /**
     * @return the poTEBfdAttr
     */
    @JsonProperty("poTEBfdAttr")
    public ModifySRTETnlRspOMplsTeAttrPoTEBfdAttr getPoTEBfdAttr() {
        // Returns null unless "poTEBfdAttr" was present or set.
        return poTEBfdAttr;
    }

    /**
     * @param poTEBfdAttr the poTEBfdAttr to set
     */
    public void setPoTEBfdAttr(ModifySRTETnlRspOMplsTeAttrPoTEBfdAttr poTEBfdAttr) {
        this.poTEBfdAttr = poTEBfdAttr;
    }

    /**
     * @return the lstBandWidthAttr
     */
    @JsonProperty("lstBandWidthAttr")
    public List<ModifySRTETnlRspOMplsTeAttrLstBandWidthAttr> getLstBandWidthAttr() {
        // Returns the live bandwidth list. Changes through it affect later serialization of this
        // object.
        return lstBandWidthAttr;
    }

    /**
     * @param lstBandWidthAttr the lstBandWidthAttr to set
     */
    public void setLstBandWidthAttr(List<ModifySRTETnlRspOMplsTeAttrLstBandWidthAttr> lstBandWidthAttr) {
        // Keeps the caller's list reference. Passing null replaces the empty default, and code
        // that iterates without a null check would then fail.
        this.lstBandWidthAttr = lstBandWidthAttr;
    }

    /**
     * @return the oQosAttr
     */
    @JsonProperty("oQosAttr")
    public ModifySRTETnlRspOMplsTeAttrOQosAttr getOQosAttr() {
        // Returns null unless "oQosAttr" was present or set.
        return oQosAttr;
    }

    /**
     * @param oQosAttr the oQosAttr to set
     */
    public void setOQosAttr(ModifySRTETnlRspOMplsTeAttrOQosAttr oQosAttr) {
        this.oQosAttr = oQosAttr;
    }
}
