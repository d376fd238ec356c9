package com.huawei.vmf.adapter.ifm.service;
import com.huawei.network.qasn.m_q_ip_ctp_model.QAsnAPInfo;
import com.huawei.network.qasn.m_q_ip_ctp_model.QAsnSAP;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.common.global.U2KInterfaceTypeMapping;
import com.huawei.vmf.adapter.common.utilty.CommonUtil;
import com.huawei.vmf.adapter.common.utilty.StringUtil;
import com.huawei.vmf.adapter.extendpoint.ifm.sap.IInterfaceRtnSAPProcessExtPoint;
import com.huawei.vmf.adapter.extendpoint.ifm.util.IIfmAssociateFunctionExtPoint;
import com.huawei.vmf.adapter.extendpoint.vpls.translation.asn.IQAsnSAPL2MultiCastLimitTranslatorExtPoint;
import com.huawei.vmf.adapter.framework.dao.DaoFactory;
import com.huawei.vmf.adapter.framework.dao.IDao;
import com.huawei.vmf.adapter.framework.notify.IMOChangeRecord;
import com.huawei.vmf.adapter.framework.transaction.Context;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.ifm.model.EthernetPort;
import com.huawei.vmf.adapter.fservice.ifm.model.Interface;
import com.huawei.vmf.adapter.fservice.ifm.service.IInterfaceService;
import com.huawei.vmf.adapter.fservice.inventory.model.Board;
import com.huawei.vmf.adapter.fservice.inventory.model.Port;
import com.huawei.vmf.adapter.fservice.model.EOperationType;
import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.vcluster.model.RemoteApIf;
import com.huawei.vmf.adapter.fservice.vcluster.model.VBridgeMemberIf;
import com.huawei.vmf.adapter.fservice.vcluster.model.VbridgeIf;
import com.huawei.vmf.adapter.ifm.common.InterfaceUtil;
import com.huawei.vmf.adapter.ifm.dao.InterfaceDao;
import com.huawei.vmf.adapter.ifm.sap.QAsnGetSap;
import com.huawei.vmf.common.extendpoint.ExtendPointServiceMgr;
import com.huawei.vmf.common.util.StringZipUtils;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.util.CollectionUtils;

public class InterfaceService implements IInterfaceService {
    private Logger logger = LoggerFactory.getLogger(InterfaceService.class);

    private static final Integer CHASSIC = 1;

    private final QAsnGetSap sapQuery = new QAsnGetSap();

