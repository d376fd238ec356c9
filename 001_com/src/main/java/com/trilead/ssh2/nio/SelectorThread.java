/*
 * Runs one receive thread, started as soon as the class initializes, which owns a single NIO
 * selector for all connections. Other code gets the selector through getSelector and registers
 * channels whose attachment serves both as the packet handler and as the transport to close. On
 * each pass the loop briefly takes SELECTOR_LOCK, selects, and for each readable key drains the
 * channel into one shared buffer, handing each chunk to handlePacket. A cancelled key, a read
 * error or end of stream closes the attached transport, and the loop itself never stops.
 */
package com.trilead.ssh2.nio;

import com.trilead.ssh2.log.Logger;
import com.trilead.ssh2.transport.TransportManager;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.CancelledKeyException;
import java.nio.channels.SelectionKey;
import java.nio.channels.Selector;
import java.nio.channels.SocketChannel;
import java.util.Iterator;

/**
 * <p>
 * 单例类，负责所有连接的监听和收包 <br>
 * 
 */
public class SelectorThread extends Thread
{
    
    /** 一个对象，用于Channel注册时对selector加锁 */
    public static final Object SELECTOR_LOCK = new Object();
    
    /** 单例对象 */
    private static SelectorThread selThread = new SelectorThread();
    
    private static final Logger log = Logger.getLogger(SelectorThread.class);
    
    /** 多路选择器 */
    private Selector selector;
    
    /**
     * One buffer serves every channel; only this thread reads into it, and it is cleared after
     * each chunk, so a single handlePacket call gets at most 35005 bytes.
     */
    private ByteBuffer buffer = ByteBuffer.allocate(35005);
    /**
     * 构造函数
     */
    private SelectorThread()
    {
        setName(SelectorThread.class.getName());
        try
        {
            selector = Selector.open();
            // Called from the constructor, which runs while the static selThread field
            // initializes, so the thread starts the first time the class is used; if the selector
            // can't open, class initialization fails with the RuntimeException below.
            start();
        }
        catch (IOException e)
        {
            throw new RuntimeException("Failed to open a selector.", e);
        }
    }
    
    public static Selector getSelector()
        throws IOException
    {
        return selThread.selector;
    }
    
    @Override
    public void run()
    {
        while (true)
        {
            try
            {
                synchronized (SELECTOR_LOCK)
                {
                    // 等待持有锁的Channel注册完成后再进入select
                }
                selector.select();
                Iterator<SelectionKey> iter = selector.selectedKeys().iterator();
                while (iter.hasNext())
                {
                    SelectionKey key = iter.next();
                    // Removed by hand because the selector never clears its selected-key set
                    // itself; a key left there would be handled again on the next pass.
                    iter.remove();
                    try
                    {
                        if (key.isValid() && key.isReadable())
                        {
                            read(key);
                        }
                    }
                    catch (CancelledKeyException e)
                    {
                        log.log(50,
                            "when judge SelectionKey isReadable,the connection is closed "
                                + ",so  throw a CancelledKeyException ,it should be ignored.");
                        ((TransportManager) key.attachment()).close(null, false);
                    }
                    catch (Exception e)
                    {
                        log.log(10, "when read the SelectionKey \ufffd\ufffdthrow an Exception \ufffd\ufffd", e);
                        ((TransportManager) key.attachment()).close(null, false);
                    }
                }
            }
            catch (Exception e)
            {
                log.log(10, "Receive thread error in SelectorThread.run(): ", e);
            }
        }
    }
    
    /**
     * Loops until a read returns no bytes, which a non-blocking channel does once its data is
     * drained, so one wakeup delivers all the data that has arrived.
     */
    private void read(SelectionKey key)
        throws IOException
    {
        IPacketHandler handler = (IPacketHandler) key.attachment();
        byte[] msg = null;
        try
        {
            while (true)
            {
                msg = getSocketMsg(key);
                if (null != msg)
                {
                    handler.handlePacket(msg);
                }
                else
                {
                    return;
                }
            }
        }
        catch (IOException e)
        {
            log.log(10, "Receive thread error in SelectorThread.read(): ", e);
            // 关闭TCPConnecion
            ((TransportManager) key.attachment()).close(null, false);
            try
            {
                key.channel().close();
            }
            catch (IOException e1)
            {
                log.log(10, "Close socketChannel has error:", e);
            }
        }
    }
    
    private byte[] getSocketMsg(SelectionKey key)
        throws IOException
    {
        SocketChannel socketChannel = (SocketChannel) key.channel();
        int numRead = socketChannel.read(buffer);
        
        // 读到0个字符
        if (0 == numRead)
        {
            return null;
        }
        
        // 读到流的末尾，无法预期的错误
        if (-1 == numRead)
        {
            throw new IOException("Receive thread: SocketChannel EOF reached ");
        }
        
        // For example, after reading 1200 bytes, flip sets position 0 and limit 1200, the copy is
        // 1200 bytes, and clear resets the limit to 35005 for the next read.
        buffer.flip();
        byte[] msg = new byte[buffer.remaining()];
        buffer.get(msg);
        buffer.clear();
        return msg;
    }
}
