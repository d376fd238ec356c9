/*
 * Keeps one process-wide pool of connections of any type, grouped by string id, where each
 * connection is either free or fetched out; it hands connections out, takes them back, evicts them
 * and retires them, all under the instance's monitor. Capacity is a mutable counter. occupyOneSlot
 * lowers it to reserve room, and putCon2Slot raises it again just before the new connection enters
 * through add2ConnectionPool, which evicts a random free connection when the table is full.
 * Closing runs outside the caller: each eviction starts a short-lived retrying thread, and
 * delAllConnection moves an id's list into a second table with its own lock, which a daemon thread
 * drains every DELAY_DEL_TIMER seconds. setDelConnectionBackCall must run before anything closes a
 * connection, because it supplies the callback and starts that daemon thread.
 */
package com.huawei.vmf.qat.persistence.service.impl;

import com.huawei.vmf.qat.common.log.RunLogger;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * <pre>
 * 使用说明:
 * 线程安全
 * 必须显式调用setDelConnectionBackCall方法
 * 连接池满时随机关闭一个空闲连接
 * 被删除的id及其连接转入延迟删除表，由delDBConThread线程持续关闭:
 *      1. delete db with zero cn, delete db and cn
 *      2. delete db with zero using cn, delete db only
 *      3. delete db with using cn, delete the free connection
 * 获得一个连接,若无可用则返回null,不会等待
 * 释放一个连接
 * 关闭该池所有资源
 * </pre>
 */
public final class ConnectionPoolMgr <ConType>
{
    /**
     * 返回ConnectionPoolMgr单例
     */
    public static synchronized <ConType> ConnectionPoolMgr <ConType> instance(){
        // Created lazily on the first call; the class-level lock stops two threads from building
        // two pools. Every type argument shares this one object, so the cast below is unchecked.
        if (instance == null)
        {
            instance = new ConnectionPoolMgr();
        }
        return (ConnectionPoolMgr <ConType>)instance;
    }
    
    /**
     * Typed as Object so the static field can hold the generic instance whatever ConType a caller
     * asks for.
     */
    private static Object instance = null;
    
    /**
     * 连接池最大连接数
     */
    private volatile int MAX_CONNECTION = 10;
    
    /**
     * 延迟删除线程的轮询间隔(秒)
     */
    public static int DELAY_DEL_TIMER = 2;
    
    /**
     * 连接池最大连接数
     */
    public synchronized int getPoolSize() {
        return MAX_CONNECTION;
    }
    
    /**
     * 设置连接池最大连接数
     */
    public synchronized void setPoolSize(final int sz) {
        this.MAX_CONNECTION = sz;
    }
    
    /**
     * 给连接池增加一个连接名额
     * @return 增加后连接池总数大小
     */
    public synchronized int incPoolSize() {
        return ++this.MAX_CONNECTION;
    }
    
    /**
     * 从连接池减少一个连接名额
     * @return 减少后连接池总数大小
     */
    public synchronized int decPoolSize() {
        // Works as a reservation counter: occupyOneSlot lowers it and putCon2Slot raises it back,
        // so it can sit below the configured size while slots are held.
        return --this.MAX_CONNECTION;
    }
    
    /**
     * 判断连接池的连接数是否已经超过设定值
     * @return true表示超过设定值,false表示没有超过
     */
    public synchronized boolean isPoolFull() {
        // Counts every connection in the live table, fetched out or free; connections waiting in
        // the delayed-delete table are not counted.
        int num = calcConNum(true);
        return num >= MAX_CONNECTION;
    }
    
    /**
     * 占用一个空闲的名额，没有空位时最多等待一次
     * 
     * @param time 等待时间(毫秒)
     * @return true表示占到名额, false表示等待后仍无空位
     */
    public boolean occupyOneSlot(boolean wait, long time)
    {
        // Allows at most one wait per call, so the loop runs at most twice: check, wait, check
        // again.
        boolean waited = false;
        while (true)
        {
            synchronized (this)
            {
                // Only fetched-out connections are compared with the capacity, so free ones never
                // block a reservation; add2ConnectionPool can evict them later. Example: capacity
                // 10 with 4 fetched out succeeds and drops the capacity to 9.
                int cn_num = calcConNum(false);
                if (cn_num < MAX_CONNECTION)
                {
                    // The slot is held by shrinking the capacity, so the caller must later call
                    // putCon2Slot, even with a null connection, or the slot is never returned.
                    decPoolSize();
                    return true;
                }
                else
                {
                    if (wait && !waited)
                    {
                        try
                        {
                            // Releases the monitor while waiting, and the notify in
                            // releaseConnection can end the wait early. A time of 0 waits until
                            // notified, as Object.wait defines. An interruption is swallowed and
                            // still counts as the one wait.
                            wait(time);
                        }
                        catch (Exception ee)
                        {}
                        waited = true;
                    }
                    else
                    {
                        return false;
                    }
                }
            } // synchronized end
        } // while end
    }
    
