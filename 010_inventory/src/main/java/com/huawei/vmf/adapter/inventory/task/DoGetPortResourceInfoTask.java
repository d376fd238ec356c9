/*
 * Answers a port-resource request by counting, for each requested network element and each port
 * type, how many ports exist and how many are in normal operating state. execute narrows the
 * request's element IDs to ints and loads their Port rows, grouped by device. It then loads the
 * matching Interface rows by device and port type into a map keyed by device ID plus interface
 * name. generateRsp walks each requested element, gives each port that has an Interface a type
 * key, and adds to one AsnPortTypeInfo per key. A VMFException in either stage flips the preset
 * success result through handleError.
 */
package com.huawei.vmf.adapter.inventory.task;

import com.huawei.commextend.taskmgr.Task;
import com.huawei.network.qasn.asnutil.AsnNEIDList;
import com.huawei.network.qasn.asnutil.AsnSingleReturn;
import com.huawei.vmf.adapter.asn.AsnGetPortResourceInfoReq;
import com.huawei.vmf.adapter.asn.AsnGetPortResourceInfoRsp;
import com.huawei.vmf.adapter.asn.AsnPortResourceOfNe;
import com.huawei.vmf.adapter.asn.AsnPortTypeInfo;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.common.global.U2KInterfaceTypeMapping;
import com.huawei.vmf.adapter.common.utilty.StringUtil;
import com.huawei.vmf.adapter.framework.dao.DaoFactory;
import com.huawei.vmf.adapter.framework.dao.IDao;
import com.huawei.vmf.adapter.fservice.devicemgr.service.IDeviceService;
import com.huawei.vmf.adapter.fservice.ifm.model.Interface;
import com.huawei.vmf.adapter.fservice.inventory.model.PhyEntity;
import com.huawei.vmf.adapter.fservice.inventory.model.Port;
import com.huawei.vmf.adapter.inventory.Activator;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.util.CollectionUtils;

public class DoGetPortResourceInfoTask {

    private static final Logger LOGGER = LoggerFactory.getLogger(DoGetPortResourceInfoTask.class);
    private static final String PORT_TYPE_NAME_ETH = "GE";
    private static final String PORT_TYPE_10GE_NAME_ETH = "10GE";
    private static final String PORT_TYPE_FLEXE_NAME_ETH = "FlexE-";
    private static final String PORT_TYPE_NAME_OTHER = "Other";
    private static final String PORT_TYPE_NAME_PDH = "PDH";
    private static final String PORT_TYPE_NAME_POS = "POS";
    /**
     * Interface operating-speed threshold for relabelling GigabitEthernet ports as 10GE; the
     * comparison is >=, so a speed of exactly 5000000000 already counts.
     */
    public static final Long PORT_SPEED_FILT = 5000000000L;
    /**
     * Checked with contains() only after the plain "GE" check fails; "GigabitEthernet" has no
     * uppercase "GE", so this branch is reachable for such names.
     */
    public static final String GE_IFM_NAME = "GigabitEthernet";

    public DoGetPortResourceInfoTask() {

    }

    /**
     * retCode is widened to BigInteger and the reason array is assigned as given, so callers pass
     * bytes that are already encoded.
     */
    public static AsnSingleReturn buildAsnSingleReturn(boolean isSuccess, int retCode, byte[] reason) {
        AsnSingleReturn asnSingleReturn = new AsnSingleReturn();
        asnSingleReturn.isSuccess = isSuccess;
        asnSingleReturn.reason = reason;
        asnSingleReturn.retCode = BigInteger.valueOf(retCode);
        return asnSingleReturn;
    }

