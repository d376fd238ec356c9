// Stand-in for the platform's deployment settings: values of the environment the host sets up.
package com.huawei.bsp.deploy.util;

/**
 * Deployment settings, read from the system properties and else from the environment.
 */
public final class SystemUtil
{
    private SystemUtil()
    {
    }

    /**
     * @param name name of the setting, e.g. "APP_ROOT"
     * @return the system property of that name, else the environment variable, else null
     */
    public static String getenv(String name)
    {
        return System.getProperty(name, System.getenv(name));
    }

    /**
     * @param name name of the system property
     * @return its value, null when unset
     */
    public static String getProperty(String name)
    {
        return System.getProperty(name);
    }
}