    /**
     * 将占坑中的连接放入实际坑中, 注意该方法调用前,必须先调用{@link #occupyOneSlot(boolean, long)}方法
     * @param id
     * @param cn
     */
    public synchronized void putCon2Slot(String id, ConType cn)
    {
        // Returns the slot taken by occupyOneSlot before the add, so the add sees the full
        // capacity again. If the add is refused because every connection is fetched out, the new
        // connection goes straight to delCnFromPoolCB, which needs setDelConnectionBackCall to
        // have run.
        incPoolSize();
        // cn为null时只归还名额
        if (cn != null && !add2ConnectionPool(id, cn))
        {
            // 池满且无空闲连接时关闭该连接
            delConBackCall.delCnFromPoolCB(id, cn);
        }
    }
    
    /**
     * 增加1个连接
     * 
     * @param id config文件的md5 or 数据库标识ID
     * @param cn 关联的连接对象, 不能为NULL
     */
    public synchronized boolean add2ConnectionPool(String id, ConType cn)
    {
        /**
         * 正常时 deletedDBIDMap.containsKey(id)==false
         * 该分支不会执行
         * 仅在极端情况下, 有可能发生在close之后再增加connect, 该代码保证close的数据库不会被遗忘
         * 存在的意义在于和delDBConThread线程配合,该线程会持续做close动作
         */
        synchronized (deletedDBIDMap)
        {
            // It holds the pool monitor and then this table's lock, in that order, as
            // releaseConnection and delAllConnection also do. A new connection for a retired id
            // joins that id's pending list, and the call reports success.
            if (deletedDBIDMap.containsKey(id))
            {
                List<ConData<ConType>> cnList = deletedDBIDMap.get(id);
                // The key may map to null, so a list is created on demand.
                if (cnList == null)
                {
                    cnList = new ArrayList<ConData<ConType>>();
                    deletedDBIDMap.put(id, cnList);
                }
                ConData<ConType> cd = new ConData<ConType>(cn);
                cnList.add(cd);
                logCn(id, cn, "add2");
                return true;
            }
        }
        
        // 池满时先随机关闭一个空闲连接
        if (isPoolFull())
        {
            // Evicts a free connection from any id, not only this one. If every connection is
            // fetched out, the new one is refused and the caller must dispose of it.
            boolean isOk = remove1Connection();
            if (!isOk)
            {
                return false;
            }
        }
        
        // There is no duplicate check: adding the same object twice gives it two records.
        List<ConData<ConType>> cnList = cfg2Con.get(id);
        if (cnList == null)
        {
            cnList = new ArrayList<ConData<ConType>>();
            cfg2Con.put(id, cnList);
        }
        
        ConData<ConType> data = new ConData<ConType>(cn);
        cnList.add(data);
        
        logCn(id, cn, "add");
        
        return true;
    }
    
    /**
     * 获得第一个未使用的连接,若无可用则返回null,不会等待
     * @param id
     */
    public synchronized ConType getConnection(final String id)
    {
        // While halted, every id yields null, just as an id with no free connection does; adds and
        // releases still go ahead.
        if (forbitAnyGet)
        {
            return null;
        }
        
        List<ConData<ConType>> cdList = cfg2Con.get(id);
        if (cdList == null)
        {
            return null;
        }
        
        //返回第一个未使用连接
        for (ConData<ConType> cd : cdList)
        {
            // Scans in insertion order, so the oldest free connection is reused first. The flag is
            // set under the monitor, so two callers never get the same connection.
            if (!cd.hasFetchedOut)
            {
                cd.hasFetchedOut = true;
                logCn(id, cd.cn, "get");
                return cd.cn;
            }
        }
        
        return null;
    }
    
