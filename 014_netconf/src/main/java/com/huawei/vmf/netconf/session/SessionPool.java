package com.huawei.vmf.netconf.session;

import com.huawei.vmf.netconf.datadefination.CommunicateArg;
import com.huawei.vmf.netconf.error.NetconfErrCode;
import com.huawei.vmf.netconf.error.NetconfException;
import com.huawei.vmf.netconf.service.Netconf;
import com.huawei.vmf.netconf.service.NetconfAccessInfo;
import com.huawei.vmf.netconf.session.impl.SessionPoolFactory;

import java.util.List;

/**
 * The process-wide session pool: the pool SessionPoolFactory gives at the first use (cached or
 * not, after Netconf's setting). An instance serves as the ISessionPool service.
 */
public class SessionPool implements ISessionPool
{
    /**
     * The pool object is taken once, when this class is initialised, and is never replaced by a
     * later call.
     */
    private static final com.huawei.vmf.netconf.session.impl.ISessionPool POOL = SessionPoolFactory.getSessionPool();

    /**
     * Gets a session for the device.
     * 
     * @param creator user of the session
     * @param arg communication arguments of the device
     * @param shared true for a short use; a long use (false) asks with high priority
     * @param sessionCheckServiceList checks a new session must pass, may be null
     * @return the session; give it back with releaseSession
     * @throws NetconfException no arguments, no session free in time, or opening failed
     */
    public static ISession getSession(String creator, CommunicateArg arg, boolean shared,
        List<ISessionCheckHandle> sessionCheckServiceList) throws NetconfException
    {
        // Checked here because the cached pool reads the IP and login timeout of arg at once,
        // without a null check.
        if (arg == null)
        {
            throw new NetconfException(NetconfErrCode.COMMUNICATEARG_VERIFY_FAIL, "no communicate argument.");
        }
        return POOL.getSession(creator, arg, sessionCheckServiceList,
            shared ? Netconf.SESSION_PRIORITY.NORMAL : Netconf.SESSION_PRIORITY.HIGH);
    }

    /**
     * Gives a session back to the pool.
     */
    public static void releaseSession(ISession session)
    {
        POOL.releaseSession(session);
    }

    /**
     * Closes a session instead of giving it back, e.g. after it failed.
     */
    public static void closeSession(ISession session)
    {
        POOL.onSessionDirectClosed(session);
    }

    /**
     * The device was deleted: its sessions are closed.
     */
    public static void onDevDelete(String ip)
    {
        POOL.onDevDelete(ip);
    }

    /**
     * Opens a session with the arguments and closes it again.
     * 
     * @return NetconfErrCode.SUCCESS or the error code of the failure
     */
    public static int testConnective(CommunicateArg arg, long timeout, List<ISessionCheckHandle> sessionCheckServiceList)
    {
        return POOL.testConnective(arg, timeout, sessionCheckServiceList);
    }

    /**
     * The device's parameters changed: its sessions are closed and not reused.
     */
    @Override
    public void close(NetconfAccessInfo accessInfo)
    {
        // accessInfo must not be null. Only its IP is passed on, so every session of that IP is
        // affected, whatever the other fields hold.
        POOL.onNetconfParameterChanged(accessInfo.getIp());
    }
}
