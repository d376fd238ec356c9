package com.huawei.vmf.common.log;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The performance log: marks of where a long job has got to, written at debug level so that the
 * time between two marks can be read from the log.
 */
public final class PerfLogger
{
    private static final Logger LOGGER = LoggerFactory.getLogger("com.huawei.vmf.perf");

    private PerfLogger()
    {
    }

    /**
     * @param mark what the job has reached
     */
    public static void debug(String mark)
    {
        // The millisecond time comes first, so marks logged at 1000 and 1250 are 250 ms apart. The
        // fixed logger name lets this log be switched on by itself.
        LOGGER.debug("{} {}", System.currentTimeMillis(), mark);
    }
}