    /**
     * 释放一个连接
     * @param id
     * @param cn
     */
    public synchronized void releaseConnection(String id, ConType cn)
    {
        // Matches by reference, not equals, so the caller must hand back the very object it got.
        List<ConData<ConType>> cdList = cfg2Con.get(id);
        if (cdList != null)
        {
            for (ConData<ConType> cd : cdList)
            {
                if (cd.cn == cn)
                {
                    cd.hasFetchedOut = false;
                    logCn(id, cd.cn, "rel");
                    // Wakes one thread waiting in occupyOneSlot, since a fetched-out connection
                    // has just become free.
                    notify();
                    return;
                }
            }
        }
        
        // A connection whose id was retired while it was out is found here. Marking it free lets
        // the delay-delete thread close it on a later pass, and no waiter is woken because no live
        // slot was freed. A connection found in neither table is ignored.
        synchronized (deletedDBIDMap)
        {
            cdList = deletedDBIDMap.get(id);
            if (cdList != null)
            {
                for (ConData<ConType> cd : cdList)
                {
                    if (cd.cn == cn)
                    {
                        cd.hasFetchedOut = false;
                        logCn(id, cd.cn, "reld");
                        return;
                    }
                }
            }
        }
    }
    
    /**
     * 删除和id相关的所有Connection，转入延迟删除表
     * 
     * @param id
     */
    public synchronized void delAllConnection(String id)
    {
        // Taking the list out of the live table first means getConnection can no longer hand out
        // any of the id's connections, including the ones still fetched out.
        List<ConData<ConType>> cnList = cfg2Con.remove(id);
        
        synchronized (deletedDBIDMap)
        {
            // Merges with a list already pending for the id. If the id had no live connections and
            // nothing pending, nothing is recorded, so later adds for it go to the live pool
            // again.
            List<ConData<ConType>> oldList = deletedDBIDMap.get(id);
            if (oldList != null)
            {
                if (cnList != null)
                {
                    oldList.addAll(cnList);
                }
            }
            else
            {
                if (cnList != null)
                {
                    deletedDBIDMap.put(id, cnList);
                }
            }
            // Wakes the delay-delete thread if it is waiting for the table to stop being empty.
            deletedDBIDMap.notify();
        }
    }
    
    /**
     * <pre>
     * 设置删除连接和数据库的回调
     * 
     * 默认启动delDBConThread延时删除DB线程
     * </pre>
     * @param p
     */
    public synchronized void setDelConnectionBackCall(DBBackCallFromConPool<ConType> p)
    {
        delConBackCall = p;
        delDBConThread.delConBackCall = p;
        // The thread starts only on the first call; later calls just swap the callback, both here
        // and in the thread.
        if (delDBConThread.getState() == Thread.State.NEW)
        {
            delDBConThread.start();
        }
    }
    
    public void logCn(String id, ConType cn, String act)
    {
        // Writes the action tag, the connection's text and the id to the persist_pool_inout logger
        // at debug level. cn must not be null, since toString is called on it.
        persistLog.debug("_" + act + "_" + cn.toString() + "_" + id);
    }
    
    /**
     * <p>
     * 试图关闭所有空闲连接
     * </p>
     * @return true表示池中已无连接
     */
    public synchronized boolean closeAllCon()
    {
        //先关闭所有空闲连接
        while (randomRemove1Connection())
        {}
        
        //仍有被取出的连接时不算关闭成功
        if (calcConNum(true) != 0)
        {
            // The loop above ends once no connection is free, because each randomRemove1Connection
            // call drops one free connection and hands it to its own closing thread. Fetched-out
            // connections stay in the pool, so a later call can succeed after they are released.
            return false;
        }
        // The empty block only takes and drops the delayed-delete table's lock, so the method
        // returns after any thread holding that lock has left its block.
        synchronized (deletedDBIDMap)
        {}
        
        return true;
    }
    
    public synchronized void halt()
    {
        // Only getConnection checks this flag.
        forbitAnyGet = true;
    }
    
    public synchronized void unhalt()
    {
        forbitAnyGet = false;
    }
    
    /**
     * Maps each live id to its connection records; logConPoolInfo reads it to count connections
     * per id.
     */
    public synchronized Map<String, List<ConData<ConType>>> getInfo()
    {
        Map<String, List<ConData<ConType>>> r = new HashMap<String, List<ConData<ConType>>>();
        Set<Map.Entry<String, List<ConData<ConType>>>> entrys = cfg2Con.entrySet();
        for (Map.Entry<String, List<ConData<ConType>>> entry : entrys)
        {
            List<ConData<ConType>> cnList = new ArrayList<ConData<ConType>>();
            cnList.addAll(entry.getValue());
            r.put(entry.getKey(), cnList);
        }
        r.putAll(cfg2Con);
        return r;
    }
    
