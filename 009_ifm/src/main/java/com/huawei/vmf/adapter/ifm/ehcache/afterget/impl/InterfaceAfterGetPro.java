/*
 * Builds reply rows for cached Interface records. The first time a device ID appears, eight
 * queryData loads run for it. Every interface then gets a map of base fields, and each handle adds
 * its own fields, looked up by keys built from device, VR, interface name or position. A device's
 * loads always precede the genInfo calls for its interfaces, because the new-device check comes
 * before row building in the same iteration.
 */
package com.huawei.vmf.adapter.ifm.ehcache.afterget.impl;

import com.huawei.vmf.adapter.fservice.ifm.model.Interface;
import com.huawei.vmf.adapter.fservice.ifm.model.TrunkIf;
import com.huawei.vmf.adapter.fservice.wdm.model.WdmPort;
import com.huawei.vmf.adapter.ifm.ehcache.handledata.HDUtil;
import com.huawei.vmf.adapter.ifm.ehcache.handledata.HandleData;
import com.huawei.vmf.adapter.ifm.ehcache.handledata.impl.FlexIfmHandle;
import com.huawei.vmf.adapter.ifm.ehcache.handledata.impl.TrunkIfHandle;
import com.huawei.vmf.adapter.ifm.ehcache.handledata.impl.WdmPortHandle;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 
 * The interface query the interface, which is used to process all data, after returning the data to the
 * processing web interface
 * 
 */
public class InterfaceAfterGetPro extends DefaultAfterGetPro {

    private static final Logger LOGGER = LoggerFactory.getLogger(InterfaceAfterGetPro.class);

    private HandleData<WdmPort> wdmPortHandle = new WdmPortHandle<WdmPort>();
    private HandleData<FlexIfmHandle> flexIfmHandle = new FlexIfmHandle<FlexIfmHandle>();
    private HandleData<TrunkIf> trunkIfHandle = new TrunkIfHandle<TrunkIf>();

    @Override
    public List<Map<String, Object>> afterGet(String devID, String type, List<Object> datas, String serialNo) {
        if (datas.isEmpty()) {
            // Unlike the base class, the empty case returns an immutable list.
            return Collections.emptyList();
        }
        // Device IDs already loaded; each device is queried once per afterGet call, however many
        // of its interfaces follow.
        Set<Integer> cache = new HashSet<Integer>(datas.size());
        List<Map<String, Object>> newList = new ArrayList<Map<String, Object>>(datas.size());
        for (Object o : datas) {
            // Every element must be an Interface; any other type throws ClassCastException here.
            Interface imf = (Interface)o;
            String ifNameKey = HDUtil.combineKey(imf.getDevID(), imf.getVrID(), imf.getIfName());
            Integer neID = imf.getDevID();
            if (!cache.contains(neID)) {
                LOGGER.info("neID={}", neID);
                queryData(neID, portHandle);
                queryData(neID, ipv4Handle);
                queryData(neID, ipv6Handle);
                queryData(neID, wdmPortHandle);
                queryData(neID, flexIfmHandle);
                queryData(neID, trunkIfHandle);
                queryData(neID, flexEHandle);
                queryData(neID, sliceIdsHandle);
                cache.add(neID);
            }
            Map<String, Object> newMap = new HashMap<String, Object>(30);
            genBaseInfo(imf, newMap);
            // Port data is keyed by device and name without the VR, and the handle also receives
            // the record itself.
            portHandle.genInfo(newMap, HDUtil.combineKey(imf.getDevID(), imf.getIfName()), neID, imf);
            ipv4Handle.genInfo(newMap, ifNameKey, neID);
            ipv6Handle.genInfo(newMap, ifNameKey, neID);
            wdmPortHandle.genInfo(newMap, ifNameKey, neID);
            // FlexIfmHandle gets two keys: device, VR and position, plus the usual name key.
            flexIfmHandle.genInfo(newMap, HDUtil.combineKey(imf.getDevID(), imf.getVrID(), imf.getIfPosition()),
                ifNameKey, neID);
            trunkIfHandle.genInfo(newMap, ifNameKey, neID);
            // FlexE data is keyed by device and position only.
            flexEHandle.genInfo(newMap, HDUtil.combineKey(neID, imf.getIfPosition()), neID);
            sliceIdsHandle.genInfo(newMap, ifNameKey, neID);
            newList.add(newMap);
        }
        return newList;
    }

    private void genBaseInfo(Interface imf, Map<String, Object> newMap) {
        newMap.put("devID", imf.getDevID());
        // ResID always goes through convertSplit here, with no fallback for a missing FDN.
        newMap.put("ResID", HDUtil.convertSplit(imf.getFdn()));
        newMap.put("IfName", imf.getIfName());
        newMap.put("nativeName", imf.getIfName());
        // SubType holds the raw type, while iPortType below holds it after convertNull.
        newMap.put("SubType", imf.getiQIfType());
        newMap.put("IfIndex", HDUtil.convertNull(imf.getIfIndex()));
        newMap.put("strAdminStatus", HDUtil.convertNull(imf.getIfAdminStatus()));
        newMap.put("strOperStatus", imf.getIfOperStatus());
        newMap.put("strDescription", HDUtil.filterDefaultValue(imf.getIfDescr()));
        newMap.put("PhyAddr", imf.getIfMac());
        newMap.put("ifPhyType", HDUtil.convertNull(imf.getIfPhyType()));
        newMap.put("ifMtu", HDUtil.convertNull(imf.getIfMtu()));
        newMap.put("trunkIfName", imf.getIfTrunkIfName());
        // A null or negative free bandwidth becomes null; otherwise it is scaled by 1000, so 40
        // gives 40000.
        newMap.put("freeBandwidth", (imf.getFreeBandwidth() == null || imf.getFreeBandwidth() < 0) ? null
                : imf.getFreeBandwidth() * 1000);
        Integer bandWidth = imf.getIfBandwidth();
        if (bandWidth != null && bandWidth > 0) {
            newMap.put("IfSpeed", bandWidth * 1000);
        }
        else {
            // Without a positive bandwidth, the operational speed goes through convertNull, is
            // parsed as a long and divided by 1000 with truncation, and is stored as a String.
            // IfSpeed is therefore an Integer in one branch and a String in the other; for
            // example, 10000000 gives "10000".
            newMap.put("IfSpeed",
                    String.valueOf(BigInteger.valueOf(Long.parseLong(HDUtil.convertNull(imf.getIfOperSpeed())))
                            .divide(BigInteger.valueOf(1000))));
        }
        newMap.put("iPortType", HDUtil.convertNull(imf.getiQIfType()));
        newMap.put("direction", "bidirectional");
        newMap.put("ipv6Mtu", imf.getIpv6Mtu());
    }
}
