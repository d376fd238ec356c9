package com.huawei.vmf.qat.common.infomgr.impl;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The customisations of public types worked out for the devices being exported.
 */
public final class PubtypeTypeCustomInfoMgrImpl
{
    /**
     * One map shared by every thread of the process; ConcurrentHashMap takes no null key or value.
     */
    private static final Map<String, String> RESULT = new ConcurrentHashMap<String, String>();

    private PubtypeTypeCustomInfoMgrImpl()
    {
    }

    /**
     * @return the results by device IP, shared by all exports
     */
    public static Map<String, String> getResult()
    {
        // The live map, not a copy: changes show to every caller.
        return RESULT;
    }
}
