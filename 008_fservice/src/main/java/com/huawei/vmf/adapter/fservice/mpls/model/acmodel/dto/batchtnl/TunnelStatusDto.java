/*
 * Describes the reported state of one tunnel: its name, type, operational status, numeric id, the
 * name of its symmetric tunnel, and its source and destination endpoints as nested DTOs. Jackson
 * binds the hyphenated keys through @JsonProperty and ignores any others. Because the annotations
 * choose the JSON keys, the Java field names can differ from them, as tnlName does.
 */
package com.huawei.vmf.adapter.fservice.mpls.model.acmodel.dto.batchtnl;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.huawei.vmf.adapter.fservice.mpls.model.acmodel.dto.DestinationDto;
import com.huawei.vmf.adapter.fservice.mpls.model.acmodel.dto.SourceDto;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class TunnelStatusDto implements Serializable
{

    /**
     * 序列化 ID
     */
    private static final long serialVersionUID = -2927493524635886502L;

    /**
     * The JSON key "tunnel-name" comes from this annotation, not from the field name, so renaming
     * tnlName keeps the mapping as long as the annotation stays.
     */
    @JsonProperty("tunnel-name")
    private String tnlName;

    @JsonProperty("tunnel-type")
    private String tunnelType;

    @JsonProperty("oper-status")
    private String operStatus;

    /**
     * This is Long rather than long, so an absent id stays null instead of becoming 0.
     */
    @JsonProperty("tunnel-id")
    private Long tunnelId;

    @JsonProperty("sym-tunnel-name")
    private String symTunnelName;

    /**
     * The nested endpoint objects are bound through the Jackson mappings of their own classes.
     */
    @JsonProperty("source")
    private SourceDto source;

    @JsonProperty("destination")
    private DestinationDto destination;

    public String getTnlName()
    {
        return tnlName;
    }

    public void setTnlName(String tnlName)
    {
        this.tnlName = tnlName;
    }

    public String getTunnelType()
    {
        return tunnelType;
    }

    public void setTunnelType(String tunnelType)
    {
        this.tunnelType = tunnelType;
    }

    public String getOperStatus()
    {
        return operStatus;
    }

    public void setOperStatus(String operStatus)
    {
        this.operStatus = operStatus;
    }

    public Long getTunnelId()
    {
        return tunnelId;
    }

    public void setTunnelId(Long tunnelId)
    {
        this.tunnelId = tunnelId;
    }

    public String getSymTunnelName()
    {
        return symTunnelName;
    }

    public void setSymTunnelName(String symTunnelName)
    {
        this.symTunnelName = symTunnelName;
    }

    public SourceDto getSource()
    {
        return source;
    }

    public void setSource(SourceDto source)
    {
        this.source = source;
    }

    public DestinationDto getDestination()
    {
        return destination;
    }

    public void setDestination(DestinationDto destination)
    {
        this.destination = destination;
    }

    @Override
    public String toString()
    {
        // The source and destination values are printed through their own toString, and null
        // fields appear as "null".
        return "TunnelStatusDto [tnlName=" + tnlName + ", tunnelType=" + tunnelType + ", operStatus=" + operStatus
                + ", tunnelId=" + tunnelId + ", symTunnelName=" + symTunnelName + ", source=" + source + ", destination="
                + destination + "]";
    }

}