    /**
     * Attaches to each interface the Board that holds its port, as a key reference. The lookup
     * runs in two bulk steps: interface name to port position, then position to port, then port to
     * board. An empty input, a failed query or an empty result at either step ends the method
     * quietly and leaves the interfaces unchanged.
     */
    public void loadInterfaceWithBoard(Collection<Interface> ifms) {
        logger.error("query loadInterfaceWithBoard begin");

        if (null == ifms || ifms.isEmpty()) {
            logger.debug("query loadInterfaceWithBoard :ifms is no data ");
            return;
        }

        List<Port> portMos = new ArrayList<Port>();
        HashMap<String, List<Interface>> mapPorttoIfmList = new HashMap<String, List<Interface>>();
        for (Interface ifm : ifms) {

            // Interfaces whose name gives no position cannot be linked to a port and get no board.
            String entPosition = InterfaceUtil.getPositionFromInterfaceName(ifm.getIfName());
            if (StringUtil.isEmpty(entPosition)) {
                continue;
            }

            Port portInfo = new Port();
            portInfo.setDevID(ifm.getDevID());
            portInfo.setEntPosition(entPosition);
            portMos.add(portInfo);

            // Several interfaces can share one device and position, for example subinterfaces of
            // one port, so each key holds a list. Every one of them receives the same board.
            String key = CommonUtil.composeTmpKey(ifm.getDevID(), entPosition);
            if (!CollectionUtils.isEmpty(mapPorttoIfmList.get(key))) {
                mapPorttoIfmList.get(key).add(ifm);
            } else {
                List<Interface> ifmList = new ArrayList<Interface>();
                ifmList.add(ifm);
                mapPorttoIfmList.put(key, ifmList);
            }
        }
        //查询port
        Collection<Port> resPorts = null;
        IDao dao = DaoFactory.getInstance().getDefaultVmfDao(null);
        Class<Port> clazz = null;

        if (!CollectionUtils.isEmpty(portMos)) {
            // The class is taken from an element, so it is only known when at least one port index
            // was built.
            clazz = (Class<Port>) portMos.iterator().next().getClass();
        }
        try {
            if (null != clazz) {
                resPorts = dao.queryByFields(clazz, new String[] {"devID", "entPosition"}, portMos, false);
            }
        } catch (VMFException e) {
            //没有接口单板数据，直接退出
            logger.debug("query loadInterfaceWithBoard query port fail: " + e);
            return;
        }
        logger.error("query loadInterfaceWithBoard :query port end");

        if (null == resPorts || resPorts.isEmpty()) {
            //没有接口单板数据，直接退出
            logger.debug("query loadInterfaceWithBoard :donot query port data ");
            return;
        }

        // One board index is made per port found. Ports on the same slot therefore give duplicate
        // board keys.
        List<Board> boardMos = new ArrayList<Board>(resPorts.size());
        for (Port queryPort : resPorts) {
            Board queryBoard = new Board();
            queryBoard.setDevID(queryPort.getDevID());
            queryBoard.setChassisID(queryPort.getChassisID());
            queryBoard.setSlotID(queryPort.getSlotID());
            boardMos.add(queryBoard);

        }

        //查询board
        logger.error("query loadInterfaceWithBoard :query board begin");
        Class<Board> boardClazz = null;
        if (!CollectionUtils.isEmpty(boardMos)) {
            boardClazz = (Class<Board>) boardMos.iterator().next().getClass();
        }

        Collection<Board> resBoards = null;
        try {
            if (null != boardClazz) {
                resBoards = dao.queryByKey(boardClazz, boardMos, false);
            }
        } catch (VMFException e) {
            //没有接口单板数据，直接退出
            logger.debug("query loadInterfaceWithBoard query board fail: " + e);
            return;
        }

        if (null == resBoards || resBoards.isEmpty()) {
            //没有接口单板数据，直接退出
            logger.debug("query loadInterfaceWithBoard :donot query board data ");
            return;
        }
        logger.error("query loadInterfaceWithBoard :query board end");

        for (Port resPort : resPorts) {
            int devID = resPort.getDevID();
            int chassisID = resPort.getChassisID();
            int slotID = resPort.getSlotID();
            String key = CommonUtil.composeTmpKey(resPort.getDevID(), resPort.getEntPosition());
            List<Interface> tempIfmList = mapPorttoIfmList.get(key);
            Board board = null;
            // This is a linear search over the boards for each port, so the cost grows with ports
            // times boards.
            for (Board resBoard : resBoards) {
                if (devID == resBoard.getDevID() && chassisID == resBoard.getChassisID()
                    && slotID == resBoard.getSlotID().intValue()) {
                    board = resBoard;
                    break;
                }
            }

            // If a port key has no interfaces, or the port's slot has no board row, it is skipped
            // and not treated as an error.
            if (CollectionUtils.isEmpty(tempIfmList) || board == null) {
                continue;
            }

            for (Interface tempIfm : tempIfmList) {
                tempIfm.addKeyRefMo(board);
            }
        }
        logger.error("query loadInterfaceWithBoard end");

    }

