/*
 * Puts interface objects into the EhcacheManager singleton under the "Interface" cache name. The
 * three-argument put delegates with isModify set to false, and the four-argument put picks the
 * pre-put processor. InterfacesBeforePutPro handles modified ethIf data, and DefaulBeforePutPro
 * handles every other case.
 */
package com.huawei.vmf.adapter.ifm.ehcache.manager.impl;

import com.huawei.vmf.adapter.ifm.ehcache.EhcacheManager;
import com.huawei.vmf.adapter.ifm.ehcache.beforeput.impl.DefaulBeforePutPro;
import com.huawei.vmf.adapter.ifm.ehcache.beforeput.impl.InterfaceBeforePutPro;
import com.huawei.vmf.adapter.ifm.ehcache.manager.CacheManager;

import java.util.Collection;

/**
 * ethIf缓存管理类
 */
public class InterfaceCacheManager implements CacheManager {

    @Override
    public void put(String devID, Collection<?> objects, String serialNo) {
        put(devID, objects, Boolean.FALSE, serialNo);
    }

    @Override
    public void put(String devID, Collection<?> objects, boolean isModify, String serialNo) {
        // A null or empty collection returns at once, so EhcacheManager is not called at all.
        if (null == objects || objects.isEmpty()) {
            return;
        }
        if (isModify) {
            EhcacheManager.getInstance().put(devID, "Interface", objects,
                new InterfaceBeforePutPro(), serialNo);
        } else {
            EhcacheManager.getInstance().put(devID, "Interface", objects,
                new DefaulBeforePutPro(), serialNo);
        }

    }
}
