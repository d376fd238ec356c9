/*
 * Holds one tunnel record of a batch tunnel exchange as a Jackson-mapped bean. Each private field
 * is bound to a JSON key through @JsonProperty and is reached through a plain getter and setter
 * pair. Most values are kept as raw strings, so numbers, flags and statuses pass through without
 * parsing or range checks. Source, destination, bypass, constraint, protection and service details
 * are nested DTO objects. Instances are collected in the "tunnel" list of BatchTunnelsDto, and the
 * class is Serializable so it can also travel in Java serialized form.
 */
package com.huawei.vmf.adapter.fservice.mpls.model.acmodel.dto.batchtnl;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.huawei.vmf.adapter.fservice.mpls.model.acmodel.dto.DestinationDto;
import com.huawei.vmf.adapter.fservice.mpls.model.acmodel.dto.SourceDto;

import java.io.Serializable;

/**
 * Unknown keys in incoming JSON are dropped instead of making Jackson fail, so a peer may send
 * extra fields. Those fields are lost, not kept, when the object is written back out.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class BatchTunnelDto implements Serializable
{
    public static final int SIXTY_FOUR = 64;

    public static final int TWO_HUNDRED_AND_FORTY_TWO = 242;

    public static final int FORTY_SIX = 46;

    public static final int NINE_THOUSAND_AND_SIX_HUNDRED = 9600;

    /**
     * Fixed version id for Java serialization. While it stays the same, adding or removing fields
     * keeps older serialized streams readable, and fields missing from the stream are left null.
     */
    private static final long serialVersionUID = 8184720618692372375L;

    /**
     * The Java name and the JSON key differ here ("tnlName" against "tunnel-name"), and only the
     * annotation ties them. Renaming the field leaves the wire format alone, but changing the
     * string changes it.
     */
    @JsonProperty("tunnel-name")
    private String tnlName;

    @JsonProperty("user-label")
    private String userLabel;

    @JsonProperty("tunnel-type")
    private String tunnelType;

    @JsonProperty("admin-status")
    private String adminStatus;

    @JsonProperty("sym-tunnel-name")
    private String symTunnelName;

    /**
     * The MTU is kept as text, so a value such as "1500" is neither checked nor converted here.
     * Any range check has to happen in the code that reads it.
     */
    @JsonProperty("mtu")
    private String mtu;

    @JsonProperty("manage-type")
    private String manageType;

    @JsonProperty("manage-protocol")
    private String manageProtocol;

    @JsonProperty("control-mode")
    private String controlMode;

    @JsonProperty("adopt")
    private String adopt;

    @JsonProperty("ip-address")
    private String ipAddress;

    @JsonProperty("ip-unnumbered")
    private String ipUnnumbered;

    /**
     * Source and destination are nested objects mapped from their own JSON sub-objects, and each
     * stays null when its key is absent.
     */
    @JsonProperty("source")
    private SourceDto source;

    @JsonProperty("destination")
    private DestinationDto destination;

    @JsonProperty("path-setup-type")
    private String pathSetupType;

    /**
     * This flag is carried as a string rather than a boolean, so values like "true" or "TRUE"
     * arrive unchanged and nothing here normalizes them.
     */
    @JsonProperty("is-bypass-tunnel")
    private String isBypassTunnel;

    /**
     * This field is only bound when the JSON carries a "bypass-tunnel" object. Nothing here ties
     * it to isBypassTunnel, so the two values are set independently.
     */
    @JsonProperty("bypass-tunnel")
    private BypassTunnelDto bypassTunnel;

    /**
     * Unlike its neighbours this key is camelCase, so the JSON must spell it exactly
     * "hotStandbyEnable". A hyphenated spelling would be dropped silently under ignoreUnknown.
     */
    @JsonProperty("hotStandbyEnable")
    private String hotStandbyEnable;

    @JsonProperty("tunnel-constraint")
    private TunnelConstraintDto tunnelConstraint;

    /**
     * The getter and setter follow the field name (getProtectPolicyDto), which keeps Jackson's
     * implicit property name equal to the field's, so the "protect-policy" key still applies to
     * both.
     */
    @JsonProperty("protect-policy")
    private ProtectPolicyDto protectPolicyDto;

    @JsonProperty("tunnel-service")
    private TunnelServiceDto tunnelService;

    @JsonProperty("oper-status")
    private String operStatus;
    
    @JsonProperty("co-route-name")
    private String coRouteName;

    public String getTnlName()
    {
        return tnlName;
    }

    public void setTnlName(String tnlName)
    {
        this.tnlName = tnlName;
    }

    public String getUserLabel()
    {
        return userLabel;
    }

    public void setUserLabel(String userLabel)
    {
        this.userLabel = userLabel;
    }

    public String getTunnelType()
    {
        return tunnelType;
    }

    public void setTunnelType(String tunnelType)
    {
        this.tunnelType = tunnelType;
    }

    public String getAdminStatus()
    {
        return adminStatus;
    }

    public void setAdminStatus(String adminStatus)
    {
        this.adminStatus = adminStatus;
    }

    public String getSymTunnelName()
    {
        return symTunnelName;
    }

    public void setSymTunnelName(String symTunnelName)
    {
        this.symTunnelName = symTunnelName;
    }

    public String getMtu()
    {
        return mtu;
    }

    public void setMtu(String mtu)
    {
        this.mtu = mtu;
    }

    public String getManageType()
    {
        return manageType;
    }

    public void setManageType(String manageType)
    {
        this.manageType = manageType;
    }

    public String getManageProtocol()
    {
        return manageProtocol;
    }

    public void setManageProtocol(String manageProtocol)
    {
        this.manageProtocol = manageProtocol;
    }

    public String getControlMode()
    {
        return controlMode;
    }

    public void setControlMode(String controlMode)
    {
        this.controlMode = controlMode;
    }

    public String getAdopt()
    {
        return adopt;
    }

    public void setAdopt(String adopt)
    {
        this.adopt = adopt;
    }

    public String getIpAddress()
    {
        return ipAddress;
    }

    public void setIpAddress(String ipAddress)
    {
        this.ipAddress = ipAddress;
    }
    
    public String getIpUnnumbered()
    {
        return ipUnnumbered;
    }

    public void setIpUnnumbered(String ipUnnumbered)
    {
        this.ipUnnumbered = ipUnnumbered;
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

    public String getPathSetupType()
    {
        return pathSetupType;
    }

    public void setPathSetupType(String pathSetupType)
    {
        this.pathSetupType = pathSetupType;
    }

    public String getIsBypassTunnel()
    {
        return isBypassTunnel;
    }

    public void setIsBypassTunnel(String isBypassTunnel)
    {
        this.isBypassTunnel = isBypassTunnel;
    }

    public BypassTunnelDto getBypassTunnel()
    {
        return bypassTunnel;
    }

    public void setBypassTunnel(BypassTunnelDto bypassTunnel)
    {
        this.bypassTunnel = bypassTunnel;
    }

    public String getHotStandbyEnable()
    {
        return hotStandbyEnable;
    }

    public void setHotStandbyEnable(String hotStandbyEnable)
    {
        this.hotStandbyEnable = hotStandbyEnable;
    }

    public TunnelConstraintDto getTunnelConstraint()
    {
        return tunnelConstraint;
    }

    public void setTunnelConstraint(TunnelConstraintDto tunnelConstraint)
    {
        this.tunnelConstraint = tunnelConstraint;
    }

    public ProtectPolicyDto getProtectPolicyDto()
    {
        return protectPolicyDto;
    }

    public void setProtectPolicyDto(ProtectPolicyDto protectPolicyDto)
    {
        this.protectPolicyDto = protectPolicyDto;
    }

    public TunnelServiceDto getTunnelService()
    {
        return tunnelService;
    }

    public void setTunnelService(TunnelServiceDto tunnelService)
    {
        this.tunnelService = tunnelService;
    }
    
    public String getCoRouteName()
    {
        return coRouteName;
    }

    public void setCoRouteName(String coRouteName)
    {
        this.coRouteName = coRouteName;
    }

    public String getOperStatus() {
		return operStatus;
	}

	public void setOperStatus(String operStatus) {
		this.operStatus = operStatus;
	}

	/**
	 * Concatenates the string fields plus source, destination and bypassTunnel through their own
	 * toString. tunnelConstraint, protectPolicyDto and tunnelService are not included, and null
	 * fields print as "null".
	 */
	@Override
    public String toString()
    {
        return "BatchTunnelDto [tnlName=" + tnlName + ", userLabel=" + userLabel + ", tunnelType=" + tunnelType
            + ", adminStatus=" + adminStatus + ", symTunnelName=" + symTunnelName + ", mtu=" + mtu + ", manageType="
            + manageType + ", manageProtocol=" + manageProtocol + ", controlMode="
            + controlMode + ", adopt=" + adopt + ", ipAddress=" + ipAddress + ", ipUnnumbered=" + ipUnnumbered
            + ", source=" + source + ", destination=" + destination + ", pathSetupType="
            + pathSetupType + ", isBypassTunnel=" + isBypassTunnel + ", bypassTunnel=" + bypassTunnel
            + ", hotStandbyEnable=" + hotStandbyEnable + ", operStatus=" + operStatus + ", coRouteName=" + coRouteName + "]";
    }

}
