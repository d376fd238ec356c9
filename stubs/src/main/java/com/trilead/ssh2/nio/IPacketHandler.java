// Stand-in for the packet handler of trilead-ssh2's NIO variant: takes the bytes SelectorThread reads from a socket.
package com.trilead.ssh2.nio;

/**
 * Attachment of a selection key registered with SelectorThread; gets the bytes read from its
 * channel.
 */
public interface IPacketHandler
{
    /**
     * @param packet bytes read from the channel, not framed
     * @throws java.io.IOException the handler can't take the bytes; the connection is closed
     */
    void handlePacket(byte[] packet) throws java.io.IOException;
}
