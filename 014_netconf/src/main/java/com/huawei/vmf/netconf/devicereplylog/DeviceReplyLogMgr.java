package com.huawei.vmf.netconf.devicereplylog;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Keeps, per module (the root node of its device data, e.g. "bfd"), the paths of the device attributes
 * that device reply logs show. A module registering again adds its paths to those it has; a path stands once.
 */
public final class DeviceReplyLogMgr
{
    private static final DeviceReplyLogMgr INSTANCE = new DeviceReplyLogMgr();

    private final Map<String, Set<String>> dispDeviceAttrParas = new ConcurrentHashMap<String, Set<String>>();

    private DeviceReplyLogMgr()
    {
    }

    /**
     * @return the single manager
     */
    public static DeviceReplyLogMgr getInstance()
    {
        return INSTANCE;
    }

    /**
     * Adds the attribute paths a module's device replies show in the log, in the order given.
     *
     * @param module the module, the root node of the paths
     * @param paths absolute slash-separated paths of the attributes, e.g. "/bfd/bfdCfgSessions/bfdCfgSession/sessName"
     */
    public void addDispDeviceAttrPara(String module, Collection<String> paths)
    {
        // computeIfAbsent creates the set atomically, so two first registrations of one module
        // share one set. LinkedHashSet keeps the first-added order and drops repeated paths.
        Set<String> set = dispDeviceAttrParas.computeIfAbsent(module, k -> new LinkedHashSet<String>());
        // LinkedHashSet itself is not thread-safe. Adds for the same module are serialized on the
        // set, and a reader of the set needs the same lock. Null paths fail in addAll with
        // NullPointerException.
        synchronized (set)
        {
            set.addAll(paths);
        }
    }
}
