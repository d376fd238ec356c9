package com.huawei.vmf.adapter.fservice.evpn.model.nbi;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * 
 * LDP隧道信息
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class QueryTunnelRspOLdpMonitorInfo {

    // 标识（用于唯一的标识多网元下的对象）
    @JsonProperty("neID")
    public Integer neID = 0;

    // VRF ID
    @JsonProperty("poVrID")
    public Integer poVrID = 0;

    // LDP隧道操作结果
    @JsonProperty("poOperResult")
    public ModifySRTETnlRspOTunnelBasePoOperResult poOperResult = null;

    // 目的IP地址
    @JsonProperty("strDestinationIP")
    public String strDestinationIP = null;

    /**
     * @return the neID
     */
    @JsonProperty("neID")
    public Integer getNeID() {
        // Returns the boxed Integer. It is 0 when "neID" is absent and null when the input sends
        // an explicit null.
        return neID;
    }

    /**
     * @param neID the neID to set
     */
    public void setNeID(Integer neID) {
        this.neID = neID;
    }

    /**
     * @return the poVrID
     */
    @JsonProperty("poVrID")
    public Integer getPoVrID() {
        // Returns the boxed Integer. It is 0 when "poVrID" is absent, so a missing value cannot be
        // told apart from 0.
        return poVrID;
    }

    /**
     * @param poVrID the poVrID to set
     */
    public void setPoVrID(Integer poVrID) {
        this.poVrID = poVrID;
    }

    /**
     * @return the poOperResult
     */
    @JsonProperty("poOperResult")
    public ModifySRTETnlRspOTunnelBasePoOperResult getPoOperResult() {
        // Returns null unless "poOperResult" was present, so callers must check before reading the
        // result.
        return poOperResult;
    }

    /**
     * @param poOperResult the poOperResult to set
     */
    public void setPoOperResult(ModifySRTETnlRspOTunnelBasePoOperResult poOperResult) {
        this.poOperResult = poOperResult;
    }

    /**
     * @return the strDestinationIP
     */
    @JsonProperty("strDestinationIP")
    public String getStrDestinationIP() {
        // Returns the address string unparsed. It is null when absent, and no format is checked.
        return strDestinationIP;
    }

    /**
     * @param strDestinationIP the strDestinationIP to set
     */
    public void setStrDestinationIP(String strDestinationIP) {
        this.strDestinationIP = strDestinationIP;
    }
}
