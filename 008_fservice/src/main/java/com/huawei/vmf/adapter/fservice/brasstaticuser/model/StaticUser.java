package com.huawei.vmf.adapter.fservice.brasstaticuser.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

/**
 * The Class StaticUser
 * 
 */
public class StaticUser extends VmfMO {

    /**
     * Fixed at 1 so serialized StaticUser instances stay readable as long as the field layout is
     * compatible; change it only when the layout stops being compatible.
     */
    private static final long serialVersionUID = 1L;

    /**
     * startIpAddress
     */
    public static final String START_IP_ADDRESS = "startIpAddress";
    
    /**
     * endIpAddress
     */
    public static final String END_IP_ADDRESS = "endIpAddress";
    
    /**
     * interfaceName
     */
    public static final String INTERFACE_NAME = "interfaceName";
    
    /**
     * vlanId
     */
    public static final String VLAN_ID = "vlanId";
    
    /**
     * macAddress
     */
    public static final String MAC_ADDRESS = "macAddress";
    
    /**
     * domainName
     */
    public static final String DOMAIN_NAME = "domainName";
    
    /**
     * detectEnable
     */
    public static final String DETECT_ENABLE = "detectEnable";
    
    /**
     * vpnName
     */
    public static final String VPN_NAME = "vpnName";
    
    /**
     * qinqVlanId
     */
    public static final String QINQ_VLAN_ID = "qinqVlanId";
    
    /**
     * exportEnable
     */
    public static final String EXPORT_ENABLE = "exportEnable";
    
    /**
     * gatewayIpAddress
     */
    public static final String GATEWAY_IP_ADDRESS = "gatewayIpAddress";
    
    /**
     * description
     */
    public static final String DESCRIPTION = "description";
    
    /**
     * startIpv6Address
     */
    public static final String START_IPV6_ADDRESS = "startIpv6Address";
    
    /**
     * endIpv6Address
     */
    public static final String END_IPV6_ADDRESS = "endIpv6Address";
    
    /**
     * startIpv6Prefix
     */
    public static final String START_IPV6_PREFIX = "startIpv6Prefix";
    
    /**
     * endIpv6Prefix
     */
    public static final String END_IPV6_PREFIX = "endIpv6Prefix";
    
    /**
     * prefixLength
     */
    public static final String PREFIX_LENGTH = "prefixLength";
    
    /**
     * gatewayIpv6Address
     */
    public static final String GATEWAY_IPV6_ADDRESS = "gatewayIpv6Address";
    
    /**
     * keepOnlineEnable
     */
    public static final String KEEP_ONLINE_ENABLE = "keepOnlineEnable";

    /**
     * startIpAddress
     */
    private String startIpAddress;
    
    /**
     * endIpAddress
     */
    private String endIpAddress;
    
    /**
     * interfaceName
     */
    private String interfaceName;
    
    /**
     * vlanId
     */
    private Integer vlanId;
    
    /**
     * macAddress
     */
    private String macAddress;
    
    /**
     * domainName
     */
    private String domainName;
    
    /**
     * detectEnable
     */
    private Boolean detectEnable;
    
    /**
     * vpnName
     */
    private String vpnName;
    
    /**
     * qinqVlanId
     */
    private Integer qinqVlanId;
    
    /**
     * exportEnable
     */
    private Boolean exportEnable;
    
    /**
     * gatewayIpAddress
     */
    private String gatewayIpAddress;
    
    /**
     * description
     */
    private String description;
    
    /**
     * startIpv6Address
     */
    private String startIpv6Address;
    
    /**
     * endIpv6Address
     */
    private String endIpv6Address;
    
    /**
     * startIpv6Prefix
     */
    private String startIpv6Prefix;
    
    /**
     * endIpv6Prefix
     */
    private String endIpv6Prefix;
    
    /**
     * prefixLength
     */
    private Integer prefixLength;
    
    /**
     * gatewayIpv6Address
     */
    private String gatewayIpv6Address;
    
    /**
     * keepOnlineEnable
     */
    private Boolean keepOnlineEnable;

    /**
     * getter method of startIpAddress
     * @return the startIpAddress
     */
    public String getStartIpAddress() {
        return startIpAddress;
    }

    /**
     * setter method of startIpAddress
     * @param startIpAddress the startIpAddress to set
     */
    public void setStartIpAddress(String startIpAddress) {
        this.startIpAddress = startIpAddress;
    }