    /**
     * The same shape as getInfo, built for the delayed-delete table.
     */
    public synchronized Map<String, List<ConData<ConType>>> getDelInfo()
    {
        Map<String, List<ConData<ConType>>> r = new HashMap<String, List<ConData<ConType>>>();
        Set<Map.Entry<String, List<ConData<ConType>>>> entrys = deletedDBIDMap.entrySet();
        for (Map.Entry<String, List<ConData<ConType>>> entry : entrys)
        {
            List<ConData<ConType>> cnList = new ArrayList<ConData<ConType>>();
            if (entry.getValue() != null)
            {
                cnList.addAll(entry.getValue());
            }
            r.put(entry.getKey(), cnList);
        }
        r.putAll(deletedDBIDMap);
        return r;
    }
    
    public synchronized void logConPoolInfo()
    {
        // Always asks for the shared singleton typed as Connection, which is this same object
        // whatever ConType it was created with; the re-entrant monitor lets these synchronized
        // calls nest.
        Map<String, List<ConData<Connection>>> cfg2cnList =
            ConnectionPoolMgr.<Connection> instance().getInfo();
        logger.warn("cfg\tconnect-number\tnum(used)");
        ConnectionPoolMgr.ConData<Connection> cn;
        List<ConnectionPoolMgr.ConData<Connection>> cnList;
        int totalFetchedOut = 0;
        Set<Map.Entry<String, List<ConData<Connection>>>> entrys = cfg2cnList.entrySet();
        for (Map.Entry<String, List<ConData<Connection>>> entry : entrys)
        {
            int numFetchedOut = 0;
            cnList = entry.getValue();
            Iterator<ConnectionPoolMgr.ConData<Connection>> itr = cnList.iterator();
            while (itr.hasNext())
            {
                cn = itr.next();
                if (cn.hasFetchedOut)
                {
                    numFetchedOut++;
                }
            }
            totalFetchedOut += numFetchedOut;
            // Each row gives the id, the number of connections under it and how many of them are
            // fetched out.
            logger.warn(entry.getKey() + "\t" + entry.getValue().size() + "\t" + numFetchedOut);
        }
        logger.warn("\n");
        
        Map<String, List<ConData<Connection>>> delcfg2cnList =
            ConnectionPoolMgr.<Connection> instance().getDelInfo();
        logger.warn("delcfg\tconnect-number\tnum(used)");
        entrys = delcfg2cnList.entrySet();
        int totalDelFetchedOut = 0;
        for (Map.Entry<String, List<ConData<Connection>>> entry : entrys)
        {
            int numFetchedOut = 0;
            cnList = entry.getValue();
            Iterator<ConnectionPoolMgr.ConData<Connection>> itr = cnList.iterator();
            while (itr.hasNext())
            {
                cn = itr.next();
                if (cn.hasFetchedOut)
                {
                    numFetchedOut++;
                }
            }
            totalDelFetchedOut += numFetchedOut;
            logger.warn(entry.getKey() + "\t" + entry.getValue().size() + "\t" + numFetchedOut);
        }
        logger.warn("\n");
        
        logger.warn("summary:");
        // The allcn-NUM figures print the number of ids in each table, while the used figures
        // total the fetched-out connections.
        logger.warn("\tpool: allcn-NUM(" + cfg2cnList.size() + ")\tused(" + totalFetchedOut + ')');
        logger.warn("\tdelpool: allcn-NUM(" + delcfg2cnList.size() + ")\tused("
            + totalDelFetchedOut + ')');
        
        Thread.State s = ConnectionPoolMgr.<Connection> instance().getDelThreadState();
        String warnMsg = "The persist delthread of connection pool is <" + s + ">";
        logger.warn(warnMsg);
        System.out.println(warnMsg);
    }
    
    public synchronized Thread.State getDelThreadState()
    {
        // NEW means setDelConnectionBackCall has not been called yet, since only that method
        // starts the thread.
        return delDBConThread.getState();
    }
    
    /**
     * Called with the pool monitor held, from add2ConnectionPool.
     */
    private boolean remove1Connection()
    {
        //目前就是简单随机
        return randomRemove1Connection();
    }
    
