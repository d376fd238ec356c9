// Stand-in for the platform's reliable events: keeps events until a listener takes them.
package com.huawei.commextend.reliableevent;

import com.huawei.communicate.core.info.ProcessInfo;
import com.huawei.communicate.proxy.IProxyService;
import com.huawei.communicate.proxy.MsgProxy;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Sends the reliable events of a process as notifications to the listeners of every process. An
 * event nobody takes is kept, in order, and sent again with each later one, which goes out whether
 * the kept ones are taken or not; the platform keeps them in a database, this stand-in in memory.
 */
public final class ReliableEventProxy
{
    private static final Logger LOGGER = LoggerFactory.getLogger(ReliableEventProxy.class);

    private static final Map<ProcessInfo, ReliableEventProxy> INSTANCES = new ConcurrentHashMap<>();

    private final IProxyService proxy;

    private final Deque<ReliableEvent> waiting = new ArrayDeque<>();

    private ReliableEventProxy(ProcessInfo procInfo)
    {
        proxy = MsgProxy.getProxyService(procInfo);
    }

    public static ReliableEventProxy getInstance(ProcessInfo procInfo)
    {
        return INSTANCES.computeIfAbsent(procInfo, ReliableEventProxy::new);
    }

    /**
     * @param dbName database the platform keeps the events in
     */
    public void init(String dbName)
    {
        LOGGER.info("reliable events of this process kept for database {}", dbName);
    }

    /**
     * Sends the events still kept, then the event.
     */
    public synchronized void send(ReliableEvent event)
    {
        waiting.addLast(event);
        waiting.removeIf(kept -> 0 == proxy.sendBroadcastMessage(kept.getEventID(), kept.getContent()));
    }
}
