/*
 * Adapts a pooled ISession to the older Session interface and turns each thrown NetconfException
 * into an integer return code. synSend sets the timeout on the request, sends it synchronously and
 * appends the reply to the caller's list. SessionMgr reads and clears the wrapped session through
 * the package-private accessors when it releases it.
 */
package com.huawei.vmf.netconf.netconfif;

import com.huawei.vmf.netconf.datadefination.ReqCmd;
import com.huawei.vmf.netconf.datadefination.RspCmd;
import com.huawei.vmf.netconf.error.NetconfException;
import com.huawei.vmf.netconf.service.IRpcReply;
import com.huawei.vmf.netconf.session.ISession;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SessionImpl implements Session {

	private static final Logger logger = LoggerFactory.getLogger(SessionImpl.class);

	/**
	 * Becomes null after SessionMgr.releaseSession calls setSession(null).
	 */
	private ISession session;
	
    public SessionImpl(ISession session) {
        this.session = session;
    }

    @Override
    public int synSend(ReqCmd rpc, List<RspCmd> rpcList, int timeout) {
        int ret = 0;
        try
        {
        	rpc.setTimeout(timeout);
			IRpcReply reply = session.synSend(rpc);
			// On success the list grows by exactly one element and 0 is returned.
			rpcList.add((RspCmd)reply);
        }
        catch (NetconfException e)
        {
            logger.error("sync request exception.", e);
            // The failure is reported through the exception's own code, and nothing is added to
            // rpcList.
            ret = e.getErrorCode(); 
        }
        return ret;
    }

    @Override
    public int synSend(ReqCmd rpc, List<RspCmd> rpcList) {
        // A timeout of 0 goes straight to setTimeout; the session decides what 0 means.
        return synSend(rpc,rpcList,0);
    }

    @Override
    public int getSessionID() {
        return 0;
    }

    void setSession(ISession session) {
        this.session = session;
    }

    ISession getSession() {
        return session;
    }

    @Override
    public String getIp()
    {
        // Only valid while a session is wrapped, that is, before releaseSession clears it.
        return this.session.getCommunicationArg().getIp();
    }
}
