/*
 * Picks, on each call, between the settings registered for the device's address and the caller's
 * own CommunicateArg. It then hands the work to NetconfClientFactory or SessionPool.
 */
package com.huawei.vmf.netconf.service;

import com.huawei.vmf.netconf.session.SessionPool;

/**
 * The INetconfClientFactory service, on NetconfClientFactory: clients share pooled sessions
 * (shared mode); given communication arguments take the place of the registered ones.
 */
public class NetconfClientFactoryService implements INetconfClientFactory
{
    @Override
    public INetconfClient getNetconfClient(NetconfAccessInfo accessInfo, String creator)
    {
        // With explicit arguments, the device id from accessInfo is not passed on; the client is
        // built from the address and those arguments alone.
        if (accessInfo.getCommArg() != null)
        {
            return NetconfClientFactory.getDevTypePnPClient(creator, accessInfo.getIp(), true,
                accessInfo.getCommArg(), null);
        }
        return NetconfClientFactory.getNetconfClient(accessInfo.getDevId(), creator, accessInfo.getIp(), true, null);
    }

    @Override
    public void close(INetconfClient client)
    {
        NetconfClientFactory.close(client);
    }

    @Override
    public int testConnective(NetconfAccessInfo accessInfo)
    {
        if (accessInfo.getCommArg() != null)
        {
            // Tests a session built from the given arguments through SessionPool, bypassing the
            // factory's registered settings.
            return SessionPool.testConnective(accessInfo.getCommArg(), 0L, null);
        }
        return NetconfClientFactory.testConnective(accessInfo.getIp(), null);
    }
}
