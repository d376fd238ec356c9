/*
 * Captures, on the constructing thread, its current tracker, the Thread object and its
 * thread-local TrackerInfo list, so another thread can report into them. A worker calls
 * setMainThreadTracker to install the proxy in its own thread-local and clear its own list.
 * TrackerWrapper then adds errors to the captured list.
 */
package com.huawei.vmf.adapter.common.exception;

import com.huawei.communicate.util.mrbtalc.api.Tracker;
import com.huawei.communicate.util.mrbtalc.api.TrackerFactory;

import java.util.List;

public class TrackerProxy {
    private final Tracker tracker;
    private final Thread mainThread;
    private final List<TrackerInfo> mainThreadTrackerInfoList;

    public TrackerProxy() {
        this.tracker = TrackerFactory.getCurrentTracker();
        this.mainThread = Thread.currentThread();
        this.mainThreadTrackerInfoList = TrackerWrapper.getInstance().getCurrentTrackerInfoList();
    }

    public Tracker getTracker() {
        return tracker;
    }

    public Thread getMainThread() {
        return mainThread;
    }

    public List<TrackerInfo> getMainThreadTrackerInfoList() {
        return mainThreadTrackerInfoList;
    }

    /**
     * 向子线程中设置主线程
     */
    public void setMainThreadTracker() {
        TrackerWrapper.getInstance().setCurrentTracker(this);
        TrackerWrapper.getInstance().getCurrentTrackerInfoList().clear();
    }
}
