/*
 * Holds a nested attribute tree and maps it to and from JSON through Jackson. Four nested beans
 * hang off this root, and Jackson fills each one from the matching JSON object, so reading a
 * document walks down through those classes key by key. Like this root, several of the nested
 * beans carry their own poOperMask and extension list. Unknown keys are skipped rather than
 * raising an error. Absent keys leave the field defaults in place: zero for the mask, null for the
 * nested objects and an empty list for extensions.
 */
package com.huawei.vmf.adapter.fservice.evpn.model.nbi;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ModifySRTETnlRspOSRTeAttr {

    @JsonProperty("poOperMask")
    public Integer poOperMask = 0;

    /**
     * This and the three nested objects declared below default to null, so callers must null-check
     * them after reading a document that omits those keys.
     */
    @JsonProperty("poIgpAttr")
    public ModifySRTETnlRspOSRTeAttrPoIgpAttr poIgpAttr = null;

    @JsonProperty("oCreateAttr")
    public ModifySRTETnlRspOSRTeAttrOCreateAttr oCreateAttr = null;

    @JsonProperty("oPathConstraintAttr")
    public ModifySRTETnlRspOSRTeAttrOPathConstraintAttr oPathConstraintAttr = null;

    @JsonProperty("oTunnelService")
    public ModifySRTETnlRspOSRTeAttrOTunnelService oTunnelService = null;

    /**
     * Starts as an empty list, so a read that omits the key still yields a list; a JSON null or
     * setPoExAttrList(null) replaces it with null.
     */
    @JsonProperty("poExAttrList")
    public List<StartEvpnMacPingReqOMacPingOPingParamPoExAttrList> poExAttrList = new ArrayList<StartEvpnMacPingReqOMacPingOPingParamPoExAttrList>();

    @JsonProperty("poOperMask")
    public Integer getPoOperMask() {
        return poOperMask;
    }

    public void setPoOperMask(Integer poOperMask) {
        this.poOperMask = poOperMask;
    }

    @JsonProperty("poIgpAttr")
    public ModifySRTETnlRspOSRTeAttrPoIgpAttr getPoIgpAttr() {
        return poIgpAttr;
    }

    public void setPoIgpAttr(ModifySRTETnlRspOSRTeAttrPoIgpAttr poIgpAttr) {
        this.poIgpAttr = poIgpAttr;
    }

    @JsonProperty("oCreateAttr")
    public ModifySRTETnlRspOSRTeAttrOCreateAttr getOCreateAttr() {
        return oCreateAttr;
    }

    public void setOCreateAttr(ModifySRTETnlRspOSRTeAttrOCreateAttr oCreateAttr) {
        this.oCreateAttr = oCreateAttr;
    }

    @JsonProperty("oPathConstraintAttr")
    public ModifySRTETnlRspOSRTeAttrOPathConstraintAttr getOPathConstraintAttr() {
        return oPathConstraintAttr;
    }

    public void setOPathConstraintAttr(ModifySRTETnlRspOSRTeAttrOPathConstraintAttr oPathConstraintAttr) {
        this.oPathConstraintAttr = oPathConstraintAttr;
    }

    @JsonProperty("oTunnelService")
    public ModifySRTETnlRspOSRTeAttrOTunnelService getOTunnelService() {
        return oTunnelService;
    }

    public void setOTunnelService(ModifySRTETnlRspOSRTeAttrOTunnelService oTunnelService) {
        this.oTunnelService = oTunnelService;
    }

    /**
     * 扩展信息列表
     **/
    @JsonProperty("poExAttrList")
    public List<StartEvpnMacPingReqOMacPingOPingParamPoExAttrList> getPoExAttrList() {
        // Returns the live list, not a copy, so adding to it changes this object directly.
        return poExAttrList;
    }

    public void setPoExAttrList(List<StartEvpnMacPingReqOMacPingOPingParamPoExAttrList> poExAttrList) {
        this.poExAttrList = poExAttrList;
    }

}
