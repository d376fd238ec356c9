/*
 * Binds a JSON object of eight Integer settings, poOperMask among them, plus an extension list,
 * each under the literal key in its @JsonProperty; the accessors read and assign without checks,
 * conversion or derived values.
 */
package com.huawei.vmf.adapter.fservice.evpn.model.nbi;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

/**
 * Keys without a matching property are skipped on parse, so a typo in a key name causes silent
 * loss rather than an error.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class QueryTunnelRspOTunnelBackup {
    /**
     * All eight Integers start at 0; a caller testing for null to detect an unset value will not
     * see it unless the JSON sent null explicitly.
     */
    @JsonProperty("iWtrInterval")
    public Integer iWtrInterval = 0;
    @JsonProperty("poOperMask")
    public Integer poOperMask = 0;
    @JsonProperty("iEnableBesteff")
    public Integer iEnableBesteff = 0;
    @JsonProperty("poRevertiveMode")
    public Integer poRevertiveMode = 0;
    @JsonProperty("iBackupType")
    public Integer iBackupType = 0;
    @JsonProperty("poEnableOverlapPath")
    public Integer poEnableOverlapPath = 0;
    /**
     * The key is the literal poiEnableFrrInUse; since the name is set explicitly, renaming the
     * field alone does not change the JSON.
     */
    @JsonProperty("poiEnableFrrInUse")
    public Integer poiEnableFrrInUse = 0;
    @JsonProperty("poBandwidthMode")
    public Integer poBandwidthMode = 0;
    /**
     * Initialized empty; a JSON null or a null setter argument leaves it null.
     */
    @JsonProperty("poExAttrList")
    public List<StartEvpnMacPingReqOMacPingOPingParamPoExAttrList> poExAttrList = new ArrayList<StartEvpnMacPingReqOMacPingOPingParamPoExAttrList>();

    @JsonProperty("iWtrInterval")
    public Integer getIWtrInterval() { 
        return this.iWtrInterval;
    }
    public void setIWtrInterval(Integer iWtrInterval) { 
        this.iWtrInterval = iWtrInterval;
    }

    @JsonProperty("poOperMask")
    public Integer getPoOperMask() { 
        return this.poOperMask;
    }
    public void setPoOperMask(Integer poOperMask) { 
        this.poOperMask = poOperMask;
    }

    @JsonProperty("iEnableBesteff")
    public Integer getIEnableBesteff() { 
        return this.iEnableBesteff;
    }
    public void setIEnableBesteff(Integer iEnableBesteff) { 
        this.iEnableBesteff = iEnableBesteff;
    }

    @JsonProperty("poRevertiveMode")
    public Integer getPoRevertiveMode() { 
        return this.poRevertiveMode;
    }
    public void setPoRevertiveMode(Integer poRevertiveMode) { 
        this.poRevertiveMode = poRevertiveMode;
    }

    @JsonProperty("iBackupType")
    public Integer getIBackupType() { 
        return this.iBackupType;
    }
    public void setIBackupType(Integer iBackupType) { 
        this.iBackupType = iBackupType;
    }

    @JsonProperty("poEnableOverlapPath")
    public Integer getPoEnableOverlapPath() { 
        return this.poEnableOverlapPath;
    }
    public void setPoEnableOverlapPath(Integer poEnableOverlapPath) { 
        this.poEnableOverlapPath = poEnableOverlapPath;
    }

    @JsonProperty("poiEnableFrrInUse")
    public Integer getPoiEnableFrrInUse() { 
        return this.poiEnableFrrInUse;
    }
    public void setPoiEnableFrrInUse(Integer poiEnableFrrInUse) { 
        this.poiEnableFrrInUse = poiEnableFrrInUse;
    }

    @JsonProperty("poBandwidthMode")
    public Integer getPoBandwidthMode() { 
        return this.poBandwidthMode;
    }
    public void setPoBandwidthMode(Integer poBandwidthMode) { 
        this.poBandwidthMode = poBandwidthMode;
    }

    /**
     * Returns the stored list itself, and the setter below keeps the caller's list, so both sides
     * share one list.
     */
    @JsonProperty("poExAttrList")
    public List<StartEvpnMacPingReqOMacPingOPingParamPoExAttrList> getPoExAttrList() { 
        return this.poExAttrList;
    }
    public void setPoExAttrList(List<StartEvpnMacPingReqOMacPingOPingParamPoExAttrList> poExAttrList) { 
        this.poExAttrList = poExAttrList;
    }

}
