/*
 * Maps one nested JSON object holding one string value, seven numeric settings and a list of extra
 * attribute entries, bound by Jackson through public fields and annotated getters that share each
 * JSON name. Keys the class does not declare are ignored on reading, so extra keys from the sender
 * do not break parsing. Nothing here checks or relates the values; they are stored and returned
 * exactly as given.
 */
package com.huawei.vmf.adapter.fservice.evpn.model.nbi;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ModifySRTETnlRspOSRTeAttrPoIgpAttr {
    /**
     * The only String property in this class; it stays null when the key is absent, unlike the
     * numeric ones, which default to 0.
     */
    @JsonProperty("poAdvertiseHoldTimeExt") public String poAdvertiseHoldTimeExt = null;
    @JsonProperty("poOperMask") public Integer poOperMask = 0;
    @JsonProperty("iPathType") public Integer iPathType = 0;
    @JsonProperty("iIgpMetricValue") public Integer iIgpMetricValue = 0;
    @JsonProperty("iShortcutType") public Integer iShortcutType = 0;
    @JsonProperty("iIgpMetricType") public Integer iIgpMetricType = 0;
    /**
     * Starts as an empty ArrayList, so reading it when the JSON has no such key yields an empty
     * list rather than null.
     */
    @JsonProperty("poExAttrList") public List<StartEvpnMacPingReqOMacPingOPingParamPoExAttrList> poExAttrList = new ArrayList<StartEvpnMacPingReqOMacPingOPingParamPoExAttrList>();
    @JsonProperty("iAdvertiseHoldTime") public Integer iAdvertiseHoldTime = 0;
    @JsonProperty("iAdvertiseEnable") public Integer iAdvertiseEnable = 0;

    @JsonProperty("poAdvertiseHoldTimeExt")
    public String getPoAdvertiseHoldTimeExt() {
        return poAdvertiseHoldTimeExt;
    }
    
    public void setPoAdvertiseHoldTimeExt(String poAdvertiseHoldTimeExt) {
        this.poAdvertiseHoldTimeExt = poAdvertiseHoldTimeExt;
    }
    
    @JsonProperty("poOperMask")
    public Integer getPoOperMask() {
        return poOperMask;
    }
    
    public void setPoOperMask(Integer poOperMask) {
        this.poOperMask = poOperMask;
    }
    
    /**
     * The annotation keeps the JSON key as iPathType, because a bean name derived from
     * getIPathType alone would lowercase the leading capitals to ipathType.
     */
    @JsonProperty("iPathType")
    public Integer getIPathType() {
        return iPathType;
    }
    
    public void setIPathType(Integer iPathType) {
        this.iPathType = iPathType;
    }
    
    @JsonProperty("iIgpMetricValue")
    public Integer getIIgpMetricValue() {
        return iIgpMetricValue;
    }
    
    public void setIIgpMetricValue(Integer iIgpMetricValue) {
        this.iIgpMetricValue = iIgpMetricValue;
    }
    
    @JsonProperty("iShortcutType")
    public Integer getIShortcutType() {
        return iShortcutType;
    }
    
    public void setIShortcutType(Integer iShortcutType) {
        this.iShortcutType = iShortcutType;
    }
    
    @JsonProperty("iIgpMetricType")
    public Integer getIIgpMetricType() {
        return iIgpMetricType;
    }
    
    public void setIIgpMetricType(Integer iIgpMetricType) {
        this.iIgpMetricType = iIgpMetricType;
    }
    
    @JsonProperty("poExAttrList")
    public List<StartEvpnMacPingReqOMacPingOPingParamPoExAttrList> getPoExAttrList() {
        return poExAttrList;
    }
    
    /**
     * Stores the caller's list reference as given, so later changes to that list show through this
     * object. Passing null makes the getter return null instead of the empty default.
     */
    public void setPoExAttrList(List<StartEvpnMacPingReqOMacPingOPingParamPoExAttrList> poExAttrList) {
        this.poExAttrList = poExAttrList;
    }
    
    @JsonProperty("iAdvertiseHoldTime")
    public Integer getIAdvertiseHoldTime() {
        return iAdvertiseHoldTime;
    }
    
    public void setIAdvertiseHoldTime(Integer iAdvertiseHoldTime) {
        this.iAdvertiseHoldTime = iAdvertiseHoldTime;
    }
    
    @JsonProperty("iAdvertiseEnable")
    public Integer getIAdvertiseEnable() {
        return iAdvertiseEnable;
    }
    
    public void setIAdvertiseEnable(Integer iAdvertiseEnable) {
        this.iAdvertiseEnable = iAdvertiseEnable;
    }
}
