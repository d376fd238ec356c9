/*
 * Caches IPv4 addresses per device and fills interface address fields from them. handleData keeps
 * the main address for each device-VR-interface key and joins all sub addresses for that key into
 * one comma-separated "ip/mask" string. genClass, genFieldNames and genModel describe a query by
 * devID alone, and genInfo reads both stores for one key.
 */
package com.huawei.vmf.adapter.ifm.ehcache.handledata.impl;

import com.huawei.vmf.adapter.fservice.ifm.model.Ipv4Address;
import com.huawei.vmf.adapter.ifm.ehcache.handledata.HDUtil;
import com.huawei.vmf.adapter.ifm.ehcache.handledata.HandleData;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 *
 * Description: [ipv4数据填充及封装]
 */
public class Ipv4Handle<T extends Ipv4Address> implements HandleData<T> {
    private Map<Integer, Map<String, Ipv4Address>> ipv4Map = new HashMap<>(HDUtil.DEFAULT_CAPACITY);

    /**
     * Keyed only by the combined interface key rather than nested under devId like ipv4Map, and
     * never cleared here.
     */
    private Map<String, String> backUpIpv4Map = new HashMap<>(HDUtil.DEFAULT_CAPACITY);

    @Override
    public void handleData(Collection<T> collection, Integer devId) {
        Map<String, Ipv4Address> map = new HashMap<>(collection.size(), 1);
        Map<String, String> localBackUpIpv4Map = new HashMap<>(HDUtil.DEFAULT_CAPACITY);

        String backupIpv4 = "";
        for (Ipv4Address ipv4 : collection) {
            // Addresses of any other type are ignored; a later main address for the same key
            // replaces an earlier one.
            if (Ipv4Address.ADDR_TYPE_ENUM.MAIN.equals(ipv4.getAddrType())) {
                map.put(HDUtil.combineKey(ipv4.getDevID(), ipv4.getVrID(), ipv4.getIfName()), ipv4);
            } else if (Ipv4Address.ADDR_TYPE_ENUM.SUB.equals(ipv4.getAddrType())) {
                if (localBackUpIpv4Map.containsKey(HDUtil.combineKey(ipv4.getDevID(), ipv4.getVrID(), ipv4.getIfName()))) {
                    backupIpv4 = localBackUpIpv4Map.get(HDUtil.combineKey(ipv4.getDevID(), ipv4.getVrID(), ipv4.getIfName()));
                    backupIpv4 = backupIpv4 + ipv4.getIpAddr() + "/" + ipv4.getSubnetMask() + ",";
                } else {
                    backupIpv4 = ipv4.getIpAddr() + "/" + ipv4.getSubnetMask() + ",";
                }
                localBackUpIpv4Map.put(HDUtil.combineKey(ipv4.getDevID(), ipv4.getVrID(), ipv4.getIfName()), backupIpv4);
            }
        }
        ipv4Map.put(devId, map);
        // 去掉末尾的逗号
        Set<String> backUpIpv4Keys = localBackUpIpv4Map.keySet();
        // Trimmed values of this call are copied into the shared map; other entries are untouched.
        for (String string : backUpIpv4Keys) {
            String s = localBackUpIpv4Map.get(string);
            // Every stored string ends with a comma, so dropping the last character leaves only
            // the joined addresses.
            backUpIpv4Map.put(string, s.substring(0, s.length() - 1));
        }
    }

    @Override
    public Class genClass() {
        return Ipv4Address.class;
    }

    @Override
    public String[] genFieldNames(Integer devId) {
        return new String[]{"devID"};
    }

    @Override
    public Collection genModel(Integer devId) {
        Ipv4Address ipv4 = new Ipv4Address();
        ipv4.setDevID(devId);
        return Collections.singletonList(ipv4);
    }

    @Override
    public void genInfo(Map<String, Object> newMap, String ifKey, Integer devId) {
        Ipv4Address ipv4 = ipv4Map.get(devId).get(ifKey);
        String backUpAddrv4 = backUpIpv4Map.get(ifKey);
        // Backup addresses are shown only when the interface also has a main address; convertSplit
        // writes "--" for any missing part.
        if (ipv4 != null) {
            newMap.put("IfIPAddr", HDUtil.convertSplit(ipv4.getIpAddr()));
            newMap.put("subnetMask", HDUtil.convertSplit(ipv4.getSubnetMask()));
            newMap.put("backUpAddrv4", HDUtil.convertSplit(backUpAddrv4));
        } else {
            newMap.put("IfIPAddr", null);
            newMap.put("subnetMask", null);
            newMap.put("backUpAddrv4", null);
        }
    }
}
