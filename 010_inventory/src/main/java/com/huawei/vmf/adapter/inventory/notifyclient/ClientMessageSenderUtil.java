/*
 * Sends a fixed refresh notification to the client through one shared static message session,
 * optionally carrying a resource ID. The session is created as an MdpSessionImpl when the class
 * loads and can be replaced with setMessageSession. Both send overloads use whichever session was
 * set last.
 */
package com.huawei.vmf.adapter.inventory.notifyclient;

import com.huawei.vmf.adapter.asn.AsnViewPerformancePara;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.common.imap.IMessageSession;
import com.huawei.vmf.adapter.common.imap.MdpSessionImpl;
import com.huawei.vmf.adapter.inventory.Activator;

import java.math.BigInteger;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * ClientMessageSenderUtil
 */
public final class ClientMessageSenderUtil {
    private static final Logger logger = LoggerFactory.getLogger(ClientMessageSenderUtil.class);

    /*Notify ne info update*/
    public static final int CMD_CONFIG_PERFORMANCE_INSTANCE = 0x7E30; //notify client to refresh message

    private static IMessageSession messageSession;

    static {
        messageSession = new MdpSessionImpl();
    }

    /**
     * sendMessageToClient，通知客户端刷新数据
     */
    public static void sendMessageToClient() {
        // Delegates with an empty ID, so strResID becomes a zero-length byte array rather than
        // null.
        sendMessageToClient("");
    }

    /**
     * sendMessageToClient，通知客户端刷新指定资源
     *
     * @param devID 资源ID
     */
    public static void sendMessageToClient(String devID) {
        logger.info("start notify client to refresh.");
        AsnViewPerformancePara para = new AsnViewPerformancePara();
        para.iDevID = BigInteger.valueOf(0);
        para.strDevName = "refreshEntity".getBytes();
        para.iResMainType = BigInteger.valueOf(-1);
        para.iResSubType = BigInteger.valueOf(-1);
        // getBytes uses the platform default charset. A null devID throws NullPointerException
        // here, before anything is sent.
        para.strResID = devID.getBytes();
        try {
            // A VMFException is logged and swallowed, so callers never learn that the send failed,
            // and the finish line is still logged.
            messageSession.sendMessageToClient(CMD_CONFIG_PERFORMANCE_INSTANCE, para);
        } catch (VMFException e) {
            Activator.LOGGER.error("send refresh message to client error:", e);
        }
        logger.info("finish notify client to refresh.");
    }

    public static void setMessageSession(IMessageSession messageSession) {
        ClientMessageSenderUtil.messageSession = messageSession;
    }
}
