// Stand-in for the session handler of trilead-ssh2's NIO variant: receives the messages a session channel delivers.
package com.trilead.ssh2.channel;

/**
 * Receives what arrives on a session channel, one complete message at a time.
 */
public interface ISessionHandler
{
    /**
     * Called with each complete message read from the channel.
     * 
     * @param message the message bytes, without framing
     */
    void handleMessage(byte[] message);
}
