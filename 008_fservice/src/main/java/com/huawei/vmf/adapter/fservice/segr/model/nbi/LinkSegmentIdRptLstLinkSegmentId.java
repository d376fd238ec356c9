/*
 * Carries one link's segment entry for JSON binding: devID, segmentId, localLsrId and the local
 * and remote addresses, each tied to a fixed property name. The class-level annotation makes
 * Jackson skip input properties it does not know instead of failing.
 */
package com.huawei.vmf.adapter.fservice.segr.model.nbi;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class LinkSegmentIdRptLstLinkSegmentId 
{   
    @JsonProperty("devID")
    private Integer devID = 0;
    
    @JsonProperty("segmentId")
    private Long segmentId = 0l;
    
    @JsonProperty("localLsrId")
    private String localLsrId = null;
    
    @JsonProperty("localIpAddress")
    private String localIpAddress = null;
    
    @JsonProperty("remoteIpAddress")
    private String remoteIpAddress = null;
    
    /**
     * The field and its getter carry the same name, so Jackson merges them into one logical
     * property rather than two.
     */
    @JsonProperty("devID")
    public Integer getDevID() {
        return devID;
    }
    
    public void setDevID(Integer devID) {
        this.devID = devID;
    }
    
    @JsonProperty("segmentId")
    public Long getSegmentId() {
        return segmentId;
    }
    
    public void setSegmentId(Long segmentId) {
        this.segmentId = segmentId;
    }
    
    @JsonProperty("localIpAddress")
    public String getLocalIpAddress() {
        return localIpAddress;
    }

    public void setLocalIpAddress(String localIpAddress) {
        this.localIpAddress = localIpAddress;
    }
    
    @JsonProperty("remoteIpAddress")
    public String getRemoteIpAddress() {
        return remoteIpAddress;
    }

    public void setRemoteIpAddress(String remoteIpAddress) {
        this.remoteIpAddress = remoteIpAddress;
    }
    
    @JsonProperty("localLsrId")
    public String getLocalLsrId() {
        return localLsrId;
    }

    public void setLocalLsrId(String localLsrId) {
        this.localLsrId = localLsrId;
    }
}
