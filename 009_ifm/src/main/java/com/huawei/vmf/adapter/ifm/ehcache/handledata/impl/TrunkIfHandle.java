/*
 * Caches the maximum active link count of each trunk interface per device and copies it into the
 * output map as "maxActiveLinkNum". handleData replaces the whole map for a devID, and genInfo
 * looks up that device's map, so handleData must have run for the same devID first.
 */
package com.huawei.vmf.adapter.ifm.ehcache.handledata.impl;

import com.huawei.vmf.adapter.fservice.ifm.model.TrunkIf;
import com.huawei.vmf.adapter.ifm.ehcache.handledata.HDUtil;
import com.huawei.vmf.adapter.ifm.ehcache.handledata.HandleData;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/**
 * trunkIf缓存处理
 *
 * @param <T> TrunkIf
 */
public class TrunkIfHandle<T extends TrunkIf> implements HandleData<T> {
    private Map<Integer, Map<String, Integer>> trunkIfMap =
            new HashMap<>(HDUtil.DEFAULT_CAPACITY);

    @Override
    public void handleData(Collection<T> data, Integer devID) {
        Map<String, Integer> map = new HashMap<>(data.size(), 1f);
        for (TrunkIf trunkIf : data) {
            // Key is the combined device, VR and interface name; a later trunk with the same key
            // overwrites the earlier count.
            map.put(HDUtil.combineKey(trunkIf.getDevID(),
                    trunkIf.getVrID(), trunkIf.getIfName()),
                    trunkIf.getMaxActiveNum());
        }
        trunkIfMap.put(devID, map);
    }

    @Override
    public Class genClass() {
        return TrunkIf.class;
    }

    @Override
    public void genInfo(Map<String, Object> newMap, String ifKey, Integer devID) {
        // A missing ifKey yields null from the inner map, which is still passed through
        // filterDefaultValue.
        newMap.put("maxActiveLinkNum",
                HDUtil.filterDefaultValue(trunkIfMap.get(devID).get(ifKey)));
    }
}
