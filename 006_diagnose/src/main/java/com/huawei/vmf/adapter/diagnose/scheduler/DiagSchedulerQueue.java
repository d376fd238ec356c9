package com.huawei.vmf.adapter.diagnose.scheduler;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The two queues running the diagnose messages: the set queue starts (and stops) tests on the devices,
 * the get queue polls their results. Their threads are daemons, so they don't keep the program up.
 */
public final class DiagSchedulerQueue
{
    private static final DiagSchedulerQueue INSTANCE = new DiagSchedulerQueue();

    private static final int SET_THREADS = 4;

    private static final int GET_THREADS = 8;

    /**
     * Each queue has a fixed number of core threads: 4 for starts and stops, 8 for polls.
     */
    private final ScheduledExecutorService setQueue = Executors.newScheduledThreadPool(SET_THREADS, threads("DiagSet"));

    private final ScheduledExecutorService getQueue = Executors.newScheduledThreadPool(GET_THREADS, threads("DiagGet"));

    private DiagSchedulerQueue()
    {
    }

    public static DiagSchedulerQueue getInstance()
    {
        return INSTANCE;
    }

    public ScheduledExecutorService getSetQueue()
    {
        return setQueue;
    }

    public ScheduledExecutorService getGetQueue()
    {
        return getQueue;
    }

    private static ThreadFactory threads(String name)
    {
        // The counter belongs to each factory, so thread names start at 1 in each queue, as in
        // DiagSet-1 and DiagGet-1.
        AtomicInteger count = new AtomicInteger();
        return runnable -> {
            Thread thread = new Thread(runnable, name + "-" + count.incrementAndGet());
            thread.setDaemon(true);
            return thread;
        };
    }
}
