/*
 * Sends requests to the united resource module as synchronous messages and returns the result
 * code. Each public sender fixes the process id, task manager id 0, a command code and the default
 * timeout, then hands its request and response structures to sendSyncMessage. That method checks
 * that both structures are non-null, logs the request, sends it through a new MdpSessionImpl and
 * logs the response before returning the session's code. The two check-port senders return SUCCESS
 * without sending anything. The nested class holds plain integer constants.
 */
package com.huawei.vmf.adapter.common.res;

import com.huawei.network.qasn.m_q_common.QAsnErrInfoReturn;
import com.huawei.network.qasn.m_q_unitedmgr_ipalloc.QAsnCheckPortIpReq;
import com.huawei.network.qasn.m_q_unitedmgr_ipalloc.QAsnCheckPortIpRsp;
import com.huawei.network.qasn.m_q_unitedmgr_ipalloc.QAsnOccupyIPReq;
import com.huawei.network.qasn.m_q_unitedmgr_ipalloc.QAsnOccupyIPRsp;
import com.huawei.network.qasn.m_q_unitedmgr_ipalloc.QAsnPushUsedIPReq;
import com.huawei.network.qasn.m_q_unitedmgr_ipalloc.QAsnPushUsedIPRsp;
import com.huawei.network.qasn.m_q_unitedmgr_ipalloc.QAsnReleasePortIpReq;
import com.huawei.vmf.adapter.common.imap.MdpSessionImpl;
import com.huawei.vmf.adapter.common.utilty.AsnUtil;

import net.commustru.fstru.FStruct;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.util.Assert;

public abstract class ResReqSender
{
    private static Logger logger = LoggerFactory.getLogger(ResReqSender.class);
    
    /**
     * Passed unchanged as the timeout argument of every send; the unit is whatever
     * MdpSessionImpl.sendSyncMessage expects.
     */
    private static final int DEFAULT_TIMEOUT = 60;
    
    private static final byte NORMAL_TASKMGRID = 0;
    
    private static final char UNITED_DM_PROC_ID = 0x0bce;//DM起的统一资源通讯端口
    
    /**
     * 统一资源模块__申请公网IP地址请求
     */
    private static final int UNITEDMGR_OCCUPY_IP_REQ = 11537564;
    
    /**
     * Command code for the release request; sendQAsnReleasePortIpReq always uses it with the same
     * process and task manager ids.
     */
    private static final int UNITEDMGR_RELEASE_PORT_IP_REQ = 11536371;
    
    private static final int QCMD_SET_USEDIP_INFO = 11537907;
    
    /**
     * 统一资源管理模块已占用ip同步消息(QCMD_SET_USEDIP_INFO)上报
     * @param sndmsg
     * @param rsp
     * @return
     */
    public static int sendQAsnPushUsedIPReq(QAsnPushUsedIPReq sndmsg,
            QAsnPushUsedIPRsp rsp)
    {
        // Blocks until the session returns, so the caller can read rsp as soon as this returns.
        return sendSyncMessage(UNITED_DM_PROC_ID,
                NORMAL_TASKMGRID,
                QCMD_SET_USEDIP_INFO,
                sndmsg,
                rsp,
                DEFAULT_TIMEOUT);
    }
    
    private static final int SUCCESS = 0;
    
    /**
     * 资源校验请求
     * @param sndmsg
     * @param rsp
     * @return
     */
    public static int sendQAsnCheckPortIpReqCheck(QAsnCheckPortIpReq sndmsg,
            QAsnCheckPortIpRsp rsp)
    {
        // Nothing is sent and rsp is left as the caller passed it; callers always get 0.
        return SUCCESS;
    }
    
    public static final int UM_IPAPPLY_SUCC_NOLOCK = 1107316850;
    
    /**
     * 资源预留请求
     * @param sndmsg
     * @param rsp
     * @return
     */
    public static int sendQAsnCheckPortIpReqPreLock(QAsnCheckPortIpReq sndmsg,
            QAsnCheckPortIpRsp rsp)
    {
        // Like the check variant, this returns 0 at once and never touches rsp.
        return SUCCESS;
    }
    
    /**
     * 申请公网IP请求消息
     * @param sndmsg
     * @param rsp
     * @return
     */
    public static int sendQAsnOccupyIPReq(QAsnOccupyIPReq sndmsg,
            QAsnOccupyIPRsp rsp)
    {
        return sendSyncMessage(UNITED_DM_PROC_ID,
                NORMAL_TASKMGRID,
                UNITEDMGR_OCCUPY_IP_REQ,
                sndmsg,
                rsp,
                DEFAULT_TIMEOUT);
    }
    
    /**
     * 释放以及释放地址请求
     * @param sndmsg
     * @param statusRsp
     * @return
     */
    public static int sendQAsnReleasePortIpReq(QAsnReleasePortIpReq sndmsg,
            QAsnErrInfoReturn statusRsp)
    {
        // A release has no structure of its own for the answer, so the common error-info structure
        // receives the reply.
        return sendSyncMessage(UNITED_DM_PROC_ID,
                NORMAL_TASKMGRID,
                UNITEDMGR_RELEASE_PORT_IP_REQ,
                sndmsg,
                statusRsp,
                DEFAULT_TIMEOUT);
    }
    
    /**
     * Shared by every sender that talks to the peer; the result code is whatever the session
     * returns, untouched.
     */
    private static int sendSyncMessage(char procID, byte taskMgrID, int cmdCode,
            FStruct req, FStruct rsp, int timeout)
    {
        // Spring's Assert throws IllegalArgumentException here, so a null structure fails before
        // anything is logged or sent.
        Assert.notNull(req, "req is null.");
        Assert.notNull(rsp, "rsp is null.");
        // AsnUtil truncates the printed structure to its configured size to keep large messages
        // from flooding the log.
        logger.info("send req:{}={}",
                req.getClass().getName(),
                AsnUtil.toString(req, AsnUtil.getAsnPrintTruncateSize()));
        // A new session object is created for each call; nothing is kept between sends.
        int rt = (new MdpSessionImpl()).sendSyncMessage(procID,
                taskMgrID,
                cmdCode,
                req,
                rsp,
                timeout);
        // Logged after the call so the printed response shows what the session wrote into rsp.
        logger.info("receive rsp:{}={}",
                rsp.getClass().getName(),
                AsnUtil.toString(rsp, AsnUtil.getAsnPrintTruncateSize()));
        return rt;
        
    }
    
    /**
     * Integer codes grouped in one holder class rather than a Java enum, so they can be used
     * directly as int values.
     */
    public static final class PO_IP_TYPE_ENUM
    {
        public static final int PORT = 1;
        
        public static final int NE = 2;
        
        public static final int LSR_ID = 2;
        
        public static final int ROLLBACK_ON_ERROR = 100;
    }
}
