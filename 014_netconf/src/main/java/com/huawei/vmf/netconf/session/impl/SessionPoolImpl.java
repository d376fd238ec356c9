/*
 * Caches netconf sessions per device IP in DeviceSessionPool objects and caps open sessions across
 * all devices at MAX_SESSION_LIMIT. getSession finds or creates the device pool under lockImpl and
 * books a SessionWrapper. connect then either reuses the session already on that wrapper or counts
 * a new slot and creates one through the given creator. freeSession hands a session back to its
 * device pool and re-adds that pool to a priority queue of devices holding free sessions. When the
 * cap is hit, waiting callers signal a daemon Cleaner thread, which closes one free session from
 * the head of that queue and wakes the waiters.
 */
package com.huawei.vmf.netconf.session.impl;

import com.huawei.vmf.netconf.error.NetconfErrCode;
import com.huawei.vmf.netconf.error.NetconfException;
import com.huawei.vmf.netconf.service.Netconf;
import com.huawei.vmf.netconf.session.DefaultSession;
import com.huawei.vmf.netconf.session.ISession;

import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.PriorityQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 按设备IP缓存管理session
 * 每个vm管理一个SessionPoolImpl实例
 *
 */
class SessionPoolImpl
{
    /**
     * One second in milliseconds, the wait slice used in incrementSessionCounter.
     */
    private static final long _1_SECOND = 1000;
    
    /**
     * Thread-name marker: while the current thread carries it, freeSession returns at once, so a
     * close done during a release cannot re-enter the release path.
     */
    private static final String FREE_SESSION_THREAD_NAME = "_SessionPollImpl_Release_Thread_";

    private static final SessionPoolImpl INSTANCE = new SessionPoolImpl();

    /**
     * Read once at class initialization, so later changes to the setting do not move the total
     * cap.
     */
    private static final int MAX_SESSION_LIMIT = Netconf.getMaxHoldConnections();

    /**
     * Agents
     */
    private final Map<String, DeviceSessionPool> agents = new HashMap<String, DeviceSessionPool>();

    /**
     * Devices holding at least one free session, ordered by DeviceSessionPool.compareTo and
     * guarded by lockImpl; releaseUnUsedSessionImpl takes victims from its head.
     */
    private final PriorityQueue<DeviceSessionPool> cache =
        new PriorityQueue<DeviceSessionPool>(800, new Comparator<DeviceSessionPool>()
        {
            @Override
            public int compare(DeviceSessionPool da1, DeviceSessionPool da2)
            {
                return da1.compareTo(da2);
            }
        });

    /**
     * Guards needRelease; waiters in incrementSessionCounter notify the Cleaner through it.
     */
    private final Object cleanerMonitor = new boolean[0];

    private Thread clearThread;

    private boolean isInit = false;

    /**
     * Guards agents and cache; getSession takes it with a deadline, every other path blocks
     * without one.
     */
    private final Lock lockImpl = new ReentrantLock();

    private final Logger logger = LoggerFactory.getLogger(DeviceSessionPool.class);
    
    /**
     * Guards sessionCounter; each decrement notifies, so callers waiting in
     * incrementSessionCounter recheck the cap.
     */
    private final Object monitor = new boolean[0];

    /**
     * Pending release requests; each one lets the Cleaner close at most one free session.
     */
    private int needRelease = 0;

    /**
     * Sessions counted against MAX_SESSION_LIMIT, including ones booked but still being created.
     */
    private int sessionCounter = 0;

    private SessionPoolImpl()
    {
    }

    public static SessionPoolImpl instance()
    {
        return INSTANCE;
    }

    /**
     * 关闭session，没有回显
     * 
     * @param session ISession
     */
    static void closeQuietly(ISession session)
    {
        // Also used by SessionWrapper.close; an Exception from close is logged, never thrown.
        if (session == null)
        {
            return;
        }

        try
        {
            session.close();
        }
        catch (Exception e)
        {
            LoggerFactory.getLogger(DeviceSessionPool.class).error("closeQuietly error.", e);
        }
    }
    
    /**
     * Double-checked start of the Cleaner, called on every getSession so the first request starts
     * it; as a daemon it does not keep the JVM alive.
     */
    public void startup()
    {
    	if(isInit)
    	{
    		return;
    	}
    	synchronized (this)
    	{
    		if(isInit)
        	{
        		return;
        	}
        	isInit = true;
    		clearThread = new Thread(new Cleaner(), "DeviceMgr-cleaner");
            clearThread.setDaemon(true);
            clearThread.start();
    	}
    }

