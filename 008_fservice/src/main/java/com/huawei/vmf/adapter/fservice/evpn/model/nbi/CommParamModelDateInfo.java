package com.huawei.vmf.adapter.fservice.evpn.model.nbi;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

/**
 * CommParamModelDateInfo
 * 
 *
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class CommParamModelDateInfo {
    /**
     * Meta模型名称
     */
    @JsonProperty("metaModelLabel")
    public String metaModelLabel = null;
    
    /**
     * 协议类型
     */
    @JsonProperty("protocol")
    public String protocol = null;
    
    /**
     * 驱动ID
     */
    @JsonProperty("driverTypeId")
    public String driverTypeId = null;
    
    /**
     * 认证类型
     */
    @JsonProperty("authType")
    public String authType = null;
    
    /**
     * 具体的Meta参数信息列表
     */
    @JsonProperty("metaParamInfo")
    public List<MetaParamInfo> metaParamInfo = new ArrayList<MetaParamInfo>();
    
    /**
     * Get metaModelLabel
     * @return the metaModelLabel
     */
    @JsonProperty("metaModelLabel")
    public String getMetaModelLabel() {
        // All string fields default to null when their keys are absent.
        return metaModelLabel;
    }
    
    /**
     * Set metaModelLabel
     * @param metaModelLabel the metaModelLabel to set
     */
    public void setMetaModelLabel(String metaModelLabel) {
        this.metaModelLabel = metaModelLabel;
    }
    
    /**
     * Get protocol
     * @return the protocol
     */
    @JsonProperty("protocol")
    public String getProtocol() {
        // Kept as free text; no set of allowed values is enforced here.
        return protocol;
    }
    
    /**
     * Set protocol
     * @param protocol the protocol to set
     */
    public void setProtocol(String protocol) {
        this.protocol = protocol;
    }
    
    /**
     * Get driverTypeId
     * @return the driverTypeId
     */
    @JsonProperty("driverTypeId")
    public String getDriverTypeId() {
        return driverTypeId;
    }
    
    /**
     * Set driverTypeId
     * @param driverTypeId the driverTypeId to set
     */
    public void setDriverTypeId(String driverTypeId) {
        this.driverTypeId = driverTypeId;
    }
    
    /**
     * Get authType
     * @return the authType
     */
    @JsonProperty("authType")
    public String getAuthType() {
        // Stored as given, with no validation against any list of types.
        return authType;
    }
    
    /**
     * Set authType
     * @param authType the authType to set
     */
    public void setAuthType(String authType) {
        this.authType = authType;
    }
    
    /**
     * Get metaParamInfo
     * @return the metaParamInfo
     */
    @JsonProperty("metaParamInfo")
    public List<MetaParamInfo> getMetaParamInfo() {
        // Returns the live list, so appending to it changes the serialized output.
        return metaParamInfo;
    }
    
    /**
     * Set metaParamInfo
     * @param metaParamInfo the metaParamInfo to set
     */
    public void setMetaParamInfo(List<MetaParamInfo> metaParamInfo) {
        // Keeps the caller's list reference; a null argument makes later reads return null.
        this.metaParamInfo = metaParamInfo;
    }
}
