package com.huawei.vmf.netconf.service;

import com.huawei.vmf.netconf.datadefination.CommunicateArg;
import com.huawei.vmf.netconf.error.NetconfException;
import com.huawei.vmf.netconf.session.ISession;
import com.huawei.vmf.netconf.session.ISessionCheckHandle;
import com.huawei.vmf.netconf.session.SessionPool;

import java.util.List;

/**
 * Client of NetconfClientFactory. A shared client (short use) takes its session from SessionPool
 * and gives it back on close; an exclusive client (long use) opens a session of its own.
 */
public class DefaultNetconfClient extends OpsNetconfClient
{
    /**
     * Device id, -1 when not given.
     */
    private final int devId;

    /**
     * Name of the thread that created the client.
     */
    private final String threadName;

    /**
     * Checks a new pooled session must pass, may be null.
     */
    private final List<ISessionCheckHandle> sessionCheckServiceList;

    public DefaultNetconfClient(int devId, String ip, String threadName, String creator, boolean shared,
        List<ISessionCheckHandle> sessionCheckServiceList)
    {
        super(creator, ip, shared);
        this.devId = devId;
        this.threadName = threadName;
        this.sessionCheckServiceList = sessionCheckServiceList;
    }

    public DefaultNetconfClient(String ip, String threadName, String creator, boolean shared,
        List<ISessionCheckHandle> sessionCheckServiceList)
    {
        // -1 marks an unknown device; in this class the id only appears in toString.
        this(-1, ip, threadName, creator, shared, sessionCheckServiceList);
    }

    @Override
    ISession tryCreateSession(String creator, CommunicateArg arg) throws NetconfException
    {
        if (!shared)
        {
            return super.tryCreateSession(creator, arg);
        }
        // A shared client takes a pooled session; new sessions must pass the given checks.
        return SessionPool.getSession(creator, arg, true, sessionCheckServiceList);
    }

    /**
     * Releases the held locks, then gives a pooled session back; an own session is closed.
     */
    @Override
    public void close()
    {
        if (!shared)
        {
            super.close();
            return;
        }
        // This client's listeners are dropped even when it holds no session.
        listeners.clear();
        if (session != null)
        {
            // The held locks are released before the session goes back to the pool, because from
            // then on another client may take it.
            closeBefore();
            SessionPool.releaseSession(session);
            // Clearing the reference makes a second close a no-op instead of releasing the same
            // session twice.
            setSession(null);
        }
    }

    /**
     * Closes the session instead of giving it back to the pool, e.g. after it failed.
     */
    public void directCloseSession()
    {
        if (!shared)
        {
            super.close();
            return;
        }
        listeners.clear();
        if (session != null)
        {
            // The session is closed rather than released, so it is not handed to another user.
            // closeBefore is not called on this path.
            SessionPool.closeSession(session);
            setSession(null);
        }
    }

    @Override
    public String toString()
    {
        return "DefaultNetconfClient [ip=" + ip + ", devId=" + devId + ", creator=" + creator + ", thread="
            + threadName + "]";
    }
}
