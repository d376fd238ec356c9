/*
 * Picks the pool from Netconf.isEnableSessionPool(): a new CacheSessionPool per call when enabled,
 * otherwise the shared NoCacheSessionPool.
 */
package com.huawei.vmf.netconf.session.impl;

import com.huawei.vmf.netconf.service.Netconf;

public class SessionPoolFactory
{
    public static ISessionPool getSessionPool()
    {
        if (Netconf.isEnableSessionPool())
        {
            return new CacheSessionPool();
        }
        return NoCacheSessionPool.instance();
    }
}
