package com.huawei.vmf.adapter.fservice.evpn.model.nbi;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

/**
 * ChangedEvpnEviRpt
 * 
 *
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ChangedEvpnEviRpt {
    /**
     * lstEvpnEvi
     */
    @JsonProperty("lstEvpnEvi")
    public List<EvpnEviInfo> lstEvpnEvi = new ArrayList<EvpnEviInfo>();
    
    /**
     * strTaskFlag
     */
    @JsonProperty("strTaskFlag")
    public String strTaskFlag = null;
    
    /**
     * Get lstEvpnEvi
     * @return the lstEvpnEvi
     */
    @JsonProperty("lstEvpnEvi")
    public List<EvpnEviInfo> getLstEvpnEvi() {
        // Live list; an absent key gives empty, but an explicit JSON null leaves null.
        return lstEvpnEvi;
    }
    
    /**
     * Set lstEvpnEvi
     * @param lstEvpnEvi the lstEvpnEvi to set
     */
    public void setLstEvpnEvi(List<EvpnEviInfo> lstEvpnEvi) {
        this.lstEvpnEvi = lstEvpnEvi;
    }
    
    /**
     * Get strTaskFlag
     * @return the strTaskFlag
     */
    @JsonProperty("strTaskFlag")
    public String getStrTaskFlag() {
        // One flag covers all listed entries; null when the key is missing.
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
