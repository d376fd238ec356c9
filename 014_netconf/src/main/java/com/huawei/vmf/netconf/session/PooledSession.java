package com.huawei.vmf.netconf.session;

import com.huawei.vmf.netconf.datadefination.CommunicateArg;

/**
 * A session handed out to one user at a time, marked with the user that holds it.
 */
public class PooledSession extends DefaultSession
{
    /**
     * Volatile so toString on another thread sees the latest holder; it stays null until setInUsed
     * is first called.
     */
    private volatile String inUsed;

    /**
     * @param arg communication arguments of the device
     * @param serial number of the session, for the log
     */
    public PooledSession(CommunicateArg arg, int serial)
    {
        super(arg, serial);
    }

    /**
     * @param creator the user now holding the session
     */
    public void setInUsed(String creator)
    {
        inUsed = creator;
    }

    @Override
    public String toString()
    {
        return super.toString() + "@" + inUsed;
    }
}
