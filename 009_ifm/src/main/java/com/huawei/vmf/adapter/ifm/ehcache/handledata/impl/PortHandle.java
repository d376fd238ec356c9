/*
 * Caches Port records per device and later copies port fields into an output map for one interface
 * key. handleData builds, for each devID, a map keyed by "devID-name" and stores it in portMap,
 * replacing any earlier map for that device. genInfo reads that device's map directly, so
 * handleData must have run for the same devID first. genInfo then fills a fixed set of keys,
 * either from the cached port or with placeholder values when no port matches.
 */
package com.huawei.vmf.adapter.ifm.ehcache.handledata.impl;

import com.huawei.vmf.adapter.fservice.ifm.model.Interface;
import com.huawei.vmf.adapter.fservice.inventory.model.Port;
import com.huawei.vmf.adapter.ifm.ehcache.handledata.HDUtil;
import com.huawei.vmf.adapter.ifm.ehcache.handledata.HandleData;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/**
 * ethPort的缓存处理
 *
 * @param <T> Port
 */
public class PortHandle<T extends Port> implements HandleData<T> {
    /**
     * Outer key is the devID passed to handleData; inner key is "devID-name" built from each
     * port's own fields.
     */
    private Map<Integer, Map<String, Port>> portMap =
            new HashMap<>(HDUtil.DEFAULT_CAPACITY);

    @Override
    public void handleData(Collection<T> data, Integer devID) {
        Map<String, Port> map = new HashMap<>(data.size(), 1f);
        for (Port port : data) {
            // Example: devID 5 and name "GE0/0/1" give "5-GE0/0/1"; genInfo only finds a port when
            // its ifKey is in this same form.
            String key = port.getDevID() + "-"
                    + port.getName();
            Port existPort = map.get(key);
            // When two ports share a key, the one whose entPosition compares lower is kept; on
            // equal positions the first one seen stays.
            if (existPort == null || existPort.getEntPosition()
                    .compareTo(port.getEntPosition()) > 0) {
                map.put(key, port);
            }
        }
        portMap.put(devID, map);
    }

    @Override
    public Class genClass() {
        return Port.class;
    }

    @Override
    public void genInfo(Map<String, Object> newMap, String ifKey, Integer devID, Object imf) {
        Port port = portMap.get(devID).get(ifKey);
        if (port != null) {
            newMap.put("IfAlias", HDUtil.filterDefaultValue(port.getAlias()));
            newMap.put("userLabel", HDUtil.filterDefaultValue(port.getAlias()));
            newMap.put("iShelfNo", HDUtil.convertNull(port.getChassisID()));
            newMap.put("iSlotNo", HDUtil.convertNull(port.getSlotID()));
            newMap.put("iSubSlotNo", HDUtil.convertNull(port.getSubSlotID()));
            newMap.put("iPortNo", HDUtil.convertNull(port.getParentRelPosition()));
            // The type name comes from the caller's imf cast to Interface, not from the port, and
            // is used only when the port has a type at all.
            if (port.getPortType() != null) {
                newMap.put("portTypeName", ((Interface) imf).getIfPhyType());
            } else {
                newMap.put("portTypeName", "NA");
            }
            newMap.put("strMemo", HDUtil.filterDefaultValue(port.getMemo()));
            newMap.put("mediumType", HDUtil.convertNull(port.getMediumType()));
            newMap.put("strPortEntDescr", HDUtil.convertSplit(port.getDescription()));
            newMap.put("ltpRole", "NA");
            newMap.put("strAlias", HDUtil.filterDefaultValue(port.getAlias()));
            newMap.put("autoNegotiation", HDUtil.convertNull(port.getDuplex()));
        } else {
            // Positions fall back to the string "-1", but mediumType falls back to the integer -1.
            newMap.put("IfAlias", null);
            newMap.put("userLabel", null);
            newMap.put("iShelfNo", "-1");
            newMap.put("iSlotNo", "-1");
            newMap.put("iSubSlotNo", "-1");
            newMap.put("iPortNo", "-1");
            newMap.put("portTypeName", "NA");
            newMap.put("strMemo", null);
            newMap.put("mediumType", -1);
            newMap.put("strPortEntDescr", "--");
            newMap.put("ltpRole", "NA");
            newMap.put("strAlias", null);
            newMap.put("autoNegotiation", "NA");
        }
    }
}
