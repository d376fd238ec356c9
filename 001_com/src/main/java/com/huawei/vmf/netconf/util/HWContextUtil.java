package com.huawei.vmf.netconf.util;

import java.util.HashMap;
import java.util.Map;

/**
 * Reads the hwcontext attribute of an rpc or rpc-reply.
 */
public final class HWContextUtil
{
    private HWContextUtil()
    {
    }

    /**
     * Splits a hwcontext value such as "ls=1;vs=2" into its numeric entries; entries without a
     * number are skipped, so "" or null gives an empty map.
     * 
     * @param context hwcontext value
     * @return key to id, e.g. ls=1 and vs=2
     */
    public static Map<String, Integer> lrvrValue(String context)
    {
        Map<String, Integer> values = new HashMap<String, Integer>();
        if (context == null)
        {
            return values;
        }
        // Splits on runs of ';', ',' or whitespace, so "ls=1, vs=2" also parses.
        for (String entry : context.split("[;,\\s]+"))
        {
            int pos = entry.indexOf('=');
            // pos > 0 rejects entries with no key, such as "=3". A repeated key keeps the last
            // value. Values like "ls=" or ones that overflow int throw and are skipped.
            if (pos > 0)
            {
                try
                {
                    values.put(entry.substring(0, pos).trim(), Integer.valueOf(entry.substring(pos + 1).trim()));
                }
                catch (NumberFormatException e)
                {
                    // not a numeric entry, skipped
                }
            }
        }
        return values;
    }
}
