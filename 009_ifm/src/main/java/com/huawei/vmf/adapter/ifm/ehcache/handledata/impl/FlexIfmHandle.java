/*
 * Caches physical and logical FlexE interfaces per device and reports a group ID for one
 * interface. handleData indexes two collections: physical ones by device, VR and port position,
 * and logical ones by device, VR and interface name. genInfo looks up both and writes "groupID"
 * into the caller's map.
 */
package com.huawei.vmf.adapter.ifm.ehcache.handledata.impl;

import com.huawei.vmf.adapter.fservice.flexe.model.LogicInterface;
import com.huawei.vmf.adapter.fservice.flexe.model.PhyInterface;
import com.huawei.vmf.adapter.ifm.ehcache.handledata.HDUtil;
import com.huawei.vmf.adapter.ifm.ehcache.handledata.HandleData;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 *
 * FlexIfmHandle类
 */
public class FlexIfmHandle<T> implements HandleData<T> {

    /**
     * phyIfMap
     */
    private Map<Integer, Map<String, PhyInterface>> phyIfMap = new HashMap<>(HDUtil.DEFAULT_CAPACITY);
    /**
     * logicIfMap
     */
    private Map<Integer, Map<String, LogicInterface>> logicIfMap = new HashMap<>(HDUtil.DEFAULT_CAPACITY);

    /**
     * Index 0 must hold PhyInterface and index 1 LogicInterface, matching genClasses; each call
     * replaces the device's earlier maps.
     */
    @Override
    public void handleData(List<Collection<T>> collectionList, Integer devId) {

        Map<String, PhyInterface> map = new HashMap<>(collectionList.get(0).size(), 1);
        for (T data : collectionList.get(0)) {
            PhyInterface phyInf = (PhyInterface)data;
            map.put(HDUtil.combineKey(phyInf.getDevID(), phyInf.getVrID(), phyInf.getPortPosition()), phyInf);
        }
        phyIfMap.put(devId, map);

        Map<String, LogicInterface> mapA = new HashMap<>(collectionList.get(1).size(), 1);
        for (T data : collectionList.get(1)) {
            LogicInterface logicInf = (LogicInterface)data;
            mapA.put(HDUtil.combineKey(logicInf.getDevID(), logicInf.getVrID(), logicInf.getIfName()), logicInf);
        }
        logicIfMap.put(devId, mapA);

    }

    @Override
    public Class[] genClasses() {
        return new Class[] {PhyInterface.class, LogicInterface.class};
    }

    @Override
    public void genInfo(Map<String, Object> newMap, String ifKey, String ifKeyExp, Integer devId) {
        // ifKey is matched against port-position keys and ifKeyExp against name keys, so callers
        // pass two differently built keys.
        PhyInterface phyIf = phyIfMap.get(devId).get(ifKey);
        LogicInterface logicIf = logicIfMap.get(devId).get(ifKeyExp);
        // The physical entry wins when both exist. A -1 group value becomes null through
        // filterDefaultValue, and when neither entry exists "groupID" is still set, to null.
        if (phyIf != null) {
            newMap.put("groupID", HDUtil.filterDefaultValue(phyIf.getGroupIDToSet()));
        } else if (logicIf != null) {
            newMap.put("groupID", HDUtil.filterDefaultValue(logicIf.getGroupID()));
        } else {
            newMap.put("groupID", null);
        }
    }
}