    /**
     * 按照实现提供的接口数据，查询出满足查询条件的接口信息
     */
    @Override
    public Collection<Interface> processSAP(Collection<Interface> interfaceKeys, Object context)
        throws VMFException {
        logger.info("processSAP in, interfaceKeys imf data: {}", StringZipUtils.compress(StringUtils.join(interfaceKeys,
            System.getProperty("line.separator"))));
        IAsnTranslationContext asnTranslationContext = (IAsnTranslationContext) context;
        Collection<Interface> ifs = sapQuery.queryByInterface(interfaceKeys, asnTranslationContext);
        logger.info("query from db: data: {}", StringZipUtils.compress
                (org.apache.commons.lang3.StringUtils.join(ifs,System.getProperty("line.separator"))));

        Object l2McVsiLimit =
                ExtendPointServiceMgr.getInstance().getExtendPoitService(
                        IQAsnSAPL2MultiCastLimitTranslatorExtPoint.class);
        if(null != l2McVsiLimit){
            logger.info("l2McVsiLimit != null.");
            ((IQAsnSAPL2MultiCastLimitTranslatorExtPoint)l2McVsiLimit).processSAP(ifs, context);
        }

        Object rtnSAPProcessExtPoint =
            ExtendPointServiceMgr.getInstance().getExtendPoitService(IInterfaceRtnSAPProcessExtPoint.class);
        if (null != rtnSAPProcessExtPoint) {
            logger.info("rtnSAPProcessExtPoint != null.");
            return ((IInterfaceRtnSAPProcessExtPoint) rtnSAPProcessExtPoint).processSAP(ifs, context);
        }

        // 把从数据库获取到的对象及其关联对象记录到Context中
        if (asnTranslationContext == null) {
            logger.warn("asnTranslationContext is null.");
            return ifs;
        }
        logger.info("addMo2Context recorders before. OperType= {}", asnTranslationContext.getOperType());
        printContextContent(asnTranslationContext.getTransactionContext());
        // Records each interface, then its key references, then their key references, in that
        // order. This covers exactly two levels, for example Interface, then Board, then whatever
        // the Board references. Anything deeper is not recorded.
        for (Interface ifinfo : ifs) {
            logger.debug("1 addMo2Context, isKeyRef = false, mo={}", StringZipUtils.compress(String.valueOf(ifinfo)));
            addMo2Context(asnTranslationContext.getTransactionContext(), asnTranslationContext.getOperType(),
                ifinfo, false);
            for (Map.Entry<Class<? extends VmfMO>, List<? extends VmfMO>> entry : ifinfo.getKeyRefMos().entrySet()) {
                logger.debug("2 addMo2Context, isKeyRef = true, type={}, mo={}", entry.getKey(), entry.getValue());
                for (VmfMO keyRefMO : entry.getValue()) {
                    logger.debug("3 addMo2Context, isKeyRef = true, mo={}", keyRefMO);
                    addMo2Context(asnTranslationContext.getTransactionContext(), asnTranslationContext.getOperType(),
                        keyRefMO, true);
                    for (Map.Entry<Class<? extends VmfMO>, List<? extends VmfMO>> entry2 : keyRefMO.getKeyRefMos()
                        .entrySet()) {
                        logger.debug("4 addMo2Context, isKeyRef = true, type={}, mo={}", entry2.getKey(),
                            entry2.getValue());
                        for (VmfMO keyRefMO2 : entry2.getValue()) {
                            logger.debug("5 addMo2Context, isKeyRef = true, mo={}", keyRefMO2);
                            addMo2Context(asnTranslationContext.getTransactionContext(),
                                asnTranslationContext.getOperType(), keyRefMO2, true);
                        }
                    }
                }
            }
        }
        logger.info("addMo2Context recorders after.");
        printContextContent(asnTranslationContext.getTransactionContext());

        // 拓展点
        Collection<Object> funSet =
            ExtendPointServiceMgr.getInstance().getExtendIfmFunction(IIfmAssociateFunctionExtPoint.class);
        if (!CollectionUtils.isEmpty(funSet)) {
            for (Object obj : funSet) {
                if (obj instanceof IIfmAssociateFunctionExtPoint) {
                    ((IIfmAssociateFunctionExtPoint) obj).processSAP(ifs, (IAsnTranslationContext) context);
                }
            }
        }

        logger.info("processSAP out. processSAP result data: {}", StringZipUtils.compress(StringUtils.join(ifs,
            System.getProperty("line.separator"))));
        return ifs;

    }

    /**
     * Logs only the count of changes per MO class, for both the pending and the DB change records.
     * Classes with no changes are left out.
     */
    private void printContextContent(Context context) {

        if (null == context) {
            logger.info("context == null");
            return;
        }
        Map<Class<?>, IMOChangeRecord> changeRecordMap = context.getAllChanges();

        if (changeRecordMap != null) {
            changeRecordMap.forEach((k, v) -> {
                if (!CollectionUtils.isEmpty(v.getAllChanges())) {
                    logger.info("dev class type: {}, data size is : {}", k.getName(), v.getAllChanges().size());
                }

            });
        }
        changeRecordMap = context.getAllDBChanges();
        if (changeRecordMap != null) {
            changeRecordMap.forEach((k, v) -> {
                if (!CollectionUtils.isEmpty(v.getAllChanges())) {
                    logger.info("dev class type: {}, data size is : {}", k.getName(), v.getAllChanges().size());
                }
            });
        }
    }

