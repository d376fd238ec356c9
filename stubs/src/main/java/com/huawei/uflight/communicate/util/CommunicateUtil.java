// Stand-in for the platform's process table: the process that runs an application.
package com.huawei.uflight.communicate.util;

import com.huawei.communicate.core.info.ProcessInfo;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Process table: each application gets one process, with the id set by the system property
 * "procID.&lt;application&gt;" or else the next free number.
 */
public final class CommunicateUtil
{
    private static final Map<String, ProcessInfo> PROCESSES = new ConcurrentHashMap<>();

    private static final AtomicInteger NEXT_ID = new AtomicInteger(0x1000);

    private CommunicateUtil()
    {
    }

    /**
     * @param appName name of the application
     * @return its process, null for a null name
     */
    public static ProcessInfo getProcInfoByAppName(String appName)
    {
        return null == appName ? null : PROCESSES.computeIfAbsent(appName,
            name -> new ProcessInfo((char) Integer.getInteger("procID." + name, NEXT_ID.getAndIncrement()).intValue()));
    }
}
