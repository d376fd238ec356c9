/*
 * Answers a request for the service bindings and VLANs of a list of interfaces by building one
 * QAsnInterfaceSrvInfo per interface into the response. executeTask splits the requested IDs into
 * main and sub-interfaces and adds the sub-interfaces found under each main one. It then collects
 * bindings from the VPLS, PWE3 and VRF services; main ports with no direct binding inherit one
 * from the Vlanif interfaces of their PVID and trunk VLANs. One map keyed by Interface is shared
 * by every later step, which add IP-layer marks, empty entries, sub-interface encapsulation VLANs
 * and port VLANs in that order. Only the final loop copies the entries into the response, so a
 * caught exception from an earlier step sets an error code and adds no entries.
 */
package com.huawei.vmf.adapter.ifm.task;

import com.huawei.commextend.taskmgr.Task;
import com.huawei.network.qasn.m_q_common.QAsnTinyIntList;
import com.huawei.network.qasn.m_q_common.QAsnUniResID;
import com.huawei.network.qasn.m_q_interface_model.QAsnInterfaceSrvInfo;
import com.huawei.network.qasn.m_q_interface_op.QAsnGetIfBindSrvReq;
import com.huawei.network.qasn.m_q_interface_op.QAsnGetIfBindSrvRsp;
import com.huawei.vmf.adapter.common.exception.ServiceNotAvailableException;
import com.huawei.vmf.adapter.common.exception.TrackerWrapper;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.framework.dao.DaoFactory;
import com.huawei.vmf.adapter.framework.dao.IDao;
import com.huawei.vmf.adapter.framework.task.AbstractQTask;
import com.huawei.vmf.adapter.framework.translation.asn.AsnTranslatorUtil;
import com.huawei.vmf.adapter.fservice.ifm.fdn.InterfaceFdnParser;
import com.huawei.vmf.adapter.fservice.ifm.model.EthSubIf;
import com.huawei.vmf.adapter.fservice.ifm.model.EthernetIf;
import com.huawei.vmf.adapter.fservice.ifm.model.FlowDot1q;
import com.huawei.vmf.adapter.fservice.ifm.model.Interface;
import com.huawei.vmf.adapter.fservice.ifm.model.Ipv4Address;
import com.huawei.vmf.adapter.fservice.ifm.model.Policy;
import com.huawei.vmf.adapter.fservice.ifm.model.QinqMapping;
import com.huawei.vmf.adapter.fservice.ifm.model.QinqTerminate;
import com.huawei.vmf.adapter.fservice.l3vpn.service.IVrfService;
import com.huawei.vmf.adapter.fservice.pwe3.service.IPwe3Service;
import com.huawei.vmf.adapter.fservice.vpls.service.IVplsService;
import com.huawei.vmf.adapter.ifm.Activator;
import com.huawei.vmf.adapter.ifm.common.InterfaceUtil;
import com.huawei.vmf.adapter.ifm.service.InterfaceService;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.util.CollectionUtils;

/**
 * The generic parameters bind this task to the get-interface-bind-service request and response
 * types; executeTask reads the request and writes only into the response.
 */
public class QAsnGetIfBindSrvTask extends AbstractQTask<QAsnGetIfBindSrvReq, QAsnGetIfBindSrvRsp>
{
    /**
     * Written into rsp.result.result before any work; it stays unless one of the catch blocks
     * replaces it.
     */
    private static final int SUCCESS = 0;
    
    /**
     * Values stored in poEthCtpType: 1 for sub-interfaces that encapsulate VLANs (VLAN_TYPE and
     * STACKING flows), 2 for the termination and mapping flow types, and 3 as the default for an
     * entry no flow type sets.
     */
    private static final int ETHCTPTYPE_ENCAPULATION = 1;
    
    private static final int ETHCTPTYPE_TERMINATION = 2;
    
    private static final int ETHCTPTYPE_NOTVLAN = 3;
    
    /**
     * Service layer given to every entry whose interface has an IPv4 address record, but only
     * where no binding service already set a layer.
     */
    private static int SERVICE_LAYER_IP = 5;
    
    /**
     * Sentinel meaning the Ethernet port record has no PVID.
     */
    private static int INVALID_INT = -1;
    
    /**
     * Sentinel meaning the port has no trunk VLAN bitmap; it is compared with equals, so a stored
     * bitmap string equal to it is also treated as absent.
     */
    private static String INVALID_STRING = "--";
    
