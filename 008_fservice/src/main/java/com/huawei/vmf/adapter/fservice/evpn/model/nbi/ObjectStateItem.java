package com.huawei.vmf.adapter.fservice.evpn.model.nbi;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * 对象状态信息
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ObjectStateItem {
    
    /**
     * dcn设备id
     */
    @JsonProperty("neid")
    public Integer neid = 0;
    
    /**
     * 对象的fdn
     */
    @JsonProperty("fdn")
    public String fdn = null;
    
    /**
     * 对象的状态
     */
    @JsonProperty("state")
    public String state = null;
    
    /**
     * dcn设备id
     *
     * @return neid dcn设备id
     */
    @JsonProperty("neid")
    public Integer getNeid() {
        // The default is 0, so a response with no neid key cannot be told apart from one that sent
        // 0.
        return this.neid;
    }
    
    /**
     * dcn设备id
     *
     * @param neid dcn设备id
     */
    public void setNeid(Integer neid) {
        this.neid = neid;
    }
    
    /**
     * 对象的fdn
     *
     * @return fdn 对象的fdn
     */
    @JsonProperty("fdn")
    public String getFdn() {
        return this.fdn;
    }
    
    /**
     * 对象的fdn
     *
     * @param fdn 对象的fdn
     */
    public void setFdn(String fdn) {
        this.fdn = fdn;
    }
    
    /**
     * 对象的状态
     *
     * @return state 对象的状态
     */
    @JsonProperty("state")
    public String getState() {
        // The state is kept as free text, and this class checks no set of allowed values.
        return this.state;
    }
    
    /**
     * 对象的状态
     *
     * @param state 对象的状态
     */
    public void setState(String state) {
        this.state = state;
    }
}
