package com.huawei.vmf.common.thread;

import java.util.concurrent.CountDownLatch;

/**
 * A job for a thread pool whose outcome the submitter can wait for: run calls excute once, and
 * getResult blocks until that call has returned.
 */
public abstract class CommonThread implements Runnable
{
    private final CountDownLatch done = new CountDownLatch(1);

    /**
     * Written before countDown, which makes it visible to every thread released by await.
     */
    private volatile Object result;

    /**
     * The work of the job.
     *
     * @return the result handed to getResult
     */
    protected abstract Object excute();

    @Override
    public void run()
    {
        try
        {
            result = excute();
        }
        finally
        {
            // In finally, so a throwing excute still releases waiters, who then get null. The
            // exception goes on to the caller of run.
            done.countDown();
        }
    }

    /**
     * Waits until the job has run.
     *
     * @return what excute returned, null when it threw or the wait was interrupted
     */
    public Object getResult()
    {
        try
        {
            done.await();
        }
        catch (InterruptedException e)
        {
            // Restores the interrupt flag. The result may still be null because the job may not
            // have run yet.
            Thread.currentThread().interrupt();
        }
        return result;
    }
}
