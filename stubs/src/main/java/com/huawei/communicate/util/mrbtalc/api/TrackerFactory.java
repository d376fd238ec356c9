// Stand-in for the platform's call tracing: the trace record of the current thread.
package com.huawei.communicate.util.mrbtalc.api;

import com.huawei.communicate.util.mrbtalc.config.TalcConfigure;

/**
 * Gives each thread its trace record while tracing is on.
 */
public final class TrackerFactory
{
    private static final ThreadLocal<Tracker> CURRENT = ThreadLocal.withInitial(Tracker::new);

    private TrackerFactory()
    {
    }

    /**
     * @return the trace record of the current thread, null while tracing is off
     */
    public static Tracker getCurrentTracker()
    {
        return TalcConfigure.getInstance().isTalcEnable() ? CURRENT.get() : null;
    }
}
