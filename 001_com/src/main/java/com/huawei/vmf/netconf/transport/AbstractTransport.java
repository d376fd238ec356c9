package com.huawei.vmf.netconf.transport;

import com.huawei.vmf.netconf.error.TransportIOException;
import com.trilead.ssh2.channel.ISessionHandler;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * <p description="传输公共部分"></p>
 * NETCONF 1.0 framing: every message ends with "]]>]]>". The received text is gathered in recvBuffer
 * and handed to the session handler one message at a time.
 */
public abstract class AbstractTransport implements ITransport
{
    /**
     * End-of-message mark of NETCONF 1.0 framing.
     */
    protected static final String SUFFIX = "]]>]]>";

    private static final Logger logger = LoggerFactory.getLogger(AbstractTransport.class);

    /**
     * 关闭监听器
     */
    protected final Set<ITransportListener> listeners =
        Collections.synchronizedSet(new HashSet<ITransportListener>());

    /**
     * 传输是否建立
     */
    protected final AtomicBoolean connected = new AtomicBoolean(false);

    /**
     * 接收缓存，未收完的消息
     */
    protected StringBuffer recvBuffer;

    private long sentBytes;

    private long sentMillis;

    @Override
    public boolean isConnected()
    {
        return connected.get();
    }

    @Override
    public void registryListener(ITransportListener transportListener)
    {
        listeners.add(transportListener);
    }

    @Override
    public void unregistryListener(ITransportListener transportListener)
    {
        listeners.remove(transportListener);
    }

    /**
     * <p description="添加消息结束符"></p>
     */
    protected String appendSuffix(String netconfText)
    {
        return netconfText + SUFFIX;
    }

    /**
     * <p description="消息编码，UTF-8"></p>
     */
    protected byte[] getBytes(String netconfText)
    {
        return netconfText.getBytes(StandardCharsets.UTF_8);
    }

    /**
     * <p description="记录发送速率"></p>
     * @param length bytes sent
     * @param elapse time taken in ms
     */
    protected synchronized void averageSendRate(int length, long elapse)
    {
        // Running totals over every send of this transport. synchronized keeps the byte and time
        // counts in step.
        sentBytes += length;
        sentMillis += elapse;
        // max(1, ...) avoids dividing by zero when all sends took under 1 ms. For example, 4096
        // bytes over 0 ms logs an average of 4096.
        logger.debug("sent {} bytes in {} ms, average {} bytes/ms", length, elapse,
            sentBytes / Math.max(1, sentMillis));
    }

    /**
     * <p description="启动接收线程"></p>
     * Reads the channel until it ends, passing each complete message to the handler. When the
     * channel ends while the transport counts as connected, the listeners are told it closed.
     * 
     * @param in the channel's input
     * @param handler receiver of the messages
     */
    protected void startReceiver(final InputStream in, final ISessionHandler handler)
    {
        // A fresh buffer per receiver, so text left from an earlier channel is never mixed in.
        recvBuffer = new StringBuffer();
        Thread receiver = new Thread(new Runnable()
        {
            @Override
            public void run()
            {
                receive(in, handler);
            }
        }, "netconf-receiver-" + this);
        // Daemon, so a blocked read does not keep the JVM alive.
        receiver.setDaemon(true);
        receiver.start();
    }

    private void receive(InputStream in, ISessionHandler handler)
    {
        // Decoding through a Reader keeps multi-byte UTF-8 characters whole across read
        // boundaries.
        Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8);
        char[] chars = new char[8192];
        IOException reason = null;
        try
        {
            int count;
            // -1 at end of stream ends the loop.
            while ((count = reader.read(chars)) >= 0)
            {
                // Read once per chunk, so the null check and the append use the same buffer.
                StringBuffer buffer = recvBuffer;
                if (buffer == null)
                {
                    return;
                }
                buffer.append(chars, 0, count);
                int end;
                // A chunk may hold several messages, or only part of one. A partial tail waits in
                // the buffer until its mark arrives.
                while ((end = buffer.indexOf(SUFFIX)) >= 0)
                {
                    String message = buffer.substring(0, end).trim();
                    // Removes the message and its 6-character mark. For example "<a/>]]>]]><b"
                    // leaves "<b" for the next read.
                    buffer.delete(0, end + SUFFIX.length());
                    // The handler runs on this receiver thread, so a slow handler holds up
                    // reading.
                    handler.handleMessage(getBytes(message));
                }
            }
        }
        catch (IOException e)
        {
            reason = e;
        }
        // getAndSet makes the close notice fire at most once. At plain end of stream the cause is
        // null.
        if (connected.getAndSet(false))
        {
            TransportIOException error = new TransportIOException(this + " channel closed.", reason);
            // Iterates a copy, so a listener may unregister itself during the callback.
            for (ITransportListener listener : new HashSet<ITransportListener>(listeners))
            {
                listener.handleTransportClosed(this, error);
            }
        }
    }
}
