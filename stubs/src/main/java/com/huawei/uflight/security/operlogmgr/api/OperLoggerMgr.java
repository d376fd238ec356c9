// Stand-in for the platform's operation log: writes records to the "operlog" log.
package com.huawei.uflight.security.operlogmgr.api;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Writes operation-log records to the log named "operlog".
 */
public final class OperLoggerMgr
{
    private static final Logger LOGGER = LoggerFactory.getLogger("operlog");

    private OperLoggerMgr()
    {
    }

    public static void writeLog(OperLogInfo info)
    {
        LOGGER.info("{}", info);
    }
}