    /**
     * Fills rsp in place. It starts as success with code 0 and an empty reason, so the early
     * returns for an empty element list or no ports leave a successful, empty response. A
     * VMFException while loading sets the error code, yet generateRsp still runs on whatever the
     * maps held before the failure.
     */
    public void execute(AsnGetPortResourceInfoReq req, AsnGetPortResourceInfoRsp rsp, Task task) {
        // 初始成功
    	int errCode = 0;
        rsp.result = buildAsnSingleReturn(true, errCode, "".getBytes());

        if (req.neList.isEmpty()) {
        	LOGGER.error("AsnGetPortResourceInfoReq: lstDevID is empty!");
            return;
        }
        AsnNEIDList neIdList = req.neList;
        IDao dao = DaoFactory.getInstance().getDefaultVmfDao(null);
        
        int size = neIdList.size();
        List<Integer> devIDs = new ArrayList<Integer>(size);
        for (int i = 0; i < size; i++) {
	        // Element IDs arrive as BigInteger; intValue() keeps only the low 32 bits.
	        int neID = ((BigInteger) neIdList.get(i)).intValue();
            devIDs.add(neID);
        }
        
        // Device ID to that device's ports, keeping only ports that pass the type filter below;
        // generateRsp reads only this map to decide which elements get output.
        Map<Integer, List<Port>> portMap = new HashMap<Integer, List<Port>>();
        Map<String, Interface> ifmMap = new HashMap<String, Interface>();
        Collection<Port> ports = null;
        try {
            ports = dao.queryByNeID(Port.class, devIDs, false);
	        if (CollectionUtils.isEmpty(ports)) {
	            LOGGER.error("query Port by neID is empty");
	            return;
	        }
	        
	        Map<Integer, HashSet<Integer>> devId2QTypes = new HashMap<Integer, HashSet<Integer>>();
	        Interface interfaceTemp = null;
	        for (Port portTemp : ports) {
	            int type = U2KInterfaceTypeMapping.getInterfaceTypeFromIfName(portTemp.getName());
	            // Ports whose name maps to type 65635 are left out entirely: they are neither
	            // counted nor used to build the Interface query.
	            if (type == 65635) {
	            	continue;
	            }

                // Collects the distinct port types per device, so the Interface query below asks
                // for each (devID, type) pair once even when many ports share it.
                HashSet<Integer> qTypes = devId2QTypes.get(portTemp.getDevID());
            	if (qTypes == null) {
            	    qTypes = new HashSet<Integer>();
            	    devId2QTypes.put(portTemp.getDevID(), qTypes);
                }
            	qTypes.add(portTemp.getPortType());
            	
            	List<Port> tmp = portMap.get(portTemp.getDevID());
            	if (tmp == null) {
            	    tmp = new ArrayList<Port>();
            	    portMap.put(portTemp.getDevID(), tmp);
                }
	            tmp.add(portTemp);
	        }

	        Collection<Interface> ifmIndexList = new ArrayList<Interface>();
	        for (Map.Entry<Integer, HashSet<Integer>> entry : devId2QTypes.entrySet()) {
	            for (Integer type : entry.getValue()) {
            		Interface condition = new Interface();
        	        condition.setDevID(entry.getKey());
                    // The port's portType is used as the interface's iQIfType; each condition sets
                    // only the two fields named in the queryByFields call.
                    condition.setiQIfType(type);
                    ifmIndexList.add(condition);
                }
            }
		    Collection<Interface> ifmList = dao.queryByFields(Interface.class,new String[]{"devID", "iQIfType"} ,ifmIndexList ,false);
	        for (Interface ifm : ifmList) {
	            // Key is the Integer device ID concatenated with the interface name, e.g. device
	            // 12 and "GE0/1/0" give "12GE0/1/0". generateRsp and getGEPortTypeName rebuild it
	            // the same way from a port's devID and name, and a later row with the same key
	            // replaces an earlier one.
	            ifmMap.put(ifm.getDevID() + ifm.getIfName(), ifm);
	        }
        } catch (VMFException ve) {
            handleError(ve, rsp);
            LOGGER.error("AsnGetPortResourceInfoReq: exception happen!", ve);
        }
        // 组装响应消息
        generateRsp(req, rsp, portMap, ifmMap);
    }

