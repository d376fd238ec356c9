/*
 * Represents one tunnel record in JSON: its identity, type and status fields, its two endpoints,
 * and its nested path data. The path data runs from the "path-lists" key to PathListsDto, then
 * "path-list" to PathListDto, "paths" to PathsDto, "hops" to HopsDto and "hop" to HopDto. Reaching
 * a hop therefore takes several getters, and each of them can return null when its key is absent.
 * Unknown keys are skipped at every level, because each class ignores them.
 */
package com.huawei.vmf.adapter.fservice.mpls.model.acmodel.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class TunnelDto implements Serializable {
    /**
     * Uses the same JSON key, "tunnel-name", as TunnelCondition does.
     */
    @JsonProperty("tunnel-name")
    private String tnlName;
    @JsonProperty("tunnel-type")
    private String tunnelType;
    @JsonProperty("oper-status")
    private String operStatus;
    /**
     * Boxed Long, so it is null when "tunnel-id" is absent.
     */
    @JsonProperty("tunnel-id")
    private Long tunnelId;
    @JsonProperty("sym-tunnel-name")
    private String symTunnelName;
    @JsonProperty("source")
    private SourceDto source;
    @JsonProperty("destination")
    private DestinationDto destination;
    @JsonProperty("path-setup-type")
    private String pathSetupType;
    @JsonProperty("co-route-name")
    private String coRouteName;
    @JsonProperty("trigger-source")
    private String triggerSource;
    /**
     * The field is named paths but maps the outer "path-lists" object, not the inner "paths" array
     * that PathListDto holds.
     */
    @JsonProperty("path-lists")
    private PathListsDto paths;

    public String getTnlName() {
        return tnlName;
    }

    public void setTnlName(String tnlName) {
        this.tnlName = tnlName;
    }

    public String getTunnelType() {
        return tunnelType;
    }

    public void setTunnelType(String tunnelType) {
        this.tunnelType = tunnelType;
    }

    public String getOperStatus() {
        return operStatus;
    }

    public void setOperStatus(String operStatus) {
        this.operStatus = operStatus;
    }

    public Long getTunnelId() {
        return tunnelId;
    }

    public void setTunnelId(Long tunnelId) {
        this.tunnelId = tunnelId;
    }

    public String getSymTunnelName() {
        return symTunnelName;
    }

    public void setSymTunnelName(String symTunnelName) {
        this.symTunnelName = symTunnelName;
    }

    public SourceDto getSource() {
        return source;
    }

    public void setSource(SourceDto source) {
        this.source = source;
    }

    public DestinationDto getDestination() {
        return destination;
    }

    public void setDestination(DestinationDto destination) {
        this.destination = destination;
    }

    public String getPathSetupType() {
        return pathSetupType;
    }

    public void setPathSetupType(String pathSetupType) {
        this.pathSetupType = pathSetupType;
    }

    public String getCoRouteName() {
        return coRouteName;
    }

    public void setCoRouteName(String coRouteName) {
        this.coRouteName = coRouteName;
    }

    public String getTriggerSource() {
        return triggerSource;
    }

    public void setTriggerSource(String triggerSource) {
        this.triggerSource = triggerSource;
    }

    /**
     * @return the paths
     */
    public PathListsDto getPaths() {
        return paths;
    }

    /**
     * @param paths the paths to set
     */
    public void setPaths(PathListsDto paths) {
        this.paths = paths;
    }

    /**
     * Leaves out the path data, so a printed tunnel shows its endpoints and status but no paths or
     * hops.
     */
    @Override
    public String toString() {
        return "TunnelDto [tnlName=" + tnlName + ", tunnelType=" + tunnelType + ", operStatus=" + operStatus
                + ", tunnelId=" + tunnelId + ", symTunnelName=" + symTunnelName + ", source=" + source + ", destination="
                + destination + ", pathSetupType=" + pathSetupType + ", coRouteName=" + coRouteName + ", triggerSource="
                + triggerSource + "]";
    }
}
