package com.huawei.vmf.qat.common;

/**
 * Settings of the configuration tool, given as system properties.
 */
public final class SystemConfiguration
{
    private SystemConfiguration()
    {
    }

    /**
     * @return the setting, null if not set
     */
    public static String getProperty(String key)
    {
        // Read on each call, so a property set at run time is seen on the next call.
        return System.getProperty(key);
    }

    /**
     * @return the setting, defaultValue if not set
     */
    public static String getProperty(String key, String defaultValue)
    {
        return System.getProperty(key, defaultValue);
    }
}