    /**
     * Appends the Cleaner's stack, the counters and each cached device to the builder, reading
     * them without taking lockImpl or monitor.
     */
    void dumpSessionStatus(StringBuilder stringBuilder)
    {
        stringBuilder.append("-----begin dump SessionPoolImpl\n");
        // 线程
        if (clearThread != null)
        {
            stringBuilder.append("------begin dump stack of " + clearThread.getName() + "\n");
            for (StackTraceElement stack : clearThread.getStackTrace())
            {
                stringBuilder.append(stack + "\n");
            }
            stringBuilder.append("------end dump stack of " + clearThread.getName() + "\n");
        }

        // 数据
        stringBuilder.append("-----begin dump SessionPoolImpl\n");
        stringBuilder.append("agentCount " + agents.size() + "\n");
        stringBuilder.append("needRelease " + needRelease + "\n");
        stringBuilder.append("sessionCounter " + sessionCounter + "\n");
        stringBuilder.append("cacheCounter " + cache.size() + "\n");

        Iterator<DeviceSessionPool> da = cache.iterator();
        while (da.hasNext())
        {
            stringBuilder.append(da.next() + "\n");
        }

        stringBuilder.append("-----end dump SessionPoolImpl\n");
    }

    /**
     * 释放一个可用的session
     * 
     * @param sessionToFree ISession
     * @param isSessionClosed boolean
     */
    void freeSession(ISession sessionToFree, boolean isSessionClosed)
    {
        if (sessionToFree == null)
        {
            return;
        }

        // Any freeSession call made inside a release, such as from a session's close(), returns
        // here instead of releasing again.
        if (isInFreeSessionCxt())
        {
            return;
        }

        Thread thisThread = Thread.currentThread();
        String oldThreadName = thisThread.getName();
        try
        {
            // 以线程名标记释放上下文,避免重入
            thisThread.setName(FREE_SESSION_THREAD_NAME);
            freeSessionImpl(sessionToFree, isSessionClosed);
        }
        finally
        {
            // Restores the caller's thread name even if freeSessionImpl throws.
            thisThread.setName(oldThreadName);
        }
    }

    /**
     * 获取一个可用的session
     * 
     * @param ip :设备IP
     * @param creater SessionCreater
     * @param desideline long
     * @param priority :session优先级
     */
    ISession getSession(String ip, ISessionCreater creater, long desideline, Netconf.SESSION_PRIORITY priority)
        throws NetconfException, LockFailedException
    {
    	startup();
        DeviceSessionPool da = null;
        // Waits for lockImpl only until the deadline; a LockFailedException leaves agents and
        // cache unchanged.
        lock(desideline);
        try
        {
            da = agents.get(ip);
            if (da == null)
            {
                // 该IP没有设备记录
                da = new DeviceSessionPool(ip, Netconf.getMaxConnectionPerDevice(), System.currentTimeMillis());
                agents.put(ip, da);
            }
            
            // Only HIGH priority requests refresh a cached device; removing and re-adding lets the
            // queue place it again after access().
            if (Netconf.SESSION_PRIORITY.HIGH.equals(priority))
            {
                if (cache.contains(da))
                {
                    cache.remove(da);
                    da.access();
                    cache.add(da);
                }
            }
        }
        finally
        {
            unlock();
        }

        // One-element array used as an out parameter: slot 0 holds a session to reuse after
        // bookSession, and null there makes connect create a new one.
        ISession[] existSession = new ISession[] {null};
        // Booking runs outside lockImpl; a null wrapper is reported as the per-device limit being
        // reached.
        SessionWrapper sessionWrapper = da.bookSession(desideline, existSession);
        if (sessionWrapper == null)
        {
            throw new NetconfException(NetconfErrCode.SESSION_UNAVAILABLE, "device netconf session reach max limit, ip=" + ip);
        }

        // 已绑定到sessionWrapper，别人拿不到这个sessionWrapper，所以后面的代码都在无锁的情况下也可以安全执行
        // 若更新SessionWrapper状态，需要加锁
        return connect(sessionWrapper, desideline, existSession[0], creater, da);
    }