    private Logger logger = LoggerFactory.getLogger(InterfaceService.class);
    
    /**
     * Converts both ways: getIndexMo turns request keys into Interface objects and getUniResID
     * turns map keys back into the response sapKey.
     */
    private InterfaceFdnParser ifmFdnParser = new InterfaceFdnParser();
    
    @Override
    protected void executeTask(QAsnGetIfBindSrvReq req, QAsnGetIfBindSrvRsp rsp, Task task) {
        // Success is assumed first so that a run which throws nothing reports 0.
        rsp.result.result = SUCCESS;
        Collection<Interface> subIfs = new ArrayList<Interface>();
        Collection<Interface> mainIfms = new ArrayList<Interface>();
        // Classification by name: a name like "Eth0/0/1.100" has a dot past position 0 and is a
        // sub-interface; "Eth0/0/1" has none and is a main interface, as is a name whose only dot
        // is its first character.
        for (Object obj : req.lstSapKey) {
            QAsnUniResID oAsn = (QAsnUniResID) obj;
            Interface mo = ifmFdnParser.getIndexMo(oAsn);
            // devID is set from the resource ID's neID because devID is a query field in every DAO
            // lookup below.
            mo.setDevID(oAsn.neID);
            if (mo.getIfName().indexOf(".") > 0) {
                subIfs.add(mo);
            } else {
                // A main interface carries its own name as parent name so that getSubIfByMainIf
                // can use these objects directly as the devID/ifParentIfName query values.
                mo.setIfParentIfName(mo.getIfName());
                mainIfms.add(mo);
            }
            
        }
        
        try {
            // Discovered records are appended to subIfs, so the working list ifms covers requested
            // sub-interfaces, discovered ones and the main interfaces.
            getSubIfByMainIf(subIfs, mainIfms);
            if (CollectionUtils.isEmpty(subIfs)) {
                logger.info("getSubIfByMainIf return empty!");
            }
            
            Collection<Interface> ifms = new ArrayList<Interface>();
            ifms.addAll(subIfs);
            ifms.addAll(mainIfms);
            
            // 从各个业务service获取业务绑定信息
            Map<Interface, QAsnInterfaceSrvInfo> ifmSrvInfoMap = getSrvInfoByIfFdn(ifms);
            // This is a live view of ifmSrvInfoMap; the loop below reads it before anything else
            // is put into the map, so it reflects only direct bindings.
            Set<Interface> ifSrvSet = ifmSrvInfoMap.keySet();
            if (ifSrvSet.isEmpty()) {
                logger.info("getSrvInfoByIfFdn return empty!");
            }
            
            Map<EthernetIf, Interface> ethIfIndexToIfMap = new HashMap<EthernetIf, Interface>();
            Collection<EthernetIf> ethIfIndexs = new ArrayList<EthernetIf>();
            // 把没有与L3VPN，VPLS，VPWS绑定的主接口挑出来
            for (Interface ifm : mainIfms) {
                if (!ifSrvSet.contains(ifm)) {
                    EthernetIf ethIfIndex = new EthernetIf();
                    ethIfIndex.setDevID(ifm.getDevID());
                    ethIfIndex.setVrID(ifm.getVrID());
                    ethIfIndex.setIfName(ifm.getIfName());
                    ethIfIndexs.add(ethIfIndex);
                    ethIfIndexToIfMap.put(ethIfIndex, ifm);
                }
            }
            
            // 通过物理接口所属VLAN对应的Vlanif接口查询业务绑定信息
            if (!ethIfIndexToIfMap.isEmpty()) {
                List<Map<Interface, EthernetIf>> vlanIfToEthIfMaps = new ArrayList<Map<Interface, EthernetIf>>();
                IDao dao = DaoFactory.getInstance().getDefaultVmfDao(null);
                // The returned records are later used as keys into ethIfIndexToIfMap, so a Vlanif
                // binding reaches a main interface only when the record equals the key built
                // above.
                Collection<EthernetIf> ethIfs = dao.queryByKeyNoCheck(EthernetIf.class, ethIfIndexs, false);
                if (!CollectionUtils.isEmpty(ethIfs)) {
                    for (EthernetIf ethIf : ethIfs) {
                        int iPvid = INVALID_INT;
                        if (null != ethIf.getPvid()) {
                            iPvid = ethIf.getPvid().intValue();
                        }
                        String strTrunkVlans = QAsnGetIfBindSrvTask.INVALID_STRING;
                        if (null != ethIf.getTrunkVlansBitMapValue()) {
                            strTrunkVlans = ethIf.getTrunkVlansBitMapValue();
                        }
                        String vlanIfName = null;
                        // A port with PVID 10 yields the candidate "Vlanif10" on the same device
                        // and VR; without a PVID no access Vlanif is tried.
                        if (iPvid != INVALID_INT) {
                            vlanIfName = "Vlanif" + iPvid;
                            Interface vlanIf = new Interface();
                            vlanIf.setDevID(ethIf.getDevID());
                            vlanIf.setVrID(ethIf.getVrID());
                            vlanIf.setIfName(vlanIfName);
                            putVlanIfCandidate(vlanIfToEthIfMaps, vlanIf, ethIf);
                        }
                        
                        if (!QAsnGetIfBindSrvTask.INVALID_STRING.equals(strTrunkVlans)) {
                            // parseSlot turns the trunk bitmap string into VLAN IDs, and each ID
                            // becomes its own Vlanif candidate for this port, alongside the PVID
                            // one.
                            List<Integer> trunkVlanList = InterfaceUtil.parseSlot(strTrunkVlans);
                            Iterator iterator = trunkVlanList.iterator();
                            while (iterator.hasNext()) {
                                int trunkVlan = ((Integer) (iterator.next())).intValue();
                                Interface vlanIf = new Interface();
                                vlanIf.setDevID(ethIf.getDevID());
                                vlanIf.setVrID(ethIf.getVrID());
                                vlanIf.setIfName("Vlanif" + trunkVlan);
                                putVlanIfCandidate(vlanIfToEthIfMaps, vlanIf, ethIf);
                            }
                        }
                    }
                }
                
                // One service lookup per map; because putVlanIfCandidate keeps each Vlanif at most
                // once per map, every result key leads back to exactly one port.
                for (Map<Interface, EthernetIf> vlanIfToEthIfMap : vlanIfToEthIfMaps) {
                    Map<Interface, QAsnInterfaceSrvInfo> vlanIfSrvInfoMap = getSrvInfoByIfFdn(vlanIfToEthIfMap.keySet());
                    Iterator iterator = vlanIfSrvInfoMap.entrySet().iterator();
                    while (iterator.hasNext()) {
                        Map.Entry<Interface, QAsnInterfaceSrvInfo> entry = (Map.Entry<Interface, QAsnInterfaceSrvInfo>) iterator.next();
                        Interface vlanIf = entry.getKey();
                        EthernetIf ethIf = vlanIfToEthIfMap.get(vlanIf);
                        Interface mainIf = ethIfIndexToIfMap.get(ethIf);
                        // A port reached through several Vlanifs keeps only the binding put last,
                        // in the order the maps and their HashMap entries are visited.
                        ifmSrvInfoMap.put(mainIf, entry.getValue());
                    }
                }
            }
            
            // L3接口IP封装
            queryIpv4ByIfm(ifmSrvInfoMap, ifms);
            
            // 合并没有业务绑定的接口数据
            for (Interface ifm : ifms) {
                if (!ifmSrvInfoMap.containsKey(ifm)) {
                    QAsnInterfaceSrvInfo ifmSrvInfo = new QAsnInterfaceSrvInfo();
                    ifmSrvInfoMap.put(ifm, ifmSrvInfo);
                }
            }
            
            // 获取L3接口VLAN
            geEthSubVlanInfoByIfm(ifmSrvInfoMap);
            
            // 获取L2接口VLAN
            getL2VlanInfoByIfm(ifmSrvInfoMap, mainIfms);
            
            // sapKey is set last from the map key, so entries built by services or merge steps all
            // get the resource ID of the interface they were stored under.
            for (Map.Entry<Interface, QAsnInterfaceSrvInfo> ifmSrvInfo : ifmSrvInfoMap.entrySet()) {
                QAsnInterfaceSrvInfo ifSrvInfo = ifmSrvInfo.getValue();
                ifSrvInfo.sapKey = ifmFdnParser.getUniResID(ifmSrvInfo.getKey());
                rsp.lstSuccessIfInfo.add(ifSrvInfo);
            }
        }
        catch (VMFException e) {
            // The exception's error code becomes the result; nothing has been added to
            // lstSuccessIfInfo at this point.
            rsp.result.result = e.getErrorCode();
        }
        catch (ServiceNotAvailableException e) {
            logger.error("ServiceNotAvailableException, ", e);
            // A fixed error code is returned and also recorded with the tracker so the failure
            // carries extra information.
            rsp.result.result = 1107498880;
            TrackerWrapper.getInstance().addErrorInfo2ExtInfo(1107498880,
                "ServiceNotAvailableException.");
        }
    }

