package com.huawei.vmf.adapter.framework.trapadmin;

/**
 * The listeners of the traps that are no faults (e.g. test results a device sends).
 */
public final class NoFaultTrapConfiguration extends FaultConfiguration
{
    /**
     * Has its own listener map but reads the same static fault groups as FaultConfiguration.
     */
    private static final NoFaultTrapConfiguration DEFAULT = new NoFaultTrapConfiguration();

    private NoFaultTrapConfiguration()
    {
    }

    public static NoFaultTrapConfiguration getDefaultConfiguration()
    {
        return DEFAULT;
    }
}
