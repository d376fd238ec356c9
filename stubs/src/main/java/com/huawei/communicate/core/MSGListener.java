// Stand-in for the platform's messaging: receives the messages of a command code, or the response to a request.
package com.huawei.communicate.core;

/**
 * Receiver of messages: registered with IProxyService.addListener for a command code, or passed
 * with an asynchronous request to receive its response.
 */
public interface MSGListener
{
    /**
     * @param msg the message, its struct in msg.body
     */
    void onMessage(MSGPacketExt msg);
}
