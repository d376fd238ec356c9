/*
 * Puts port objects into the same "Interface" cache name used for interfaces, but runs
 * PortBeforePutPro on them before the put.
 */
package com.huawei.vmf.adapter.ifm.ehcache.manager.impl;

import com.huawei.vmf.adapter.ifm.ehcache.EhcacheManager;
import com.huawei.vmf.adapter.ifm.ehcache.beforeput.impl.PortBeforePutPro;
import com.huawei.vmf.adapter.ifm.ehcache.manager.CacheManager;

import java.util.Collection;

/**
 * port缓存管理类
 */
public class PortCacheManager implements CacheManager {

    @Override
    public void put(String devID, Collection<?> objects, String serialNo) {
        // A null or empty collection skips the cache call entirely.
        if (null == objects || objects.isEmpty()) {
            return;
        }
        EhcacheManager.getInstance().put(devID, "Interface", objects,
                new PortBeforePutPro(), serialNo);
    }
}