    /**
     * <p>
     * 随机选择一个Connection并使用DBBackCallFromConPool<ConType> delCnFromPoolCB方法通知框架其移除该Connection。
     * 该callback的实现必需是可复入的否则可能发生不可预期的行为， 且该Connection必须处于没有使用的状态，被挑选到后会remove该挑选列表.
     * </p>
     * @return true表示关闭了一个连接
     */
    private boolean randomRemove1Connection()
    {
        // Must run under the pool monitor because cfg2Con is a plain HashMap. The keys are copied
        // to an array so ids can be removed during the walk.
        Set<String> cfgs = cfg2Con.keySet();
        Object[] keys = cfgs.toArray();
        int keys_size = keys.length;
        // A random start index, after which the walk visits ids in a cycle. Example: with 3 ids
        // and a draw of 7, 7 % 3 = 1 gives ids 1, then 2, then 3 % 3 = 0.
        int idx = Math.abs(random.nextInt());
        //尝试所有配置数
        int checkedNum = 0;
        while (true)
        {
            // Visits each id at most once. With an empty pool keys_size is 0, the test fails at
            // once and no modulo by zero happens.
            if (checkedNum++ < keys_size)
            {
                idx = idx % keys_size;
                List<ConData<ConType>> cnList = cfg2Con.get(keys[idx]);
                Iterator<ConData<ConType>> itr = cnList.iterator();
                while (itr.hasNext()) //cfg->List(cn)
                {
                    ConData<ConType> cd = itr.next();
                    if (!cd.hasFetchedOut)
                    {
                        // Removing through the iterator is the only way to drop an element from an
                        // ArrayList during iteration without a ConcurrentModificationException.
                        itr.remove();
                        boolean isLastCon = cnList.size() == 0;
                        if (isLastCon)
                        {
                            // An id left with no connections is dropped from the table, so it no
                            // longer counts as a key.
                            cfg2Con.remove(keys[idx]);
                        }
                        logCn(keys[idx].toString(), cd.cn, "close");
                        
                        //回调可能较耗时，放到单独线程中执行
                        class RDRM extends Thread
                        {
                            /**
                             * The callback is captured at eviction time, so a later
                             * setDelConnectionBackCall does not affect closes already started.
                             */
                            final String id;
                            final ConType cn;
                            final DBBackCallFromConPool<ConType> delConBackCall;
                            
                            RDRM(String id, ConType cn,
                                final DBBackCallFromConPool<ConType> delConBackCall)
                            {
                                this.cn = cn;
                                this.delConBackCall = delConBackCall;
                                this.id = id;
                            }
                            
                            @Override
                            public void run()
                            {
                                // Named with the current time so that concurrent closer threads
                                // can be told apart in the logs.
                                this.setName("Persist_RDRM_cn_" + System.currentTimeMillis());
                                boolean r = false;
                                //回调失败时最多尝试30次
                                int times = 30;
                                // times starts at 30 and the loop repeats while --times stays
                                // above 0. The callback therefore runs up to 30 times, with a
                                // 2-second sleep after each failure, about a minute in all before
                                // the error is logged.
                                do
                                {
                                    r = delConBackCall.delCnFromPoolCB(id, cn);
                                    if (r)
                                    {
                                        break;
                                    }
                                    try
                                    {
                                        Thread.sleep(2000);
                                    }
                                    catch (Exception e)
                                    {}
                                }
                                while (--times > 0);
                                if (!r)
                                {
                                    String errMsg = this.getName() + " process failed!!! cn=" + cn;
                                    logger.error(errMsg);
                                    System.err.println(errMsg);
                                }
                            }
                        }
                        ;
                        
                        (new RDRM(keys[idx].toString(), cd.cn, delConBackCall)).start();
                        // Returns without waiting for the close; the connection has already left
                        // the table, so its room is available at once.
                        return true;
                    }
                }
                idx++;
                continue;
            }
            break;
        }
        
        // Reached only when the pool is empty or every connection under every id is fetched out.
        logger.debug("random remove 1 connection failed! size=" + keys_size);
        return false;
    }
    
    /**
     * Callers hold the pool monitor. true counts all connections in the live table and false
     * counts only the fetched-out ones; the delayed-delete table is never counted.
     */
    private int calcConNum(boolean allOrGet)
    {
        int total = 0;
        Iterator<List<ConData<ConType>>> itr = cfg2Con.values().iterator();
        
        if (!allOrGet)
        {
            while (itr.hasNext())
            {
                List<ConData<ConType>> cnList = itr.next();
                Iterator<ConData<ConType>> cndataItr = cnList.iterator();
                while (cndataItr.hasNext())
                {
                    ConData<ConType> cn = cndataItr.next();
                    if (!cn.hasFetchedOut)
                    {
                        continue;
                    }
                    total++;
                }
            }
        }
        else
        {
            while (itr.hasNext())
            {
                List<ConData<ConType>> cnList = itr.next();
                total += cnList.size();
            }
        }
        return total;
    }
    
