package com.huawei.vmf.adapter.fservice.evpn.model.nbi;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

/**
 * 
 * 主CRLSP的FRR属性
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class QueryTunnelRspOFrrAttrOPrimaryAttr {

    // FRR的类型
    @JsonProperty("iFrrType")
    public Integer iFrrType = 0;

    // 自动FRR的Bypass CRLSP的保持优先级
    @JsonProperty("iAutoFrrBypassHoldPriority")
    public Integer iAutoFrrBypassHoldPriority = 0;

    // 操作掩码
    @JsonProperty("poOperMask")
    public Integer poOperMask = 0;

    // 保护类型
    @JsonProperty("iFrrProtType")
    public Integer iFrrProtType = 0;

    // 是否使能带宽保护
    @JsonProperty("iEnableBandWidthProtect")
    public Integer iEnableBandWidthProtect = 0;

    // FRR带宽信息
    @JsonProperty("iFrrBandWidth")
    public Integer iFrrBandWidth = 0;

    // Manual FRR的是否使能标识
    @JsonProperty("iFrrEnable")
    public Integer iFrrEnable = 0;

    // 自动FRR的Bypass CRLSP的建立优先级
    @JsonProperty("iAutoFrrBypassSetupPriority")
    public Integer iAutoFrrBypassSetupPriority = 0;

    // FRR带宽分级信息
    @JsonProperty("poiFrrBandWidth")
    public String poiFrrBandWidth = null;

    // 名值对扩展字段
    @JsonProperty("poExAttrList")
    public List<StartEvpnMacPingReqOMacPingOPingParamPoExAttrList> poExAttrList =
            new ArrayList<StartEvpnMacPingReqOMacPingOPingParamPoExAttrList>();

    /**
     * @return the iFrrType
     */
    @JsonProperty("iFrrType")
    public Integer getIFrrType() {
        // Returns the boxed Integer. It is 0 when "iFrrType" is absent and null when the input
        // sends an explicit null.
        return iFrrType;
    }

    /**
     * @param iFrrType the iFrrType to set
     */
    public void setIFrrType(Integer iFrrType) {
        this.iFrrType = iFrrType;
    }

    /**
     * @return the iAutoFrrBypassHoldPriority
     */
    @JsonProperty("iAutoFrrBypassHoldPriority")
    public Integer getIAutoFrrBypassHoldPriority() {
        // Returns the boxed Integer. There is no check here on its relation to the setup priority.
        return iAutoFrrBypassHoldPriority;
    }

    /**
     * @param iAutoFrrBypassHoldPriority the iAutoFrrBypassHoldPriority to set
     */
    public void setIAutoFrrBypassHoldPriority(Integer iAutoFrrBypassHoldPriority) {
        // Stores the value as given. No range or ordering check is made against
        // iAutoFrrBypassSetupPriority.
        this.iAutoFrrBypassHoldPriority = iAutoFrrBypassHoldPriority;
    }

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
     * @return the iFrrProtType
     */
    @JsonProperty("iFrrProtType")
    public Integer getIFrrProtType() {
        // Returns the boxed Integer, which defaults to 0 when "iFrrProtType" is absent.
        return iFrrProtType;
    }

    /**
     * @param iFrrProtType the iFrrProtType to set
     */
    public void setIFrrProtType(Integer iFrrProtType) {
        this.iFrrProtType = iFrrProtType;
    }

    /**
     * @return the iEnableBandWidthProtect
     */
    @JsonProperty("iEnableBandWidthProtect")
    public Integer getIEnableBandWidthProtect() {
        // Returns the boxed Integer. It is an Integer, not a boolean, so callers compare numeric
        // values.
        return iEnableBandWidthProtect;
    }

    /**
     * @param iEnableBandWidthProtect the iEnableBandWidthProtect to set
     */
    public void setIEnableBandWidthProtect(Integer iEnableBandWidthProtect) {
        this.iEnableBandWidthProtect = iEnableBandWidthProtect;
    }

    /**
     * @return the iFrrBandWidth
     */
    @JsonProperty("iFrrBandWidth")
    public Integer getIFrrBandWidth() {
        // Returns the boxed Integer. The separate String poiFrrBandWidth field is not derived from
        // or kept in step with it.
        return iFrrBandWidth;
    }

    /**
     * @param iFrrBandWidth the iFrrBandWidth to set
     */
    public void setIFrrBandWidth(Integer iFrrBandWidth) {
        this.iFrrBandWidth = iFrrBandWidth;
    }

    /**
     * @return the iFrrEnable
     */
    @JsonProperty("iFrrEnable")
    public Integer getIFrrEnable() {
        // Returns the boxed Integer, which defaults to 0 when "iFrrEnable" is absent.
        return iFrrEnable;
    }

    /**
     * @param iFrrEnable the iFrrEnable to set
     */
    public void setIFrrEnable(Integer iFrrEnable) {
        this.iFrrEnable = iFrrEnable;
    }

    /**
     * @return the iAutoFrrBypassSetupPriority
     */
    @JsonProperty("iAutoFrrBypassSetupPriority")
    public Integer getIAutoFrrBypassSetupPriority() {
        // Returns the boxed Integer, which defaults to 0 when absent.
        return iAutoFrrBypassSetupPriority;
    }

    /**
     * @param iAutoFrrBypassSetupPriority the iAutoFrrBypassSetupPriority to set
     */
    public void setIAutoFrrBypassSetupPriority(Integer iAutoFrrBypassSetupPriority) {
        // Stores the value as given. No range or ordering check is made against
        // iAutoFrrBypassHoldPriority.
        this.iAutoFrrBypassSetupPriority = iAutoFrrBypassSetupPriority;
    }

    /**
     * @return the poiFrrBandWidth
     */
    @JsonProperty("poiFrrBandWidth")
    public String getPoiFrrBandWidth() {
        // Returns the String unparsed. It is null unless "poiFrrBandWidth" was present or set.
        return poiFrrBandWidth;
    }

    /**
     * @param poiFrrBandWidth the poiFrrBandWidth to set
     */
    public void setPoiFrrBandWidth(String poiFrrBandWidth) {
        // Stores the String as given, with no parsing or check against iFrrBandWidth.
        this.poiFrrBandWidth = poiFrrBandWidth;
    }

    /**
     * @return the poExAttrList
     */
    @JsonProperty("poExAttrList")
    public List<StartEvpnMacPingReqOMacPingOPingParamPoExAttrList> getPoExAttrList() {
        // Returns the live extension list, shared with this object.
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
