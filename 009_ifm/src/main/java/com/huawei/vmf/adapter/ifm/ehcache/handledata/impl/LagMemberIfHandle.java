/*
 * Caches LAG member interfaces per device, keyed by device, VR and interface name, and writes each
 * interface's role and LAG ID into a caller's map.
 */
package com.huawei.vmf.adapter.ifm.ehcache.handledata.impl;

import com.huawei.vmf.adapter.fservice.ifm.model.LagMemberIf;
import com.huawei.vmf.adapter.ifm.ehcache.handledata.HDUtil;
import com.huawei.vmf.adapter.ifm.ehcache.handledata.HandleData;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class LagMemberIfHandle<T extends LagMemberIf> implements HandleData<T> {
    private Map<Integer, Map<String, LagMemberIf>> lagMemIfMap = new HashMap<>(HDUtil.DEFAULT_CAPACITY);

    @Override
    public void handleData(Collection<T> collection, Integer devId) {
        Map<String, LagMemberIf> map = new HashMap<>(collection.size(), 1);
        for (LagMemberIf lagMemIf : collection) {
            // A later record with the same key replaces an earlier one, and each call replaces the
            // device's whole map.
            map.put(HDUtil.combineKey(lagMemIf.getDevID(), lagMemIf.getVrID(), lagMemIf.getIfName()), lagMemIf);
        }
        lagMemIfMap.put(devId, map);
    }

    @Override
    public Class genClass() {
        return LagMemberIf.class;
    }

    @Override
    public void genInfo(Map<String, Object> newMap, String ifKey, Integer devId) {
        LagMemberIf lagMemIf = lagMemIfMap.get(devId).get(ifKey);
        // Absent members and null fields both become -1, so "ifRole" and "lagID" are always set.
        if (lagMemIf != null) {
            newMap.put("ifRole", HDUtil.convertNullToInteger(lagMemIf.getIfRole()));
            newMap.put("lagID", HDUtil.convertNullToInteger(lagMemIf.getLagID()));
        } else {
            newMap.put("ifRole", -1);
            newMap.put("lagID", -1);
        }
    }
}
