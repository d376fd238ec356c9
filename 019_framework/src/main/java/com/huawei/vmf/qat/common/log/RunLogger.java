package com.huawei.vmf.qat.common.log;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The run log of the configuration-tool side, one logger shared by its classes.
 */
public final class RunLogger
{
    /**
     * Named by a string rather than a class, so every class writes through one logger
     * configuration.
     */
    private static final Logger RUN_LOGGER = LoggerFactory.getLogger("com.huawei.vmf.qat.run");

    private RunLogger()
    {
    }

    /**
     * @return the run logger
     */
    public static Logger getRunLogger()
    {
        return RUN_LOGGER;
    }
}
