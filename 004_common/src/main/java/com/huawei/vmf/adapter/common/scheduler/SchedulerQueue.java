/*
 * Abstract holder of two scheduled executors, one for set work and one for get work. This class
 * never creates them, so a subclass must assign both before the getters are used.
 */
package com.huawei.vmf.adapter.common.scheduler;

import java.util.concurrent.ScheduledThreadPoolExecutor;

public abstract class SchedulerQueue
{
    protected static final int DEFAULT_SET_THREAD_SIZE = 5;
    
    protected static final int DEFAULT_GET_THREAD_SIZE = 5;
    
    /**
     * Stays null until a subclass assigns it; getSetQueue returns it as is.
     */
    protected ScheduledThreadPoolExecutor SET_THREADPOOL;
    
    protected ScheduledThreadPoolExecutor GET_THREADPOOL;
    
    /**
     * @return the GET_THREADPOOL
     */
    public ScheduledThreadPoolExecutor getGetQueue()
    {
        return GET_THREADPOOL;
    }
    
    /**
     * @return the SET_THREADPOOL
     */
    public ScheduledThreadPoolExecutor getSetQueue()
    {
        return SET_THREADPOOL;
    }
}
