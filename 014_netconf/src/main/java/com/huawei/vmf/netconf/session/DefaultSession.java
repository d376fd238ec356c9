/*
 * Opens a NETCONF session over the transport from Netconf.createTransportInstance. It sends the
 * client hello and waits for the device's hello, whose text becomes the NetconfAbility that
 * hasCapability tests. Each rpc gets the next message-id and a Pending entry holding a future.
 * handleMessage, this session being the handler passed to connect, completes the matching future,
 * while synSend, pSynSend and aSynSend wait on or chain it under a per-rpc timeout. Losing or
 * closing the transport runs ended, which fails every waiting request with the reason and tells
 * the listeners. createTransport must succeed before any rpc, since send refuses while transport
 * is null.
 */
package com.huawei.vmf.netconf.session;

import com.huawei.vmf.netconf.datadefination.CloseSessionArg;
import com.huawei.vmf.netconf.datadefination.CommunicateArg;
import com.huawei.vmf.netconf.datadefination.ReqCmd;
import com.huawei.vmf.netconf.datadefination.RpcReplyLogFilterSetter;
import com.huawei.vmf.netconf.datadefination.RspCmd;
import com.huawei.vmf.netconf.error.BadMessageFormatException;
import com.huawei.vmf.netconf.error.NetconfErrCode;
import com.huawei.vmf.netconf.error.NetconfException;
import com.huawei.vmf.netconf.error.NetconfTimeoutException;
import com.huawei.vmf.netconf.error.TransportIOException;
import com.huawei.vmf.netconf.service.IAsyncRpcHandler;
import com.huawei.vmf.netconf.service.IRpc;
import com.huawei.vmf.netconf.service.IRpcReply;
import com.huawei.vmf.netconf.service.Netconf;
import com.huawei.vmf.netconf.transport.ITransport;
import com.huawei.vmf.netconf.transport.ITransportListener;
import com.trilead.ssh2.channel.ISessionHandler;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicInteger;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * A NETCONF session over the transport Netconf creates for the device (SSH by default): the hello
 * exchange, then rpcs numbered by message-id, whose replies are matched to the waiting requests.
 */
public class DefaultSession implements ISession, ISessionHandler, ITransportListener
{
    /**
     * Client hello: base 1.0 only, so the device keeps the "]]>]]>" framing.
     */
    private static final String HELLO = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>"
        + "<hello xmlns=\"urn:ietf:params:xml:ns:netconf:base:1.0\"><capabilities>"
        + "<capability>urn:ietf:params:netconf:base:1.0</capability></capabilities></hello>";

    /**
     * Time allowed for the reply to close-session, in ms.
     */
    private static final long CLOSE_TIMEOUT = 5000L;

    private static final Logger logger = LoggerFactory.getLogger(DefaultSession.class);

    private final CommunicateArg arg;

    /**
     * Used only in toString, to tell sessions apart in the log.
     */
    private final int serial;

    private final long createTime = System.currentTimeMillis();

    /**
     * Incremented before use, so the first id after creation or after resetMessageID is 1.
     */
    private final AtomicInteger messageID = new AtomicInteger();

    /**
     * Requests sent and not answered yet, by message-id.
     */
    private final Map<Integer, Pending> pending = new ConcurrentHashMap<Integer, Pending>();

    /**
     * Copy-on-write, so ended can walk the listeners while addListener runs on another thread.
     */
    private final List<ISessionListener> listeners = new CopyOnWriteArrayList<ISessionListener>();

    /**
     * Null while closed or not yet open; readers copy it once into a local so that a concurrent
     * close cannot null it between the check and the use.
     */
    private volatile ITransport transport;

    /**
     * The device's hello, awaited while the transport is being opened.
     */
    private volatile CompletableFuture<String> hello;

    /**
     * Null until the first hello arrives, and hasCapability is false until then.
     */
    private volatile NetconfAbility ability;

    /**
     * @param arg communication arguments of the device
     * @param serial number of the session, for the log
     */
    public DefaultSession(CommunicateArg arg, int serial)
    {
        this.arg = arg;
        this.serial = serial;
    }

