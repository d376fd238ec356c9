package com.huawei.vmf.netconf.session.impl;

import com.huawei.vmf.netconf.session.ISession;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * The session places of one device in SessionPoolImpl: at most maxSessions wrappers, each free or
 * booked by one user, holding a session or empty. Ordered by last access, oldest first, so the
 * cleaner closes the idle sessions of the least used device first.
 */
class DeviceSessionPool implements Comparable<DeviceSessionPool>
{
    private final String ip;

    private final int maxSessions;

    /**
     * Guarded by monitor.
     */
    private final List<SessionWrapper> wrappers = new ArrayList<SessionWrapper>();

    private final Object monitor = new Object();

    private long accessTime;

    /**
     * Sessions created before this time are closed on release instead of reused.
     */
    private long netconfParameterSetTime;

    DeviceSessionPool(String ip, int maxSessions, long accessTime)
    {
        this.ip = ip;
        this.maxSessions = maxSessions;
        this.accessTime = accessTime;
    }

    /**
     * Books a place for the caller: a free place holding a session (given back in existSession[0]
     * to reuse), else an empty free place, else a new place while fewer than maxSessions exist.
     * Waits for a release until the deadline.
     * 
     * @param desideline deadline, ms since the epoch
     * @param existSession out: the session of the booked place, or null
     * @return the booked place, or null when none came free in time
     */
    SessionWrapper bookSession(long desideline, ISession[] existSession)
    {
        synchronized (monitor)
        {
            while (true)
            {
                // A free place holding a session wins even if an empty free place came earlier, so
                // open sessions are reused before new ones are opened.
                SessionWrapper empty = null;
                for (SessionWrapper wrapper : wrappers)
                {
                    if (wrapper.isFree() && wrapper.getSession() != null)
                    {
                        wrapper.setUsing();
                        existSession[0] = wrapper.getSession();
                        return wrapper;
                    }
                    if (wrapper.isFree() && empty == null)
                    {
                        empty = wrapper;
                    }
                }
                // With maxSessions 0 or less, no place is ever added and the caller waits until
                // the deadline.
                if (empty == null && wrappers.size() < maxSessions)
                {
                    empty = new SessionWrapper();
                    wrappers.add(empty);
                }
                if (empty != null)
                {
                    empty.setUsing();
                    return empty;
                }
                // Recomputed each round because wait also returns on any notify or spuriously.
                // E.g. a deadline of t+2000 leaves 500 ms to wait after 1500 ms.
                long wait = desideline - System.currentTimeMillis();
                // Checked only after looking for a place, so a free place is still handed out past
                // the deadline.
                if (wait <= 0)
                {
                    return null;
                }
                try
                {
                    monitor.wait(wait);
                }
                catch (InterruptedException e)
                {
                    // Restores the interrupt flag for the caller and reports no place, the same as
                    // a timeout.
                    Thread.currentThread().interrupt();
                    return null;
                }
            }
        }
    }

    /**
     * Frees a booked place whose session could not be opened.
     */
    void freeSession(SessionWrapper sessionWrapper)
    {
        synchronized (monitor)
        {
            sessionWrapper.free();
            // notifyAll wakes every waiter in bookSession to scan the places again.
            monitor.notifyAll();
        }
    }

    /**
     * Frees the place of a session given back; a closed session leaves its place empty.
     * 
     * @param session the session
     * @param isSessionClosed whether the session is closed
     * @return false if no place holds the session
     */
    boolean freeSession(ISession session, boolean isSessionClosed)
    {
        synchronized (monitor)
        {
            for (SessionWrapper wrapper : wrappers)
            {
                // Matched by identity. A session held by no place returns false, and no waiter is
                // woken.
                if (wrapper.getSession() == session)
                {
                    if (isSessionClosed)
                    {
                        // Done before free so the closed session is not handed out again to the
                        // next user.
                        wrapper.onSessionClose();
                    }
                    wrapper.free();
                    monitor.notifyAll();
                    return true;
                }
            }
            return false;
        }
    }

    /**
     * Places holding a session; the caller holds the monitor.
     */
    Collection<SessionWrapper> getAllValidSessions()
    {
        // Not synchronized: without the monitor, a place added by bookSession can make this
        // iteration fail with ConcurrentModificationException.
        List<SessionWrapper> valid = new ArrayList<SessionWrapper>();
        for (SessionWrapper wrapper : wrappers)
        {
            if (wrapper.getSession() != null)
            {
                valid.add(wrapper);
            }
        }
        return valid;
    }

    /**
     * Free places holding a session; the caller holds the monitor.
     */
    Collection<SessionWrapper> getFreeValidSessions()
    {
        List<SessionWrapper> free = new ArrayList<SessionWrapper>();
        for (SessionWrapper wrapper : getAllValidSessions())
        {
            if (wrapper.isFree())
            {
                free.add(wrapper);
            }
        }
        return free;
    }

    boolean hasFreeValidSession()
    {
        synchronized (monitor)
        {
            return !getFreeValidSessions().isEmpty();
        }
    }

    /**
     * Marks the device as used now.
     */
    void access()
    {
        accessTime = System.currentTimeMillis();
    }

    Object getMonitor()
    {
        return monitor;
    }

    String getIp()
    {
        return ip;
    }

    long getNetconfParameterSetTime()
    {
        return netconfParameterSetTime;
    }

    void setNetconfParameterSetTime(long netconfParameterSetTime)
    {
        this.netconfParameterSetTime = netconfParameterSetTime;
    }

    @Override
    public int compareTo(DeviceSessionPool other)
    {
        return Long.compare(accessTime, other.accessTime);
    }

    @Override
    public String toString()
    {
        return "DeviceSessionPool [ip=" + ip + ", accessTime=" + accessTime + ", wrappers=" + wrappers + "]";
    }
}
