/*
 * Caches IPv6 addresses per device as bracketed text lists keyed by device, VR and interface name,
 * and writes the list for one interface as "addrv6list". The query model asks for the device's
 * records on VR 0.
 */
package com.huawei.vmf.adapter.ifm.ehcache.handledata.impl;

import com.huawei.vmf.adapter.fservice.ifm.model.Ipv6Address;
import com.huawei.vmf.adapter.ifm.ehcache.handledata.HDUtil;
import com.huawei.vmf.adapter.ifm.ehcache.handledata.HandleData;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class Ipv6Handle<T extends Ipv6Address> implements HandleData<T> {
    private Map<Integer, Map<String, StringBuilder>> ipv6Map = new HashMap<>(HDUtil.DEFAULT_CAPACITY);

    @Override
    public void handleData(Collection<T> collection, Integer devId) {

        Map<String, StringBuilder> map = new HashMap<>(collection.size(), 1);

        for (Ipv6Address ipv6 : collection) {
            String ipV6MapKey = HDUtil.combineKey(ipv6.getDevID(), ipv6.getVrID(), ipv6.getIfName());
            map.get(ipV6MapKey);
            // Each list starts with '[', and every address appends a quoted
            // "ip/prefixLen/typeName" followed by a comma.
            map.computeIfAbsent(ipV6MapKey, k -> new StringBuilder(50).append('['));

            map.get(ipV6MapKey).append('\"').append(ipv6.getIpAddr()).append('/').append(ipv6.getAddrPrefixLen()).append('/').append(Ipv6Address.getAddrTypeName(ipv6.getAddrType6())).append('\"').append(',');
        }
        ipv6Map.put(devId, map);
    }

    @Override
    public Class genClass() {
        return Ipv6Address.class;
    }

    @Override
    public String[] genFieldNames(Integer devId) {
        return new String[]{"devID", "vrID"};
    }

    @Override
    public Collection genModel(Integer devId) {
        Ipv6Address ipv6 = new Ipv6Address();
        ipv6.setDevID(devId);
        // The probe pins vrID to DEFAULT_VR_ID, matching the two field names returned above.
        ipv6.setVrID(HDUtil.DEFAULT_VR_ID);
        return Collections.singletonList(ipv6);
    }

    @Override
    public void genInfo(Map<String, Object> newMap, String ifKey, Integer devId) {
        StringBuilder ipv6List = ipv6Map.get(devId).get(ifKey);
        if (ipv6List != null) {
            // Replaces the final comma with ']' in the cached builder itself, giving e.g.
            // ["a/64/t1","b/64/t2"].
            newMap.put("addrv6list", ipv6List.deleteCharAt(ipv6List.length() - 1).append(']'));
        } else {
            newMap.put("addrv6list", null);
        }
    }
}
