package com.huawei.vmf.qat.persistence.syncdata.alone;

import com.huawei.vmf.qat.common.log.RunLogger;
import com.huawei.vmf.qat.persistence.Activator;
import com.huawei.vmf.qat.persistence.service.DevChange;

import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.slf4j.Logger;

/**
 * Keeps the devices' configuration databases in step with the devices when the program runs on its
 * own (independent deployment): a new device is queued for a full sync, a synced device is queued for
 * an incremental sync every CHECK_INTERVAL seconds, and the sync state and flow ID of each device are
 * kept in mDevAll.
 */
public class AloneDeploySchedule extends Stub
{
    /**
     * Whether the sync threads start with the scheduler; off outside independent deployment.
     */
    public static volatile boolean isAutoStartThread = true;

    /**
     * Devices waiting for a full sync.
     */
    public static final BlockingQueue<DevChange.DevInfo> queneDevFullSync =
        new LinkedBlockingQueue<DevChange.DevInfo>();

    /**
     * Devices waiting for an incremental sync.
     */
    public static final BlockingQueue<DevChange.DevInfo> queneDevIncrSync =
        new LinkedBlockingQueue<DevChange.DevInfo>();

    /**
     * Sync state and flow ID of every device synced at least once.
     */
    public static final Map<DevChange.DevInfo, DevMapInfo> mDevAll =
        new ConcurrentHashMap<DevChange.DevInfo, DevMapInfo>();

    /**
     * Seconds between two rounds that queue the synced devices for an incremental sync.
     */
    private static final int CHECK_INTERVAL = 60;

    /**
     * Errors of the sync thread go here, and a failed round does not stop the thread.
     */
    private final Logger logger = RunLogger.getRunLogger();

    private IncrSyncPoll incrSyncPoll;

    private FullSyncPoll fullSyncPoll;

    /**
     * 同步状态
     */
    public enum SYNC_STATUS_ENUM
    {
        SYNC_OK(0),
        SYNC_FAILED(1);

        /**
         * This int is the one stored in DevMapInfo, and the threads compare it with
         * SYNC_OK.intValue().
         */
        private final int value;

        SYNC_STATUS_ENUM(int value)
        {
            this.value = value;
        }

        public int intValue()
        {
            return value;
        }
    }

    /**
     * Sync state of one device: the flow ID its database holds and the result of the last sync.
     */
    public static class DevMapInfo
    {
        /**
         * Both fields are final, so a new sync result replaces the whole entry through
         * addDevToDevMap.
         */
        private final int flowID;

        private final int syncStatus;

        public DevMapInfo(int flowID, int syncStatus)
        {
            this.flowID = flowID;
            this.syncStatus = syncStatus;
        }

        public int getFlowID()
        {
            return flowID;
        }

        public int getSyncStatus()
        {
            return syncStatus;
        }
    }

    /**
     * Threads start when the object is built, so isAutoStartThread must be set before construction
     * to have effect.
     */
    protected AloneDeploySchedule()
    {
        if (isAutoStartThread)
        {
            startAllThread();
        }
    }

    /**
     * Records the sync result of a device.
     */
    public static void addDevToDevMap(DevChange.DevInfo dev, int flowId, SYNC_STATUS_ENUM status)
    {
        // The key is a new DevInfo built from dev. put replaces any earlier state of an equal
        // device.
        mDevAll.put(new DevChange.DevInfo(dev), new DevMapInfo(flowId, status.intValue()));
    }

    public static void deleteDevFromDevMap(DevChange.DevInfo dev)
    {
        mDevAll.remove(dev);
    }

    /**
     * Queues a device unless it waits there already.
     */
    public static void addDevToQueue(DevChange.DevInfo dev, BlockingQueue<DevChange.DevInfo> queue)
    {
        // Locking the queue makes contains-then-add one step for every caller of this method, so
        // two callers cannot both queue the same device.
        synchronized (queue)
        {
            // A duplicate is judged by DevInfo.equals, so a device queued twice before its sync
            // runs is synced once.
            if (!queue.contains(dev))
            {
                queue.add(new DevChange.DevInfo(dev));
            }
        }
    }

    @Override
    public void addDev(DevChange.DevInfo dev)
    {
        addDevToQueue(dev, queneDevFullSync);
    }

    @Override
    public void delDev(DevChange.DevInfo dev)
    {
        // After this, neither thread picks the device up again, and no incremental round re-queues
        // it from mDevAll.
        queneDevFullSync.remove(dev);
        queneDevIncrSync.remove(dev);
        deleteDevFromDevMap(dev);
    }

    @Override
    public void mdfDev(DevChange.DevInfo dev)
    {
        // A modified device gets a full sync, the same as a new one.
        addDevToQueue(dev, queneDevFullSync);
    }

    @Override
    public synchronized void startAllThread()
    {
        // Only a missing or ended thread is replaced. The method is synchronized, so two callers
        // cannot start two threads of the same kind.
        if (null == incrSyncPoll || !incrSyncPoll.isAlive())
        {
            incrSyncPoll = new IncrSyncPoll();
            incrSyncPoll.setName("Persist_IncrSyncPoll");
            // Daemon threads do not keep the JVM alive on shutdown.
            incrSyncPoll.setDaemon(true);
            incrSyncPoll.start();
        }
        if (null == fullSyncPoll || !fullSyncPoll.isAlive())
        {
            fullSyncPoll = new FullSyncPoll();
            fullSyncPoll.start();
        }
    }

