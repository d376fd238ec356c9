package com.huawei.vmf.adapter.fservice.evpn.model.nbi;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

/**
 * ChangedEvpnBdRpt
 * 
 *
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ChangedEvpnBdRpt {
    /**
     * lstEvpnBd
     */
    @JsonProperty("lstEvpnBd")
    public List<EvpnBdInfo> lstEvpnBd = new ArrayList<EvpnBdInfo>();
    
    /**
     * 新增、删除、更新标志
     */
    @JsonProperty("strTaskFlag")
    public String strTaskFlag = null;
    
    /**
     * Get lstEvpnBd
     * @return the lstEvpnBd
     */
    @JsonProperty("lstEvpnBd")
    public List<EvpnBdInfo> getLstEvpnBd() {
        // Report list starts empty, so a missing key gives no entries, while an explicit null
        // gives null.
        return lstEvpnBd;
    }
    
    /**
     * Set lstEvpnBd
     * @param lstEvpnBd the lstEvpnBd to set
     */
    public void setLstEvpnBd(List<EvpnBdInfo> lstEvpnBd) {
        this.lstEvpnBd = lstEvpnBd;
    }
    
    /**
     * Get strTaskFlag
     * @return the strTaskFlag
     */
    @JsonProperty("strTaskFlag")
    public String getStrTaskFlag() {
        // A single flag applies to every entry in the list; it defaults to null when absent.
        return strTaskFlag;
    }
    
    /**
     * Set strTaskFlag
     * @param strTaskFlag the strTaskFlag to set
     */
    public void setStrTaskFlag(String strTaskFlag) {
        this.strTaskFlag = strTaskFlag;
    }
}
