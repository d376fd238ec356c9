/*
 * Binds the nested JSON object that is the type of oCreateAttr in QueryTunnelRspORsvpTeAttr: nine
 * Integer settings, poOperMask among them, and one extension list, each read and written by
 * Jackson under its literal key. Accessors only read and assign, so no value is checked or derived
 * here.
 */
package com.huawei.vmf.adapter.fservice.evpn.model.nbi;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

/**
 * Unknown keys are dropped during parsing rather than failing it, so a key renamed on either side
 * disappears without an error.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class QueryTunnelRspORsvpTeAttrOCreateAttr {
    /**
     * Every Integer here defaults to 0 rather than null, so under Jackson's default inclusion a
     * freshly built object writes zeros for values never set, and a parsed object cannot tell an
     * absent key from an explicit 0.
     */
    @JsonProperty("iResvStyle")
    public Integer iResvStyle = 0;
    /**
     * poOperMask is also declared in the parent and several sibling classes; each copy is an
     * independent field, and nothing here keeps them in step.
     */
    @JsonProperty("poOperMask")
    public Integer poOperMask = 0;
    @JsonProperty("iRecordRouteLabel")
    public Integer iRecordRouteLabel = 0;
    @JsonProperty("iSetupPriority")
    public Integer iSetupPriority = 0;
    @JsonProperty("iRetryNumber")
    public Integer iRetryNumber = 0;
    @JsonProperty("iLoopDetectionEnable")
    public Integer iLoopDetectionEnable = 0;
    @JsonProperty("iRetryInterval")
    public Integer iRetryInterval = 0;
    @JsonProperty("iHoldPriority")
    public Integer iHoldPriority = 0;
    /**
     * Empty by default, so loops over it need no null check unless a JSON null or a null setter
     * argument has replaced it.
     */
    @JsonProperty("poExAttrList")
    public List<StartEvpnMacPingReqOMacPingOPingParamPoExAttrList> poExAttrList = new ArrayList<StartEvpnMacPingReqOMacPingOPingParamPoExAttrList>();
    @JsonProperty("iRrEnable")
    public Integer iRrEnable = 0;

    @JsonProperty("iResvStyle")
    public Integer getIResvStyle() { 
        return this.iResvStyle;
    }
    public void setIResvStyle(Integer iResvStyle) { 
        this.iResvStyle = iResvStyle;
    }

    @JsonProperty("poOperMask")
    public Integer getPoOperMask() { 
        return this.poOperMask;
    }
    public void setPoOperMask(Integer poOperMask) { 
        this.poOperMask = poOperMask;
    }

    @JsonProperty("iRecordRouteLabel")
    public Integer getIRecordRouteLabel() { 
        return this.iRecordRouteLabel;
    }
    public void setIRecordRouteLabel(Integer iRecordRouteLabel) { 
        this.iRecordRouteLabel = iRecordRouteLabel;
    }

    @JsonProperty("iSetupPriority")
    public Integer getISetupPriority() { 
        return this.iSetupPriority;
    }
    public void setISetupPriority(Integer iSetupPriority) { 
        this.iSetupPriority = iSetupPriority;
    }

    @JsonProperty("iRetryNumber")
    public Integer getIRetryNumber() { 
        return this.iRetryNumber;
    }
    public void setIRetryNumber(Integer iRetryNumber) { 
        this.iRetryNumber = iRetryNumber;
    }

    @JsonProperty("iLoopDetectionEnable")
    public Integer getILoopDetectionEnable() { 
        return this.iLoopDetectionEnable;
    }
    public void setILoopDetectionEnable(Integer iLoopDetectionEnable) { 
        this.iLoopDetectionEnable = iLoopDetectionEnable;
    }

    @JsonProperty("iRetryInterval")
    public Integer getIRetryInterval() { 
        return this.iRetryInterval;
    }
    public void setIRetryInterval(Integer iRetryInterval) { 
        this.iRetryInterval = iRetryInterval;
    }

    @JsonProperty("iHoldPriority")
    public Integer getIHoldPriority() { 
        return this.iHoldPriority;
    }
    public void setIHoldPriority(Integer iHoldPriority) { 
        this.iHoldPriority = iHoldPriority;
    }

    /**
     * Hands out the live list; mutating it edits this object rather than a copy.
     */
    @JsonProperty("poExAttrList")
    public List<StartEvpnMacPingReqOMacPingOPingParamPoExAttrList> getPoExAttrList() { 
        return this.poExAttrList;
    }
    public void setPoExAttrList(List<StartEvpnMacPingReqOMacPingOPingParamPoExAttrList> poExAttrList) { 
        this.poExAttrList = poExAttrList;
    }

    @JsonProperty("iRrEnable")
    public Integer getIRrEnable() { 
        return this.iRrEnable;
    }
    public void setIRrEnable(Integer iRrEnable) { 
        this.iRrEnable = iRrEnable;
    }

}