    @Override
    public synchronized void createTransport() throws NetconfException
    {
        // The current transport is cleared before the old one is closed, so a closed callback from
        // the old transport fails the check in handleTransportClosed and does not run ended.
        ITransport old = transport;
        transport = null;
        if (old != null)
        {
            old.close();
        }
        CompletableFuture<String> deviceHello = new CompletableFuture<String>();
        // The future is published before connect, so the first message the device sends completes
        // it instead of being parsed as a reply.
        hello = deviceHello;
        ITransport newTransport = Netconf.createTransportInstance(arg);
        newTransport.registryListener(this);
        newTransport.connect(arg, this);
        try
        {
            newTransport.send(HELLO);
            // A login timeout of zero or less falls back to the Netconf default.
            long timeout = (arg.getLoginTimeout() > 0) ? arg.getLoginTimeout() : Netconf.getDefaultLoginTimeout();
            ability = new NetconfAbility(await(deviceHello, timeout, "hello"));
        }
        catch (NetconfException e)
        {
            // On a failed or timed-out hello, the new transport is closed and transport stays
            // null, so the session stays unusable.
            newTransport.close();
            throw e;
        }
        // The transport is set only after the hello, so send refuses rpcs until capabilities are
        // known.
        transport = newTransport;
        logger.info("session {} opened, capabilities 0x{}", this, Integer.toHexString(ability.getDeviceAbilityVolumn()));
    }

    @Override
    public IRpcReply synSend(IRpc rpc) throws NetconfException
    {
        return waitReply(send(rpc));
    }

    @Override
    public void aSynSend(final IRpc rpc, final IAsyncRpcHandler handler) throws NetconfException
    {
        final Pending request = send(rpc);
        // orTimeout fails the future after the rpc's response timeout. whenComplete then drops the
        // entry by value, since the message-id is not kept, and passes the reply, or the timeout
        // or end-of-session error, to the handler.
        request.reply.orTimeout(responseTimeout(rpc), TimeUnit.MILLISECONDS).whenComplete((reply, error) -> {
            pending.values().remove(request);
            if (error == null)
            {
                handler.handle(rpc, reply);
            }
            else
            {
                handler.exception(error);
            }
        });
    }

    @Override
    public Collection<IRpcReply> pSynSend(List<IRpc> rpcs) throws NetconfException
    {
        List<IRpcReply> replies = new ArrayList<IRpcReply>();
        // A null list gives an empty result, not an error.
        if (rpcs == null)
        {
            return replies;
        }
        List<Pending> requests = new ArrayList<Pending>();
        // All rpcs are sent before any reply is awaited, so they are in flight together; replies
        // are then collected in request order.
        for (IRpc rpc : rpcs)
        {
            requests.add(send(rpc));
        }
        for (Pending request : requests)
        {
            replies.add(waitReply(request));
        }
        return replies;
    }

    @Override
    public void resetMessageID()
    {
        messageID.set(0);
    }

    @Override
    public boolean hasCapability(int capability)
    {
        NetconfAbility deviceAbility = ability;
        // capability is a bit mask, and any shared bit counts: with device ability 0x6, capability
        // 0x2 gives true and 0x1 gives false.
        return deviceAbility != null && (deviceAbility.getDeviceAbilityVolumn() & capability) != 0;
    }

    @Override
    public boolean isConnected()
    {
        ITransport current = transport;
        return current != null && current.isConnected();
    }

    @Override
    public synchronized boolean close()
    {
        ITransport current = transport;
        if (current == null)
        {
            return true;
        }
        current.unregistryListener(this);
        if (current.isConnected())
        {
            try
            {
                // close-session is sent with its own 5 s timeout while transport is still set,
                // because send needs it.
                ReqCmd closeSession = new ReqCmd(null, new CloseSessionArg(), false);
                closeSession.setTimeout(CLOSE_TIMEOUT);
                synSend(closeSession);
            }
            catch (NetconfException e)
            {
                // A failed close-session is only logged, so the transport is still closed and
                // close still returns true.
                logger.info("close-session of {} failed: {}", this, e.getMessage());
            }
        }
        // Cleared before closing, so handleTransportClosed ignores this transport and ended runs
        // just once, here.
        transport = null;
        current.close();
        ended(new TransportIOException(this + " closed.", null));
        logger.info("session {} closed", this);
        return true;
    }

    @Override
    public CommunicateArg getCommunicationArg()
    {
        return arg;
    }

    /**
     * Takes a message of the device: the first is its hello, the others rpc-replies.
     */
    @Override
    public void handleMessage(byte[] message)
    {
        String text = new String(message, StandardCharsets.UTF_8);
        CompletableFuture<String> deviceHello = hello;
        // Once the hello future is done it stays done, so every later message takes the reply
        // path.
        if (deviceHello != null && !deviceHello.isDone())
        {
            deviceHello.complete(text);
            return;
        }
        try
        {
            RspCmd reply = new RspCmd(text);
            // a heartbeat answers no request
            if (reply.isActive())
            {
                return;
            }
            // The entry is removed by message-id, so a second reply with the same id finds nothing
            // and is only logged.
            Pending request = pending.remove(reply.getMessageID());
            if (request == null)
            {
                logger.warn("session {} got a reply to no request: {}", this, reply);
                return;
            }
            if (logger.isDebugEnabled())
            {
                // The filtered reply text is built only when debug logging is on.
                logger.debug("receive {}", RpcReplyLogFilterSetter.filterReply(request.rpc, text));
            }
            request.reply.complete(reply);
        }
        catch (BadMessageFormatException | NumberFormatException e)
        {
            // A reply that cannot be parsed completes no request; the waiting caller gets its
            // reply later or times out.
            logger.error("session {} got a bad reply.", this, e);
        }
    }

