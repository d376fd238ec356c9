/*
 * Model of one SR-TE tunnel as exchanged in JSON: Jackson binds each key named in @JsonProperty to
 * a field, and unknown keys are skipped instead of failing the read. Most fields are strings kept
 * as received, while source, destination, bypass, constraint, protect policy, service and path
 * lists are separate DTOs. Identity is the parent class's equality plus one name, symTunnelName
 * when present and tnlName otherwise. hashCode and equals make that same choice, so instances
 * behave consistently in hash sets and maps. A few fields carry no explicit JSON key.
 */
package com.huawei.vmf.adapter.fservice.mpls.model.acmodel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.huawei.vmf.adapter.fservice.mpls.model.SrTeTunnelBase;
import com.huawei.vmf.adapter.fservice.mpls.model.acmodel.dto.DestinationDto;
import com.huawei.vmf.adapter.fservice.mpls.model.acmodel.dto.PathListsDto;
import com.huawei.vmf.adapter.fservice.mpls.model.acmodel.dto.SourceDto;
import com.huawei.vmf.adapter.fservice.mpls.model.acmodel.dto.batchtnl.BypassTunnelDto;
import com.huawei.vmf.adapter.fservice.mpls.model.acmodel.dto.batchtnl.ProtectPolicyDto;
import com.huawei.vmf.adapter.fservice.mpls.model.acmodel.dto.batchtnl.TunnelConstraintDto;
import com.huawei.vmf.adapter.fservice.mpls.model.acmodel.dto.batchtnl.TunnelServiceDto;

import org.apache.commons.lang3.ObjectUtils;
import org.apache.commons.lang3.StringUtils;

