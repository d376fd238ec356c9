/*
 * Hands out non-shared netconf sessions per device IP, keeping one DeviceSessionBucket per IP and
 * a global count of sessions held. getSession first reserves a slot in that count under the
 * SessionPool class lock. It then finds or creates the IP's bucket and asks it for a session,
 * giving the slot back if that step throws. releaseSession returns a session to its bucket, or
 * closes it directly when the IP has no bucket, and frees the slot only when the close reports
 * success. Device deletion and parameter changes drop the whole bucket and close all of its
 * sessions.
 */
package com.huawei.vmf.netconf.session.impl;

import com.huawei.vmf.netconf.datadefination.CommunicateArg;
import com.huawei.vmf.netconf.error.NetconfErrCode;
import com.huawei.vmf.netconf.error.NetconfException;
import com.huawei.vmf.netconf.service.Netconf;
import com.huawei.vmf.netconf.session.DeviceSessionBucket;
import com.huawei.vmf.netconf.session.ISession;
import com.huawei.vmf.netconf.session.ISessionCheckHandle;
import com.huawei.vmf.netconf.session.SessionPool;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Reached only through instance(), so every caller shares the bucket map and the session count
 * below.
 */
class NoCacheSessionPool implements ISessionPool
{
    private static final NoCacheSessionPool INSTANCE = new NoCacheSessionPool();
    
    /**
     * Buckets keyed by device IP; the map is synchronized per call, and createBucket also locks it
     * so the get-then-put for a new IP is atomic and two callers never get different buckets for
     * one IP.
     */
    private final Map<String, DeviceSessionBucket> buckets = Collections.synchronizedMap(new HashMap<String, DeviceSessionBucket>());
    
    private final Logger logger = LoggerFactory.getLogger(SessionPool.class);
    
    /**
     * Sessions currently counted as held across all devices; raised before a session is requested
     * and lowered when the request throws or a release succeeds.
     */
    private final AtomicInteger totalSessionNum = new AtomicInteger();
    
    private NoCacheSessionPool()
    {
    }
    
    public static ISessionPool instance()
    {
        return INSTANCE;
    }
    
    /**
     * 根据通信参数获取一个可用的Session
     *
     * @param creator :session的创建者
     * @param arg :netconf远程通信参数
     * @param sessionCheckServiceList :用于检测session是否可用的服务
     * @param priority :session优先级
     * @return :一个可用的session
     */
    public ISession getSession(String creator, CommunicateArg arg, List<ISessionCheckHandle> sessionCheckServiceList, Netconf.SESSION_PRIORITY priority)
        throws NetconfException
    {
        logger.info("start get session ip={}, shared={}", arg.getIp(), false);
        // Reserves a slot before any bucket work; the finally block below gives it back if the
        // bucket throws.
        checkTotalSessionLimit();
        boolean success = false;
        try
        {
            DeviceSessionBucket bucket = createBucket(arg.getIp());
            // The false argument matches the shared=false logged above.
            ISession session = bucket.getSession(creator, arg, false, sessionCheckServiceList);
            success = true;
            logger.info("get session ip={} success", arg.getIp());
            return session;
        }
        finally
        {
            // success stays false only when createBucket or bucket.getSession threw, so only the
            // slot reserved by checkTotalSessionLimit is returned.
            if (!success)
            {
                totalSessionNum.getAndDecrement();
            }
        }
    }
    
    /**
     * Device removal and a parameter change both discard the IP's bucket, so the next request
     * builds a fresh one with the current per-device limit.
     */
    public void onDevDelete(String ip)
    {
        close(ip);
    }
    
    public void onNetconfParameterChanged(String ip)
    {
        close(ip);
    }
    
    @Override
    public void onSessionClosedNotify(ISession session)
    {
        
    }
    
    public void onSessionDirectClosed(ISession session)
    {
        releaseSession(session);
    }
    
    public void releaseSession(ISession session)
    {
        logger.info("give back release session {}, totalSessionNum={}", session, totalSessionNum.get());
        // A null session is logged and ignored without touching the counter.
        if (null == session)
        {
            logger.warn("session is null");
            return;
        }
        DeviceSessionBucket bucket = buckets.get(session.getCommunicationArg().getIp());
        boolean success = false;
        // No bucket means the IP was dropped by close(ip), so the session is closed on its own.
        if (null == bucket)
        {
            success = session.close();
        }
        else
        {
            success = bucket.close(session);
        }
        // The counter drops only on a reported successful close; a failed close leaves the slot
        // counted.
        if (success)
        {
            totalSessionNum.decrementAndGet();
        }
        logger.info("give back  session {} success, totalSessionNum={}",
            session,
            totalSessionNum.get());
    }
    
    /**
     * 检查设备通信策略的可用性
     *
     * @param communicateArg :通信参数
     * @param sessionCheckServiceList 用于检测session是否可用的服务
     */
    public int testConnective(CommunicateArg communicateArg, long timeout, List<ISessionCheckHandle> sessionCheckServiceList)
    {
        // Goes through createBucket, so testing an unknown IP leaves a new empty bucket in the
        // map.
        DeviceSessionBucket bucket = createBucket(communicateArg.getIp());
        return bucket.testConnective(communicateArg, sessionCheckServiceList);
    }
    
    private void checkTotalSessionLimit()
        throws NetconfException
    {
        // Locks on SessionPool.class so the compare and the increment cannot interleave; e.g. with
        // a maximum of 10 and 9 held, only one of two concurrent callers gets the tenth slot.
        synchronized (SessionPool.class)
        {
            if (totalSessionNum.get() >= Netconf.getMaxHoldConnections())
            {
                logger.error("total device netconf session number reach max:" + totalSessionNum.get());
                throw new NetconfException(NetconfErrCode.SESSION_UNAVAILABLE);
            }
            
            totalSessionNum.getAndIncrement();
        }
    }
    
    private void close(String ip)
    {
        // Removing before closing means a later getSession creates a new bucket instead of reusing
        // the one being closed.
        DeviceSessionBucket deviceSessionBucket = buckets.remove(ip);
        if (null != deviceSessionBucket)
        {
            deviceSessionBucket.closeAll();
        }
        else
        {
            logger.info("Device:{} DeviceSessionBucket is null.", ip);
        }
    }
    
    private DeviceSessionBucket createBucket(String ip)
    {
        DeviceSessionBucket bucket = null;
        synchronized (buckets)
        {
            bucket = buckets.get(ip);
            if (bucket == null)
            {
                // The per-device limit is read only here, so a new value reaches an IP once its
                // bucket is closed and recreated.
                bucket = new DeviceSessionBucket(ip, Netconf.getMaxConnectionPerDevice());
                buckets.put(ip, bucket);
            }
        }
        return bucket;
    }
}