    /**
     * The transport was lost: the waiting requests fail with the reason and the listeners are told.
     */
    @Override
    public void handleTransportClosed(ITransport closed, NetconfException reason)
    {
        // Ignores callbacks from a transport that createTransport replaced or close already
        // cleared.
        if (closed != transport)
        {
            return;
        }
        transport = null;
        closed.close();
        ended(reason);
    }

    /**
     * @param listener told when the transport is closed or lost
     */
    public void addListener(ISessionListener listener)
    {
        listeners.add(listener);
    }

    public String getIp()
    {
        return arg.getIp();
    }

    public long getCreateTime()
    {
        return createTime;
    }

    @Override
    public String toString()
    {
        return "Session [serial=" + serial + ", ip=" + arg.getIp() + "]";
    }

    private Pending send(IRpc rpc) throws NetconfException
    {
        ITransport current = transport;
        if (current == null)
        {
            throw new NetconfException(NetconfErrCode.SESSION_UNAVAILABLE, "session " + this + " is not open.");
        }
        // The id and Pending entry are registered before the command goes out, so a reply that
        // arrives at once still finds its request.
        int id = messageID.incrementAndGet();
        Pending request = new Pending(rpc);
        pending.put(id, request);
        try
        {
            String command = rpc.toCommand(id);
            logger.debug("send {}", rpc.toLogCommand(id));
            current.send(command);
        }
        catch (NetconfException e)
        {
            // If sending fails, the entry is removed so it cannot wait forever.
            pending.remove(id);
            throw e;
        }
        return request;
    }

    private IRpcReply waitReply(Pending request) throws NetconfException
    {
        try
        {
            return await(request.reply, responseTimeout(request.rpc), "rpc");
        }
        finally
        {
            // On success handleMessage has already removed the entry; after a timeout or an error
            // this removal is what clears it.
            pending.values().remove(request);
        }
    }

    private long responseTimeout(IRpc rpc)
    {
        // The rpc's own timeout wins, then the device's, then the default: an rpc with 0 on a
        // device set to 30000 waits 30000 ms.
        if (rpc.getTimeout() > 0)
        {
            return rpc.getTimeout();
        }
        return (arg.getResponseTimeout() > 0) ? arg.getResponseTimeout() : Netconf.getDefaultResponseTimeout();
    }

    private static <T> T await(CompletableFuture<T> future, long timeout, String operation) throws NetconfException
    {
        long start = System.currentTimeMillis();
        try
        {
            return future.get(timeout, TimeUnit.MILLISECONDS);
        }
        catch (TimeoutException e)
        {
            // The exception reports both the allowed timeout and the time actually waited.
            throw new NetconfTimeoutException(operation, timeout, System.currentTimeMillis() - start, e);
        }
        catch (ExecutionException e)
        {
            if (e.getCause() instanceof NetconfException)
            {
                // A NetconfException the future failed with, such as the reason passed to ended,
                // is rethrown as it is; other causes are wrapped as INTERNAL_ERROR.
                throw (NetconfException) e.getCause();
            }
            throw new NetconfException(NetconfErrCode.INTERNAL_ERROR, e.getCause());
        }
        catch (InterruptedException e)
        {
            // Restores the interrupt flag before turning the interrupt into a NetconfException.
            Thread.currentThread().interrupt();
            throw new NetconfException(NetconfErrCode.INTERNAL_ERROR, e);
        }
    }

    /**
     * Fails the waiting requests and tells the listeners.
     */
    private void ended(NetconfException reason)
    {
        Iterator<Pending> requests = pending.values().iterator();
        while (requests.hasNext())
        {
            Pending request = requests.next();
            // Each entry is removed before its future fails, so a waiter's own removal in
            // waitReply or aSynSend finds nothing left to do.
            requests.remove();
            request.reply.completeExceptionally(reason);
        }
        for (ISessionListener listener : listeners)
        {
            listener.disconnect(this);
        }
    }

    /**
     * A request waiting for its reply.
     */
    private static final class Pending
    {
        /**
         * Kept for the response timeout and for filtering the logged reply.
         */
        private final IRpc rpc;

        /**
         * Completed by handleMessage, failed by ended, or timed out by its waiter.
         */
        private final CompletableFuture<IRpcReply> reply = new CompletableFuture<IRpcReply>();

        private Pending(IRpc rpc)
        {
            this.rpc = rpc;
        }
    }
}
