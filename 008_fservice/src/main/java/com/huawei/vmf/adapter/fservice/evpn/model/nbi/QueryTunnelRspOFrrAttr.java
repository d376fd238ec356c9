package com.huawei.vmf.adapter.fservice.evpn.model.nbi;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

/**
 * 
 * FRR属性
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class QueryTunnelRspOFrrAttr {

    // 操作掩码
    @JsonProperty("poOperMask")
    public Integer poOperMask = 0;

    // 隧道类型
    @JsonProperty("iTunnelType")
    public Integer iTunnelType = 0;

    // 主CRLSP的FRR属性
    @JsonProperty("oPrimaryAttr")
    public QueryTunnelRspOFrrAttrOPrimaryAttr oPrimaryAttr = null;

    // Bypass的CRLSP的FRR属性
    @JsonProperty("oBypassAttr")
    public QueryTunnelRspOFrrAttrOBypassAttr oBypassAttr = null;

    // 扩展属性列表
    @JsonProperty("poExAttrList")
    public List<StartEvpnMacPingReqOMacPingOPingParamPoExAttrList> poExAttrList = new ArrayList<StartEvpnMacPingReqOMacPingOPingParamPoExAttrList>();

    /**
     * @return the poOperMask
     */
    @JsonProperty("poOperMask")
    public Integer getPoOperMask() {
        // Returns the boxed Integer. An explicit JSON null leaves this null rather than 0.
        return poOperMask;
    }

    /**
     * @param poOperMask the poOperMask to set
     */
    public void setPoOperMask(Integer poOperMask) {
        this.poOperMask = poOperMask;
    }

    /**
     * @return the iTunnelType
     */
    @JsonProperty("iTunnelType")
    public Integer getITunnelType() {
        // Returns the boxed Integer. It stays 0 when "iTunnelType" is absent from the input, but
        // is null when the input sends an explicit null.
        return iTunnelType;
    }

    /**
     * @param iTunnelType the iTunnelType to set
     */
    public void setITunnelType(Integer iTunnelType) {
        this.iTunnelType = iTunnelType;
    }

    /**
     * @return the oPrimaryAttr
     */
    @JsonProperty("oPrimaryAttr")
    public QueryTunnelRspOFrrAttrOPrimaryAttr getOPrimaryAttr() {
        // Returns null unless "oPrimaryAttr" was present or set, so callers must check before
        // reading nested fields.
        return oPrimaryAttr;
    }

    /**
     * @param oPrimaryAttr the oPrimaryAttr to set
     */
    public void setOPrimaryAttr(QueryTunnelRspOFrrAttrOPrimaryAttr oPrimaryAttr) {
        this.oPrimaryAttr = oPrimaryAttr;
    }

    /**
     * @return the oBypassAttr
     */
    @JsonProperty("oBypassAttr")
    public QueryTunnelRspOFrrAttrOBypassAttr getOBypassAttr() {
        // Returns null unless "oBypassAttr" was present or set. It is independent of oPrimaryAttr,
        // so either one, both or neither may be filled.
        return oBypassAttr;
    }

    /**
     * @param oBypassAttr the oBypassAttr to set
     */
    public void setOBypassAttr(QueryTunnelRspOFrrAttrOBypassAttr oBypassAttr) {
        this.oBypassAttr = oBypassAttr;
    }

    /**
     * @return the poExAttrList
     */
    @JsonProperty("poExAttrList")
    public List<StartEvpnMacPingReqOMacPingOPingParamPoExAttrList> getPoExAttrList() {
        // Returns the live list. Changes through it show up when this object is serialized again.
        return poExAttrList;
    }

    /**
     * @param poExAttrList the poExAttrList to set
     */
    public void setPoExAttrList(List<StartEvpnMacPingReqOMacPingOPingParamPoExAttrList> poExAttrList) {
        // Keeps the caller's list reference. Passing null replaces the empty default.
        this.poExAttrList = poExAttrList;
    }
}
