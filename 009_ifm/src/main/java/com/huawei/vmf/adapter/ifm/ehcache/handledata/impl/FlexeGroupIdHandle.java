/*
 * Builds, per device, a map from port key to FlexE group ID and reads it back as "groupId".
 * handleData first takes group IDs set directly on FlexEMode records, then lets FlexEPortRelation
 * records inherit a group from their FlexE physical interface. genInfo reads the result.
 */
package com.huawei.vmf.adapter.ifm.ehcache.handledata.impl;

import com.huawei.vmf.adapter.fservice.ifm.model.FlexEPortRelation;
import com.huawei.vmf.adapter.fservice.inventory.model.FlexEMode;
import com.huawei.vmf.adapter.ifm.ehcache.handledata.HDUtil;
import com.huawei.vmf.adapter.ifm.ehcache.handledata.HandleData;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FlexeGroupIdHandle<T> implements HandleData<T> {
    private Map<Integer, Map<String, Integer>> groupIdMap = new HashMap<>(HDUtil.DEFAULT_CAPACITY);

    @Override
    public void handleData(List<Collection<T>> collectionList, Integer devId) {
        Map<String, Integer> map = new HashMap<>();
        for (T data : collectionList.get(0)) {
            FlexEMode flexEMode = (FlexEMode)data;
            Integer groupId = flexEMode.getGroupID();
            // Null and -1 mean no group and are skipped, so only real IDs can be inherited.
            if (groupId != null && groupId != -1) {
                map.put(HDUtil.combineKey(flexEMode.getDevID(), flexEMode.getEntPosition()), groupId);
            }
        }
        // 端口未直接配置group时，沿用其flexe物理接口的groupId
        for (T data : collectionList.get(1)) {
            FlexEPortRelation flexePR = (FlexEPortRelation)data;
            String key = HDUtil.combineKey(flexePR.getDevID(), flexePR.getPosition());
            String phyIfKey = HDUtil.combineKey(flexePR.getDevID(), flexePR.getFlexephyIfName());
            // Only fills gaps: a port with its own group keeps it. Example for devID 3: if
            // "3-1/0/1" maps to 5, a relation at position "1/0/2" whose physical name is "1/0/1"
            // gets "3-1/0/2" mapped to 5.
            if (flexePR.getFlexephyIfName() != null && map.containsKey(phyIfKey) && !map.containsKey(key)) {
                map.put(key, map.get(phyIfKey));
            }
        }
        groupIdMap.put(devId, map);
    }

    @Override
    public Class[] genClasses() {
        return new Class[] {FlexEMode.class, FlexEPortRelation.class};
    }

    @Override
    public void genInfo(Map<String, Object> newMap, String ifKey, Integer devId) {
        newMap.put("groupId", HDUtil.filterDefaultValue(groupIdMap.get(devId).get(ifKey)));
    }
}
