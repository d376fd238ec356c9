// Stand-in for the platform's call tracing: whether tracing is on.
package com.huawei.communicate.util.mrbtalc.config;

/**
 * Tracing settings: on when the system property "talc.enable" is true.
 */
public final class TalcConfigure
{
    private static final TalcConfigure INSTANCE = new TalcConfigure();

    private TalcConfigure()
    {
    }

    public static TalcConfigure getInstance()
    {
        return INSTANCE;
    }

    public boolean isTalcEnable()
    {
        return Boolean.getBoolean("talc.enable");
    }
}
