package com.huawei.vmf.netconf.session;

import com.huawei.vmf.netconf.service.NetconfAccessInfo;

/**
 * Session pool service for the parts that change a device's NETCONF parameters.
 */
public interface ISessionPool
{
    /**
     * Closes the pooled sessions of the device; they are not reused.
     * 
     * @param accessInfo the device
     */
    void close(NetconfAccessInfo accessInfo);
}
