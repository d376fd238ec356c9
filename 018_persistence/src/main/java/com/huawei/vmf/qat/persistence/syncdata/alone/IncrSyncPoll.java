/*
 * Background thread that repeatedly takes one device from the incremental-sync queue and passes it
 * to forceIncrSync on the Stub singleton, logging runtime errors and continuing. Each pass waits
 * up to 2 seconds for a device and then sleeps 10 seconds, so at most one device is handled
 * roughly every twelve seconds. quit clears the volatile flag, which the loop checks only between
 * passes.
 */
package com.huawei.vmf.qat.persistence.syncdata.alone;

import com.huawei.vmf.qat.common.log.RunLogger;
import com.huawei.vmf.qat.persistence.service.DevChange;

import java.util.concurrent.TimeUnit;

import org.slf4j.Logger;

public class IncrSyncPoll extends Thread {
    /**
     * 每轮poll后的休眠间隔（秒）
     */
    private final int SLEEP_INTERVAL = 10;
    /**
     * 秒到毫秒的换算倍数
     */
    private final int DEFAULT_RANGE_FOR_SLEEP = 1000;
    /**
     * 设置线程活动状态的标志
     */
    private volatile boolean isRunning = true;

    private Logger logger;

    public IncrSyncPoll() {
        this.logger = RunLogger.getRunLogger();
    }

    @Override
    public void run() {
        try {
            while (this.isRunning) {
            	this.logger.info("IncrSyncPoll thread is alive");
            	System.out.println("IncrSyncPoll thread is alive");
                DevChange.DevInfo data = AloneDeploySchedule.queneDevIncrSync.poll(2, TimeUnit.SECONDS);
                if (null != data) {
                    try {
                        Stub.instance().forceIncrSync(data);
                    } catch (RuntimeException e) {
                        this.logger.error("IncrSyncPoll failed to handle device", e);
                    }
                }
                Thread.sleep(DEFAULT_RANGE_FOR_SLEEP * this.SLEEP_INTERVAL);
            }
        } catch (InterruptedException e) {
            e.printStackTrace();
            Thread.currentThread().interrupt();
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Requests this thread to stop safely.
     */
    public void quit() {
        this.isRunning = false;
    }
}
