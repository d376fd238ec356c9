// Stand-in for the platform adapter: the language the user interface runs in.
package com.huawei.uflight.platformadapter;

import java.util.Locale;

/**
 * Platform settings.
 */
public final class SystemUtil
{
    private SystemUtil()
    {
    }

    /**
     * @return the language of the user interface, e.g. "en_US": the default locale of the JVM
     */
    public static String getLanguage()
    {
        return Locale.getDefault().toString();
    }
}
