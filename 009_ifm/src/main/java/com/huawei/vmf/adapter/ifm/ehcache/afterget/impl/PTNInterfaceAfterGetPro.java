/*
 * Builds reply rows for cached Interface records in the PTNInterfaceAfterGetPro path. Like
 * InterfaceAfterGetPro, it loads related data once per new device ID, here through seven handles,
 * and then builds one map per interface. It has no WdmPortHandle, FlexIfmHandle or TrunkIfHandle,
 * and adds LagMemberIfHandle and FlexeGroupIdHandle. Its base fields also differ: ResID falls back
 * to a built path when the FDN filters to null, isL2SwitchPort is added, and free bandwidth, trunk
 * name and SubType are absent.
 */
package com.huawei.vmf.adapter.ifm.ehcache.afterget.impl;

import com.huawei.vmf.adapter.fservice.ifm.model.Interface;
import com.huawei.vmf.adapter.fservice.ifm.model.LagMemberIf;
import com.huawei.vmf.adapter.ifm.ehcache.handledata.HDUtil;
import com.huawei.vmf.adapter.ifm.ehcache.handledata.HandleData;
import com.huawei.vmf.adapter.ifm.ehcache.handledata.impl.FlexeGroupIdHandle;
import com.huawei.vmf.adapter.ifm.ehcache.handledata.impl.LagMemberIfHandle;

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

public class PTNInterfaceAfterGetPro extends DefaultAfterGetPro {

    private static final Logger LOGGER = LoggerFactory.getLogger(PTNInterfaceAfterGetPro.class);

    private HandleData<LagMemberIf> lagMemIfHandle = new LagMemberIfHandle<LagMemberIf>();
    private HandleData<FlexeGroupIdHandle> flexeGroupIdHandle = new FlexeGroupIdHandle<FlexeGroupIdHandle>();

    @Override
    public List<Map<String, Object>> afterGet(String devID, String type, List<Object> datas, String serialNo) {
        if (datas.isEmpty()) {
            return Collections.emptyList();
        }
        Set<Integer> cache = new HashSet<Integer>(datas.size());
        List<Map<String, Object>> newList = new ArrayList<Map<String, Object>>(datas.size());
        for (Object o : datas) {
            Interface imf = (Interface)o;
            Integer neID = imf.getDevID();
            String ifNameKey = HDUtil.combineKey(imf.getDevID(), imf.getVrID(), imf.getIfName());
            // Device-and-position key shared by the FlexE group and FlexE handles.
            String itemsKey = HDUtil.combineKey(neID, imf.getIfPosition());
            if (!cache.contains(neID)) {
                LOGGER.info("neID={}", neID);
                queryData(neID, portHandle);
                queryData(neID, ipv4Handle);
                queryData(neID, ipv6Handle);
                queryData(neID, lagMemIfHandle);
                queryData(neID, flexeGroupIdHandle);
                queryData(neID, flexEHandle);
                queryData(neID, sliceIdsHandle);
                cache.add(neID);
            }
            Map<String, Object> newMap = new HashMap<String, Object>(30);
            genBaseInfo(neID, imf, newMap);
            // Port data is keyed by device and name without the VR, and the handle also receives
            // the record.
            portHandle.genInfo(newMap, HDUtil.combineKey(imf.getDevID(), imf.getIfName()), neID, imf);
            ipv4Handle.genInfo(newMap, ifNameKey, neID);
            ipv6Handle.genInfo(newMap, ifNameKey, neID);
            lagMemIfHandle.genInfo(newMap, ifNameKey, neID);
            flexeGroupIdHandle.genInfo(newMap, itemsKey, neID);
            flexEHandle.genInfo(newMap, itemsKey, neID);
            sliceIdsHandle.genInfo(newMap, ifNameKey, neID);
            newList.add(newMap);
        }
        return newList;
    }

    private void genBaseInfo(Integer neID, Interface imf, Map<String, Object> newMap) {
        newMap.put("devID", neID);
        newMap.put("IfName", imf.getIfName());
        newMap.put("nativeName", imf.getIfName());
        // Description goes through convertSplit here, where InterfaceAfterGetPro uses
        // filterDefaultValue.
        newMap.put("strDescription", HDUtil.convertSplit(imf.getIfDescr()));
        // Example: with neID 17 and name GE0/1/0, a filtered-out FDN gives /NE=17/IFNAME=GE0/1/0.
        // Otherwise the FDN is stored unchanged, not through convertSplit.
        if (HDUtil.filterDefaultValue(imf.getFdn()) == null) {
            newMap.put("ResID", "/NE=" + neID + "/IFNAME=" + imf.getIfName());
        }
        else {
            newMap.put("ResID", imf.getFdn());
        }

        newMap.put("strAdminStatus", HDUtil.convertNull(imf.getIfAdminStatus()));
        newMap.put("ifPhyType", HDUtil.convertNull(imf.getIfPhyType()));
        Integer bandWidth = imf.getIfBandwidth();
        // A positive bandwidth is stored as an Integer times 1000. Otherwise the operational speed
        // is parsed and divided by 1000 into a String; for example, 2500000 gives "2500".
        if (bandWidth != null && bandWidth > 0) {
            newMap.put("IfSpeed", bandWidth * 1000);
        }
        else {
            newMap.put("IfSpeed",
                    String.valueOf(BigInteger.valueOf(Long.parseLong(HDUtil.convertNull(imf.getIfOperSpeed())))
                            .divide(BigInteger.valueOf(1000))));
        }
        newMap.put("ifMtu", HDUtil.convertNull(imf.getIfMtu()));
        newMap.put("iPortType", HDUtil.convertNull(imf.getiQIfType()));
        newMap.put("IfIndex", HDUtil.convertNull(imf.getIfIndex()));
        newMap.put("strOperStatus", imf.getIfOperStatus());
        newMap.put("PhyAddr", imf.getIfMac());
        newMap.put("isL2SwitchPort", imf.getIsL2SwitchPort());
        newMap.put("direction", "bidirectional");
        newMap.put("ipv6Mtu", imf.getIpv6Mtu());
    }

}
