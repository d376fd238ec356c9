package com.huawei.vmf.netconf.session;

import com.huawei.vmf.netconf.error.NetconfException;

/**
 * Checks a newly opened session before it is handed out, e.g. whether the device accepts remote
 * configuration.
 */
public interface ISessionCheckHandle
{
    /**
     * @param session the opened session
     * @throws NetconfException the session must not be used; it is closed
     */
    void checkSession(ISession session) throws NetconfException;
}