    /** 
     * <pre>
     * 连接池删除连接和数据库时的回调，由调用方实现
     * </pre>
     * @param <ConType>
     */
    public interface DBBackCallFromConPool<ConType>
    {
        /**
         * <p>释放一个连接</p>
         * @param id
         * @param cn
         */
        public boolean delCnFromPoolCB(String id, ConType cn);
        
        /**
         * <p>
         * 关闭底层数据共享实例
         * </p>
         * @param dbUrl
         */
        public boolean delDBCB(String dbUrl);
        
        /**
         * <p>关闭底层数据库实例</p>
         * @param dbUrl
         * @param cn
         */
        public boolean shutdownDB(String dbUrl, ConType cn);
    }
    
    /**
     * A daemon thread that drains the delayed-delete table. It shares that synchronized map with
     * the pool and never takes the pool instance's monitor, so it does not block pool calls while
     * closing.
     */
    private static class DelayDelDBConnectionThread<ConType> extends Thread
    {
        /**
         * The same map object as the pool's deletedDBIDMap. Iteration over it happens inside
         * synchronized(deletedDBIDList), as Collections.synchronizedMap requires.
         */
        public Map<String, List<ConData<ConType>>> deletedDBIDList;
        
        public DBBackCallFromConPool<ConType> delConBackCall;
        
        /**
         * Ids already taken in the current pass; the set is cleared at the start of each pass.
         */
        private final Set<String> doneIds = new HashSet<String>();
        
        public DelayDelDBConnectionThread(final Map<String, List<ConData<ConType>>> deletedDBIDList)
        {
            this.setName("Persist_DelayDelDBConn");
            this.deletedDBIDList = deletedDBIDList;
            this.setDaemon(true);
        }
        
        /**
         * Takes the first entry not yet taken in this pass and leaves a copy of its list in its
         * place, so a release meanwhile still finds its connection and connections added
         * meanwhile by add2ConnectionPool are collected on a later pass.
         */
        private Map<String, List<ConData<ConType>>> getOne()
        {
            Set<Map.Entry<String, List<ConData<ConType>>>> entrys = deletedDBIDList.entrySet();
            for (Map.Entry<String, List<ConData<ConType>>> entry : entrys)
            {
                // Set.add returns false for an id already taken, which skips it.
                if (!doneIds.add(entry.getKey()))
                {
                    continue;
                }
                List<ConData<ConType>> cnList = entry.getValue();
                entry.setValue(cnList == null ? new ArrayList<ConData<ConType>>()
                    : new ArrayList<ConData<ConType>>(cnList));
                
                Map<String, List<ConData<ConType>>> r =
                    new HashMap<String, List<ConData<ConType>>>();
                
                r.put(entry.getKey(), cnList);
                return r;
            }
            return null;
        }
        
        private void appendOne(final Map.Entry<String, List<ConData<ConType>>> entry)
        {
            // Merges an entry's connections into the table under its key, creating the list when
            // it is absent or null. It reads and then writes, so callers must hold the table's
            // lock.
            List<ConData<ConType>> cnList = deletedDBIDList.get(entry.getKey());
            if (cnList == null)
            {
                cnList = new ArrayList<ConData<ConType>>();
                deletedDBIDList.put(entry.getKey(), cnList);
            }
            if (entry.getValue() != null)
            {
                cnList.addAll(entry.getValue());
            }
        }
        