    /**
     * Puts the Vlanif candidate into the first map that does not yet hold it for another port, so
     * each port sharing a Vlanif gets its own lookup.
     */
    private static void putVlanIfCandidate(List<Map<Interface, EthernetIf>> vlanIfMaps, Interface vlanIf,
            EthernetIf ethIf) {
        // Example: ports A and B both carry Vlanif10. A's call puts Vlanif10→A into map 0; B's
        // call finds A there, moves on and, with no later map, creates map 1 holding Vlanif10→B. A
        // second call for A with Vlanif10 (PVID 10 and trunk 10) finds A already there and
        // returns, adding no duplicate.
        for (Map<Interface, EthernetIf> vlanIfMap : vlanIfMaps) {
            EthernetIf existing = vlanIfMap.get(vlanIf);
            if (null == existing) {
                vlanIfMap.put(vlanIf, ethIf);
                return;
            }
            if (existing.equals(ethIf)) {
                return;
            }
        }
        Map<Interface, EthernetIf> vlanIfMap = new HashMap<Interface, EthernetIf>();
        vlanIfMap.put(vlanIf, ethIf);
        vlanIfMaps.add(vlanIfMap);
    }
    
    /**
     * Finds interfaces whose parent name equals a main interface's name on the same device and
     * appends the records to subIfs; with no main interfaces it returns without querying.
     */
    private void getSubIfByMainIf(Collection<Interface> subIfs, Collection<Interface> mainIfs) throws VMFException {
        if (CollectionUtils.isEmpty(mainIfs)) {
            return;
        }
        IDao dao = DaoFactory.getInstance().getDefaultVmfDao(null);
        String[] fieldNames = {"devID", "ifParentIfName"};
        Collection<Interface> ifms = null;
        // Each main interface supplies the devID and ifParentIfName values, which were set to its
        // own name in executeTask.
        ifms = dao.queryByFields(Interface.class, fieldNames, mainIfs, false);
        if (!CollectionUtils.isEmpty(ifms)) {
            for (Interface ifm : ifms) {
                Interface subIf = new Interface();
                AsnTranslatorUtil.copyDevAndVrId(ifm, subIf);
                subIf.setIfName(ifm.getIfName());
                subIf.setFdn(ifm.getFdn());
                subIfs.add(ifm);
            }
        }
    }
    
