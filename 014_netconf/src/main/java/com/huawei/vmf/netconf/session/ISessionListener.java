package com.huawei.vmf.netconf.session;

/**
 * Told when a session's transport is closed or lost.
 */
public interface ISessionListener
{
    /**
     * @param session the session that lost its transport
     */
    void disconnect(ISession session);
}