    /**
     * Turns one SAP record into vcluster changes. For type 65580 it creates, modifies or deletes
     * the VbridgeIf together with its RemoteApIf neighbours. For type 65574 it only deletes the
     * RemoteApIf on a delete mask.
     */
    public void processVclusterIf(Interface interfaceKey, QAsnSAP sapAsn, Object context)
        throws VMFException {
        // Starts as CREATE. The mask and whether the bridge already exists can later change this
        // to DELETE or MODIFY.
        EOperationType operationType = EOperationType.CREATE;
        Integer key = U2KInterfaceTypeMapping.getInterfaceTypeFromIfName(interfaceKey.getIfName());
        // Only the two interface types 65580 and 65574 are handled here; every other type returns
        // with nothing done. The comparison unboxes key, so a null type from the name mapping
        // throws NullPointerException.
        if (65580 != key && 65574 != key) {
            return;
        }
        if (null == sapAsn.poOperMask) {
            return;
        }

        // Masks 1 and 3 both go the create/modify way, but only when the link protocol carries an
        // AP list and its type is 6; any other shape leaves the interface alone. Mask 2 means
        // delete, and every other mask is ignored.
        if (1 == sapAsn.poOperMask || 3 == sapAsn.poOperMask) {
            if (null != sapAsn.poLinkProtocol && null != sapAsn.poLinkProtocol.poAPList) {
                if (6 != sapAsn.poLinkProtocol.type) {
                    return;
                }
            } else {
                return;
            }
        } else if (2 == sapAsn.poOperMask) {
            operationType = EOperationType.DELETE;
        } else {
            return;
        }

        if (65580 == key) {
            VbridgeIf oVbridgeIf = new VbridgeIf();
            Collection<VbridgeIf> oBridgeIfs = queryVBridgeInfos(interfaceKey);
            // An existing bridge record turns the create into a modify. Each remote AP is still
            // deployed as CREATE in the loop below, whatever the bridge operation is.
            if (1 == sapAsn.poOperMask || 3 == sapAsn.poOperMask) {
                if (null != oBridgeIfs && 0 < oBridgeIfs.size()) {
                    // 已存在则修改
                    operationType = EOperationType.MODIFY;
                }
                Collection<VBridgeMemberIf> memberInterfaces = new ArrayList<VBridgeMemberIf>();
                for (Object asnInfo : sapAsn.poLinkProtocol.poAPList) {
                    QAsnAPInfo apIfInfo = (QAsnAPInfo) asnInfo;

                    // An entry without a master interface name yields neither a member nor a
                    // neighbour, so the member list can end up shorter than the AP list, or empty.
                    if (null == apIfInfo.poMasterInfName) {
                        logger.error("processVclusterIf apIfInfo.poMasterInfName is null. remoteAPName is. ");
                        continue;
                    }

                    // 成员接口信息
                    VBridgeMemberIf oVbridgeMemberIf = new VBridgeMemberIf();
                    oVbridgeMemberIf.setDevID(interfaceKey.getDevID());
                    oVbridgeMemberIf.setMemberIfName(new String(apIfInfo.poMasterInfName));
                    oVbridgeMemberIf.setVbridgeIfName(interfaceKey.getIfName());
                    memberInterfaces.add(oVbridgeMemberIf);

                    // 邻居信息
                    RemoteApIf oRemoteApIf = new RemoteApIf();
                    oRemoteApIf.setDevID(interfaceKey.getDevID());
                    oRemoteApIf.setApIpAddr(new String(apIfInfo.remoteAPName));
                    oRemoteApIf.setApIfName(new String(apIfInfo.remoteAPInfName));
                    oRemoteApIf.setIfName(new String(apIfInfo.poMasterInfName));

                    deployRemoteApIf(oRemoteApIf, EOperationType.CREATE);

                }

                oVbridgeIf.setDevID(interfaceKey.getDevID());
                oVbridgeIf.setVbridgeIfName(interfaceKey.getIfName());
                oVbridgeIf.addVBridgeMemberIfs(memberInterfaces);
                deployVbridgeIf(oVbridgeIf, operationType);
            } else if (2 == sapAsn.poOperMask) {
                // 下发删除
                if (null == oBridgeIfs || 0 == oBridgeIfs.size()) {
                    return;
                }
                // Only the first stored bridge for this interface is deleted. Its neighbours are
                // deleted before the bridge itself.
                oVbridgeIf = oBridgeIfs.iterator().next();
                Collection<RemoteApIf> oRemoteApIfs = queryRemoteApInfos(oVbridgeIf);
                if (null != oRemoteApIfs) {
                    for (RemoteApIf oRemoteApIf : oRemoteApIfs) {
                        deployRemoteApIf(oRemoteApIf, operationType);
                    }
                }
                deployVbridgeIf(oVbridgeIf, operationType);
            }
        } else {
            if (2 == sapAsn.poOperMask) {
                Collection<RemoteApIf> oRemoteApIfs = queryRemoteApInfos(interfaceKey);
                if (null != oRemoteApIfs && 0 < oRemoteApIfs.size()) {
                    // Only the first neighbour found is deleted, even if the query returns
                    // several.
                    RemoteApIf oRemoteApIf = oRemoteApIfs.iterator().next();
                    deployRemoteApIf(oRemoteApIf, operationType);
                }
            }
        }

    }

