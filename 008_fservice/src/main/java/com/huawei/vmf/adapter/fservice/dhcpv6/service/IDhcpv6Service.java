package com.huawei.vmf.adapter.fservice.dhcpv6.service;

import com.huawei.network.qasn.m_q_ip_common_model.QAsnDhcpRelay;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.fservice.dhcpv6.model.DhcpV6RelayVpnCfg;
import com.huawei.vmf.adapter.fservice.ifm.model.Interface;
import com.huawei.vmf.adapter.fservice.l3vpn.model.L3vpnInstance;
import com.huawei.vmf.adapter.fservice.model.EOperationType;

import java.util.Collection;
import java.util.Map;

/**
 * Bridges DHCPv6 relay settings between stored L3VPN instances and the QAsnDhcpRelay form used
 * toward the device.
 */
public interface IDhcpv6Service {
    /**
     * 设置vpn实例中具体接口的dhcp功能
     * @param dhcpv6ToL3vpn Map<L3vpnInstance, Collection<Interface>>
     * @param context 请求上下文
     */
    void processDhcpv6ToL3vpn(Map<L3vpnInstance, Collection<Interface>> dhcpv6ToL3vpn, Object context);

    /**
     * Decodes a device-side relay record into the given database VPN instance, the reverse of
     * encodeDhcpV6RelayVpn.
     */
    void decodeDhcpV6RealyVpn(QAsnDhcpRelay dhcpRelayVpn, L3vpnInstance vpnDb, Object context);

    /**
     * Builds the device-side relay record from a stored relay config; may throw VMFException when
     * the config cannot be encoded.
     */
    QAsnDhcpRelay encodeDhcpV6RelayVpn(DhcpV6RelayVpnCfg dhcpV6RelayVpnDb, Object context) throws VMFException;

    /**
     * vpndb配置下发ned层面后，需要将ned上报的vpnInfo后续处理
     * @param vpnInfoNed vpnInfoNed
     * @param context 请求上下文
     * @param operType 操作类型
     * @return l3vpnInstance列表
     */
    Collection<L3vpnInstance> processDhcpV6RelayVpn(Collection<L3vpnInstance> vpnInfoNed, Object context, EOperationType operType);

    /**
     * 从数据库中的vpn实例获取dhcpv6 relay配置
     *
     * @param vpnInfoDbs 数据库中的vpn实例
     * @return vpn实例与dhcpv6 relay配置的映射
     */
    public Map<L3vpnInstance, DhcpV6RelayVpnCfg> processDhcpV6RelayVpnFromDb(Collection<L3vpnInstance> vpnInfoDbs);
}
