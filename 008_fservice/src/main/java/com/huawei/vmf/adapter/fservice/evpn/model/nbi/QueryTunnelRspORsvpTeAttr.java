/*
 * Binds one JSON object onto public fields through Jackson, each under the literal key in its
 * @JsonProperty, and sits at the top of a nested tree: five fields hold further objects, one holds
 * an extension list, and seven are Integer settings. Getters and setters only read and assign,
 * with no checks, conversion or derived values. Nested objects and the list are held by reference,
 * so one instance placed under two parents changes through both.
 */
package com.huawei.vmf.adapter.fservice.evpn.model.nbi;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

/**
 * JSON keys that match no property are skipped instead of making Jackson throw, so extra keys from
 * the peer do not break parsing, but a misspelled key is lost silently too.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class QueryTunnelRspORsvpTeAttr {
    @JsonProperty("poReverseLspAttr")
    public QueryTunnelRspORsvpTeAttrPoReverseLspAttr poReverseLspAttr = null;
    /**
     * oIgpAttr and oPathConstraintAttr use types from another response family, so changes to those
     * classes also change what this object reads and writes.
     */
    @JsonProperty("oIgpAttr")
    public ModifySRTETnlRspOSRTeAttrPoIgpAttr oIgpAttr = null;
    /**
     * Integer settings start at 0, so after parsing an absent key and an explicit 0 look the same;
     * an explicit JSON null replaces the 0 with null, and unboxing that null throws
     * NullPointerException.
     */
    @JsonProperty("poResumeUnitValue")
    public Integer poResumeUnitValue = 0;
    @JsonProperty("poErrorDetectMode")
    public Integer poErrorDetectMode = 0;
    @JsonProperty("poEnableBitErrThreshold")
    public Integer poEnableBitErrThreshold = 0;
    @JsonProperty("poSwitchUnitValue")
    public Integer poSwitchUnitValue = 0;
    @JsonProperty("poOperMask")
    public Integer poOperMask = 0;
    /**
     * Nested objects start null and stay null when their key is absent, so each must be
     * null-checked before reading into it.
     */
    @JsonProperty("oCreateAttr")
    public QueryTunnelRspORsvpTeAttrOCreateAttr oCreateAttr = null;
    @JsonProperty("poSwitchThresholdValue")
    public Integer poSwitchThresholdValue = 0;
    @JsonProperty("oPathConstraintAttr")
    public ModifySRTETnlRspOSRTeAttrOPathConstraintAttr oPathConstraintAttr = null;
    @JsonProperty("poResumeThresholdValue")
    public Integer poResumeThresholdValue = 0;
    /**
     * Starts as an empty ArrayList so iteration works when the key is absent; a JSON null or a
     * null setter argument replaces it with null.
     */
    @JsonProperty("poExAttrList")
    public List<StartEvpnMacPingReqOMacPingOPingParamPoExAttrList> poExAttrList = new ArrayList<StartEvpnMacPingReqOMacPingOPingParamPoExAttrList>();
    @JsonProperty("oOptimizationAttr")
    public QueryTunnelRspORsvpTeAttrOOptimizationAttr oOptimizationAttr = null;

    @JsonProperty("poReverseLspAttr")
    public QueryTunnelRspORsvpTeAttrPoReverseLspAttr getPoReverseLspAttr() { 
        return this.poReverseLspAttr;
    }
    public void setPoReverseLspAttr(QueryTunnelRspORsvpTeAttrPoReverseLspAttr poReverseLspAttr) { 
        this.poReverseLspAttr = poReverseLspAttr;
    }

    @JsonProperty("oIgpAttr")
    public ModifySRTETnlRspOSRTeAttrPoIgpAttr getOIgpAttr() { 
        return this.oIgpAttr;
    }
    public void setOIgpAttr(ModifySRTETnlRspOSRTeAttrPoIgpAttr oIgpAttr) { 
        this.oIgpAttr = oIgpAttr;
    }

    @JsonProperty("poResumeUnitValue")
    public Integer getPoResumeUnitValue() { 
        return this.poResumeUnitValue;
    }
    public void setPoResumeUnitValue(Integer poResumeUnitValue) { 
        this.poResumeUnitValue = poResumeUnitValue;
    }

    @JsonProperty("poErrorDetectMode")
    public Integer getPoErrorDetectMode() { 
        return this.poErrorDetectMode;
    }
    public void setPoErrorDetectMode(Integer poErrorDetectMode) { 
        this.poErrorDetectMode = poErrorDetectMode;
    }

    @JsonProperty("poEnableBitErrThreshold")
    public Integer getPoEnableBitErrThreshold() { 
        return this.poEnableBitErrThreshold;
    }
    public void setPoEnableBitErrThreshold(Integer poEnableBitErrThreshold) { 
        this.poEnableBitErrThreshold = poEnableBitErrThreshold;
    }

    @JsonProperty("poSwitchUnitValue")
    public Integer getPoSwitchUnitValue() { 
        return this.poSwitchUnitValue;
    }
    public void setPoSwitchUnitValue(Integer poSwitchUnitValue) { 
        this.poSwitchUnitValue = poSwitchUnitValue;
    }

    @JsonProperty("poOperMask")
    public Integer getPoOperMask() { 
        return this.poOperMask;
    }
    public void setPoOperMask(Integer poOperMask) { 
        this.poOperMask = poOperMask;
    }

    @JsonProperty("oCreateAttr")
    public QueryTunnelRspORsvpTeAttrOCreateAttr getOCreateAttr() { 
        return this.oCreateAttr;
    }
    public void setOCreateAttr(QueryTunnelRspORsvpTeAttrOCreateAttr oCreateAttr) { 
        this.oCreateAttr = oCreateAttr;
    }

    @JsonProperty("poSwitchThresholdValue")
    public Integer getPoSwitchThresholdValue() { 
        return this.poSwitchThresholdValue;
    }
    public void setPoSwitchThresholdValue(Integer poSwitchThresholdValue) { 
        this.poSwitchThresholdValue = poSwitchThresholdValue;
    }

    @JsonProperty("oPathConstraintAttr")
    public ModifySRTETnlRspOSRTeAttrOPathConstraintAttr getOPathConstraintAttr() { 
        return this.oPathConstraintAttr;
    }
    public void setOPathConstraintAttr(ModifySRTETnlRspOSRTeAttrOPathConstraintAttr oPathConstraintAttr) { 
        this.oPathConstraintAttr = oPathConstraintAttr;
    }

    @JsonProperty("poResumeThresholdValue")
    public Integer getPoResumeThresholdValue() { 
        return this.poResumeThresholdValue;
    }
    public void setPoResumeThresholdValue(Integer poResumeThresholdValue) { 
        this.poResumeThresholdValue = poResumeThresholdValue;
    }

    /**
     * Returns the stored list itself, so adding to or clearing the result edits this object.
     */
    @JsonProperty("poExAttrList")
    public List<StartEvpnMacPingReqOMacPingOPingParamPoExAttrList> getPoExAttrList() { 
        return this.poExAttrList;
    }
    /**
     * Keeps the caller's list without copying, so later edits through that reference show up here.
     */
    public void setPoExAttrList(List<StartEvpnMacPingReqOMacPingOPingParamPoExAttrList> poExAttrList) { 
        this.poExAttrList = poExAttrList;
    }

    @JsonProperty("oOptimizationAttr")
    public QueryTunnelRspORsvpTeAttrOOptimizationAttr getOOptimizationAttr() { 
        return this.oOptimizationAttr;
    }
    /**
     * Swapping oOptimizationAttr also swaps the oBWReoptimization nested inside it, since that
     * object belongs to the instance being replaced.
     */
    public void setOOptimizationAttr(QueryTunnelRspORsvpTeAttrOOptimizationAttr oOptimizationAttr) { 
        this.oOptimizationAttr = oOptimizationAttr;
    }

}