    /**
     * Looks up IPv4 address records for all listed interfaces and marks matching map entries as IP
     * service layer, adding entries for interfaces not yet in the map; an empty list returns with
     * no query.
     */
    private void queryIpv4ByIfm(Map<Interface, QAsnInterfaceSrvInfo> ifmSrvInfoMap,
            Collection<Interface> ifms) throws VMFException {
        if (CollectionUtils.isEmpty(ifms)) {
            return;
        }
        Collection<Ipv4Address> ipv4IfIndexs = new ArrayList<Ipv4Address>(ifms.size());
        for (Interface ifm : ifms) {
            Ipv4Address ipv4IfIndex = new Ipv4Address();
            ipv4IfIndex.setDevID(ifm.getDevID());
            ipv4IfIndex.setVrID(ifm.getVrID());
            ipv4IfIndex.setIfName(ifm.getIfName());
            ipv4IfIndexs.add(ipv4IfIndex);
        }
        String[] fieldNames = {"devID", "ifName"};
        IDao dao = DaoFactory.getInstance().getDefaultVmfDao(null);
        // Matches on device ID and interface name; several address records for one interface all
        // map to the same key, which is harmless since the layer is set only once.
        Collection<Ipv4Address> ipv4Ifs = dao.queryByFields(Ipv4Address.class, fieldNames, ipv4IfIndexs, false);
        if (!CollectionUtils.isEmpty(ipv4Ifs)) {
            for (Ipv4Address ipv4If : ipv4Ifs) {
                Interface ifm = new Interface();
                AsnTranslatorUtil.copyDevAndVrId(ipv4If, ifm);
                ifm.setFdn(ipv4If.getFdn());
                ifm.setIfName(ipv4If.getIfName());
                if (null == ifmSrvInfoMap) {
                    ifmSrvInfoMap = new HashMap<Interface, QAsnInterfaceSrvInfo>();
                }
                // An existing entry keeps any service layer a binding service already set; only a
                // missing one becomes SERVICE_LAYER_IP.
                if (ifmSrvInfoMap.containsKey(ifm)) {
                    QAsnInterfaceSrvInfo srvIfInfo = ifmSrvInfoMap.get(ifm);
                    if (null == srvIfInfo.poServiceLayer) {
                        srvIfInfo.poServiceLayer = new Integer(SERVICE_LAYER_IP);
                    }
                }
                else {
                    // An interface with an address but no entry yet gets a new entry holding only
                    // the IP service layer.
                    QAsnInterfaceSrvInfo srvIfInfo = new QAsnInterfaceSrvInfo();
                    srvIfInfo.poServiceLayer = new Integer(SERVICE_LAYER_IP);
                    ifmSrvInfoMap.put(ifm, srvIfInfo);
                }
            }
        }
    }
    