    /**
     * getter method of endIpAddress
     * @return the endIpAddress
     */
    public String getEndIpAddress() {
        return endIpAddress;
    }

    /**
     * setter method of endIpAddress
     * @param endIpAddress the endIpAddress to set
     */
    public void setEndIpAddress(String endIpAddress) {
        this.endIpAddress = endIpAddress;
    }

    /**
     * getter method of interfaceName
     * @return the interfaceName
     */
    public String getInterfaceName() {
        return interfaceName;
    }

    /**
     * setter method of interfaceName
     * @param interfaceName the interfaceName to set
     */
    public void setInterfaceName(String interfaceName) {
        this.interfaceName = interfaceName;
    }

    /**
     * getter method of vlanId
     * @return the vlanId
     */
    public Integer getVlanId() {
        return vlanId;
    }

    /**
     * setter method of vlanId
     * @param vlanId the vlanId to set
     */
    public void setVlanId(Integer vlanId) {
        this.vlanId = vlanId;
    }

    /**
     * getter method of macAddress
     * @return the macAddress
     */
    public String getMacAddress() {
        return macAddress;
    }

    /**
     * setter method of macAddress
     * @param macAddress the macAddress to set
     */
    public void setMacAddress(String macAddress) {
        this.macAddress = macAddress;
    }

    /**
     * getter method of domainName
     * @return the domainName
     */
    public String getDomainName() {
        return domainName;
    }

    /**
     * setter method of domainName
     * @param domainName the domainName to set
     */
    public void setDomainName(String domainName) {
        this.domainName = domainName;
    }

    /**
     * getter method of detectEnable
     * @return the detectEnable
     */
    public Boolean getDetectEnable() {
        return detectEnable;
    }

    /**
     * setter method of detectEnable
     * @param detectEnable the detectEnable to set
     */
    public void setDetectEnable(Boolean detectEnable) {
        this.detectEnable = detectEnable;
    }

    /**
     * getter method of vpnName
     * @return the vpnName
     */
    public String getVpnName() {
        return vpnName;
    }

    /**
     * setter method of vpnName
     * @param vpnName the vpnName to set
     */
    public void setVpnName(String vpnName) {
        this.vpnName = vpnName;
    }

    /**
     * getter method of qinqVlanId
     * @return the qinqVlanId
     */
    public Integer getQinqVlanId() {
        return qinqVlanId;
    }

    /**
     * setter method of qinqVlanId
     * @param qinqVlanId the qinqVlanId to set
     */
    public void setQinqVlanId(Integer qinqVlanId) {
        this.qinqVlanId = qinqVlanId;
    }

    /**
     * getter method of exportEnable
     * @return the exportEnable
     */
    public Boolean getExportEnable() {
        return exportEnable;
    }

    /**
     * setter method of exportEnable
     * @param exportEnable the exportEnable to set
     */
    public void setExportEnable(Boolean exportEnable) {
        this.exportEnable = exportEnable;
    }

    /**
     * getter method of gatewayIpAddress
     * @return the gatewayIpAddress
     */
    public String getGatewayIpAddress() {
        return gatewayIpAddress;
    }

    /**
     * setter method of gatewayIpAddress
     * @param gatewayIpAddress the gatewayIpAddress to set
     */
    public void setGatewayIpAddress(String gatewayIpAddress) {
        this.gatewayIpAddress = gatewayIpAddress;
    }

    /**
     * getter method of description
     * @return the description
     */
    public String getDescription() {
        return description;
    }

    /**
     * setter method of description
     * @param description the description to set
     */
    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * getter method of startIpv6Address
     * @return the startIpv6Address
     */
    public String getStartIpv6Address() {
        return startIpv6Address;
    }

    /**
     * setter method of startIpv6Address
     * @param startIpv6Address the startIpv6Address to set
     */
    public void setStartIpv6Address(String startIpv6Address) {
        this.startIpv6Address = startIpv6Address;
    }

    /**
     * getter method of endIpv6Address
     * @return the endIpv6Address
     */
    public String getEndIpv6Address() {
        return endIpv6Address;
    }

    /**
     * setter method of endIpv6Address
     * @param endIpv6Address the endIpv6Address to set
     */
    public void setEndIpv6Address(String endIpv6Address) {
        this.endIpv6Address = endIpv6Address;
    }

