/*
 * Models the IPv6 access settings of one named interface: an ND trigger flag, an IPv6 trigger flag
 * and five IPv6 authentication flags (PPP, web, 802.1X, bind, fast). Each flag is a nullable
 * Boolean, so it has three states: true, false, and null for not set. The string constants hold
 * the property names of these fields. Equality and hash code add only the interface name to the
 * base class result. Two objects for the same interface therefore compare equal even when their
 * flags differ.
 */
package com.huawei.vmf.adapter.fservice.brasipv6basicaccess.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

public class InterfaceNetconf extends VmfMO {
    private static final long serialVersionUID = 1L;

    public static final String INTERFACE_NAME = "interfaceName";

    public static final String ND_TRIGGER = "ndTrigger";

    public static final String IPV6_TRIGGER = "ipv6Trigger";

    public static final String IPV6_PPP_AUTHENTICATION = "ipv6PppAuthentication";

    public static final String IPV6_WEB_AUTHENTICATION = "ipv6WebAuthentication";

    public static final String IPV6_DOT1X_AUTHENTICATION = "ipv6Dot1xAuthentication";

    public static final String IPV6_BIND_AUTHENTICATION = "ipv6BindAuthentication";

    public static final String IPV6_FAST_AUTHENTICATION = "ipv6FastAuthentication";

    /**
     * The only field of this class that takes part in equals and hashCode.
     */
    private String interfaceName;

    /**
     * A null value means not set; unboxing a null getter result into a primitive boolean throws
     * NullPointerException, so callers test for null first.
     */
    private Boolean ndTrigger;

    private Boolean ipv6Trigger;

    /**
     * The five authentication flags are independent fields, and nothing here stops several of them
     * from being true at once.
     */
    private Boolean ipv6PppAuthentication;

    private Boolean ipv6WebAuthentication;

    private Boolean ipv6Dot1xAuthentication;

    private Boolean ipv6BindAuthentication;

    private Boolean ipv6FastAuthentication;

    public String getInterfaceName() {
        return interfaceName;
    }

    public void setInterfaceName(String interfaceName) {
        this.interfaceName = interfaceName;
    }

    public Boolean getNdTrigger() {
        return ndTrigger;
    }

    public void setNdTrigger(Boolean ndTrigger) {
        this.ndTrigger = ndTrigger;
    }

    public Boolean getIpv6Trigger() {
        return ipv6Trigger;
    }

    public void setIpv6Trigger(Boolean ipv6Trigger) {
        this.ipv6Trigger = ipv6Trigger;
    }

    public Boolean getIpv6PppAuthentication() {
        return ipv6PppAuthentication;
    }

    public void setIpv6PppAuthentication(Boolean ipv6PppAuthentication) {
        this.ipv6PppAuthentication = ipv6PppAuthentication;
    }

    public Boolean getIpv6WebAuthentication() {
        return ipv6WebAuthentication;
    }

    public void setIpv6WebAuthentication(Boolean ipv6WebAuthentication) {
        this.ipv6WebAuthentication = ipv6WebAuthentication;
    }

    public Boolean getIpv6Dot1xAuthentication() {
        return ipv6Dot1xAuthentication;
    }

    public void setIpv6Dot1xAuthentication(Boolean ipv6Dot1xAuthentication) {
        this.ipv6Dot1xAuthentication = ipv6Dot1xAuthentication;
    }

    public Boolean getIpv6BindAuthentication() {
        return ipv6BindAuthentication;
    }

    public void setIpv6BindAuthentication(Boolean ipv6BindAuthentication) {
        this.ipv6BindAuthentication = ipv6BindAuthentication;
    }

    public Boolean getIpv6FastAuthentication() {
        return ipv6FastAuthentication;
    }

    public void setIpv6FastAuthentication(Boolean ipv6FastAuthentication) {
        this.ipv6FastAuthentication = ipv6FastAuthentication;
    }

    @Override
    public FeatureName getFeatureName() {
        return FeatureName.BRASBASICACCESS;
    }

    /**
     * Matches equals by hashing only the interface name beyond the base result: with base b and
     * name hash n the result is 31*b + n.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCode();
        result = prime * result + ((interfaceName == null) ? 0 : interfaceName.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!super.equals(obj)) {
            return false;
        }
        // Exact class match, so a subclass instance is never equal even with the same interface
        // name.
        if (getClass() != obj.getClass()) {
            return false;
        }
        InterfaceNetconf other = (InterfaceNetconf) obj;
        return Objects.equals(interfaceName, other.interfaceName);
    }
}
