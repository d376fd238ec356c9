package com.huawei.vmf.adapter.fservice.evpn.model.nbi;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

/**
 * 
 * 静态隧道信息节点
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class QueryTunnelRspLstStaticTunnelInfo {

    // 操作掩码
    @JsonProperty("poOperMask")
    public Integer poOperMask = 0;

    // 静态CRLSP信息
    @JsonProperty("oTunnelBase")
    public ModifySRTETnlRspOTunnelBase oTunnelBase = null;

    // CRLSP路径
    @JsonProperty("lstLspHop")
    public List<QueryTunnelRspLstLspHop> lstLspHop = new ArrayList<QueryTunnelRspLstLspHop>();

    // TE BFD属性
    @JsonProperty("poMplsBFDAttr")
    public ModifySRTETnlRspOMplsTeAttrPoTEBfdAttr poMplsBFDAttr = null;

    // POAttr扩展属性列表
    @JsonProperty("poAttrNVSList")
    public List<StartEvpnMacPingReqOMacPingOPingParamPoExAttrList> poAttrNVSList =
            new ArrayList<StartEvpnMacPingReqOMacPingOPingParamPoExAttrList>();

    /**
     * @return the poOperMask
     */
    @JsonProperty("poOperMask")
    public Integer getPoOperMask() {
        // Returns the boxed Integer. A JSON null for "poOperMask" replaces the default 0, so
        // unboxing the result can throw a NullPointerException.
        return poOperMask;
    }

    /**
     * @param poOperMask the poOperMask to set
     */
    public void setPoOperMask(Integer poOperMask) {
        // Stores the value as given, with no range check. Passing null drops the default 0 instead
        // of resetting to it.
        this.poOperMask = poOperMask;
    }

    /**
     * @return the oTunnelBase
     */
    @JsonProperty("oTunnelBase")
    public ModifySRTETnlRspOTunnelBase getOTunnelBase() {
        return oTunnelBase;
    }

    /**
     * @param oTunnelBase the oTunnelBase to set
     */
    public void setOTunnelBase(ModifySRTETnlRspOTunnelBase oTunnelBase) {
        this.oTunnelBase = oTunnelBase;
    }

    /**
     * @return the lstLspHop
     */
    @JsonProperty("lstLspHop")
    public List<QueryTunnelRspLstLspHop> getLstLspHop() {
        // Returns the live list, not a copy, so adding to it changes this object's "lstLspHop"
        // when it is serialized.
        return lstLspHop;
    }

    /**
     * @param lstLspHop the lstLspHop to set
     */
    public void setLstLspHop(List<QueryTunnelRspLstLspHop> lstLspHop) {
        // Keeps the caller's list reference. Passing null replaces the empty default, and readers
        // that iterate without a null check would then fail.
        this.lstLspHop = lstLspHop;
    }

    /**
     * @return the poMplsBFDAttr
     */
    @JsonProperty("poMplsBFDAttr")
    public ModifySRTETnlRspOMplsTeAttrPoTEBfdAttr getPoMplsBFDAttr() {
        return poMplsBFDAttr;
    }

    /**
     * @param poMplsBFDAttr the poMplsBFDAttr to set
     */
    public void setPoMplsBFDAttr(ModifySRTETnlRspOMplsTeAttrPoTEBfdAttr poMplsBFDAttr) {
        this.poMplsBFDAttr = poMplsBFDAttr;
    }

    /**
     * @return the poAttrNVSList
     */
    @JsonProperty("poAttrNVSList")
    public List<StartEvpnMacPingReqOMacPingOPingParamPoExAttrList> getPoAttrNVSList() {
        // Returns the live list. It is empty unless "poAttrNVSList" was present in the input or
        // set by a caller.
        return poAttrNVSList;
    }

    /**
     * @param poAttrNVSList the poAttrNVSList to set
     */
    public void setPoAttrNVSList(List<StartEvpnMacPingReqOMacPingOPingParamPoExAttrList> poAttrNVSList) {
        // Keeps the caller's list reference, so later changes by the caller show through here.
        // Passing null replaces the empty default.
        this.poAttrNVSList = poAttrNVSList;
    }
}