        @Override
        public void run()
        {
            int entryNum;
            while (true)
            {
                synchronized (deletedDBIDList)
                {
                    // The pass size is fixed at its start, so ids added during a pass wait for the
                    // next one.
                    entryNum = deletedDBIDList.size();
                    doneIds.clear();
                }
                for (int trys = 0; trys < entryNum; trys++)
                {
                    Map.Entry<String, List<ConData<ConType>>> entry;
                    synchronized (deletedDBIDList)
                    {
                        if (deletedDBIDList.size() == 0)
                        {
                            try
                            {
                                // Reached only when the table empties during a pass; the try is
                                // spent on the wait. If the table is already empty when a pass
                                // starts, the for loop does not run and the thread just sleeps
                                // DELAY_DEL_TIMER seconds.
                                deletedDBIDList.wait();
                            }
                            catch (InterruptedException e)
                            {}
                            continue;
                        }
                        // Each try takes an id not yet taken in this pass, so every id gets
                        // its turn.
                        Map<String, List<ConData<ConType>>> one = getOne();
                        Set<Map.Entry<String, List<ConData<ConType>>>> entrys = one.entrySet();
                        entry = entrys.iterator().next();
                    }
                    
                    List<ConData<ConType>> fetchedOutCdList =
                        new ArrayList<ConData<ConType>>();
                    List<ConData<ConType>> freeCdList = new ArrayList<ConData<ConType>>();
                    String id = entry.getKey();
                    
                    // This is the list the table held before getOne ran. The table now holds a
                    // copy that references the same ConData objects, so flags set by
                    // releaseConnection are seen through both.
                    List<ConData<ConType>> cdList = entry.getValue();
                    if (cdList != null)
                    {
                        for (ConData<ConType> cd : cdList)
                        {
                            // hasFetchedOut is volatile, so a release made under the table's lock
                            // is visible here, where it is read without that lock.
                            if (cd.hasFetchedOut)
                            {
                                fetchedOutCdList.add(cd);
                            }
                            else
                            {
                                freeCdList.add(cd);
                            }
                        }
                    }
                    
                    //删除所有空闲连接
                    int numCon = freeCdList.size();
                    for (int i = 0; i < numCon; i++)
                    {
                        ConData<ConType> cd = freeCdList.get(i);
                        ConnectionPoolMgr.<ConType> instance().logCn(id, cd.cn, "del");
                        
                        // The callback's result is ignored, so a failed close still counts as done
                        // and is removed from the table below. The call goes through the
                        // singleton's callback field.
                        ConnectionPoolMgr.<ConType> instance().delConBackCall.delCnFromPoolCB(id, cd.cn);
                    }
                    // Closed connections leave the table; fetched-out ones stay there and, once
                    // released, are free and get closed on a later pass.
                    synchronized (deletedDBIDList)
                    {
                        List<ConData<ConType>> curList = deletedDBIDList.get(id);
                        if (curList != null)
                        {
                            // removeAll matches with equals, which ConData does not override, so
                            // only these very records are removed; records added during the close
                            // remain.
                            curList.removeAll(freeCdList);
                        }
                    }
                    // The id is deleted only when none of its connections are fetched out and
                    // delDBCB succeeds; if delDBCB fails the id stays and is tried again.
                    if (fetchedOutCdList.size() == 0)
                    {
                        // Called outside the lock, so a slow callback does not block adds or
                        // releases that need the table.
                        if (this.delConBackCall.delDBCB(id))
                        {
                            synchronized (deletedDBIDList)
                            {
                                deletedDBIDList.remove(id);
                            }
                        }
                    }
                }
                try
                {
                    // Pause between passes. DELAY_DEL_TIMER is read each time, so a change takes
                    // effect from the next pass.
                    Thread.sleep(1000 * ConnectionPoolMgr.DELAY_DEL_TIMER);
                }
                catch (InterruptedException e)
                {}
            } //while (true) end
        }
    }
    
    /** 
     * 该类主要表示连接本身的描述
     */
    public static class ConData<ConType>
    {
        /**
         * The pooled object itself; releaseConnection and removeAll find records by identity.
         */
        public volatile ConType cn;
        
        public ConData(ConType cn)
        {
            this.cn = cn;
        }
        
        /**
         * True while a caller holds the connection. It is volatile because the delay-delete thread
         * reads it without the pool monitor.
         */
        public volatile boolean hasFetchedOut = false;
    }
    
    private ConnectionPoolMgr()
    {
        // A synchronized map, because the delay-delete thread uses it without the pool monitor.
        // The thread is created here but started only by setDelConnectionBackCall.
        deletedDBIDMap = Collections.synchronizedMap(new HashMap<String, List<ConData<ConType>>>());
        delDBConThread = new DelayDelDBConnectionThread<ConType>(deletedDBIDMap);
    }
    
    /**
     * Seeded with the start time; it picks the starting id for random eviction.
     */
    private Random random = new Random(System.currentTimeMillis());
    
    private Logger logger = RunLogger.getRunLogger();
    
    private Logger persistLog = LoggerFactory.getLogger("persist_pool_inout");
    
