// Stand-in for the platform's progress bar: keeps missions' progress and cancel listeners.
package com.huawei.uflight.progressbar;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Progress bars of one application, and who to tell when a mission is cancelled.
 */
public final class GuageMgr
{
    private static final Logger LOGGER = LoggerFactory.getLogger(GuageMgr.class);

    private static final Map<String, GuageMgr> INSTANCES = new ConcurrentHashMap<>();

    private final Map<CancelListnerKey, TaskCanceledListener> cancelListeners = new ConcurrentHashMap<>();

    private GuageMgr()
    {
    }

    /**
     * @param appName the application
     * @return its progress bars
     */
    public static GuageMgr getInstance(String appName)
    {
        return INSTANCES.computeIfAbsent(appName, name -> new GuageMgr());
    }

    /**
     * Shows the progress of a mission (here: writes it to the log).
     */
    public void sendProgress(int missionID, TaskProgressInfo info)
    {
        LOGGER.info("mission {} progress {}", missionID, info);
    }

    public void addCancelListener(CancelListnerKey key, TaskCanceledListener listener)
    {
        cancelListeners.put(key, listener);
    }

    public void removeCancelListener(CancelListnerKey key)
    {
        cancelListeners.remove(key);
    }

    /**
     * The user cancels the mission of the key: its listener is told.
     *
     * @return whether a listener waited on the key
     */
    public boolean cancel(CancelListnerKey key)
    {
        TaskCanceledListener listener = cancelListeners.remove(key);
        if (null != listener)
        {
            listener.taskCanceled(key.getMissionID());
        }
        return null != listener;
    }
}
