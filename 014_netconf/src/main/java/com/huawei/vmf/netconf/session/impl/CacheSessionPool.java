/*
 * Hands out sessions through the process-wide SessionPoolImpl, which holds the per-device places
 * and deadlines. A new session is opened by DeviceSessionBucket.createSession and registers this
 * pool as its close listener. Release frees the place but keeps the session open for the next
 * caller of the device; a close, whether direct or reported by the session, frees the place and
 * leaves it empty.
 */
package com.huawei.vmf.netconf.session.impl;

import com.huawei.vmf.netconf.datadefination.CommunicateArg;
import com.huawei.vmf.netconf.error.NetconfException;
import com.huawei.vmf.netconf.service.Netconf;
import com.huawei.vmf.netconf.session.DeviceSessionBucket;
import com.huawei.vmf.netconf.session.ISession;
import com.huawei.vmf.netconf.session.ISessionCheckHandle;
import com.huawei.vmf.netconf.session.PooledSession;

import java.util.List;

/**
 * Session pool that keeps released sessions open for reuse, through the process-wide
 * SessionPoolImpl: a released session goes to the next user of its device, a closed one frees its
 * place.
 */
class CacheSessionPool implements ISessionPool
{
    @Override
    public ISession getSession(final String creator, final CommunicateArg arg,
        final List<ISessionCheckHandle> sessionCheckServiceList, Netconf.SESSION_PRIORITY priority)
        throws NetconfException
    {
        // Deadline for getting a place: now plus the login timeout, or the default when it is 0 or
        // less; e.g. 2000 ms gives now + 2000.
        long desideline = System.currentTimeMillis()
            + ((arg.getLoginTimeout() > 0) ? arg.getLoginTimeout() : Netconf.getDefaultLoginTimeout());
        // The anonymous creator opens and checks a fresh session when SessionPoolImpl calls it;
        // the final parameters are captured for that call.
        return SessionPoolImpl.instance().getSession(arg.getIp(), new ISessionCreater()
        {
            @Override
            public ISession getSession() throws NetconfException
            {
                PooledSession session = DeviceSessionBucket.createSession(creator, arg, sessionCheckServiceList);
                // A close of this session, by anyone, reaches onSessionClosedNotify, so its place
                // is emptied rather than offered for reuse.
                session.addListener(CacheSessionPool.this::onSessionClosedNotify);
                return session;
            }
        }, desideline, priority);
    }

    @Override
    public void releaseSession(ISession session)
    {
        // false: the session stays open and its place becomes free for reuse.
        SessionPoolImpl.instance().freeSession(session, false);
    }

    @Override
    public void onSessionClosedNotify(ISession session)
    {
        SessionPoolImpl.instance().freeSession(session, true);
    }

    /**
     * Closing the session frees its place through onSessionClosedNotify.
     */
    @Override
    public void onSessionDirectClosed(ISession session)
    {
        // Only closes; the listener added in getSession frees the place.
        SessionPoolImpl.closeQuietly(session);
    }

    @Override
    public void onDevDelete(String ip)
    {
        SessionPoolImpl.instance().onDevDelete(ip);
    }

    @Override
    public void onNetconfParameterChanged(String ip)
    {
        SessionPoolImpl.instance().onNetconfParameterChanged(ip);
    }

    @Override
    public int testConnective(CommunicateArg communicateArg, long timeout,
        List<ISessionCheckHandle> sessionCheckServiceList)
    {
        // A single-place bucket of its own does the check, so it takes no place in the shared
        // pool.
        return new DeviceSessionBucket(communicateArg.getIp(), 1).testConnective(communicateArg,
            sessionCheckServiceList);
    }
}