    /**
     * id -> 该id下的连接列表
     */
    private Map<String, List<ConData<ConType>>> cfg2Con = new HashMap<String, List<ConData<ConType>>>();
    
    /**
     * 删除连接和数据库时的回调
     */
    private DBBackCallFromConPool<ConType> delConBackCall = null;
    
    private final Map<String, List<ConData<ConType>>> deletedDBIDMap;
    
    private final DelayDelDBConnectionThread<ConType> delDBConThread;
    
    /**
     * Set by halt and cleared by unhalt; while set, getConnection refuses every id.
     */
    private volatile boolean forbitAnyGet = false;
    
    /**
     * Self-check of the pool, meant to run with assertions enabled (-ea). Every check is an
     * assert, so without -ea it runs but checks nothing.
     */
    public static void main(String[] args) {
        ConnectionPoolMgr <Integer> mgr = ConnectionPoolMgr.instance();
        // Both calls must return the same object, whatever type argument is used.
        if ((ConnectionPoolMgr) ConnectionPoolMgr.instance() != mgr) {
            assert false;
            return;
        }
        // 模拟一个delConBackCall回调方法
        class DelStub implements DBBackCallFromConPool<Integer>
        {

            @Override
            public boolean delCnFromPoolCB(String id, Integer cn)
            {
                // Reports every close as successful, so the delay-delete thread can drop ids.
                return true;
            }

            @Override
            public boolean delDBCB(String dbUrl)
            {
                return true;
            }

            @Override
            public boolean shutdownDB(String dbUrl, Integer cn)
            {
                return false;
            }
            
        }
        mgr.setDelConnectionBackCall(new DelStub());
        
        // 加入3个元素
        mgr.add2ConnectionPool("test", 1);
        mgr.add2ConnectionPool("test", 2);
        mgr.add2ConnectionPool("test", 3);
        
        // 取得3个元素
        Integer a = mgr.getConnection("test");
        // The three gets take 1, 2 and 3 in insertion order, and after b is released the next get
        // takes 2 again.
        Integer b = mgr.getConnection("test");
        Integer c = mgr.getConnection("test");
        
        // 将b释放
        mgr.releaseConnection("test", b);
        
        // 取得一个元素
        Integer d = mgr.getConnection("test");
        
        // Read straight from the private field, which is allowed because main is inside the class;
        // the value is 10 unless setPoolSize was called.
        int max_con = mgr.MAX_CONNECTION;
        
        // 增加max_con*2个元素来测试容器队满时删除策略
        for (int i = 0; i < max_con*2; i++)
        {
            // The first 7 adds bring the pool to 10. Each of the remaining 13 evicts a random free
            // connection, since 1, 2 and 3 stay fetched out, so the size stays at 10 and one
            // closer thread starts per eviction.
            mgr.add2ConnectionPool("test", i);
        }
        
        assert mgr.cfg2Con.get("test").size() == max_con;
        
        // 关闭所有连接
        mgr.delAllConnection("test");
        
        // 取得下一个
        Integer e = mgr.getConnection("test");
        
        assert a.equals(1);
        assert b.equals(2);
        assert c.equals(3);
        assert d.equals(2);
        // e is null because delAllConnection took the id out of the live table.
        assert e == null;
        
        // 尝试增加已关闭的键max_con*2个的键值
        for ( int i = 0 ; i < max_con*2 ; i++){
            // The id is still in the delayed-delete table because its three connections are out,
            // so these adds join that list and the live table gets no entry.
            mgr.add2ConnectionPool("test", i);
        }
        assert mgr.cfg2Con.get("test") == null;
        
        // 释放所有取过的连接
        mgr.releaseConnection("test", a);
        mgr.releaseConnection("test", c);
        // These releases are found in the delayed-delete table and marked free, so later passes
        // can close them and remove the id.
        mgr.releaseConnection("test", d);
        
        // 等待延迟删除线程处理完毕
        try
        {
            // Waits two polling intervals, which is 4 seconds with the default of 2.
            Thread.sleep(1000*DELAY_DEL_TIMER*2);
        } catch (Exception e1)
        {
        }
        
        assert mgr.deletedDBIDMap.size() == 0 && mgr.cfg2Con.size() == 0;
        try {
            // With -ea this throws an AssertionError, which is caught below to print success;
            // without it, the advice line is printed.
            assert false;
            System.out.println("please add -ea option to VM argument!");
        } catch (Throwable ee) {
            System.out.println("success!");
        }
    }
}