    /**
     * 从各个业务service获取业务绑定信息
     */
    private Map<Interface, QAsnInterfaceSrvInfo> getSrvInfoByIfFdn(Collection<Interface> interfaces)
            throws VMFException, ServiceNotAvailableException {
        
        // Services are queried in the order VPLS, PWE3, VRF and merged with putAll, so for an
        // interface reported by more than one, the VRF result replaces PWE3, which replaces VPLS.
        // A service returning null adds nothing; exceptions from the services propagate to
        // executeTask.
        Map<Interface, QAsnInterfaceSrvInfo> ifbindSrvInfos = new HashMap<Interface, QAsnInterfaceSrvInfo>();
        
        IVplsService vplsservice = Activator.getService(IVplsService.class);
        Map<Interface, QAsnInterfaceSrvInfo> vplsSrvInfos = vplsservice.queryVplsByInterfaces(interfaces);
        if (null != vplsSrvInfos) {
            ifbindSrvInfos.putAll(vplsSrvInfos);
        }
        
        IPwe3Service vpwsservice = Activator.getService(IPwe3Service.class);
        Map<Interface, QAsnInterfaceSrvInfo> pwe3SrvInfos = vpwsservice.queryVpwsByInterfaces(interfaces);
        if (null != pwe3SrvInfos) {
            ifbindSrvInfos.putAll(pwe3SrvInfos);
        }
        
        IVrfService vrfservice = Activator.getService(IVrfService.class);
        Map<Interface, QAsnInterfaceSrvInfo> vrfSrvInfos = vrfservice.queryVrfByInterfaces(interfaces);
        if (null != vrfSrvInfos) {
            ifbindSrvInfos.putAll(vrfSrvInfos);
        }
        
        return ifbindSrvInfos;
    }
    