    private void generateRsp(AsnGetPortResourceInfoReq req, AsnGetPortResourceInfoRsp rsp, Map<Integer, List<Port>> portMap, Map<String, Interface> ifmMap) {
        // Request IDs go through a HashSet, so a repeated ID yields a single AsnPortResourceOfNe,
        // and output order follows the set, not the request.
        Set<Integer> neList = new HashSet<Integer>();
        for( Object obj : req.neList) {
            neList.add(((BigInteger) obj).intValue());
        }
        try {
            for (Integer neID : neList) {
                List<Port> tmp = portMap.get(neID);
                // Elements with no stored ports, or whose ports were all filtered by type, get no
                // entry in the response.
                if (CollectionUtils.isEmpty(tmp)) {
                   continue;
                }
                AsnPortResourceOfNe portRes = new AsnPortResourceOfNe();

                portRes.neID = neID;
                
                // The device name is encoded with String.getBytes(), i.e. the platform default
                // charset.
                portRes.neName = ((IDeviceService) Activator.getService(IDeviceService.class)).getDevNameByID(neID).getBytes();
                Map<String, AsnPortTypeInfo> portTypeInfoMap = new HashMap<String, AsnPortTypeInfo>();
                for (Port port : tmp) {
                    int portType = port.getPortType();
                    int iPortStatus = port.getOperStatus();
                    Interface ifm = ifmMap.get(port.getDevID()+port.getName());
                    //数据不一致导致找不到对应的ifm
                    if (null == ifm) {
                        LOGGER.warn("devID:{} portName:{} not exist int ifm.", port.getDevID(), port.getName());
                        continue;
                    }

                    String portTypeName = null;
                    // 以太网端口按速率类型再细分
                    if (portType == 1025) {
                        // Example: a type-1025 port named "10GE1/0/1" gets key "1025_10GE", so
                        // 10GE and GE ports of that type are counted apart; any other type is
                        // keyed by its number alone.
                        portTypeName = portType + "_" + getGEPortTypeName(port, ifmMap);
                    } else {
                        portTypeName = portType + "";
                    }

                    // The first port of a key creates and labels the entry, and later ports only
                    // add to its counts. For type 1025 the label matches the key suffix, since
                    // both come from getGEPortTypeName.
                    if (null == portTypeInfoMap.get(portTypeName)) {
                        AsnPortTypeInfo portTypeInfo = new AsnPortTypeInfo();
                        setPortTypeInfoToDefault(portTypeInfo);
                        portTypeInfo.porttype = portType;

                        setPortTypeName(portType, portTypeInfo, port, ifmMap);

                        setPortTypeInfoValue(iPortStatus, portTypeInfo);
                        portTypeInfoMap.put(portTypeName, portTypeInfo);
                    } else {
                        AsnPortTypeInfo portTypeInfo = portTypeInfoMap.get(portTypeName);
                        setPortTypeInfoValue(iPortStatus, portTypeInfo);
                    }
                }

                // Entries are added in HashMap iteration order, not in port order.
                for (Map.Entry<String, AsnPortTypeInfo> portTypeEntry : portTypeInfoMap.entrySet()) {
                    AsnPortTypeInfo portTypeInfo = portTypeEntry.getValue();
                    portRes.portResource.add(portTypeInfo);
                }
                rsp.portResource.add(portRes);
            }
        } catch (VMFException e) {
            handleError(e, rsp);
            LOGGER.error("AsnGetPortResourceInfoReq: exception happen!", e);
        }
    }

    /**
     * Only isSuccess and retCode change; the reason bytes from the initial result stay. rsp.result
     * must already exist, which execute ensures by setting it first.
     */
    public void handleError(VMFException e, AsnGetPortResourceInfoRsp rsp) {
        rsp.result.isSuccess = false;
        rsp.result.retCode = BigInteger.valueOf(e.getErrorCode());
    }

    private void setPortTypeInfoToDefault(AsnPortTypeInfo portTypeInfo) {
        portTypeInfo.allNum = 0;
        portTypeInfo.idleNum = 0;
        portTypeInfo.protectPortNum = 0;
        portTypeInfo.usedNum = 0;
        portTypeInfo.utilization = 0;

    }

