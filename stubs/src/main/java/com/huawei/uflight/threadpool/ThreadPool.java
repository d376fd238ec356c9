// Stand-in for the platform's shared thread pool.
package com.huawei.uflight.threadpool;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The thread pool shared by the bundles; its threads don't keep the program alive.
 */
public final class ThreadPool
{
    private static final ThreadPool INSTANCE = new ThreadPool();

    private final ExecutorService executor = Executors.newCachedThreadPool(run -> {
        Thread thread = new Thread(run, "uflight-pool");
        thread.setDaemon(true);
        return thread;
    });

    private ThreadPool()
    {
    }

    public static ThreadPool getInstance()
    {
        return INSTANCE;
    }

    public void execute(Runnable task)
    {
        executor.execute(task);
    }
}
