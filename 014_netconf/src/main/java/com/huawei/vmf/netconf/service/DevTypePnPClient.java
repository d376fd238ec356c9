package com.huawei.vmf.netconf.service;

import com.huawei.vmf.netconf.datadefination.CommunicateArg;
import com.huawei.vmf.netconf.error.NetconfException;
import com.huawei.vmf.netconf.session.ISession;
import com.huawei.vmf.netconf.session.ISessionCheckHandle;

import java.util.List;

/**
 * Client for a device that is not registered yet (e.g. while its type is being found): it uses the
 * communication arguments it is given instead of those registered for the address.
 */
public class DevTypePnPClient extends DefaultNetconfClient
{
    private final CommunicateArg commArg;

    public DevTypePnPClient(String ip, String threadName, String creator, boolean shared, CommunicateArg commArg,
        List<ISessionCheckHandle> sessionCheckServiceList)
    {
        super(ip, threadName, creator, shared, sessionCheckServiceList);
        this.commArg = commArg;
    }

    @Override
    public ISession getSession() throws NetconfException
    {
        // The session is created once and reused until close clears it.
        if (session == null)
        {
            // Uses the given arguments, not the registered ones. tryCreateSession still decides
            // between a pooled session and an own one.
            session = tryCreateSession(creator, commArg);
            state = STATE_SYNC;
        }
        return session;
    }
}
