/*
 * Maps another nested JSON object made of eight numeric settings and a list of extra attribute
 * entries. Jackson reads and writes it through paired public fields and getters that share one
 * JSON name each. Unknown keys are dropped on reading, and any absent key keeps its field default
 * of 0 or an empty list. The class holds no logic, so any meaning of the numbers is decided by the
 * code that reads them.
 */
package com.huawei.vmf.adapter.fservice.evpn.model.nbi;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ModifySRTETnlRspOTunnelBackup {
    /**
     * Each Integer property here defaults to 0, so a caller cannot tell an absent key from one
     * sent as 0.
     */
    @JsonProperty("iWtrInterval") public Integer iWtrInterval = 0;
    @JsonProperty("poOperMask") public Integer poOperMask = 0;
    @JsonProperty("iEnableBesteff") public Integer iEnableBesteff = 0;
    @JsonProperty("poRevertiveMode") public Integer poRevertiveMode = 0;
    @JsonProperty("iBackupType") public Integer iBackupType = 0;
    @JsonProperty("poEnableOverlapPath") public Integer poEnableOverlapPath = 0;
    /**
     * The getter for this key is getPoiEnableFrrInUse, and its annotation keeps the key spelled
     * exactly like the field, so both map to one JSON property.
     */
    @JsonProperty("poiEnableFrrInUse") public Integer poiEnableFrrInUse = 0;
    @JsonProperty("poBandwidthMode") public Integer poBandwidthMode = 0;
    @JsonProperty("poExAttrList") public List<StartEvpnMacPingReqOMacPingOPingParamPoExAttrList> poExAttrList = new ArrayList<StartEvpnMacPingReqOMacPingOPingParamPoExAttrList>();

    @JsonProperty("iWtrInterval")
    public Integer getIWtrInterval() {
        return iWtrInterval;
    }
    
    /**
     * Setters take any Integer, including null, with no range check.
     */
    public void setIWtrInterval(Integer iWtrInterval) {
        this.iWtrInterval = iWtrInterval;
    }
    
    @JsonProperty("poOperMask")
    public Integer getPoOperMask() {
        return poOperMask;
    }
    
    public void setPoOperMask(Integer poOperMask) {
        this.poOperMask = poOperMask;
    }
    
    @JsonProperty("iEnableBesteff")
    public Integer getIEnableBesteff() {
        return iEnableBesteff;
    }
    
    public void setIEnableBesteff(Integer iEnableBesteff) {
        this.iEnableBesteff = iEnableBesteff;
    }
    
    @JsonProperty("poRevertiveMode")
    public Integer getPoRevertiveMode() {
        return poRevertiveMode;
    }
    
    public void setPoRevertiveMode(Integer poRevertiveMode) {
        this.poRevertiveMode = poRevertiveMode;
    }
    
    @JsonProperty("iBackupType")
    public Integer getIBackupType() {
        return iBackupType;
    }
    
    public void setIBackupType(Integer iBackupType) {
        this.iBackupType = iBackupType;
    }
    
    @JsonProperty("poEnableOverlapPath")
    public Integer getPoEnableOverlapPath() {
        return poEnableOverlapPath;
    }
    
    public void setPoEnableOverlapPath(Integer poEnableOverlapPath) {
        this.poEnableOverlapPath = poEnableOverlapPath;
    }
    
    @JsonProperty("poiEnableFrrInUse")
    public Integer getPoiEnableFrrInUse() {
        return poiEnableFrrInUse;
    }
    
    public void setPoiEnableFrrInUse(Integer poiEnableFrrInUse) {
        this.poiEnableFrrInUse = poiEnableFrrInUse;
    }
    
    @JsonProperty("poBandwidthMode")
    public Integer getPoBandwidthMode() {
        return poBandwidthMode;
    }
    
    public void setPoBandwidthMode(Integer poBandwidthMode) {
        this.poBandwidthMode = poBandwidthMode;
    }
    
    /**
     * Returns the stored list itself, not a copy, so adding to it changes what this object
     * serializes.
     */
    @JsonProperty("poExAttrList")
    public List<StartEvpnMacPingReqOMacPingOPingParamPoExAttrList> getPoExAttrList() {
        return poExAttrList;
    }
    
    public void setPoExAttrList(List<StartEvpnMacPingReqOMacPingOPingParamPoExAttrList> poExAttrList) {
        this.poExAttrList = poExAttrList;
    }
}
