/*
 * Holds one tunnel entry from a tunnel query response together with its list of hop records, each
 * read as a QueryTunnelRspLstLspHop. Jackson fills the public fields by their JSON names and skips
 * unknown keys. A missing key leaves the starting value, which is 0 for the mask, null for nested
 * objects and an empty list for lists.
 */
package com.huawei.vmf.adapter.fservice.evpn.model.nbi;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

/**
 * 隧道查询返回接口实体类
 *
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class QueryTunnelRspLstStaticCRTunnelInfo {
    @JsonProperty("poOperMask")
    public Integer poOperMask = 0;

    /**
     * Uses QueryTunnelRspOMplsTeAttr, not the SRTE modify type held by the other tunnel entry
     * under the same key.
     */
    @JsonProperty("oMplsTeAttr")
    public QueryTunnelRspOMplsTeAttr oMplsTeAttr = null;

    /**
     * Uses the same type as each hop's poTPOam, so the entry and its hops share one model for this
     * object.
     */
    @JsonProperty("poTPOam")
    public QueryTunnelRspPoTPOam poTPOam = null;

    @JsonProperty("oTunnelBase")
    public ModifySRTETnlRspOTunnelBase oTunnelBase = null;

    /**
     * Jackson reads each element of the JSON array into a QueryTunnelRspLstLspHop and keeps the
     * array's order. A missing key leaves this list empty.
     */
    @JsonProperty("lstLspHop")
    public List<QueryTunnelRspLstLspHop> lstLspHop = new ArrayList<QueryTunnelRspLstLspHop>();

    @JsonProperty("poAttrNVSList")
    public List<StartEvpnMacPingReqOMacPingOPingParamPoExAttrList> poAttrNVSList =
        new ArrayList<StartEvpnMacPingReqOMacPingOPingParamPoExAttrList>();

    @JsonProperty("poOperMask")
    public Integer getPoOperMask() {
        return poOperMask;
    }

    public void setPoOperMask(Integer poOperMask) {
        this.poOperMask = poOperMask;
    }

    @JsonProperty("oMplsTeAttr")
    public QueryTunnelRspOMplsTeAttr getOMplsTeAttr() {
        return oMplsTeAttr;
    }

    public void setOMplsTeAttr(QueryTunnelRspOMplsTeAttr oMplsTeAttr) {
        this.oMplsTeAttr = oMplsTeAttr;
    }

    @JsonProperty("poTPOam")
    public QueryTunnelRspPoTPOam getPoTPOam() {
        return poTPOam;
    }

    public void setPoTPOam(QueryTunnelRspPoTPOam poTPOam) {
        this.poTPOam = poTPOam;
    }

    @JsonProperty("oTunnelBase")
    public ModifySRTETnlRspOTunnelBase getOTunnelBase() {
        return oTunnelBase;
    }

    public void setOTunnelBase(ModifySRTETnlRspOTunnelBase oTunnelBase) {
        this.oTunnelBase = oTunnelBase;
    }

    @JsonProperty("lstLspHop")
    public List<QueryTunnelRspLstLspHop> getLstLspHop() {
        return lstLspHop;
    }

    public void setLstLspHop(List<QueryTunnelRspLstLspHop> lstLspHop) {
        // Stores the given list, or null, as is and without copying it.
        this.lstLspHop = lstLspHop;
    }

    @JsonProperty("poAttrNVSList")
    public List<StartEvpnMacPingReqOMacPingOPingParamPoExAttrList> getPoAttrNVSList() {
        return poAttrNVSList;
    }

    public void setPoAttrNVSList(List<StartEvpnMacPingReqOMacPingOPingParamPoExAttrList> poAttrNVSList) {
        this.poAttrNVSList = poAttrNVSList;
    }

}
