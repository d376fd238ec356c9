package com.huawei.vmf.common.tool;

import java.util.Locale;

/**
 * MAC addresses between the device form, three groups of four hex digits ("00e0-fc12-3456"), and
 * the network manager's form, six pairs ("00-E0-FC-12-34-56"). A value that isn't twelve hex
 * digits once its separators are taken out is returned unchanged.
 */
public final class MacAddressUtil
{
    private MacAddressUtil()
    {
    }

    /**
     * @param mac a MAC in any of the two forms, or null
     * @return the network manager's form
     */
    public static String convertToNmsMac(String mac)
    {
        return group(mac, 2, true);
    }

    /**
     * @param mac a MAC in any of the two forms, or null
     * @return the device form
     */
    public static String convertToNeMac(String mac)
    {
        return group(mac, 4, false);
    }

    /**
     * size is the number of digits in a group: 2 gives six pairs, 4 gives three groups. upper
     * picks the letter case.
     */
    private static String group(String mac, int size, boolean upper)
    {
        if (null == mac)
        {
            return null;
        }
        // Dashes, colons and dots are removed, so "00:e0:fc:12:34:56" and "00e0.fc12.3456" are
        // accepted as well.
        String digits = mac.replaceAll("[-:.]", "");
        if (!digits.matches("[0-9a-fA-F]{12}"))
        {
            // A short, long or non-hex value comes back exactly as given; it is not rejected.
            return mac;
        }
        digits = upper ? digits.toUpperCase(Locale.ROOT) : digits.toLowerCase(Locale.ROOT);
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < digits.length(); i += size)
        {
            // With size 4 and lower case, "00E0FC123456" becomes "00e0-fc12-3456".
            sb.append(0 == i ? "" : "-").append(digits, i, i + size);
        }
        return sb.toString();
    }
}
