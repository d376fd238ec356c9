/*
 * Collects the DHCP relay configuration of one interface: an enable flag, a VLAN broadcast flag
 * and three child collections of server, gateway and source option addresses. Identity beyond the
 * inherited one is interfaceName alone, so the children never affect equals or hashCode. Children
 * arrive either by replacing a whole collection through a setter or by appending through the add
 * methods, which create the list on first use.
 */
package com.huawei.vmf.adapter.fservice.dhcp.model;

import com.huawei.vmf.adapter.fservice.model.DeployableMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Objects;

import org.springframework.util.CollectionUtils;

public class DhcpRelayIfCfg extends DeployableMO {
    private static final long serialVersionUID = 1L;
    /**
     * Each constant's text is the name of the matching field.
     */
    public static final String INTERFACE_NAME = "interfaceName";
    public static final String IS_ENABLE = "isEnable";
    public static final String DHCP_RELAY_SERVER_ADDRS = "dhcpRelayServerAddrs";
    public static final String DHCP_RELAY_GIADDRS = "dhcpRelayGiaddrs";
    public static final String DHCP_RELAY_SOURCE_OPT_ADDRS = "dhcpRelaySourceOptAddrs";
    public static final String VLAN_BROADCAST_FLAG = "vlanBroadcastFlag";

    private String interfaceName;

    private Boolean isEnable;

    /**
     * Stays null until a setter or add method runs. The getter returns this reference itself, so
     * callers see and can change the stored collection.
     */
    private Collection<DhcpRelayServerAddr> dhcpRelayServerAddrs;

    private Collection<DhcpRelayGiaddr> dhcpRelayGiaddrs;

    private Collection<DhcpRelaySourceOptAddr> dhcpRelaySourceOptAddrs;

    private Boolean vlanBroadcastFlag;

    public Boolean getVlanBroadcastFlag() {
        return vlanBroadcastFlag;
    }

    public void setVlanBroadcastFlag(Boolean vlanBroadcastFlag) {
        this.vlanBroadcastFlag = vlanBroadcastFlag;
    }

    public void setInterfaceName(String interfaceName) {
        this.interfaceName = interfaceName;
    }

    public String getInterfaceName() {
        return interfaceName;
    }

    public void setIsEnable(Boolean isEnable) {
        this.isEnable = isEnable;
    }

    public Boolean getIsEnable() {
        return isEnable;
    }

    /**
     * Stores the given reference without copying. A later add method appends into that same
     * collection, so it must accept addAll.
     */
    public void setDhcpRelayServerAddrs(Collection<DhcpRelayServerAddr> dhcpRelayServerAddrs) {
        this.dhcpRelayServerAddrs = dhcpRelayServerAddrs;
    }

    public Collection<DhcpRelayServerAddr> getDhcpRelayServerAddrs() {
        return dhcpRelayServerAddrs;
    }

    public void setDhcpRelayGiaddrs(Collection<DhcpRelayGiaddr> dhcpRelayGiaddrs) {
        this.dhcpRelayGiaddrs = dhcpRelayGiaddrs;
    }

    public Collection<DhcpRelayGiaddr> getDhcpRelayGiaddrs() {
        return dhcpRelayGiaddrs;
    }

    public void setDhcpRelaySourceOptAddrs(Collection<DhcpRelaySourceOptAddr> dhcpRelaySourceOptAddrs) {
        this.dhcpRelaySourceOptAddrs = dhcpRelaySourceOptAddrs;
    }

    public Collection<DhcpRelaySourceOptAddr> getDhcpRelaySourceOptAddrs() {
        return dhcpRelaySourceOptAddrs;
    }

    @Override
    public FeatureName getFeatureName() {
        return FeatureName.DHCP;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCode();
        result = prime * result + ((interfaceName == null) ? 0 : interfaceName.hashCode());
        return result;
    }

    /**
     * Compares only interfaceName after super.equals and the exact-class check; the flags and
     * children are ignored.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!super.equals(obj)) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        DhcpRelayIfCfg other = (DhcpRelayIfCfg) obj;
        return Objects.equals(interfaceName, other.interfaceName);
    }

    /**
     * Null or empty input, as judged by Spring's CollectionUtils.isEmpty, returns at once, and a
     * null field stays null. Otherwise a null field first becomes a new ArrayList. Example: with a
     * null field, a 2-entry input gives a list of 2, and the same input again gives 4, because an
     * ArrayList keeps duplicates.
     */
    public void addDhcpRelayServerAddrs(Collection<DhcpRelayServerAddr> dhcpRelayServerAddrs) {
        if (CollectionUtils.isEmpty(dhcpRelayServerAddrs)) {
            return;
        }

        if (null == this.dhcpRelayServerAddrs) {
            this.dhcpRelayServerAddrs = new ArrayList<>();
        }

        this.dhcpRelayServerAddrs.addAll(dhcpRelayServerAddrs);
    }

    /**
     * Same steps as addDhcpRelayServerAddrs, applied to the gateway address collection.
     */
    public void addDhcpRelayGiaddrs(Collection<DhcpRelayGiaddr> dhcpRelayGiaddrs) {
        if (CollectionUtils.isEmpty(dhcpRelayGiaddrs)) {
            return;
        }

        if (null == this.dhcpRelayGiaddrs) {
            this.dhcpRelayGiaddrs = new ArrayList<>();
        }

        this.dhcpRelayGiaddrs.addAll(dhcpRelayGiaddrs);
    }

    /**
     * Same steps again, for the source option address collection.
     */
    public void addDhcpRelaySourceOptAddrs(Collection<DhcpRelaySourceOptAddr> dhcpRelaySourceOptAddrs) {
        if (CollectionUtils.isEmpty(dhcpRelaySourceOptAddrs)) {
            return;
        }

        if (null == this.dhcpRelaySourceOptAddrs) {
            this.dhcpRelaySourceOptAddrs = new ArrayList<>();
        }

        this.dhcpRelaySourceOptAddrs.addAll(dhcpRelaySourceOptAddrs);
    }

    /**
     * Int codes 1 and 0, named for the enabled and disabled states.
     */
    public static final class STATE_ENUM {
        private static final long serialVersionUID = 1L;
        public static final int ENABLE = 1;
        public static final int DISABLE = 0;
    }
}