    /**
     * 删除指定IP的设备
     * 
     * @param ip :设备IP
     */
    void onDevDelete(String ip)
    {
        // lockImpl is held for the whole removal, so no getSession can find this device in agents
        // meanwhile.
        lockWithoutTimeout();
        try
        {
            DeviceSessionPool da = agents.get(ip);
            if (da == null)
            {
                // 该IP没有设备记录
                return;
            }

            // With the device gone from agents, its sessions returned later find no pool in
            // freeSessionImpl and are closed there.
            agents.remove(ip);
            synchronized (da.getMonitor())
            {
                // Every valid wrapper gives back its slot here, free or in use; an in-use session
                // is closed later by freeSessionImpl without a second decrement.
                for (SessionWrapper session : da.getAllValidSessions())
                {
                    if (session.isFree())
                    {
                        // 当前处于空闲状态
                        closeSessionWithinFreeCxt(session.getSession());
                        session.onSessionClose();
                    }

                    // 无论是否处于空闲状态,都需要减少sessionCounter
                    decrementSessionCounter();
                }
            }

            // The device also leaves the eviction queue so the Cleaner does not pick it.
            cache.remove(da);
        }
        finally
        {
            unlock();
        }
    }

    /**
     * 参数改变,需要重新建立session
     * 
     * @param ip :设备IP
     */
    void onNetconfParameterChanged(String ip)
    {
        lockWithoutTimeout();
        try
        {
            DeviceSessionPool da = agents.get(ip);
            if (da == null)
            {
                // 该IP没有设备记录
                return;
            }

            // Sessions created before this time are closed by freeSessionImpl when they come back,
            // instead of being pooled again.
            da.setNetconfParameterSetTime(System.currentTimeMillis());
            synchronized (da.getMonitor())
            {
                for (SessionWrapper session : da.getAllValidSessions())
                {
                    if (session.isFree())
                    {
                        closeSessionWithinFreeCxt(session.getSession());
                        session.onSessionClose();
                    }

                    // As in onDevDelete, in-use sessions give back their slot now and are closed
                    // later by the create-time check in freeSessionImpl with no further decrement.
                    decrementSessionCounter();
                }
            }

            cache.remove(da);
        }
        finally
        {
            unlock();
        }
    }

    /**
     * 在释放上下文中执行close,避免关闭时再次进入freeSession
     * 
     * @param session ISession
     */
    private void closeSessionWithinFreeCxt(ISession session)
    {
        if (session == null)
        {
            return;
        }
        
        // Any freeSession call made from inside close() sees the marker name and returns at once.
        Thread thisThread = Thread.currentThread();
        String oldThreadName = thisThread.getName();
        thisThread.setName(FREE_SESSION_THREAD_NAME);
        closeQuietly(session);
        thisThread.setName(oldThreadName);
    }

    /**
     * 连接
     */
    private ISession connect(SessionWrapper sessionWrapper, long desideline, ISession existSession,
        ISessionCreater creater, DeviceSessionPool da)
        throws NetconfException
    {
        if (existSession != null)
        {
            // 存在可能待重用的session
            boolean clearSuccess = SessionWrapper.clearSession(existSession);
            lockWithoutTimeout();
            try
            {
                if (clearSuccess)
                {
                    // 清理完毕
                    if (sessionWrapper.getSession() == existSession)
                    {
                        // 判断此session没有已经被其他线程关闭
                        logger.info("reuse session " + existSession);
                        return existSession;
                    }
                    // session已经被切换,不需要继续进行下去了
                    closeSessionWithinFreeCxt(existSession);
                    logger.error("session {} is closed before clearSession", sessionWrapper);
                    throw new NetconfException(1107495873,
                        "device netconf session reach max limit, sessionWrapper=" + sessionWrapper);
                }
                else
                {
                    // 清理失败,连接不可用
                    closeSessionWithinFreeCxt(existSession);
                    sessionWrapper.onSessionClose();

                    // The old session's slot is released before a new one is counted below, and
                    // the wrapper is then filled with a fresh session.
                    decrementSessionCounter();
                }
            }
            finally
            {
                unlock();
            }
        }

        // newSession stays null on any failure; together with isCounted and needUnlock it tells
        // the finally block which steps to undo.
        ISession newSession = null;
        boolean needUnlock = false;
        boolean isCounted = false;
        try
        {
            // 开启之前增加引用,失败后减少引用
            if (!incrementSessionCounter(desideline))
            {
                logger.error("total device netconf session number reach max:" + sessionCounter);
                throw new NetconfException(NetconfErrCode.SESSION_UNAVAILABLE);
            }
            isCounted = true;
            // 此处没有拿锁
            newSession = creater.getSession();
            // lockImpl is taken only to store the new session in the wrapper.
            lockWithoutTimeout();
            needUnlock= true;
            sessionWrapper.setSession(newSession);
            return sessionWrapper.getSession();
        }
        finally
        {
            if (newSession == null)
            {
                if (isCounted)
                {
                    decrementSessionCounter();
                }
                // The booked wrapper goes back to the device pool; if incrementSessionCounter
                // failed or creation threw, lockImpl is not held, so freeDeviceSession takes it
                // itself.
                freeDeviceSession(da, sessionWrapper, !needUnlock);
            }
            
            if (needUnlock)
            {
                unlock();
            }
        }
    }

