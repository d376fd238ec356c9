/*
 * Carries four Integer settings, a bandwidth kept as a string and an extension list for the
 * create-attribute branch of the parent tree, bound to JSON by Jackson. Integer fields start at
 * zero and the string at null. A payload that omits an Integer key therefore looks the same as one
 * that sends zero, unless the caller inspects the raw JSON.
 */
package com.huawei.vmf.adapter.fservice.evpn.model.nbi;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ModifySRTETnlRspOSRTeAttrOCreateAttr {

    /**
    * 单位：Mbps
    **/
    @JsonProperty("strOperBandwidth")
    public String strOperBandwidth = null;

    @JsonProperty("poOperMask")
    public Integer poOperMask = 0;

    @JsonProperty("iSetupPriority")
    public Integer iSetupPriority = 0;

    @JsonProperty("iHoldPriority")
    public Integer iHoldPriority = 0;

    /**
     * Stored as a boxed Integer, so a JSON null sets it to null, and unboxing it to int later
     * would throw a NullPointerException.
     */
    @JsonProperty("iOperBandwidthEnable")
    public Integer iOperBandwidthEnable = 0;

    @JsonProperty("poExAttrList")
    public List<StartEvpnMacPingReqOMacPingOPingParamPoExAttrList> poExAttrList = new ArrayList<StartEvpnMacPingReqOMacPingOPingParamPoExAttrList>();

    /**
    * 单位：Mbps
    **/
    @JsonProperty("strOperBandwidth")
    public String getStrOperBandwidth() {
        return strOperBandwidth;
    }

    /**
     * Stores the text exactly as given; no numeric parsing or range check happens here or when
     * Jackson reads it.
     */
    public void setStrOperBandwidth(String strOperBandwidth) {
        this.strOperBandwidth = strOperBandwidth;
    }

    @JsonProperty("poOperMask")
    public Integer getPoOperMask() {
        return poOperMask;
    }

    public void setPoOperMask(Integer poOperMask) {
        this.poOperMask = poOperMask;
    }

    @JsonProperty("iSetupPriority")
    public Integer getISetupPriority() {
        return iSetupPriority;
    }

    public void setISetupPriority(Integer iSetupPriority) {
        this.iSetupPriority = iSetupPriority;
    }

    @JsonProperty("iHoldPriority")
    public Integer getIHoldPriority() {
        return iHoldPriority;
    }

    public void setIHoldPriority(Integer iHoldPriority) {
        this.iHoldPriority = iHoldPriority;
    }

    @JsonProperty("iOperBandwidthEnable")
    public Integer getIOperBandwidthEnable() {
        return iOperBandwidthEnable;
    }

    public void setIOperBandwidthEnable(Integer iOperBandwidthEnable) {
        this.iOperBandwidthEnable = iOperBandwidthEnable;
    }

    /**
     * 流量工程隧道扩展属性
     **/
    @JsonProperty("poExAttrList")
    public List<StartEvpnMacPingReqOMacPingOPingParamPoExAttrList> getPoExAttrList() {
        // Returns the live list, so callers that edit it change this object.
        return poExAttrList;
    }

    public void setPoExAttrList(List<StartEvpnMacPingReqOMacPingOPingParamPoExAttrList> poExAttrList) {
        this.poExAttrList = poExAttrList;
    }

}