    /**
     * Reads the sub-interface VLAN records for every map key and writes their VLAN IDs and
     * encapsulation type into the matching entries; an empty map returns without a query.
     */
    private void geEthSubVlanInfoByIfm(Map<Interface, QAsnInterfaceSrvInfo> ifmSrvInfoMap) throws VMFException {
        if (ifmSrvInfoMap.isEmpty()) {
            logger.info("getVlanInfoByIfm: ifmSrvInfoMap is null!");
            return;
        }
        // One EthSubIf key per map entry, carrying device, VR and interface name.
        Collection<EthSubIf> vlanIndexs = new ArrayList<EthSubIf>(ifmSrvInfoMap.entrySet().size());
        Iterator<Map.Entry<Interface, QAsnInterfaceSrvInfo>> it = ifmSrvInfoMap.entrySet().iterator();
        for (Iterator<Map.Entry<Interface, QAsnInterfaceSrvInfo>> iterator = it; iterator.hasNext();) {
            Map.Entry<Interface, QAsnInterfaceSrvInfo> entry = iterator.next();
            EthSubIf vlanIndex = new EthSubIf();
            vlanIndex.setDevID(entry.getKey().getDevID());
            vlanIndex.setVrID(entry.getKey().getVrID());
            vlanIndex.setIfName(entry.getKey().getIfName());
            vlanIndexs.add(vlanIndex);
        }
        
        String[] fieldNames = {"devID", "ifName"};
        IDao dao = DaoFactory.getInstance().getDefaultVmfDao(null);
        // The results are matched back by device, VR and name rather than fdn, since the key built
        // below sets only those three.
        Collection<EthSubIf> ifVlans = dao.queryByFields(EthSubIf.class, fieldNames, vlanIndexs, true);
        
        if (!CollectionUtils.isEmpty(ifVlans)) {
            for (EthSubIf ifVlan : ifVlans) {
                Interface ifm = new Interface();
                ifm.setDevID(ifVlan.getDevID());
                ifm.setVrID(ifVlan.getVrID());
                ifm.setIfName(ifVlan.getIfName());
                
                if (ifmSrvInfoMap.containsKey(ifm)) {
                    QAsnInterfaceSrvInfo ifmSrvInfo = ifmSrvInfoMap.get(ifm);
                    // Default type 3 is applied only when no earlier step set one; the flow-type
                    // branches below then overwrite it unconditionally.
                    if (null == ifmSrvInfo.poEthCtpType) {
                        ifmSrvInfo.poEthCtpType = new Integer(ETHCTPTYPE_NOTVLAN);
                    }
                    int flowType = ifVlan.getFlowType();
                    // VLAN_TYPE adds the single VLAN ID, when present, to the customer VLAN list
                    // and marks the entry as encapsulation.
                    if (EthSubIf.FLOW_TYPE_ENUM.VLAN_TYPE.intValue() == flowType) {
                        if (null == ifmSrvInfo.poLstCvlan) {
                            ifmSrvInfo.poLstCvlan = new QAsnTinyIntList();
                        }
                        if (null != ifVlan.getVlanTypeVid()) {
                            ifmSrvInfo.poLstCvlan.add(Integer.valueOf(ifVlan.getVlanTypeVid().intValue()));
                        }
                        ifmSrvInfo.poEthCtpType = ETHCTPTYPE_ENCAPULATION;
                    }
                    else if (EthSubIf.FLOW_TYPE_ENUM.STACKING.intValue() == flowType) {
                        if (null == ifmSrvInfo.poLstCvlan) {
                            ifmSrvInfo.poLstCvlan = new QAsnTinyIntList();
                        }
                        if (null != ifVlan.getDot1qBitmapToDb())
                        {
                            try{
                                // The whole dot1q string is parsed as one integer; a value that is
                                // not a plain number is logged and adds nothing, while the entry
                                // is still marked as encapsulation.
                                ifmSrvInfo.poLstCvlan.add(Integer.valueOf(Integer.parseInt(ifVlan.getDot1qBitmapToDb())));
                            }catch (Exception e){
                                logger.error("poLstCvlan decode failed!");
                            }
                        }
                        ifmSrvInfo.poEthCtpType = ETHCTPTYPE_ENCAPULATION;
                    }
                    else if (EthSubIf.FLOW_TYPE_ENUM.DOT1Q_TERM.intValue() == flowType) {
                        Collection<FlowDot1q> flows = ifVlan.getFlowDot1qs();
                        if (!CollectionUtils.isEmpty(flows)) {
                            // Dot1q termination expands each flow's VLAN range into the customer
                            // list.
                            convertFlowDot1q(flowType, flows, ifmSrvInfo);
                        }
                        ifmSrvInfo.poEthCtpType = ETHCTPTYPE_TERMINATION;
                    }
                    else if (EthSubIf.FLOW_TYPE_ENUM.DOT1Q_TERM_POLICY.intValue() == flowType
                            || EthSubIf.FLOW_TYPE_ENUM.STACKING_POLICY.intValue() == flowType) {
                        Collection<Policy> policys = ifVlan.getPolicys();
                        if (!CollectionUtils.isEmpty(policys)) {
                            // Both policy flow types expand each policy's VLAN range the same way.
                            convertPolicy(flowType, policys, ifmSrvInfo);
                        }
                        ifmSrvInfo.poEthCtpType = ETHCTPTYPE_TERMINATION;
                    }
                    else if (EthSubIf.FLOW_TYPE_ENUM.MAPPING1TO1.intValue() == flowType) {
                        Collection<QinqMapping> mappings = ifVlan.getQinqMappings();
                        if (!CollectionUtils.isEmpty(mappings)) {
                            // One-to-one mapping adds one VLAN ID per mapping.
                            convertMapping(mappings, ifmSrvInfo);
                        }
                        ifmSrvInfo.poEthCtpType = ETHCTPTYPE_TERMINATION;
                    }
                    else if (EthSubIf.FLOW_TYPE_ENUM.QIN_QTERM.intValue() == flowType) {
                        Collection<QinqTerminate> qinqterms = ifVlan.getQinqTerminates();
                        if (null != qinqterms) {
                            // Only a null collection is filtered here; an empty one is handled
                            // inside convertTerminate.
                            convertTerminate(qinqterms, ifmSrvInfo);
                        }
                        ifmSrvInfo.poEthCtpType = ETHCTPTYPE_TERMINATION;
                    }
                    else {
                        // Other flow types leave the entry's VLAN list unchanged and its type at
                        // the earlier value or default 3.
                        logger.info("do nothing!!!");
                    }
                }
                
            }
        }
    }
    
