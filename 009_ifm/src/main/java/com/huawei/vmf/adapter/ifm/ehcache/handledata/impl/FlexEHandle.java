/*
 * Caches FlexE group, client and physical-port records per device and answers per-interface
 * lookups from them. handleData takes three collections in the order genClasses lists them,
 * indexes each by a hyphen-joined key and replaces that device's previous maps. genInfo finds the
 * client or physical-port entry for an interface and follows its group index to the group record.
 * It writes the client, group index and group number fields into the caller's map.
 */
package com.huawei.vmf.adapter.ifm.ehcache.handledata.impl;

import com.huawei.vmf.adapter.fservice.flexe.model.FlexeClient;
import com.huawei.vmf.adapter.fservice.flexe.model.FlexeGroup;
import com.huawei.vmf.adapter.fservice.flexe.model.GroupFlexePhyInfo;
import com.huawei.vmf.adapter.ifm.ehcache.handledata.HDUtil;
import com.huawei.vmf.adapter.ifm.ehcache.handledata.HandleData;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Description: FlexEHandle类
 */
public class FlexEHandle<T> implements HandleData<T> {
    private static final Logger LOGGER = LoggerFactory.getLogger(FlexEHandle.class);

    /**
     * key group value model
     */
    private final Map<Integer, Map<String, FlexeGroup>> groupMap = new HashMap<>(HDUtil.DEFAULT_CAPACITY);

    /**
     * key client value FlexeClient
     */
    private final Map<Integer, Map<String, FlexeClient>> clientMap = new HashMap<>(HDUtil.DEFAULT_CAPACITY);

    /**
     * device flexe inface map
     */
    private final Map<Integer, Map<String, GroupFlexePhyInfo>> flexePhyMap = new HashMap<>(HDUtil.DEFAULT_CAPACITY);

    /**
     * Index 0 holds FlexeGroup, index 1 FlexeClient and index 2 GroupFlexePhyInfo; a list with
     * fewer than three collections throws IndexOutOfBoundsException, and a wrong element type
     * fails the cast.
     */
    @Override
    public void handleData(List<Collection<T>> collectionList, Integer devId) {
        // With the collection size as capacity and a load factor of 1, the map takes every record
        // without resizing.
        Map<String, FlexeGroup> map = new HashMap<>(collectionList.get(0).size(), 1);
        for (T data : collectionList.get(0)) {
            FlexeGroup group = (FlexeGroup)data;
            // Groups are keyed with vrID, e.g. "7-0-2", while clients and physical ports below use
            // only devID and name; genInfo relies on this split.
            map.put(HDUtil.combineKey(group.getDevID(), group.getVrID(), group.getGroupIndex()), group);
        }
        groupMap.put(devId, map);

        Map<String, FlexeClient> mapA = new HashMap<>(collectionList.get(1).size(), 1);
        for (T data : collectionList.get(1)) {
            FlexeClient client = (FlexeClient)data;
            mapA.put(HDUtil.combineKey(client.getDevID(), client.getFlexEPortName()), client);
        }
        clientMap.put(devId, mapA);

        Map<String, GroupFlexePhyInfo> mapB = new HashMap<>(collectionList.get(2).size(), 1);
        for (T data : collectionList.get(2)) {
            GroupFlexePhyInfo phyInfo = (GroupFlexePhyInfo)data;
            mapB.put(HDUtil.combineKey(phyInfo.getDevID(), phyInfo.getFlexePhyPortName()), phyInfo);
        }
        flexePhyMap.put(devId, mapB);
    }

    @Override
    public Class[] genClasses() {
        return new Class[] {FlexeGroup.class, FlexeClient.class, GroupFlexePhyInfo.class};
    }

    @Override
    public void genInfo(Map<String, Object> newMap, String ifKey, Integer devId) {
        // If the device has no client map or no physical-port map, nothing is added to newMap.
        if (clientMap.get(devId) == null || flexePhyMap.get(devId) == null) {
            LOGGER.info("[FlexEHandle] clientMap or flexePhyMap get value is null, devID:{}", devId);
            return;
        }
        FlexeClient client = clientMap.get(devId).get(ifKey);
        GroupFlexePhyInfo phyInfo = flexePhyMap.get(devId).get(ifKey);
        Integer flexEGroupId = null;
        String groupKey = null;
        // A client match takes precedence: when both maps hold ifKey, only the client's group
        // index is used and "groupIndex" is not written. Example: a client with devID 7, vrID 0
        // and group 2 gives group key "7-0-2".
        if (client != null) {
            newMap.put("clientId", client.getClientId());
            flexEGroupId = client.getFlexEGroupId();
            newMap.put("clientGroupIndex", flexEGroupId);
            groupKey = HDUtil.combineKey(client.getDevID(), client.getVrID(), flexEGroupId);
        } else if (phyInfo != null) {
            flexEGroupId = phyInfo.getGroupIndex();
            newMap.put("groupIndex", flexEGroupId);
            groupKey = HDUtil.combineKey(phyInfo.getDevID(), phyInfo.getVrID(), flexEGroupId);
        }
        if (flexEGroupId != null) {
            FlexeGroup group = groupMap.get(devId).get(groupKey);
            if (group != null) {
                newMap.put("groupId", group.getGroupNum());
            }
        }
    }
}
