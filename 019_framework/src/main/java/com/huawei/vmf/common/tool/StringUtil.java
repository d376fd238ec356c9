package com.huawei.vmf.common.tool;

import java.util.Arrays;
import java.util.Locale;

/**
 * String helpers of the common services.
 */
public final class StringUtil
{
    private StringUtil()
    {
    }

    /**
     * Makes outside text safe to write into a log line: line breaks, which could forge further
     * log lines, become '_'.
     *
     * @param str the text
     * @return the text to log, "" for null
     */
    public static String filterLog(String str)
    {
        // Only CR and LF are replaced, each by one '_', so "a\r\nb" becomes "a__b".
        return null == str ? "" : str.replaceAll("[\r\n]", "_");
    }

    /**
     * @param str the text
     * @return whether it is non-empty and has only the digits 0-9
     */
    public static boolean isNumeric(String str)
    {
        // The whole text must be digits, so "-1", "1.5" and "" give false. There is no length
        // limit, so a true result may not fit an int or a long.
        return null != str && str.matches("[0-9]+");
    }

    /**
     * @param str the text
     * @return the text in upper case under the default locale, null for null
     */
    public static String toDefaultLocaleUpperCase(String str)
    {
        // The result depends on the server's default locale. Under Turkish, "i" becomes a dotted
        // capital I.
        return null == str ? null : str.toUpperCase(Locale.getDefault());
    }

    /**
     * Overwrites secret bytes, such as a password, once they are no longer needed.
     *
     * @param bytes the bytes, null ignored
     */
    public static void clearBytes(byte[] bytes)
    {
        if (null != bytes)
        {
            // The caller's array is zeroed in place, so call this only after the last use.
            Arrays.fill(bytes, (byte) 0);
        }
    }
}