    /**
     * Appends every VLAN ID in each policy's inclusive range to the customer list; the list is
     * created on first use and keeps values from earlier steps.
     */
    private void convertPolicy(Integer flowType, Collection<Policy> policys, QAsnInterfaceSrvInfo ifmSrvInfo) {
        
        if (CollectionUtils.isEmpty(policys)) {
            logger.info("convertPolicy: vlans is null!");
            return;
        }
        for (Policy policy : policys) {
            int vlanIdBgn = policy.getVlanIdBgn();
            int vlanIdEnd = policy.getVlanIdEnd();
            if (null == ifmSrvInfo.poLstCvlan) {
                ifmSrvInfo.poLstCvlan = new QAsnTinyIntList();
            }
            // Example: begin 100 and end 102 add 100, 101 and 102; an end below the begin adds
            // nothing.
            for (int i = vlanIdBgn; i <= vlanIdEnd; i++) {
                ifmSrvInfo.poLstCvlan.add(Integer.valueOf(i));
            }
        }
    }
    
    /**
     * Same inclusive range expansion as convertPolicy, but over dot1q flow records; the begin
     * value is unboxed from an Integer.
     */
    private void convertFlowDot1q(Integer flowType, Collection<FlowDot1q> flows, QAsnInterfaceSrvInfo ifmSrvInfo) {
        
        if (CollectionUtils.isEmpty(flows)) {
            logger.info("convertFlowDot1q: flows is empty!");
            return;
        }
        for (FlowDot1q flow : flows) {
            int vlanIdBgn = flow.getVlanIdBgn().intValue();
            int vlanIdEnd = flow.getVlanIdEnd();
            if (null == ifmSrvInfo.poLstCvlan) {
                ifmSrvInfo.poLstCvlan = new QAsnTinyIntList();
            }
            for (int i = vlanIdBgn; i <= vlanIdEnd; i++) {
                ifmSrvInfo.poLstCvlan.add(Integer.valueOf(i));
            }
        }
    }
    
    /**
     * Adds paired service and customer VLANs for each QinQ termination; the collection must not be
     * null, which the caller checks.
     */
    private void convertTerminate(Collection<QinqTerminate> qinqterms, QAsnInterfaceSrvInfo ifmSrvInfo) {
        if (qinqterms.isEmpty()) {
            logger.info("convertTerminate: qinqterms is null!");
            return;
        }
        for (QinqTerminate qinqterm : qinqterms) {
            int ceVlanIdBgn = qinqterm.getCeVlanIdBgn().intValue();
            int ceVlanIdEnd = qinqterm.getCeVlanIdEnd();
            
            int peVlanIdBgn = qinqterm.getPeVlanIdBgn();
            if (null == ifmSrvInfo.poLstSvlan) {
                ifmSrvInfo.poLstSvlan = new QAsnTinyIntList();
            }
            // Example: CE range 10..12 with PE VLAN 200 appends 200, 200, 200 to the service list
            // and 10, 11, 12 to the customer list, so equal positions pair up. The MAX_VALUE bound
            // stops the loop before i++ can overflow.
            for (int i = ceVlanIdBgn; i <= ceVlanIdEnd && i < Integer.MAX_VALUE; i++) {
                ifmSrvInfo.poLstSvlan.add(Integer.valueOf(peVlanIdBgn));
            }
            
            if (null == ifmSrvInfo.poLstCvlan) {
                ifmSrvInfo.poLstCvlan = new QAsnTinyIntList();
            }
            for (int i = ceVlanIdBgn; i <= ceVlanIdEnd && i < Integer.MAX_VALUE; i++) {
                ifmSrvInfo.poLstCvlan.add(Integer.valueOf(i));
            }
        }
        
    }
    
