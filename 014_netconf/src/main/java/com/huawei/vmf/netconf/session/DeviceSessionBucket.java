package com.huawei.vmf.netconf.session;

import com.huawei.vmf.netconf.datadefination.CommunicateArg;
import com.huawei.vmf.netconf.error.NetconfErrCode;
import com.huawei.vmf.netconf.error.NetconfException;
import com.huawei.vmf.netconf.service.Netconf;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The sessions handed out for one device. Each caller gets a session of its own; at most
 * maxSessions are open at a time, and a caller waits up to the login timeout for one to close.
 */
public class DeviceSessionBucket
{
    /**
     * Shared by all buckets, so session serials are unique across devices.
     */
    private static final AtomicInteger SERIAL = new AtomicInteger();

    private final String ip;

    private final int maxSessions;

    /**
     * Sessions handed out; guarded by this.
     */
    private final Set<ISession> sessions = new HashSet<ISession>();

    /**
     * Sessions handed out or being opened; guarded by this.
     */
    private int used;

    /**
     * @param ip device address
     * @param maxSessions most sessions open at a time
     */
    public DeviceSessionBucket(String ip, int maxSessions)
    {
        this.ip = ip;
        this.maxSessions = maxSessions;
    }

    /**
     * Opens and checks a new session; the session is never shared.
     * 
     * @param creator user of the session
     * @param arg communication arguments of the device
     * @param shared not used: sessions from a bucket are never shared
     * @param sessionCheckServiceList checks the opened session must pass, may be null
     * @return the session
     * @throws NetconfException no session came free in time, or opening or a check failed
     */
    public ISession getSession(String creator, CommunicateArg arg, boolean shared,
        List<ISessionCheckHandle> sessionCheckServiceList) throws NetconfException
    {
        // The place is reserved before opening, so no more than maxSessions are open or being
        // opened.
        reserve((arg.getLoginTimeout() > 0) ? arg.getLoginTimeout() : Netconf.getDefaultLoginTimeout());
        ISession session = null;
        try
        {
            // Opening runs outside the lock, so other callers can release or wait meanwhile.
            session = createSession(creator, arg, sessionCheckServiceList);
            return session;
        }
        finally
        {
            synchronized (this)
            {
                // On failure the reservation is returned and one waiter can proceed. On success
                // the place, already counted, stays taken.
                if (session == null)
                {
                    used--;
                    notifyAll();
                }
                else
                {
                    sessions.add(session);
                }
            }
        }
    }

    /**
     * Closes a session; if it came from this bucket its place is free again.
     * 
     * @param session the session
     * @return true: the session is closed
     */
    public boolean close(ISession session)
    {
        synchronized (this)
        {
            // Only a session of this bucket frees a place, and only once. The session is closed
            // either way.
            if (sessions.remove(session))
            {
                used--;
                notifyAll();
            }
        }
        // Closed outside the lock so waiting callers are not held up by it.
        return session.close();
    }

    /**
     * Closes every session handed out.
     */
    public void closeAll()
    {
        List<ISession> toClose;
        synchronized (this)
        {
            toClose = new ArrayList<ISession>(sessions);
            sessions.clear();
            // Sessions still being opened stay counted. E.g. used 3 with 2 handed out gives 1.
            used -= toClose.size();
            notifyAll();
        }
        for (ISession session : toClose)
        {
            session.close();
        }
    }

    /**
     * Opens a session with the arguments, runs the checks and closes it again.
     * 
     * @param arg communication arguments of the device
     * @param sessionCheckServiceList checks the session must pass, may be null
     * @return NetconfErrCode.SUCCESS or the error code of the failure
     */
    public int testConnective(CommunicateArg arg, List<ISessionCheckHandle> sessionCheckServiceList)
    {
        try
        {
            // A test session neither counts against maxSessions nor enters sessions.
            createSession("testConnective", arg, sessionCheckServiceList).close();
            return NetconfErrCode.SUCCESS;
        }
        catch (NetconfException e)
        {
            return e.getErrorCode();
        }
    }

    /**
     * Opens a session and runs the checks; a session failing a check is closed.
     * 
     * @param creator user of the session
     * @param arg communication arguments of the device
     * @param sessionCheckServiceList checks the session must pass, may be null
     * @return the open session
     * @throws NetconfException opening or a check failed
     */
    public static PooledSession createSession(String creator, CommunicateArg arg,
        List<ISessionCheckHandle> sessionCheckServiceList) throws NetconfException
    {
        PooledSession session = new PooledSession(arg, SERIAL.getAndIncrement());
        session.setInUsed(creator);
        session.createTransport();
        try
        {
            if (sessionCheckServiceList != null)
            {
                for (ISessionCheckHandle check : sessionCheckServiceList)
                {
                    check.checkSession(session);
                }
            }
        }
        catch (NetconfException e)
        {
            // A session failing a check is closed before the exception reaches the caller.
            session.close();
            throw e;
        }
        return session;
    }

    private synchronized void reserve(long timeout) throws NetconfException
    {
        // The deadline is fixed once, so wake-ups meant for other waiters do not extend the wait.
        // E.g. a 10000 ms timeout woken at 4000 ms waits at most 6000 ms more.
        long deadline = System.currentTimeMillis() + timeout;
        while (used >= maxSessions)
        {
            long wait = deadline - System.currentTimeMillis();
            // Object.wait(0) would wait forever, so a used-up deadline throws instead.
            if (wait <= 0)
            {
                throw new NetconfException(NetconfErrCode.SESSION_UNAVAILABLE,
                    "device netconf session reach max limit, ip=" + ip);
            }
            try
            {
                wait(wait);
            }
            catch (InterruptedException e)
            {
                // Restores the interrupt flag for the caller.
                Thread.currentThread().interrupt();
                throw new NetconfException(NetconfErrCode.SESSION_UNAVAILABLE, e);
            }
        }
        used++;
    }
}