    private void decrementSessionCounter()
    {
        // Every decrement wakes threads waiting in incrementSessionCounter so they recheck the
        // cap.
        synchronized (monitor)
        {
            sessionCounter--;
            monitor.notifyAll();
        }
    }

    /**
     * 释放一个device session
     * 
     * @param da DeviceSessionPool
     * @param sessionWrapper SessionWrapper
     */
    private void freeDeviceSession(DeviceSessionPool da, SessionWrapper sessionWrapper, boolean needLock)
    {
        // needLock lets callers that already hold lockImpl skip taking it again.
        if (needLock)
        {
            lockWithoutTimeout();
        }
        try
        {
            da.freeSession(sessionWrapper);
        }
        finally
        {
            if (needLock)
            {
                unlock();
            }
        }
    }

    /**
     * 释放一个可用的session
     * 
     * @param _session ISession
     * @param isSessionHasClosed boolean
     */
    private void freeSessionImpl(ISession _session, boolean isSessionHasClosed)
    {
        // Only DefaultSession gives the IP and create time used below; any other session is closed
        // and not pooled.
        if (!(_session instanceof DefaultSession))
        {
            closeQuietly(_session);
            return;
        }

        DefaultSession session = (DefaultSession)_session;
        boolean isFreeSuccess = false;
        lockWithoutTimeout();

        try
        {
            DeviceSessionPool da = agents.get(session.getIp());
            if (da == null)
            {
                logger.error("device not found, sa is null, session = {}", session);
                closeQuietly(session);
                return;
            }
            // A session older than the last parameter change is closed; onNetconfParameterChanged
            // already released its slot, so no decrement follows.
            if (session.getCreateTime() < da.getNetconfParameterSetTime())
            {
                logger.error("device not found, session = {}, da = {}", session, da);
                closeQuietly(session);
                return;
            }

            // The slot is released only when the caller reports the session closed and the device
            // pool accepted it; an open session handed back keeps its slot while it sits in the
            // pool.
            boolean freeSuccess = da.freeSession(_session, isSessionHasClosed);
            if (isSessionHasClosed && freeSuccess)
            {
                isFreeSuccess = true;
            }

            // Re-checks whether the device belongs in the eviction queue now that it may hold a
            // free session.
            reCache(da);
        }
        finally
        {
            if (isFreeSuccess)
            {
                decrementSessionCounter();
            }
            unlock();
        }
    }

    /**
     * sessionCounter累加
     * 
     * @param desideline long
     * @return 是否操作成功
     */
    private boolean incrementSessionCounter(long desideline)
    {
        // 开启之前增加引用,失败后减少引用
        synchronized (monitor)
        {
            // Waits in one-second slices until a slot frees or the deadline passes; e.g. with a
            // cap of 100 and 100 counted, each pass asks the Cleaner to close one free session,
            // then waits up to 1000 ms for a decrement.
            while (MAX_SESSION_LIMIT <= sessionCounter)
            {
                if (System.currentTimeMillis() > desideline)
                {
                    // 已超时,仍达到总量限制,返回false
                    logger.error("getSessionImpl timeout");
                    return false;
                }

                // 进入等待
                // 检查并释放未使用的连接
                releaseUnUsedSessionAync();
                try
                {
                    monitor.wait(_1_SECOND);
                }
                catch (InterruptedException e)
                {
                    logger.error("unknown ex on getSession ", e);
                    // An interrupt counts as failure, so connect throws SESSION_UNAVAILABLE.
                    return false;
                }
            }
            // Incremented while still holding monitor, so the check and the increment cannot
            // interleave with another caller.
            ++sessionCounter;
            return true;
        }
    }

    /**
     * 当前线程是否处于在关闭session的环境
     * 
     * @return boolean
     */
    private boolean isInFreeSessionCxt()
    {
        return FREE_SESSION_THREAD_NAME.equals(Thread.currentThread().getName());
    }