/**
 * Payloads with extra keys still deserialize; those keys are dropped, so they are also absent when
 * the object is written back out.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class SrTeTunnelAcModel extends SrTeTunnelBase
{

    /**
     * Fixed serialization version, so adding fields does not by itself change the stream version
     * of this class.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Each constant equals a Java field name here, not its JSON key: TNL_NAME is "tnlName" while
     * the JSON key is "tunnel-name"; keep them in step if a field is renamed.
     */
    public static final String TNL_NAME = "tnlName";
    
    public static final String SYM_TUNNEL_NAME = "symTunnelName";
    
    public static final String CO_ROUTE_NAME = "coRouteName";
    
    public static final String OPER_STATUS = "operStatus";

    // key 区分tunnel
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

    @JsonProperty("source")
    private SourceDto source;

    @JsonProperty("destination")
    private DestinationDto destination;

    @JsonProperty("path-setup-type")
    private String pathSetupType;

    @JsonProperty("is-bypass-tunnel")
    private String isBypassTunnel;
    
    @JsonProperty("bypass-tunnel")
    private BypassTunnelDto bypassTunnel;

    /**
     * Unlike its neighbours this key is camelCase, so the JSON must send exactly
     * "hotStandbyEnable", not a hyphenated form.
     */
    @JsonProperty("hotStandbyEnable")
    private String hotStandbyEnable;

    @JsonProperty("bfd-enable")
    private String bfdEnable;
    
    @JsonProperty("tunnel-constraint")
    private TunnelConstraintDto tunnelConstraint;
    
    /**
     * The Java name protectPolicyDto differs from the key "protect-policy"; the JSON side sees
     * only the key, so renaming the field does not change the wire format.
     */
    @JsonProperty("protect-policy")
    private ProtectPolicyDto protectPolicyDto;
    
    @JsonProperty("tunnel-service")
    private TunnelServiceDto tunnelService;
    
    @JsonProperty("oper-status")
    private String operStatus;
    
    @JsonProperty("tunnel-id")
    private Integer tunnelId;
    
    @JsonProperty("co-route-name")
    private String coRouteName;
    
    @JsonProperty("trigger-source")
    private String triggerSource;
    
    /**
     * Field is named paths but binds to "path-lists".
     */
    @JsonProperty("path-lists")
    private PathListsDto paths;
    
    private String sourceIp;
    private String destinationIp;
    private String oldCoRouteName;
    /**
     * Boxed Boolean, so null means never set, distinct from false.
     */
    private Boolean isCoRouteDelete;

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

    public Integer getTunnelId()
    {
        return tunnelId;
    }

    public void setTunnelId(Integer tunnelId)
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

    public String getPathSetupType()
    {
        return pathSetupType;
    }

    public void setPathSetupType(String pathSetupType)
    {
        this.pathSetupType = pathSetupType;
    }

    public String getCoRouteName()
    {
        return coRouteName;
    }

    public void setCoRouteName(String coRouteName)
    {
        this.coRouteName = coRouteName;
    }

    public String getUserLabel()
    {
        return userLabel;
    }

    public void setUserLabel(String userLabel)
    {
        this.userLabel = userLabel;
    }

    public String getAdminStatus()
    {
        return adminStatus;
    }

    public void setAdminStatus(String adminStatus)
    {
        this.adminStatus = adminStatus;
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

    public String getSourceIp()
    {
        return sourceIp;
    }

    public void setSourceIp(String sourceIp)
    {
        this.sourceIp = sourceIp;
    }

    public String getDestinationIp()
    {
        return destinationIp;
    }

    public void setDestinationIp(String destinationIp)
    {
        this.destinationIp = destinationIp;
    }

    public String getHotStandbyEnable()
    {
        return hotStandbyEnable;
    }

    public void setHotStandbyEnable(String hotStandbyEnable)
    {
        this.hotStandbyEnable = hotStandbyEnable;
    }

    @Override
    public int hashCode()
    {
        final int prime = 31;
        // Starts from the parent's hash, matching the super.equals call in equals, so equal
        // objects also agree on the parent's fields.
        int result = super.hashCode();
        // StringUtils.isEmpty treats null and "" alike, so both fall through to tnlName; for
        // example, sym "" with tnl "T1" gives 31 * parentHash + "T1".hashCode().
        if (!StringUtils.isEmpty(symTunnelName))
        {
            result = prime * result + ((symTunnelName == null) ? 0 : symTunnelName.hashCode());
        }
        else
        {
            result = prime * result + ((tnlName == null) ? 0 : tnlName.hashCode());
        }
        return result;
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

    public String getTriggerSource()
    {
        return triggerSource;
    }

    public void setTriggerSource(String triggerSource)
    {
        this.triggerSource = triggerSource;
    }

    public PathListsDto getPaths()
    {
        return paths;
    }

    public void setPaths(PathListsDto paths)
    {
        this.paths = paths;
    }

    public String getBfdEnable()
    {
        return bfdEnable;
    }

    public void setBfdEnable(String bfdEnable)
    {
        this.bfdEnable = bfdEnable;
    }

    public String getOldCoRouteName()
    {
        return oldCoRouteName;
    }

    public void setOldCoRouteName(String oldCoRouteName)
    {
        this.oldCoRouteName = oldCoRouteName;
    }

    /**
     * Returns the boxed flag, which is null until set; unboxing it directly, as in if
     * (model.isCoRouteDelete()), then throws NullPointerException.
     */
    public Boolean isCoRouteDelete()
    {
        return isCoRouteDelete;
    }

    public void setIsCoRouteDelete(Boolean isCoRouteDelete)
    {
        this.isCoRouteDelete = isCoRouteDelete;
    }

    /**
     * Identity is the parent's equality plus one name. That name is symTunnelName when this
     * object's or the other object's symTunnelName is non-empty, else tnlName. Both sides use the
     * same choice.
     */
    @Override
    public boolean equals(Object obj)
    {
        if (this == obj)
        {
            return true;
        }
        // The parent's equality is checked first, so two tunnels with the same names still differ
        // when the parent's fields differ.
        if (!super.equals(obj))
        {
            return false;
        }
        // Exact class match, so a subclass instance never equals a plain SrTeTunnelAcModel even
        // when all fields match.
        if (getClass() != obj.getClass())
        {
            return false;
        }
        SrTeTunnelAcModel other = (SrTeTunnelAcModel)obj;
        // Mirrors hashCode: only when both symTunnelNames are empty does it fall through to tnlName.
        if (!StringUtils.isEmpty(symTunnelName) || !StringUtils.isEmpty(other.symTunnelName))
        {
            // Example: this sym "S1" and other sym null gives false; both "S1" gives true whatever
            // their tnlNames are.
            return ObjectUtils.equals(symTunnelName, other.symTunnelName);
        }
        // Reached only when both symTunnelNames are null or empty; ObjectUtils.equals counts two
        // null tnlNames as equal.
        return ObjectUtils.equals(tnlName, other.tnlName);
    }

    @Override
    public String toString()
    {
        // Shows the parent's devID and the scalar fields but none of the nested DTOs,
        // oldCoRouteName or isCoRouteDelete, so log lines omit paths, constraints and endpoints.
        return "SrTeTunnelAcModel [devID=" + super.getDevID() + ", tnlName=" + tnlName + ", userLabel=" + userLabel
            + ", tunnelType=" + tunnelType + ", adminStatus=" + adminStatus + ", symTunnelName=" + symTunnelName
            + ", mtu=" + mtu + ", manageType=" + manageType + ", manageProtocol=" + manageProtocol + ", controlMode="
            + controlMode + ", adopt=" + adopt + ", ipAddress=" + ipAddress + ", ipUnnumbered=" + ipUnnumbered
            + ", pathSetupType=" + pathSetupType + ", isBypassTunnel=" + isBypassTunnel + ", hotStandbyEnable="
            + hotStandbyEnable + ", bfdEnable=" + bfdEnable + ", operStatus=" + operStatus + ", tunnelId=" + tunnelId
            + ", coRouteName=" + coRouteName + ", triggerSource=" + triggerSource + ", sourceIp=" + sourceIp
            + ", destinationIp=" + destinationIp + "]";
    }

}
