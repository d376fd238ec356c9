package com.huawei.vmf.qat.common.external;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The extension services of the configuration tool: under one key several services may be
 * registered, kept in the order of their registration.
 */
public final class VmtExtendPointMgr
{
    private static final VmtExtendPointMgr INSTANCE = new VmtExtendPointMgr();

    private final Map<String, List<Object>> services = new ConcurrentHashMap<String, List<Object>>();

    private VmtExtendPointMgr()
    {
    }

    public static VmtExtendPointMgr getInstance()
    {
        return INSTANCE;
    }

    /**
     * Adds a service under a key, after the ones already there.
     *
     * @param key e.g. "IVmtQueryDataProcessorExt/ifm/interfaces/interface"
     * @param service the service
     */
    public void registerMultiextendPoitService(String key, Object service)
    {
        // computeIfAbsent creates at most one list for each key. The copy-on-write list lets
        // registration go on while others iterate.
        services.computeIfAbsent(key, k -> new CopyOnWriteArrayList<Object>()).add(service);
    }

    /**
     * @return the services of a key, empty when none
     */
    public List<Object> getMultiextendPoitServices(String key)
    {
        // Returns a copy, so callers get a fixed snapshot and can't change the registry. A service
        // registered twice is listed twice.
        return new ArrayList<Object>(services.getOrDefault(key, new ArrayList<Object>()));
    }
}
