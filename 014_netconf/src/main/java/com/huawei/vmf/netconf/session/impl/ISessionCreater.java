package com.huawei.vmf.netconf.session.impl;

import com.huawei.vmf.netconf.error.NetconfException;
import com.huawei.vmf.netconf.session.ISession;

/**
 * Opens a new session when the pool has none to reuse.
 */
interface ISessionCreater
{
    /**
     * @return a new open session
     * @throws NetconfException opening failed
     */
    ISession getSession() throws NetconfException;
}
