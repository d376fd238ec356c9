/*
 * Describes one entry of the tunnel list: an integer poOperMask plus five nested attribute objects
 * and a list of extra attributes, each under the JSON name of its field. The nested objects are
 * ModifySRTETnlRspOSRTeAttr, ModifySRTETnlRspOMplsTeAttr, ModifySRTETnlRspOTunnelBase,
 * ModifySRTETnlRspOTunnelBackup and ModifySRTETnlRspOComRouteGroup; each is null until it is set
 * or read from input. poAttrNVSList uses the element type
 * StartEvpnMacPingReqOMacPingOPingParamPoExAttrList, the same one used by
 * ModifySRTETnlRspOComRouteGroup and the MPLS TE attribute classes. Unknown JSON properties are
 * ignored.
 */
package com.huawei.vmf.adapter.fservice.evpn.model.nbi;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

/**
 * LstSRTETunnel
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ModifySRTETnlRspLstSRTETunnel {
    /**
     * Defaults to 0 when absent; this class does not interpret or check any bits of it.
     */
    @JsonProperty("poOperMask")
    public Integer poOperMask = 0;
    /**
     * An absent nested object stays null, and the same holds for all four nested fields below.
     */
    @JsonProperty("oSRTeAttr")
    public ModifySRTETnlRspOSRTeAttr oSRTeAttr = null;
    @JsonProperty("oMplsTeAttr")
    public ModifySRTETnlRspOMplsTeAttr oMplsTeAttr = null;
    @JsonProperty("oTunnelBase")
    public ModifySRTETnlRspOTunnelBase oTunnelBase = null;
    @JsonProperty("oTunnelBackup")
    public ModifySRTETnlRspOTunnelBackup oTunnelBackup = null;
    @JsonProperty("oComRouteGroup")
    public ModifySRTETnlRspOComRouteGroup oComRouteGroup = null;
    /**
     * Starts empty, so an absent poAttrNVSList reads as an empty list rather than null.
     */
    @JsonProperty("poAttrNVSList")
    public List<StartEvpnMacPingReqOMacPingOPingParamPoExAttrList> poAttrNVSList = new ArrayList<StartEvpnMacPingReqOMacPingOPingParamPoExAttrList>();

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
    @JsonProperty("oSRTeAttr")
    public ModifySRTETnlRspOSRTeAttr getOSRTeAttr() {
        // Returns whatever was last stored, possibly null, so code that walks into nested
        // attributes needs a null check at each level.
        return oSRTeAttr;
    }

    /**
     * Set
     * @param value
     */
    public void setOSRTeAttr(ModifySRTETnlRspOSRTeAttr value) {
        this.oSRTeAttr = value;
    }

    /**
     * Get
     */
    @JsonProperty("oMplsTeAttr")
    public ModifySRTETnlRspOMplsTeAttr getOMplsTeAttr() {
        return oMplsTeAttr;
    }

    /**
     * Set
     * @param value
     */
    public void setOMplsTeAttr(ModifySRTETnlRspOMplsTeAttr value) {
        this.oMplsTeAttr = value;
    }

    /**
     * Get
     */
    @JsonProperty("oTunnelBase")
    public ModifySRTETnlRspOTunnelBase getOTunnelBase() {
        return oTunnelBase;
    }

    /**
     * Set
     * @param value
     */
    public void setOTunnelBase(ModifySRTETnlRspOTunnelBase value) {
        this.oTunnelBase = value;
    }

    /**
     * Get
     */
    @JsonProperty("oTunnelBackup")
    public ModifySRTETnlRspOTunnelBackup getOTunnelBackup() {
        return oTunnelBackup;
    }

    /**
     * Set
     * @param value
     */
    public void setOTunnelBackup(ModifySRTETnlRspOTunnelBackup value) {
        this.oTunnelBackup = value;
    }

    /**
     * Get
     */
    @JsonProperty("oComRouteGroup")
    public ModifySRTETnlRspOComRouteGroup getOComRouteGroup() {
        return oComRouteGroup;
    }

    /**
     * Set
     * @param value
     */
    public void setOComRouteGroup(ModifySRTETnlRspOComRouteGroup value) {
        this.oComRouteGroup = value;
    }

    /**
     * Get
     */
    @JsonProperty("poAttrNVSList")
    public List<StartEvpnMacPingReqOMacPingOPingParamPoExAttrList> getPoAttrNVSList() {
        // Returns the live list, not a copy, so adding to it changes this entry.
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
