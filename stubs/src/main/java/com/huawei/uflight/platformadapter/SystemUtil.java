// Stand-in for the platform adapter: the language the user interface runs in.
package com.huawei.uflight.platformadapter;

/**
 * Platform settings.
 */
public final class SystemUtil
{
    private SystemUtil()
    {
    }

    /**
     * @return the language of the user interface the platform is set to: the setting "language", by default
     *     "en_US" (the language of the shipped resource files)
     */
    public static String getLanguage()
    {
        return System.getProperty("language", "en_US");
    }
}
