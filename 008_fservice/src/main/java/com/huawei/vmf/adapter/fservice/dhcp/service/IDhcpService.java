/*
 * Declares the DHCP relay operations that the surrounding services call. They translate between a
 * QAsnDhcpRelay record and per-VPN relay configuration in both directions, and process requested
 * L3VPN instances and interfaces for an EOperationType. They also load relay configuration for
 * given VPN instances from the database, keyed by instance. Every method except the database
 * lookup takes an untyped data argument whose content the implementation defines.
 */
package com.huawei.vmf.adapter.fservice.dhcp.service;

import com.huawei.network.qasn.m_q_ip_common_model.QAsnDhcpRelay;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.fservice.dhcp.model.DhcpRelayVpnCfg;
import com.huawei.vmf.adapter.fservice.ifm.model.Interface;
import com.huawei.vmf.adapter.fservice.l3vpn.model.L3vpnInstance;
import com.huawei.vmf.adapter.fservice.model.EOperationType;

import java.util.Collection;
import java.util.Map;

public interface IDhcpService
{
    void decodeDhcpRealyVpn(QAsnDhcpRelay asnRelVpn, L3vpnInstance l3vpnInstance, Object data);

    Collection<L3vpnInstance> processDhcpRelayVpn(Collection<L3vpnInstance> curVpns, Object data, EOperationType opType);

    Map<L3vpnInstance, DhcpRelayVpnCfg> processDhcpRelayVpnFromDb(Collection<L3vpnInstance> vpns);

    void processDhcpToL3vpn(Map<L3vpnInstance, Collection<Interface>> map, Object data);

    /**
     * Only encoding declares the checked VMFException, so callers must handle a failed conversion
     * here but not on the other calls.
     */
    QAsnDhcpRelay encodeDhcpRelayVpn(DhcpRelayVpnCfg relVpnCfg, Object data) throws VMFException;

    /**
     * Process interface DHCPRelay configuration
     * 
     * @param requestIfms requested interfaces
     * @param opType operation type
     */
    Collection<Interface> processDhcpRelayIfm(Collection<Interface> requestIfms, Object data, EOperationType opType);

    void processDhcpToIfm(Collection<Interface> decodeIfms, Object data);
}