    /**
     * getter method of startIpv6Prefix
     * @return the startIpv6Prefix
     */
    public String getStartIpv6Prefix() {
        return startIpv6Prefix;
    }

    /**
     * setter method of startIpv6Prefix
     * @param startIpv6Prefix the startIpv6Prefix to set
     */
    public void setStartIpv6Prefix(String startIpv6Prefix) {
        this.startIpv6Prefix = startIpv6Prefix;
    }

    /**
     * getter method of endIpv6Prefix
     * @return the endIpv6Prefix
     */
    public String getEndIpv6Prefix() {
        return endIpv6Prefix;
    }

    /**
     * setter method of endIpv6Prefix
     * @param endIpv6Prefix the endIpv6Prefix to set
     */
    public void setEndIpv6Prefix(String endIpv6Prefix) {
        this.endIpv6Prefix = endIpv6Prefix;
    }

    /**
     * getter method of prefixLength
     * @return the prefixLength
     */
    public Integer getPrefixLength() {
        return prefixLength;
    }

    /**
     * setter method of prefixLength
     * @param prefixLength the prefixLength to set
     */
    public void setPrefixLength(Integer prefixLength) {
        this.prefixLength = prefixLength;
    }

    /**
     * getter method of gatewayIpv6Address
     * @return the gatewayIpv6Address
     */
    public String getGatewayIpv6Address() {
        return gatewayIpv6Address;
    }

    /**
     * setter method of gatewayIpv6Address
     * @param gatewayIpv6Address the gatewayIpv6Address to set
     */
    public void setGatewayIpv6Address(String gatewayIpv6Address) {
        this.gatewayIpv6Address = gatewayIpv6Address;
    }

    /**
     * getter method of keepOnlineEnable
     * @return the keepOnlineEnable
     */
    public Boolean getKeepOnlineEnable() {
        return keepOnlineEnable;
    }

    /**
     * setter method of keepOnlineEnable
     * @param keepOnlineEnable the keepOnlineEnable to set
     */
    public void setKeepOnlineEnable(Boolean keepOnlineEnable) {
        this.keepOnlineEnable = keepOnlineEnable;
    }

    /**
     * Groups this object under the BRASSTATICUSER feature, while the other models here report
     * BRASUSERMNG.
     */
    @Override
    public FeatureName getFeatureName() {
        return FeatureName.BRASSTATICUSER;
    }

    /* (non-Javadoc)
     * @see java.lang.Object#hashCode()
     */
    @Override
    public int hashCode() {
        // Only the IPv4 range, the IPv6 range and vpnName go into the hash, the same five fields
        // equals compares, so equal objects always get equal hashes. A null field adds 0.
        final int prime = 31;
        // Starting from the base-class hash keeps the base class's notion of identity in the
        // result.
        int result = super.hashCode();
        result = prime * result + ((startIpAddress == null) ? 0 : startIpAddress.hashCode());
        result = prime * result + ((endIpAddress == null) ? 0 : endIpAddress.hashCode());
        result = prime * result + ((startIpv6Address == null) ? 0 : startIpv6Address.hashCode());
        result = prime * result + ((endIpv6Address == null) ? 0 : endIpv6Address.hashCode());
        result = prime * result + ((vpnName == null) ? 0 : vpnName.hashCode());
        return result;
    }

    /* (non-Javadoc)
     * @see java.lang.Object#equals(java.lang.Object)
     */
    @Override
    public boolean equals(Object obj) {
        // Two StaticUser objects that differ only in interface, VLAN, MAC, domain, gateway or flag
        // settings count as equal.
        if (this == obj) {
            return true;
        }
        // The base-class comparison runs first, so both the inherited state and the local key
        // fields must match.
        if (!super.equals(obj)) {
            return false;
        }
        // Exact class comparison instead of instanceof keeps equals symmetric with subclasses.
        if (getClass() != obj.getClass()) {
            return false;
        }
        StaticUser other = (StaticUser) obj;
        // Objects.equals treats two nulls as equal, so two entries with no IPv6 range still match
        // on those fields.
        return Objects.equals(startIpAddress, other.startIpAddress)
                && Objects.equals(endIpAddress, other.endIpAddress)
                && Objects.equals(startIpv6Address, other.startIpv6Address)
                && Objects.equals(endIpv6Address, other.endIpv6Address)
                && Objects.equals(vpnName, other.vpnName);
    }
}
