// Stand-in for the platform's messaging: carries messages between the processes of this JVM.
package com.huawei.communicate.proxy;

import com.huawei.communicate.core.MSGHead;
import com.huawei.communicate.core.MSGListener;
import com.huawei.communicate.core.MSGPacketExt;
import com.huawei.communicate.core.info.ProcessInfo;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicInteger;

import net.commustru.fstru.FStruct;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Gives each process its message service. Messages are handed over in memory, each delivered on
 * its own thread like a message from another process.
 */
public final class MsgProxy
{
    private static final Logger LOGGER = LoggerFactory.getLogger(MsgProxy.class);

    private static final Map<Character, ProxyService> PROXIES = new ConcurrentHashMap<>();

    private static final AtomicInteger HANDLES = new AtomicInteger();

    private static final ExecutorService DELIVERY = Executors.newCachedThreadPool(run -> {
        Thread thread = new Thread(run, "msg-delivery");
        thread.setDaemon(true);
        return thread;
    });

    private MsgProxy()
    {
    }

    /**
     * @param procInfo the process
     * @return its message service, null for a null process
     */
    public static IProxyService getProxyService(ProcessInfo procInfo)
    {
        return null == procInfo ? null : PROXIES.computeIfAbsent(procInfo.getProcID(), ProxyService::new);
    }

    /**
     * Hands a message to its receivers.
     *
     * @return 0, or NO_RECEIVER when no process took it
     */
    private static int route(MSGHead head, FStruct body)
    {
        MSGPacketExt msg = new MSGPacketExt();
        msg.mheader = head;
        msg.body = body;
        List<ProxyService> targets = new ArrayList<>();
        if (0 == head.receiverProcID)
        {
            targets.addAll(PROXIES.values());
        }
        else if (PROXIES.containsKey(head.receiverProcID))
        {
            targets.add(PROXIES.get(head.receiverProcID));
        }
        int received = 0;
        for (ProxyService target : targets)
        {
            MSGListener waiting = 0 == head.cmdHandle ? null : target.pending.remove(head.cmdHandle);
            Collection<MSGListener> listeners = null != waiting ? List.of(waiting)
                : target.listeners.getOrDefault(head.cmdCode, List.of());
            for (MSGListener listener : listeners)
            {
                DELIVERY.execute(() -> listener.onMessage(msg));
                received++;
            }
        }
        LOGGER.debug("message {} taken by {} receivers", head, received);
        return 0 == received ? IProxyService.NO_RECEIVER : 0;
    }

    /**
     * Copies the fields of a response into the caller's struct of the same class.
     */
    private static boolean fill(FStruct from, FStruct to)
    {
        if (null == from || null == to || from.getClass() != to.getClass())
        {
            return false;
        }
        if (to instanceof Collection)
        {
            ((Collection<Object>) to).clear();
            ((Collection<Object>) to).addAll((Collection<?>) from);
            return true;
        }
        try
        {
            for (Class<?> type = to.getClass(); Object.class != type; type = type.getSuperclass())
            {
                for (Field field : type.getDeclaredFields())
                {
                    if (!Modifier.isStatic(field.getModifiers()) && !Modifier.isFinal(field.getModifiers()))
                    {
                        field.setAccessible(true);
                        field.set(to, field.get(from));
                    }
                }
            }
            return true;
        }
        catch (ReflectiveOperationException | RuntimeException e)
        {
            LOGGER.error("can't copy response {}", from.getClass().getName(), e);
            return false;
        }
    }

    /**
     * The message service of one process.
     */
    private static final class ProxyService implements IProxyService
    {
        private final char procID;

        private final Map<Integer, List<MSGListener>> listeners = new ConcurrentHashMap<>();

        /** Receivers of responses, by the handle of their request. */
        private final Map<Character, MSGListener> pending = new ConcurrentHashMap<>();

        ProxyService(char procID)
        {
            this.procID = procID;
        }

        @Override
        public void addListener(int cmdCode, MSGListener listener)
        {
            listeners.computeIfAbsent(cmdCode, code -> new CopyOnWriteArrayList<>()).add(listener);
        }

        /**
         * Marks this process as the sender and, for a request awaiting a response, gives it a handle.
         */
        private char stamp(MSGHead head, MSGListener responseListener)
        {
            if (0 == head.senderProcID)
            {
                head.senderProcID = procID;
            }
            if (null == responseListener)
            {
                return 0;
            }
            char handle;
            do
            {
                handle = (char) HANDLES.incrementAndGet();
            }
            while (0 == handle);
            head.senderCmdHandle = handle;
            pending.put(handle, responseListener);
            return handle;
        }

        @Override
        public int sendMessage(MSGHead head, FStruct req, FStruct rsp, int timeout)
        {
            CompletableFuture<MSGPacketExt> response = new CompletableFuture<>();
            char handle = stamp(head, response::complete);
            int result = route(head, req);
            try
            {
                if (0 == result)
                {
                    return fill(response.get(timeout, TimeUnit.SECONDS).body, rsp) ? 0 : BAD_RESPONSE;
                }
            }
            catch (TimeoutException | ExecutionException e)
            {
                result = TIMEOUT;
            }
            catch (InterruptedException e)
            {
                Thread.currentThread().interrupt();
                result = TIMEOUT;
            }
            pending.remove(handle);
            return result;
        }

        @Override
        public int sendAsyncMessage(MSGHead head, FStruct req, MSGListener listener)
        {
            char handle = stamp(head, listener);
            int result = route(head, req);
            if (0 != result && 0 != handle)
            {
                pending.remove(handle);
            }
            return result;
        }

        @Override
        public int sendAsyncMessage(MSGHead head, FStruct req, MSGListener listener, int timeout)
        {
            int result = sendAsyncMessage(head, req, listener);
            if (0 == result && null != listener)
            {
                char handle = head.senderCmdHandle;
                CompletableFuture.delayedExecutor(timeout, TimeUnit.SECONDS).execute(() -> pending.remove(handle));
            }
            return result;
        }

        @Override
        public int sendAsyncMessage(int cmdCode, FStruct req, MSGListener listener, int timeout)
        {
            MSGHead head = new MSGHead();
            head.cmdCode = cmdCode;
            head.msgType = 6;
            return sendAsyncMessage(head, req, listener, timeout);
        }

        @Override
        public int sendResponseMessage(MSGHead head, FStruct rsp)
        {
            stamp(head, null);
            return route(head, rsp);
        }

        @Override
        public int sendResponseMessage(MSGHead head, FStruct rsp, int timeout)
        {
            return sendResponseMessage(head, rsp);
        }

        @Override
        public int sendBroadcastMessage(int cmdCode, FStruct notify)
        {
            MSGHead head = new MSGHead();
            head.cmdCode = cmdCode;
            head.msgType = 1;
            return sendResponseMessage(head, notify);
        }
    }
}