    /**
     * Appends each mapping's VLAN ID to the customer list, creating the list on first use; the
     * encapsulation type is set by the caller.
     */
    private void convertMapping(Collection<QinqMapping> mappings, QAsnInterfaceSrvInfo ifmSrvInfo) {
        if (CollectionUtils.isEmpty(mappings)) {
            logger.info("convertMapping: mappings is null!");
            return;
        }
        for (QinqMapping mappiing : mappings) {
            if (null == ifmSrvInfo.poLstCvlan) {
                ifmSrvInfo.poLstCvlan = new QAsnTinyIntList();
            }
            ifmSrvInfo.poLstCvlan.add(mappiing.getVlanId());
            
        }
        
    }
    
    /**
     * Adds each main port's PVID and trunk VLANs to its entry's customer VLAN list, after any
     * VLANs written by the sub-interface step.
     */
    private void getL2VlanInfoByIfm(Map<Interface, QAsnInterfaceSrvInfo> ifmSrvInfoMap, Collection<Interface> l2Ifms)
            throws VMFException {
        if (CollectionUtils.isEmpty(l2Ifms)) {
            logger.info("getL2PortVlanInfoByIfm: l2Ifms is null!");
            return;
        }
        Collection<EthernetIf> ethIfIndexs = new ArrayList<EthernetIf>(l2Ifms.size());
        for (Interface ifm : l2Ifms) {
            EthernetIf ethIfIndex = new EthernetIf();
            ethIfIndex.setDevID(ifm.getDevID());
            ethIfIndex.setVrID(ifm.getVrID());
            ethIfIndex.setIfName(ifm.getIfName());
            ethIfIndexs.add(ethIfIndex);
        }
        
        IDao dao = DaoFactory.getInstance().getDefaultVmfDao(null);
        // The same port lookup as in executeTask, repeated here for all main interfaces rather
        // than only unbound ones.
        Collection<EthernetIf> ethIfs = dao.queryByKeyNoCheck(EthernetIf.class, ethIfIndexs, false);
        
        if (!CollectionUtils.isEmpty(ethIfs)) {
            for (EthernetIf ethIf : ethIfs) {
                
                int iPvid = INVALID_INT;
                if (null != ethIf.getPvid()) {
                    iPvid = ethIf.getPvid().intValue();
                }
                String strTrunkVlans = QAsnGetIfBindSrvTask.INVALID_STRING;
                if (null != ethIf.getTrunkVlansBitMapValue()) {
                    strTrunkVlans = ethIf.getTrunkVlansBitMapValue();
                }
                // A port with neither PVID nor trunk bitmap contributes nothing and is skipped.
                if (iPvid == INVALID_INT && QAsnGetIfBindSrvTask.INVALID_STRING.equals(strTrunkVlans)) {
                    continue;
                }
                Interface ifm = new Interface();
                AsnTranslatorUtil.copyDevAndVrId(ethIf, ifm);
                ifm.setFdn(ethIf.getFdn());
                ifm.setIfName(ethIf.getIfName());
                
                // Example: PVID 10 and a trunk bitmap parsing to [20, 30] append 10, 20, 30, in
                // that order, to the existing entry.
                if (ifmSrvInfoMap.containsKey(ifm)) {
                    QAsnInterfaceSrvInfo srvIfInfo = ifmSrvInfoMap.get(ifm);
                    if (null == srvIfInfo.poLstCvlan) {
                        srvIfInfo.poLstCvlan = new QAsnTinyIntList();
                    }
                    if (iPvid != INVALID_INT) {
                        srvIfInfo.poLstCvlan.add(Integer.valueOf(iPvid));
                    }
                    
                    if (!QAsnGetIfBindSrvTask.INVALID_STRING.equals(strTrunkVlans)) {
                        List<Integer> trunkVlanList = InterfaceUtil.parseSlot(strTrunkVlans);
                        srvIfInfo.poLstCvlan.addAll(trunkVlanList);
                    }
                }
                
            }
        }
        
    }
}
