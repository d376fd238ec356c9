// Stand-in for the platform's messaging: the message service of one process.
package com.huawei.communicate.proxy;

import com.huawei.communicate.core.MSGHead;
import com.huawei.communicate.core.MSGListener;

import net.commustru.fstru.FStruct;

/**
 * Sends messages of one process. A message goes to the process named by head.receiverProcID (to
 * every process when it is 0) and there to the listeners of its command code, or, when it is the
 * response to a request (head.cmdHandle), to the caller waiting for it. Timeouts are in seconds.
 * Methods return 0 on success, NO_RECEIVER when no process listens for the message, TIMEOUT when
 * no response came in time, and BAD_RESPONSE when the response can't fill the caller's struct.
 */
public interface IProxyService
{
    int NO_RECEIVER = 1;

    int TIMEOUT = 2;

    int BAD_RESPONSE = 3;

    /**
     * Registers a receiver of the messages of a command code sent to this process.
     */
    void addListener(int cmdCode, MSGListener listener);

    /**
     * Sends a request and waits for its response, whose fields are copied into rsp.
     */
    int sendMessage(MSGHead head, FStruct req, FStruct rsp, int timeout);

    /**
     * Sends a request; its response, if one comes, goes to the listener.
     */
    int sendAsyncMessage(MSGHead head, FStruct req, MSGListener listener);

    /**
     * Sends a request; its response, if one comes within the timeout, goes to the listener.
     */
    int sendAsyncMessage(MSGHead head, FStruct req, MSGListener listener, int timeout);

    /**
     * Sends a request of a command code to every process listening for it.
     */
    int sendAsyncMessage(int cmdCode, FStruct req, MSGListener listener, int timeout);

    /**
     * Sends a response or a notification.
     */
    int sendResponseMessage(MSGHead head, FStruct rsp);

    /**
     * Sends a response or a notification.
     */
    int sendResponseMessage(MSGHead head, FStruct rsp, int timeout);

    /**
     * Sends a notification of a command code to every process listening for it.
     */
    int sendBroadcastMessage(int cmdCode, FStruct notify);
}
