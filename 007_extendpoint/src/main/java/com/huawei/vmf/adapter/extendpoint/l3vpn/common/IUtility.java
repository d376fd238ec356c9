/*
 * Declares one accessor that gives callers an IDhcpv6Service.
 */
package com.huawei.vmf.adapter.extendpoint.l3vpn.common;

import com.huawei.vmf.adapter.fservice.dhcpv6.service.IDhcpv6Service;

public interface IUtility
{
    IDhcpv6Service getDhcpV6Service();
}