    @Override
    public synchronized void stopAllThread()
    {
        if (null != incrSyncPoll)
        {
            incrSyncPoll.quit();
            // The interrupt wakes a thread blocked in poll or sleep, so it sees the quit request
            // at once instead of after up to 2 s.
            incrSyncPoll.interrupt();
            // Cleared so that the next startAllThread builds new threads.
            incrSyncPoll = null;
        }
        if (null != fullSyncPoll)
        {
            fullSyncPoll.quit = true;
            fullSyncPoll.interrupt();
            fullSyncPoll = null;
        }
    }

    @Override
    public boolean isInDevMap(DevChange.DevIdentify dv)
    {
        // The map is keyed by the whole DevInfo, so finding a device by identity alone walks every
        // key, O(n).
        for (DevChange.DevInfo dev : mDevAll.keySet())
        {
            if (dev.devIdentify.equals(dv))
            {
                return true;
            }
        }
        return false;
    }

    /**
     * Rebuilds the databases of the device from a full sync now.
     */
    @Override
    public void forceSyncAll(DevChange.DevInfo dvInfo)
    {
        // Drops a queued full sync of the same device, which this sync makes redundant.
        queneDevFullSync.remove(dvInfo);
        new SynAllDevTask().syncAll(Activator.svcFactory.getSyncDataService(), dvInfo);
    }

    /**
     * Brings the databases of the device from the flow ID they hold to the device's current one; a
     * device never synced, or whose flow ID can't be read, is queued for a full sync instead.
     */
    @Override
    public void forceIncrSync(DevChange.DevInfo dvInfo)
    {
        DevMapInfo info = mDevAll.get(dvInfo);
        int targetFlowID = new GetSerialNumTask().getDevFlowID(dvInfo);
        // An incremental sync needs a known, successful starting flow ID and a readable target.
        // Anything else falls back to a full sync.
        if (null == info || info.getSyncStatus() != SYNC_STATUS_ENUM.SYNC_OK.intValue() || targetFlowID < 0)
        {
            addDevToQueue(dvInfo, queneDevFullSync);
            return;
        }
        // Equal flow IDs mean the device has not changed, so no request is sent.
        if (targetFlowID == info.getFlowID())
        {
            return;
        }
        // Example: the database holds 7 and the device is at 9, which calls incSync(dvInfo, 7, 9).
        new IncrSyncDataReqTask().incSync(dvInfo, info.getFlowID(), targetFlowID);
    }

    /**
     * Runs the queued full syncs and queues the synced devices for an incremental sync each
     * CHECK_INTERVAL seconds. A device whose full sync failed (and queued it again) is tried again
     * CHECK_INTERVAL seconds later at the earliest.
     */
    private class FullSyncPoll extends Thread
    {
        /**
         * volatile, so the write in stopAllThread is seen by the loop without locking.
         */
        private volatile boolean quit = false;

        /**
         * Maps a device to the earliest time, in epoch ms, its next full sync may start.
         */
        private final Map<DevChange.DevInfo, Long> retryAt = new ConcurrentHashMap<DevChange.DevInfo, Long>();

        FullSyncPoll()
        {
            setName("Persist_FullSyncPoll");
            setDaemon(true);
        }

        @Override
        public void run()
        {
            // The first incremental round comes CHECK_INTERVAL after start, i.e. 60 000 ms.
            long nextCheck = System.currentTimeMillis() + CHECK_INTERVAL * 1000L;
            while (!quit)
            {
                try
                {
                    // The 2 s timeout bounds how late quit and the incremental round are noticed
                    // when the queue is empty.
                    DevChange.DevInfo dev = queneDevFullSync.poll(2, TimeUnit.SECONDS);
                    // wait is 0 when nothing was polled or no retry is recorded. Example: retryAt
                    // is now + 45 000, so wait is 45 000.
                    long wait = null == dev ? 0 : retryAt.getOrDefault(dev, 0L) - System.currentTimeMillis();
                    if (wait > 0)
                    {
                        // Re-queued at the tail so other devices get their turn. The sleep is
                        // capped at 2 s so the loop still checks quit and the round.
                        addDevToQueue(dev, queneDevFullSync);
                        Thread.sleep(Math.min(wait, 2000L));
                    }
                    else if (null != dev)
                    {
                        forceSyncAll(dev);
                        // A device back in the queue after forceSyncAll marks a failed sync.
                        if (queneDevFullSync.contains(dev))
                        {
                            retryAt.put(dev, System.currentTimeMillis() + CHECK_INTERVAL * 1000L);
                        }
                    }
                    if (System.currentTimeMillis() >= nextCheck)
                    {
                        for (Map.Entry<DevChange.DevInfo, DevMapInfo> e : mDevAll.entrySet())
                        {
                            // Only devices whose last sync succeeded get an incremental sync;
                            // failed ones wait for a full sync.
                            if (e.getValue().getSyncStatus() == SYNC_STATUS_ENUM.SYNC_OK.intValue())
                            {
                                addDevToQueue(e.getKey(), queneDevIncrSync);
                            }
                        }
                        // Counted from the end of this round, so a long round does not make rounds
                        // bunch up.
                        nextCheck = System.currentTimeMillis() + CHECK_INTERVAL * 1000L;
                    }
                }
                catch (InterruptedException e)
                {
                    // Restores the interrupt flag and ends the thread, which is how stopAllThread
                    // stops it.
                    Thread.currentThread().interrupt();
                    return;
                }
                catch (RuntimeException e)
                {
                    // One failing device is logged, and the loop goes on to the next.
                    logger.error("full sync failed", e);
                }
            }
        }
    }
}
