// Stand-in for the platform's call tracing: the trace record of the work a thread does.
package com.huawei.communicate.util.mrbtalc.api;

import java.util.LinkedHashMap;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Trace record of one thread's work; extra information is kept and written to the trace log.
 */
public class Tracker
{
    private static final Logger LOGGER = LoggerFactory.getLogger("talc");

    private final Map<String, Object> extInfo = new LinkedHashMap<>();

    /**
     * @param key name of the information
     * @param value its value
     */
    public void appendExtInfo(String key, Object value)
    {
        extInfo.put(key, value);
        LOGGER.info("[{}] {}={}", Thread.currentThread().getName(), key, value);
    }

    @Override
    public String toString()
    {
        return "Tracker" + extInfo;
    }
}
