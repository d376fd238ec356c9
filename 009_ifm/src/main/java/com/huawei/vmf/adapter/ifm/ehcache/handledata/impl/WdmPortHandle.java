/*
 * Maps each Ethernet interface to the name of its WDM interface, per device, and writes that name
 * into the output map as "wdmName". handleData replaces the map for a devID, and genInfo reads it,
 * so handleData must have run for the same devID first.
 */
package com.huawei.vmf.adapter.ifm.ehcache.handledata.impl;

import com.huawei.vmf.adapter.fservice.wdm.model.WdmPort;
import com.huawei.vmf.adapter.ifm.ehcache.handledata.HDUtil;
import com.huawei.vmf.adapter.ifm.ehcache.handledata.HandleData;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/**
 * wdmPort的缓存处理
 *
 * @param <T> wdmPort
 */
public class WdmPortHandle<T extends WdmPort> implements HandleData<T> {
    private Map<Integer, Map<String, String>> wdmPortMap =
            new HashMap<>(HDUtil.DEFAULT_CAPACITY);

    @Override
    public void handleData(Collection<T> data, Integer devID) {
        Map<String, String> map = new HashMap<>(data.size(), 1f);
        for (WdmPort wdmPort : data) {
            // The key uses the Ethernet interface name while the value is the WDM port's own
            // ifName; with duplicate keys the last port wins.
            map.put(HDUtil.combineKey(wdmPort.getDevID(),
                    wdmPort.getVrID(), wdmPort.getEthIfName()),
                    wdmPort.getIfName());
        }
        wdmPortMap.put(devID, map);
    }

    @Override
    public Class genClass() {
        return WdmPort.class;
    }

    @Override
    public void genInfo(Map<String, Object> newMap, String ifKey, Integer devID) {
        newMap.put("wdmName",
                HDUtil.convertSplit(wdmPortMap.get(devID).get(ifKey)));
    }
}
