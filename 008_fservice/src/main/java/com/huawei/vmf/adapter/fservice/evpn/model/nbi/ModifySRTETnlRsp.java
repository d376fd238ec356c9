/*
 * Groups a list of ModifySRTETnlRspLstSRTETunnel entries with one ModifySRTETnlRspOResult, which
 * Jackson reads from the properties lstSRTETunnel and oResult; other properties are skipped.
 */
package com.huawei.vmf.adapter.fservice.evpn.model.nbi;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

/**
 * ModifySRTETnl
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ModifySRTETnlRsp {
    /**
     * Empty rather than null when the property is absent.
     */
    @JsonProperty("lstSRTETunnel")
    public List<ModifySRTETnlRspLstSRTETunnel> lstSRTETunnel = new ArrayList<ModifySRTETnlRspLstSRTETunnel>();
    /**
     * Stays null when the input has no oResult, so callers must null-check it before reading its
     * result or errList.
     */
    @JsonProperty("oResult")
    public ModifySRTETnlRspOResult oResult = null;

    /**
     * Get
     */
    @JsonProperty("lstSRTETunnel")
    public List<ModifySRTETnlRspLstSRTETunnel> getLstSRTETunnel() {
        return lstSRTETunnel;
    }

    /**
     * Set
     * @param value
     */
    public void setLstSRTETunnel(List<ModifySRTETnlRspLstSRTETunnel> value) {
        this.lstSRTETunnel = value;
    }

    /**
     * Get
     */
    @JsonProperty("oResult")
    public ModifySRTETnlRspOResult getOResult() {
        return oResult;
    }

    /**
     * Set
     * @param value
     */
    public void setOResult(ModifySRTETnlRspOResult value) {
        this.oResult = value;
    }
}