    /**
     * Only ports of type 1025 are looked up. Any other type, a null port, no match or a query
     * failure all give null.
     */
    public EthernetPort queryEthernetPortInfoByPort(Port port) {
        if (null != port && 1025 == port.getPortType()) {
            Collection<EthernetPort> indexs = new ArrayList<EthernetPort>();
            EthernetPort index = new EthernetPort();
            index.setDevID(port.getDevID());
            index.setVrID(port.getVrID());
            index.setPosition(port.getEntPosition());
            indexs.add(index);
            try {
                InterfaceDao dao =
                        (InterfaceDao) DaoFactory.getInstance().getExtendDao(
                            DaoFactory.VMF_DB,
                            null,
                            InterfaceDao.class);
                Collection<EthernetPort> ethList = dao.queryByKey(EthernetPort.class, indexs, false);
                if (CollectionUtils.isEmpty(ethList)) {
                    return null;
                }
                return ethList.iterator().next();
            } catch (VMFException e) {
                logger.debug("InterfaceService queryEthernetPortInfoByPort is failed!" + e);
                return null;
            }
        }
        return null;
    }

    // 生成以太网信息索引
    public Collection<EthernetPort> queryEthernetPortInfoByPorts(Collection<Port> ports) {
        if (null != ports && !ports.isEmpty()) {
            Collection<EthernetPort> indexs = new ArrayList<EthernetPort>();
            for (Port port : ports) {
                if (null != port && 1025 == port.getPortType()) {
                    EthernetPort index = new EthernetPort();
                    index.setDevID(port.getDevID());
                    index.setVrID(port.getVrID());
                    index.setPosition(port.getEntPosition());
                    indexs.add(index);
                }
            }
            try {
                InterfaceDao dao =
                        (InterfaceDao) DaoFactory.getInstance().getExtendDao(
                            DaoFactory.VMF_DB,
                            null,
                            InterfaceDao.class);

                Collection<EthernetPort> ethList = dao.queryByKey(EthernetPort.class, indexs, false);
                if (CollectionUtils.isEmpty(ethList)) {
                    return null;
                }
                return ethList;

            } catch (VMFException e) {
                logger.debug("InterfaceService queryEthernetPortInfoByPort is failed!" + e);
                return null;
            }
        }
        return null;
    }

