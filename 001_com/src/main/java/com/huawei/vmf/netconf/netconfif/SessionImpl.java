/*
 * Adapts an ISession to the Session interface. It turns the session's exception-based synchronous
 * send into a status-code call that appends the reply to a list supplied by the caller. The
 * wrapped session can be swapped with setSession, and every call, including getIp, goes to
 * whichever session is current at that moment.
 */
package com.huawei.vmf.netconf.netconfif;

import com.huawei.vmf.netconf.datadefination.ReqCmd;
import com.huawei.vmf.netconf.datadefination.RspCmd;
import com.huawei.vmf.netconf.error.NetconfErrCode;
import com.huawei.vmf.netconf.error.NetconfException;
import com.huawei.vmf.netconf.service.IRpcReply;
import com.huawei.vmf.netconf.session.ISession;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SessionImpl implements Session {
    private static final Logger logger = LoggerFactory.getLogger(SessionImpl.class);

    private ISession session;

    public SessionImpl(ISession session){
        this.session = session;
    }
    
    /**
     * 功能简述：同步发送
     * @param reqCmd 请求命令
     * @param rspCmdList 输出参数，返回的列表
     * @param timeout 超时，0代表使用默认超时
     * @return 0表示成功；其他表示失败
     */
    public int synSend(ReqCmd reqCmd, List<RspCmd> rspCmdList, int timeout) {
        int ret = NetconfErrCode.SUCCESS;
        try {
            // The timeout is stored on the command before sending, so it travels with reqCmd into
            // session.synSend; the two-argument overload passes 0 here.
            reqCmd.setTimeout(timeout);
            IRpcReply reply = session.synSend(reqCmd);
            // Only NetconfException is caught: if the reply is not a RspCmd, the cast throws
            // ClassCastException to the caller, and on any error nothing is added to rspCmdList.
            rspCmdList.add((RspCmd)reply);
        } catch(NetconfException e) {
            logger.error("sync request exception.",e);
            ret = e.getErrorCode();
        }
        return ret;
    }

    /**
     * 功能简述：同步发送 
     * @param reqCmd 请求命令
     * @param rspCmdList 输出参数，返回的列表
     * @return 0表示成功；其他表示失败
     */
    public int synSend(ReqCmd reqCmd, List<RspCmd> rspCmdList) {
        return synSend(reqCmd, rspCmdList, 0);
    }

    /**
     * 功能简述：获取使用的sessionID
     * @return sessionID
     */
    public int getSessionID() {
        return 0;
    }

    /**
     * 功能简述：获取当前使用的Netconf上下文对象(ISession)
     * @return ISession对象
     */
    public ISession getSession() {
        return session;
    }

    public void setSession(ISession session) {
        this.session = session;
    }
    
    public String getIp() {
        // Throws NullPointerException if no session is set.
        return session.getCommunicationArg().getIp();
    }
}