    /**
     * Counts one port: NORMAL oper state counts as used and any other state as idle, then
     * utilization is recomputed from the running totals. protectPortNum stays 0 here and allNum
     * has just been incremented, so the divisor is at least 1. Example: 3 ports with 2 NORMAL give
     * 100*2/3 = 66.
     */
    private void setPortTypeInfoValue(int iPortStatus, AsnPortTypeInfo portTypeInfo) {
        portTypeInfo.allNum++;
        if (PhyEntity.ENT_OPER_STATE_ENUM.NORMAL.intValue() == iPortStatus) {
            portTypeInfo.usedNum++;
        } else {
            portTypeInfo.idleNum++;
        }
        // 计算占用率int类型舍去小数位
        portTypeInfo.utilization = 100 * portTypeInfo.usedNum / (portTypeInfo.allNum - portTypeInfo.protectPortNum);

    }

    /**
     * Label choice: type 1025 uses the speed-derived name from getGEPortTypeName, 2049 gets POS,
     * 128 gets PDH, and every other type gets Other.
     */
    private void setPortTypeName(int portType, AsnPortTypeInfo portTypeInfo, Port port, Map<String, Interface> ifmMap) {
        if (1025 == portType) {
            portTypeInfo.poStrPortType = StringUtil.globalByte(getGEPortTypeName(port, ifmMap));
        } else if (2049 == portType) {
            portTypeInfo.poStrPortType = StringUtil.globalByte(PORT_TYPE_NAME_POS);
        } else if (128 == portType) {
            portTypeInfo.poStrPortType = StringUtil.globalByte(PORT_TYPE_NAME_PDH);
        } else {
            portTypeInfo.poStrPortType = StringUtil.globalByte(PORT_TYPE_NAME_OTHER);
        }
    }

    /**
     * Derives a speed label from the port name and defaults to "GE", which is also returned for a
     * null name. The first branch that matches the name wins.
     */
    private String getGEPortTypeName(Port port, Map<String, Interface> ifmMap) {
        String portTypeStr = PORT_TYPE_NAME_ETH;
        String portName = port.getName();

        if (null == portName) {
            return portTypeStr;
        }

        // Example: "10GE1/0/1" splits into "10" and "1/0/1", giving "10GE". "GE0/1/0" splits with
        // an empty first part, which fails the digit pattern, so the label stays "GE".
        if (portName.contains(PORT_TYPE_NAME_ETH)) {
            String[] portSplit = portName.split(PORT_TYPE_NAME_ETH);
            if (portSplit != null && portSplit[0] != null && portSplit[0].matches("[0-9]+")) {
                portTypeStr = portSplit[0] + PORT_TYPE_NAME_ETH;
            }
            // The "50|100" prefix fails the digit check, so the label comes from the port speed:
            // exactly "100G" gives 100GE, and any other value, including null, gives 50GE.
            if (portName.startsWith("50|100GE")) {
                if ("100G".equals(port.getSpeed())) {
                    portTypeStr = "100GE";
                } else {
                    portTypeStr = "50GE";
                }
            }
        } else if (portName.contains(GE_IFM_NAME)) {
            Interface ifm = ifmMap.get(port.getDevID() + port.getName());
            // Uses the Interface's operating speed: for example 10000000000 >= 5000000000 gives
            // 10GE, while a missing Interface or null speed keeps GE.
            if (null != ifm && ifm.getIfOperSpeed() != null && ifm.getIfOperSpeed().longValue() >= PORT_SPEED_FILT) {
                portTypeStr = PORT_TYPE_10GE_NAME_ETH;
            }
        } else if (portName.startsWith(PORT_TYPE_FLEXE_NAME_ETH)) {
            // Example: "FlexE-50G1/0/1" yields "50" between the prefix and the first following
            // "G", giving "50GE"; a null or non-numeric piece keeps GE.
            String portLevel = StringUtils.substringBetween(portName, PORT_TYPE_FLEXE_NAME_ETH, "G");
            if (StringUtils.isNumeric(portLevel)) {
                portTypeStr = portLevel + PORT_TYPE_NAME_ETH;
            }
            // Same speed override as the plain 50|100GE case above.
            if (portName.startsWith("FlexE-50|100G")) {
                if ("100G".equals(port.getSpeed())) {
                    portTypeStr = "100GE";
                } else {
                    portTypeStr = "50GE";
                }
            }
        }

        return portTypeStr;
    }

}
