// Stand-in for the platform's user-settings table: settings from the "usercfg.*" system properties.
package com.huawei.commextend.frameutil;

/**
 * User settings by sub-system and item, read from the system property
 * "usercfg.&lt;sub-system&gt;.&lt;item&gt;".
 */
public final class CommonDBInfoUtil
{
    private CommonDBInfoUtil()
    {
    }

    /**
     * @return the setting, null when unset
     */
    public static String getUserCfgInfo(String subSystem, String item)
    {
        return System.getProperty("usercfg." + subSystem + "." + item);
    }
}
