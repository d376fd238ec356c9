/*
 * Declares one statistics query by VPN instance id that returns void, filling a caller-supplied
 * String-to-Long map and signalling failure by VMFException.
 */
package com.huawei.vmf.adapter.extendpoint.l3vpn.service;

import com.huawei.vmf.adapter.common.exception.VMFException;

import java.util.Map;

public interface IVpnStatisticsService
{
    public void queryVpnStatistics(int vpnInstanceId, Map<String, Long> statistics)
            throws VMFException;
}
