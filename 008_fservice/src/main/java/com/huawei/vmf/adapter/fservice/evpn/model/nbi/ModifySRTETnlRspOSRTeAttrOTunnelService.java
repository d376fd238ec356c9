/*
 * Holds one nested JSON object of four numeric settings and a list of extra attribute entries,
 * which Jackson fills and reads back by JSON key. Each key is reachable as a public field and as a
 * getter and setter pair, and the field and getter carry the same JSON name, so Jackson treats
 * them as one property. JSON keys that the class does not declare are skipped instead of failing
 * the read.
 */
package com.huawei.vmf.adapter.fservice.evpn.model.nbi;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ModifySRTETnlRspOSRTeAttrOTunnelService {
    /**
     * Numeric fields start at 0, so a key missing from the JSON reads as 0. An explicit null in
     * the JSON replaces that default, and unboxing such a getter result then throws
     * NullPointerException.
     */
    @JsonProperty("poOperMask") public Integer poOperMask = 0;
    @JsonProperty("iServiceClass") public Integer iServiceClass = 0;
    @JsonProperty("poExAttrList") public List<StartEvpnMacPingReqOMacPingOPingParamPoExAttrList> poExAttrList = new ArrayList<StartEvpnMacPingReqOMacPingOPingParamPoExAttrList>();
    @JsonProperty("iStatisticEnable") public Integer iStatisticEnable = 0;
    @JsonProperty("iOutboundLimit") public Integer iOutboundLimit = 0;

    @JsonProperty("poOperMask")
    public Integer getPoOperMask() {
        return poOperMask;
    }
    
    public void setPoOperMask(Integer poOperMask) {
        this.poOperMask = poOperMask;
    }
    
    @JsonProperty("iServiceClass")
    public Integer getIServiceClass() {
        return iServiceClass;
    }
    
    public void setIServiceClass(Integer iServiceClass) {
        this.iServiceClass = iServiceClass;
    }
    
    @JsonProperty("poExAttrList")
    public List<StartEvpnMacPingReqOMacPingOPingParamPoExAttrList> getPoExAttrList() {
        return poExAttrList;
    }
    
    public void setPoExAttrList(List<StartEvpnMacPingReqOMacPingOPingParamPoExAttrList> poExAttrList) {
        this.poExAttrList = poExAttrList;
    }
    
    @JsonProperty("iStatisticEnable")
    public Integer getIStatisticEnable() {
        return iStatisticEnable;
    }
    
    public void setIStatisticEnable(Integer iStatisticEnable) {
        this.iStatisticEnable = iStatisticEnable;
    }
    
    @JsonProperty("iOutboundLimit")
    public Integer getIOutboundLimit() {
        return iOutboundLimit;
    }
    
    public void setIOutboundLimit(Integer iOutboundLimit) {
        this.iOutboundLimit = iOutboundLimit;
    }
}
