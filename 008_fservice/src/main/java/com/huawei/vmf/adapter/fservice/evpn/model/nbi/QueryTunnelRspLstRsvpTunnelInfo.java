/*
 * Holds one tunnel entry from a tunnel query response, grouping nested attribute objects with an
 * operation mask and an attribute list. Jackson maps each JSON key to the public field and the
 * annotated getter of the same name, and it skips unknown keys. The mask starts at 0, nested
 * objects at null and the list as an empty ArrayList, and these values stay when a key is absent.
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
public class QueryTunnelRspLstRsvpTunnelInfo {
    @JsonProperty("poOperMask")
    public Integer poOperMask = 0;

    /**
     * Uses the MPLS TE attribute type from the SRTE modify response, while the static CR entry
     * uses QueryTunnelRspOMplsTeAttr under the same key. The two entries' attributes are therefore
     * not interchangeable.
     */
    @JsonProperty("oMplsTeAttr")
    public ModifySRTETnlRspOMplsTeAttr oMplsTeAttr = null;

    /**
     * Uses the same tunnel base type as the static CR entry, so both entry kinds expose their
     * common base data through one class.
     */
    @JsonProperty("oTunnelBase")
    public ModifySRTETnlRspOTunnelBase oTunnelBase = null;

    @JsonProperty("oTunnelBackup")
    public QueryTunnelRspOTunnelBackup oTunnelBackup = null;

    @JsonProperty("oRsvpTeAttr")
    public QueryTunnelRspORsvpTeAttr oRsvpTeAttr = null;

    @JsonProperty("oFrrAttr")
    public QueryTunnelRspOFrrAttr oFrrAttr = null;

    /**
     * Starts empty, so a response without this key yields an empty list instead of null.
     */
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
    public ModifySRTETnlRspOMplsTeAttr getOMplsTeAttr() {
        return oMplsTeAttr;
    }

    public void setOMplsTeAttr(ModifySRTETnlRspOMplsTeAttr oMplsTeAttr) {
        this.oMplsTeAttr = oMplsTeAttr;
    }

    @JsonProperty("oTunnelBase")
    public ModifySRTETnlRspOTunnelBase getOTunnelBase() {
        return oTunnelBase;
    }

    public void setOTunnelBase(ModifySRTETnlRspOTunnelBase oTunnelBase) {
        this.oTunnelBase = oTunnelBase;
    }

    @JsonProperty("oTunnelBackup")
    public QueryTunnelRspOTunnelBackup getOTunnelBackup() {
        return oTunnelBackup;
    }

    public void setOTunnelBackup(QueryTunnelRspOTunnelBackup oTunnelBackup) {
        this.oTunnelBackup = oTunnelBackup;
    }

    @JsonProperty("oRsvpTeAttr")
    public QueryTunnelRspORsvpTeAttr getORsvpTeAttr() {
        return oRsvpTeAttr;
    }

    public void setORsvpTeAttr(QueryTunnelRspORsvpTeAttr oRsvpTeAttr) {
        this.oRsvpTeAttr = oRsvpTeAttr;
    }

    @JsonProperty("oFrrAttr")
    public QueryTunnelRspOFrrAttr getOFrrAttr() {
        return oFrrAttr;
    }

    public void setOFrrAttr(QueryTunnelRspOFrrAttr oFrrAttr) {
        this.oFrrAttr = oFrrAttr;
    }

    @JsonProperty("poAttrNVSList")
    public List<StartEvpnMacPingReqOMacPingOPingParamPoExAttrList> getPoAttrNVSList() {
        return poAttrNVSList;
    }

    public void setPoAttrNVSList(List<StartEvpnMacPingReqOMacPingOPingParamPoExAttrList> poAttrNVSList) {
        this.poAttrNVSList = poAttrNVSList;
    }

}
