/*
 * Maps one JSON object of interface IP data: an operation mask and mode, an optional unnumbered
 * setting, a list of extra attributes and a list of addresses. Jackson reads and writes it through
 * the annotated accessors and skips JSON keys the class does not declare. Because the fields are
 * also public, callers can bypass the accessors entirely.
 */
package com.huawei.vmf.adapter.fservice.evpn.model.nbi;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

/**
 * 接口信息
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ModifySRTETnlRspOTunnelBasePoTnlIfIP {
    
    /**
     * 接口操作标志
     */
    @JsonProperty("poOperMask")
    public Integer poOperMask = 0;
    
    /**
     * 接口操作方式
     */
    @JsonProperty("poOperMode")
    public Integer poOperMode = 0;
    
    /**
     * 接口的unnumbered属性
     */
    @JsonProperty("poUnnumbered")
    public ModifySRTETnlRspOTunnelBasePoTnlIfIPPoUnnumbered poUnnumbered = null;
    
    /**
     * 接口的ExAttr属性
     */
    @JsonProperty("poExAttrList")
    public List<StartEvpnMacPingReqOMacPingOPingParamPoExAttrList> poExAttrList = new ArrayList<>();
    
    /**
     * 接口IP地址属性数据
     */
    @JsonProperty("addrList")
    public List<ModifySRTETnlRspOTunnelBasePoTnlIfIPAddrList> addrList = new ArrayList<>();
    
    /**
     * 接口操作标志
     *
     * @return poOperMask 接口操作标志
     */
    @JsonProperty("poOperMask")
    public Integer getPoOperMask() {
        // Returns 0 when the key was absent, since the field starts at 0. The setter accepts null,
        // so callers should not assume a non-null value.
        return this.poOperMask;
    }
    
    /**
     * 接口操作标志
     *
     * @param poOperMask 接口操作标志
     */
    public void setPoOperMask(Integer poOperMask) {
        // No range or null check: any Integer, including null, is stored as given.
        this.poOperMask = poOperMask;
    }
    
    /**
     * 接口操作方式
     *
     * @return poOperMode 接口操作方式
     */
    @JsonProperty("poOperMode")
    public Integer getPoOperMode() {
        return this.poOperMode;
    }
    
    /**
     * 接口操作方式
     *
     * @param poOperMode 接口操作方式
     */
    public void setPoOperMode(Integer poOperMode) {
        this.poOperMode = poOperMode;
    }
    
    /**
     * 接口的unnumbered属性
     *
     * @return poUnnumbered 接口的unnumbered属性
     */
    @JsonProperty("poUnnumbered")
    public ModifySRTETnlRspOTunnelBasePoTnlIfIPPoUnnumbered getPoUnnumbered() {
        // Null unless the JSON carried a poUnnumbered object or the setter was called, so check it
        // before reading nested data.
        return this.poUnnumbered;
    }
    
    /**
     * 接口的unnumbered属性
     *
     * @param poUnnumbered 接口的unnumbered属性
     */
    public void setPoUnnumbered(ModifySRTETnlRspOTunnelBasePoTnlIfIPPoUnnumbered poUnnumbered) {
        this.poUnnumbered = poUnnumbered;
    }
    
    /**
     * 接口的ExAttr属性
     *
     * @return poExAttrList 接口的ExAttr属性
     */
    @JsonProperty("poExAttrList")
    public List<StartEvpnMacPingReqOMacPingOPingParamPoExAttrList> getPoExAttrList() {
        // Returns the stored list itself, not a copy, so adding to it changes this object. It is
        // empty rather than null when the key was absent.
        return this.poExAttrList;
    }
    
    /**
     * 接口的ExAttr属性
     *
     * @param poExAttrList 接口的ExAttr属性
     */
    public void setPoExAttrList(List<StartEvpnMacPingReqOMacPingOPingParamPoExAttrList> poExAttrList) {
        // Replaces the list reference. Passing null makes later getPoExAttrList calls return null
        // instead of the empty default.
        this.poExAttrList = poExAttrList;
    }
    
    /**
     * 接口IP地址属性数据
     *
     * @return addrList 接口IP地址属性数据
     */
    @JsonProperty("addrList")
    public List<ModifySRTETnlRspOTunnelBasePoTnlIfIPAddrList> getAddrList() {
        // Returns the live list in the same way as getPoExAttrList: it is empty by default, and
        // edits go straight into this object's state.
        return this.addrList;
    }
    
    /**
     * 接口IP地址属性数据
     *
     * @param addrList 接口IP地址属性数据
     */
    public void setAddrList(List<ModifySRTETnlRspOTunnelBasePoTnlIfIPAddrList> addrList) {
        // The new list is stored by reference, so later changes the caller makes to it show up
        // here.
        this.addrList = addrList;
    }
}