    /*
     * 接口需求: 根据网元ID和 槽位ID、接口类型获取 实例的接口信息
     */
    public Collection<Port> queryEthInfoListBySlot(int devID, Collection<Integer> slotList, Collection<Integer> typeList)
        throws VMFException {

        // 去重的类型集合
        HashSet<Integer> tpyeSet = new HashSet<Integer>();
        // A null type inside the list defaults to 1025, and an absent or empty type list means
        // 1025 alone. For example, [null, 1025, 2] becomes {1025, 2}.
        if (!CollectionUtils.isEmpty(typeList)) {
            for (Integer type : typeList) {
                int portType = (null == type) ? 1025 : type.intValue();
                tpyeSet.add(portType);
            }
        } else {
            tpyeSet.add(1025);
        }
        // 构造查询对象列表
        Collection<Port> portMos = new ArrayList<Port>();
        // With no slots given, a single index with only device and VR 0 selects the ports of every
        // slot. With slots given, chassis 1 is assumed.
        if (!CollectionUtils.isEmpty(slotList)) {
            for (Integer slot : slotList) {
                Port portMo = new Port();
                portMo.setDevID(devID);
                portMo.setVrID(0);
                portMo.setChassisID(CHASSIC);// 机框默认为单机框
                portMo.setSlotID(slot);
                portMos.add(portMo);
            }
        } else {
            // 未指定槽位号查询网路下所有单板
            Port portMo = new Port();
            portMo.setDevID(devID);
            portMo.setVrID(0);
            portMos.add(portMo);
        }
        InterfaceDao dao =
                (InterfaceDao) DaoFactory.getInstance().getExtendDao(
                    DaoFactory.VMF_DB,
                    null,
                    InterfaceDao.class);
        Class<Port> portclazz = null;
        Collection<Port> portList = null;
        if (!CollectionUtils.isEmpty(portMos)) {
            portclazz = (Class<Port>) portMos.iterator().next().getClass();
            if (null != portclazz) {
                portList = dao.queryByKeyNoCheck(portclazz, portMos, false);
            }
        }

        // 查询网元下的接口
        Interface ifMainMo = new Interface();
        ifMainMo.setDevID(devID);
        ifMainMo.setVrID(0);
        Collection<Interface> ifMos = new ArrayList<Interface>();
        ifMos.add(ifMainMo);
        Class<Interface> ifClazz = (Class<Interface>) ifMos.iterator().next().getClass();
        // All interfaces of the device with VR 0 are loaded once. They are used both for matching
        // ports and for finding subinterfaces.
        Collection<Interface> ifList = dao.queryByKey(ifClazz, ifMos, false);

        // 关联查询结果
        Collection<Port> resList = null;
        // A port is returned once for every interface whose name equals the port name and whose
        // type is in the set. It can therefore appear more than once. Null is returned, not an
        // empty list, when either query finds nothing or nothing matches.
        if (!CollectionUtils.isEmpty(portList) && !CollectionUtils.isEmpty(ifList)) {
            // 多对多关联
            resList = new ArrayList<Port>();
            for (Port portInfo : portList) {
                for (Interface ifInfo : ifList) {
                    if (portInfo.getName().equals(ifInfo.getIfName()) && tpyeSet.contains(ifInfo.getiQIfType())) {
                        // 返回查询结果
                        resList.add(portInfo);
                        // 补全子对象
                        portInfo.addKeyRefMo(ifInfo);
                        // 补全子接口
                        Collection<Interface> ifSubs = getSubIfInfo(ifInfo, ifList);
                        ifInfo.addKeyRefMos(ifSubs);
                    }
                }
            }
        }
        return resList;
    }

    /*
     * 接口需求: 根据网元ID和 槽位ID、接口类型获取 实例的接口信息
     */
    public Collection<Port> queryEthInfoListBySlot(int devID, Integer slotID, Integer type) throws VMFException {
        // Arrays.asList keeps null elements, so a null slot ID becomes a port index with a null
        // slot. A null type still falls back to 1025.
        return queryEthInfoListBySlot(devID, Arrays.asList(slotID), Arrays.asList(type));
    }

    /**
     * Filters the undeployed L3VPN ports of the device down to type 1025. This method never
     * returns null.
     */
    public Collection<Port> queryEthPortListInL3VPNByNEID(int devID) {
        // 仅处理以太网物理端口
        Collection<Port> portList = queryPortInfosInL3VPNByNeIDAndDeployStatus(devID, false);
        Collection<Port> returnData = new ArrayList<Port>();
        if (CollectionUtils.isEmpty(portList)) {
            return returnData;
        }

        for (Port port : portList) {
            if (1025 == port.getPortType()) {
                returnData.add(port);
            }
        }
        return returnData;
    }

    public Collection<String> queryEthPortNameListInL3VPNByNEID(int devID) {
        return getL3vpnIfNames(devID, false);
    }

}