    /**
     * 在截止时间前尝试加锁,超时抛出LockFailedException
     * 
     * @param desideline 终止时间
     * @return 是否通过
     */
    private boolean lock(long desideline)
        throws LockFailedException
    {
        // If the deadline has passed, timeout is zero or negative and tryLock succeeds only when
        // the lock is free at once.
        long timeout = desideline - System.currentTimeMillis();
        try
        {
            if (!lockImpl.tryLock(timeout, TimeUnit.MILLISECONDS))
            {
                throw new LockFailedException("timeout = " + timeout);
            }
            return true;
        }
        catch (InterruptedException e)
        {
            throw new LockFailedException(e);
        }
    }

    /**
     * 无超时加锁
     */
    private void lockWithoutTimeout()
    {
        lockImpl.lock();
    }

    /**
     * 重缓存一个设备连接
     * 
     * @param da DeviceSessionPool
     */
    private void reCache(DeviceSessionPool da)
    {
        if (da == null)
        {
            return;
        }
        
        // Keeps cache in step with whether the device has a free valid session: removed when none
        // is left, added once when one appears, with contains preventing duplicates.
        synchronized(da)
        {
        	// 没有空闲可用session的设备不应该缓存
            if (!da.hasFreeValidSession())
            {
                if (cache.contains(da))
                {
                    cache.remove(da);
                    logger.info("remove from cache,  session for {}", da);
                }
            }
            else if (!cache.contains(da))
            {
                logger.info("cache session for {}", da);
                cache.add(da);
            }
        }
    }

    /**
     * 通知清理线程释放不用的session
     */
    private void releaseUnUsedSessionAync()
    {
        synchronized (cleanerMonitor)
        {
            // Each call queues one request, so several waiters can ask for several closes.
            ++needRelease;
            cleanerMonitor.notifyAll();
        }
    }

    /**
     * 释放不用的session
     */
    private boolean releaseUnUsedSessionImpl()
    {
        lockWithoutTimeout();
        boolean isSuccess = false;
        try
        {
            // Walks from the queue head, dropping devices without a free valid session, and closes
            // one free session of the first device that has one.
            while (!cache.isEmpty())
            {
                DeviceSessionPool da = cache.peek();
                if (da == null)
                {
                    cache.poll();
                    continue;
                }

                synchronized (da.getMonitor())
                {
                    Collection<SessionWrapper> sessionWrappers = da.getFreeValidSessions();
                    if (sessionWrappers.isEmpty())
                    {
                        // 无可用连接
                        cache.poll();
                        continue;
                    }
                    logger.info("releaseUnUsedSession session of {}, has {} free-avalid sessions",
                        da.getIp(), sessionWrappers.size());
                    SessionWrapper sessionWrapper = sessionWrappers.iterator().next();
                    ISession sessionToClose = sessionWrapper.getSession();
                    // 释放
                    sessionWrapper.onSessionClose();
                    closeSessionWithinFreeCxt(sessionToClose);

                    // When the collection shows at most one session, the device leaves the queue;
                    // otherwise it stays at the head for the next request.
                    if (sessionWrappers.size() <= 1)
                    {
                        cache.poll();
                    }
                    isSuccess = true;
                    return true;
                }
            }
            return false;
        }
        finally
        {
            // The counter drops only when a session was actually closed, which wakes callers
            // waiting for a slot.
            if (isSuccess)
            {
                decrementSessionCounter();
            }
            unlock();
        }
    }

    /**
     * 锁释放
     */
    private void unlock()
    {
        lockImpl.unlock();
    }

    /**
     * 关闭空闲链接
     */
    private class Cleaner implements Runnable
    {
        /**
         * Loops forever, taking one needRelease request per pass, or waiting up to 60 s for one
         * when none is pending.
         */
        public void run()
        {
            while (true)
            {
                // The local flag carries the decision out of the synchronized block, so the
                // release runs without holding cleanerMonitor and waiters can keep posting
                // requests.
                boolean needRelease = false;
                synchronized (cleanerMonitor)
                {
                    if (0 < SessionPoolImpl.this.needRelease)
                    {
                        needRelease = true;
                        --SessionPoolImpl.this.needRelease;
                    }
                    else
                    {
                        try
                        {
                            cleanerMonitor.wait(60000L);
                        }
                        catch (InterruptedException e)
                        {
                            logger.error("unknown ex", e);
                        }
                    }

                }

                if (needRelease)
                {
                    releaseUnUsedSessionImpl();
                }
            }
        }
    }
}
