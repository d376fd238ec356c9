/*
 * Holds the bypass-side FRR settings of a queried tunnel as a Jackson-bound bean: JSON keys map
 * one-to-one onto the public fields through @JsonProperty, and keys the class doesn't declare are
 * skipped rather than failing the read. Integer fields start at 0 and lists start empty, so a key
 * missing from the response leaves that default in place.
 */
package com.huawei.vmf.adapter.fservice.evpn.model.nbi;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

/**
 * 
 * Bypass CRLSP的FRR属性
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class QueryTunnelRspOFrrAttrOBypassAttr {

    // BitMask
    @JsonProperty("poOperMask")
    public Integer poOperMask = 0;

    // 不限制保护带宽
    @JsonProperty("iProtectBWUnlimit")
    public Integer iProtectBWUnlimit = 0;

    // 保护带宽
    @JsonProperty("iProtectBandWidth")
    public Integer iProtectBandWidth = 0;

    // 保护接口列表
    @JsonProperty("lstProtectInterface")
    public List<QueryTunnelRspOFrrAttrOBypassAttrLstProtectInterface> lstProtectInterface =
            new ArrayList<QueryTunnelRspOFrrAttrOBypassAttrLstProtectInterface>();

    // POAttr扩展属性列表
    @JsonProperty("poExAttrList")
    public List<StartEvpnMacPingReqOMacPingOPingParamPoExAttrList> poExAttrList =
            new ArrayList<StartEvpnMacPingReqOMacPingOPingParamPoExAttrList>();

    // 保护带宽类型
    @JsonProperty("iProtectBandWidthType")
    public Integer iProtectBandWidthType = 0;

    /**
     * @return the poOperMask
     */
    @JsonProperty("poOperMask")
    public Integer getPoOperMask() {
        // The value is a boxed Integer, so a JSON null read into it comes back here as null, and
        // unboxing that to int would throw NullPointerException.
        return poOperMask;
    }

    /**
     * @param poOperMask the poOperMask to set
     */
    public void setPoOperMask(Integer poOperMask) {
        // Stores the argument as given, null included; no range or mask check is done.
        this.poOperMask = poOperMask;
    }

    /**
     * @return the iProtectBWUnlimit
     */
    @JsonProperty("iProtectBWUnlimit")
    public Integer getIProtectBWUnlimit() {
        // The explicit name keeps the key as iProtectBWUnlimit; under Jackson's default naming,
        // getIProtectBWUnlimit would yield iprotectBWUnlimit, because the leading run of capitals
        // is lowercased.
        return iProtectBWUnlimit;
    }

    /**
     * @param iProtectBWUnlimit the iProtectBWUnlimit to set
     */
    public void setIProtectBWUnlimit(Integer iProtectBWUnlimit) {
        this.iProtectBWUnlimit = iProtectBWUnlimit;
    }

    /**
     * @return the iProtectBandWidth
     */
    @JsonProperty("iProtectBandWidth")
    public Integer getIProtectBandWidth() {
        return iProtectBandWidth;
    }

    /**
     * @param iProtectBandWidth the iProtectBandWidth to set
     */
    public void setIProtectBandWidth(Integer iProtectBandWidth) {
        this.iProtectBandWidth = iProtectBandWidth;
    }

    /**
     * @return the lstProtectInterface
     */
    @JsonProperty("lstProtectInterface")
    public List<QueryTunnelRspOFrrAttrOBypassAttrLstProtectInterface> getLstProtectInterface() {
        // Returns the held list itself, not a copy, so a caller adding to it changes this object.
        return lstProtectInterface;
    }

    /**
     * @param lstProtectInterface the lstProtectInterface to set
     */
    public void setLstProtectInterface(List<QueryTunnelRspOFrrAttrOBypassAttrLstProtectInterface> lstProtectInterface) {
        // Replaces the list reference; passing null here makes later getLstProtectInterface calls
        // return null instead of an empty list.
        this.lstProtectInterface = lstProtectInterface;
    }

    /**
     * @return the poExAttrList
     */
    @JsonProperty("poExAttrList")
    public List<StartEvpnMacPingReqOMacPingOPingParamPoExAttrList> getPoExAttrList() {
        return poExAttrList;
    }

    /**
     * @param poExAttrList the poExAttrList to set
     */
    public void setPoExAttrList(List<StartEvpnMacPingReqOMacPingOPingParamPoExAttrList> poExAttrList) {
        this.poExAttrList = poExAttrList;
    }

    /**
     * @return the iProtectBandWidthType
     */
    @JsonProperty("iProtectBandWidthType")
    public Integer getIProtectBandWidthType() {
        // The annotation keeps the key spelled iProtectBandWidthType, for the same naming reason
        // as the other getters.
        return iProtectBandWidthType;
    }

    /**
     * @param iProtectBandWidthType the iProtectBandWidthType to set
     */
    public void setIProtectBandWidthType(Integer iProtectBandWidthType) {
        this.iProtectBandWidthType = iProtectBandWidthType;
    }
}
