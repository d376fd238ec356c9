/*
 * Collects slice instance IDs per interface per device and hands them out as a comma-separated
 * "sliceIdList". handleData groups the slices of one device by the combined device, VR and
 * interface-name key and stores the result under devID. genInfo reads that device's map, so
 * handleData must have run for the same devID first.
 */
package com.huawei.vmf.adapter.ifm.ehcache.handledata.impl;

import com.huawei.vmf.adapter.fservice.ifm.model.NetSlice;
import com.huawei.vmf.adapter.ifm.ehcache.handledata.HDUtil;
import com.huawei.vmf.adapter.ifm.ehcache.handledata.HandleData;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/**
 * netSlice的缓存处理
 *
 * @param <T> netSlice
 */
public class SliceIdsHandle<T extends NetSlice> implements HandleData<T> {
    private Map<Integer, Map<String, StringBuilder>> sliceIdsMap =
            new HashMap<>(HDUtil.DEFAULT_CAPACITY);

    @Override
    public void handleData(Collection<T> data, Integer devID) {
        Map<String, StringBuilder> map = new HashMap<>(data.size(), 1f);
        for (NetSlice netSlice : data) {
            String ifKey = HDUtil.combineKey(netSlice.getDevID(),
                    netSlice.getVrID(), netSlice.getIfName());
            // Each ID is written followed by a comma; IDs 3 then 7 for one key build "3,7,".
            map.computeIfAbsent(ifKey, k -> new StringBuilder(10));
            map.get(ifKey).append(netSlice.getSliceInstanceId()).append(',');
        }
        sliceIdsMap.put(devID, map);
    }

    @Override
    public Class genClass() {
        return NetSlice.class;
    }

    @Override
    public void genInfo(Map<String, Object> newMap, String ifKey, Integer devID) {
        StringBuilder sliceIds = sliceIdsMap.get(devID).get(ifKey);
        if (sliceIds != null) {
            // The trailing comma is removed in place on the cached builder, so "3,7," becomes
            // "3,7", and newMap receives the builder object itself rather than a String.
            newMap.put("sliceIdList",
                    sliceIds.deleteCharAt(sliceIds.length() - 1));
        } else {
            newMap.put("sliceIdList", null);
        }
    }
}
