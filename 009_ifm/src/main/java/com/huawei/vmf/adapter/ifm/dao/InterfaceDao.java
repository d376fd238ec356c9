/*
 * Reads interface records and the records tied to them from the database, then attaches those
 * related records to each Interface with addKeyRefMo. Most enrichment methods follow one pattern.
 * They build an index object per interface from devID, vrID and a name or position, and keep it in
 * a map that points back to the interface. They then run one batched queryByKey or queryByFields
 * and look each result up in that map. loadAdditionInfo picks which enrichments run, using filter
 * bits and whether an IPortTranslatorFunctionExtPoint service is registered. The other methods
 * build SQLHelper queries by FDN, device, name pattern or client conditions.
 */
package com.huawei.vmf.adapter.ifm.dao;

import com.huawei.network.qasn.m_q_common.QAsnUniResID;
import com.huawei.network.qasn.m_q_common.QAsnUniResIDList;
import com.huawei.uflight.neframe.mo.MO;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.common.fdn.PortUniResIDParser;
import com.huawei.vmf.adapter.common.fdn.SerialResIDParser;
import com.huawei.vmf.adapter.common.fdn.SubInterfaceResIDParser;
import com.huawei.vmf.adapter.common.global.U2KInterfaceTypeMapping;
import com.huawei.vmf.adapter.common.utilty.AsnUtil;
import com.huawei.vmf.adapter.common.utilty.Pair;
import com.huawei.vmf.adapter.common.utilty.StringUtil;
import com.huawei.vmf.adapter.extendpoint.ifm.util.IPortTranslatorFunctionExtPoint;
import com.huawei.vmf.adapter.framework.dao.CompareOperator;
import com.huawei.vmf.adapter.framework.dao.DaoFactory;
import com.huawei.vmf.adapter.framework.dao.DefaultDao;
import com.huawei.vmf.adapter.framework.dao.IDao;
import com.huawei.vmf.adapter.framework.dao.RelationMetaMgr;
import com.huawei.vmf.adapter.framework.dao.SQLHelper;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.framework.util.ReflectHelper;
import com.huawei.vmf.adapter.fservice.ethoam.model.EfmInterface;
import com.huawei.vmf.adapter.fservice.ifm.fdn.InterfaceFdnParser;
import com.huawei.vmf.adapter.fservice.ifm.model.CposPort;
import com.huawei.vmf.adapter.fservice.ifm.model.CposTrunkIf;
import com.huawei.vmf.adapter.fservice.ifm.model.E1t1Port;
import com.huawei.vmf.adapter.fservice.ifm.model.EthSubIf;
import com.huawei.vmf.adapter.fservice.ifm.model.EthernetIf;
import com.huawei.vmf.adapter.fservice.ifm.model.EthernetPort;
import com.huawei.vmf.adapter.fservice.ifm.model.ImaIf;
import com.huawei.vmf.adapter.fservice.ifm.model.Interface;
import com.huawei.vmf.adapter.fservice.ifm.model.QinqTerminate;
import com.huawei.vmf.adapter.fservice.ifm.model.ServicePoint;
import com.huawei.vmf.adapter.fservice.ifm.model.TdmIf;
import com.huawei.vmf.adapter.fservice.ifm.model.TrunkIf;
import com.huawei.vmf.adapter.fservice.ifm.view.InterfaceAndIpAddress;
import com.huawei.vmf.adapter.fservice.inventory.model.Board;
import com.huawei.vmf.adapter.fservice.inventory.model.OpticalInfo;
import com.huawei.vmf.adapter.fservice.inventory.model.Port;
import com.huawei.vmf.adapter.fservice.inventory.model.RuModuleInfo;
import com.huawei.vmf.adapter.fservice.inventory.model.SubCard;
import com.huawei.vmf.adapter.fservice.l2pt.model.L2ptIfConfig;
import com.huawei.vmf.adapter.fservice.model.DeployableMO;
import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.mpls.model.MplsInterface;
import com.huawei.vmf.adapter.fservice.mpls.model.TeLink;
import com.huawei.vmf.adapter.fservice.service.IFdnParser;
import com.huawei.vmf.adapter.ifm.common.InterfaceUtil;
import com.huawei.vmf.adapter.ifm.sap.QAsnGetSap;
import com.huawei.vmf.common.extendpoint.ExtendPointServiceMgr;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import org.hibernate.SessionFactory;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.util.CollectionUtils;

/**
 * All database work goes through the inherited DefaultDao helpers (queryByKey, queryByFields,
 * executeQuery, getSf) or a DAO from DaoFactory. The instance holds only a logger and an FDN
 * parser, so calls share state only through the Interface objects that callers pass in and get
 * back.
 */
public class InterfaceDao extends DefaultDao {
    
    /**
     * log
     */
    private Logger logger = LoggerFactory.getLogger(InterfaceDao.class);
    
    /** 
     * _
     */
    private static final String BANK = "_";

    /**
     * SUBIF
     */
    private static final String SUBIF = "SUBIF";
    
    /**
     * fdn parser
     */
    private InterfaceFdnParser interfaceFdnFarser = new InterfaceFdnParser();

    /**
     * construct function
     * @param sf SessionFactory
     * @param relationMgr RelationMetaMgr
     */
    protected InterfaceDao(SessionFactory sf, RelationMetaMgr relationMgr) {
        // Both arguments go straight to DefaultDao. The constructor is protected, so instances
        // come from subclasses or from classes in this package.
        super(sf, relationMgr);
    }

    /**
     * devId List by FDN
     * 
     * @param lst list
     * @return Integer List
     */
    public static List<Integer> getDevIDListByFDN(QAsnUniResIDList lst) {
        // Collects the neID of each resource ID whose strMOC, after StringUtil.globalString,
        // equals NE. Entries of any other class are skipped. Duplicate IDs are kept, and the list
        // follows the iteration order of the input.
        List<Integer> devIDs = new ArrayList<Integer>();
        Iterator<QAsnUniResID> iter = lst.iterator();
        while (iter.hasNext()) {
            QAsnUniResID asnUniResID = iter.next();
            if ("NE".equals(StringUtil.globalString(asnUniResID.strMOC))) {
                devIDs.add(asnUniResID.neID);
            }
        }
        return devIDs;
    }

    /**
     * 
     * @param interfaces collection
     * @param context toc_context
     * @throws VMFException VMFException
     */
    public void getBoardInfo(Collection<Interface> interfaces, IAsnTranslationContext context) throws VMFException {
        // Empty or null input returns without any query. The context argument is not read by this
        // method.
        if (CollectionUtils.isEmpty(interfaces)) {
            return;
        }
        Map<String, Board> boardMap = new HashMap<String, Board>();
        Map<String, SubCard> subCardMap = new HashMap<String, SubCard>();
        Map<String, Interface> ifmMap = new HashMap<String, Interface>();
        // This variable is reused across iterations, but every branch that fills the maps assigns
        // it first. A parser from an earlier interface is therefore never filed under a later one.
        PortUniResIDParser physicalParser = null;
        for (Interface mo : interfaces) {
            // The type is derived from the interface name, so an interface without a name cannot
            // be placed on a board and is skipped.
            if (null == mo.getIfName()) {
                continue;
            }
            // Three families get a port parser. Physical types and 65635 parse the name directly.
            // Type 65559 goes through SubInterfaceResIDParser, and 65543, 2050 or 2051 go through
            // SerialResIDParser. For the last two, the inner port parser may be null, and then the
            // interface is left out. Any other type gets no board or subcard.
            int type = U2KInterfaceTypeMapping.getInterfaceTypeFromIfName(mo.getIfName());
            if (U2KInterfaceTypeMapping.getPhysicalInterfaceType().contains(type)
                    || 65635 == type) {
                physicalParser = new PortUniResIDParser(mo.getDevID(), mo.getIfName());
                fillBoardMapSubCardMapIfmMap(boardMap, subCardMap, ifmMap, mo, physicalParser);
            } else if (65559 == type) {
                SubInterfaceResIDParser subIfmParser =
                        new SubInterfaceResIDParser(mo.getDevID(), mo.getVrID(), mo.getIfName());
                if (null != subIfmParser.getPpUniResParser()) {
                    physicalParser = subIfmParser.getPpUniResParser();
                    fillBoardMapSubCardMapIfmMap(boardMap, subCardMap, ifmMap, mo, physicalParser);
                }
            } else if (65543 == type || 2050 == type
                    || 2051 == type) {
                SerialResIDParser serialParser = new SerialResIDParser(mo.getDevID(), mo.getIfName());
                if (null != serialParser.getPpUniResParser()) {
                    physicalParser = serialParser.getPpUniResParser();
                    fillBoardMapSubCardMapIfmMap(boardMap, subCardMap, ifmMap, mo, physicalParser);
                }
            }
        }
        // boardMap and subCardMap are always filled together. An empty board map therefore means
        // no subcard index either, and returning here skips both lookups.
        Set<Board> boardIndex = new HashSet<Board>();
        if (CollectionUtils.isEmpty(boardMap)) {
            return;
        }
        for (Board mo : boardMap.values()) {
            boardIndex.add(mo);
        }
        // The set drops board indexes that are equal, so many interfaces on one board lead to one
        // queried row. Matching then compares devID, chassisID and slotID as ints. The break
        // attaches at most one board to each interface.
        Collection<Board> boardInfos = queryByKey(Board.class, boardIndex, false);
        if (!CollectionUtils.isEmpty(ifmMap) && !CollectionUtils.isEmpty(boardInfos)) {
            for (java.util.Map.Entry<String, Interface> entry : ifmMap.entrySet()) {
                Interface inf = entry.getValue();
                Board boardInfo = boardMap.get(entry.getKey());
                for (Board boardMo : boardInfos) {
                    if (boardInfo.getDevID().intValue() == boardMo.getDevID().intValue()
                            && boardInfo.getChassisID().intValue() == boardMo.getChassisID().intValue()
                            && boardInfo.getSlotID().intValue() == boardMo.getSlotID().intValue() && null != inf) {
                        inf.addKeyRefMo(boardMo);
                        break;
                    }
                }
            }
        }
        // Subcards are matched the same way as boards, with subSlotID as a fourth field. This part
        // is reached only when a board index existed, which holds whenever a subcard index exists.
        Set<SubCard> subCardIndex = new HashSet<SubCard>();
        if (CollectionUtils.isEmpty(subCardMap)) {
            return;
        }
        for (SubCard mo : subCardMap.values()) {
            subCardIndex.add(mo);
        }
        Collection<SubCard> subCardInfos = queryByKey(SubCard.class, subCardIndex, false);
        if (!CollectionUtils.isEmpty(ifmMap) && !CollectionUtils.isEmpty(subCardInfos)) {
            for (java.util.Map.Entry<String, Interface> entry : ifmMap.entrySet()) {
                Interface inf = entry.getValue();
                SubCard subCardInfo = subCardMap.get(entry.getKey());
                for (SubCard subCardMo : subCardInfos) {
                    if (subCardInfo.getDevID().intValue() == subCardMo.getDevID().intValue()
                            && subCardInfo.getChassisID().intValue() == subCardMo.getChassisID().intValue()
                            && subCardInfo.getSlotID().intValue() == subCardMo.getSlotID().intValue()
                            && subCardInfo.getSubSlotID().intValue() == subCardMo.getSubSlotID().intValue()
                            && null != inf) {
                        inf.addKeyRefMo(subCardMo);
                        break;
                    }
                }
            }
        }
    }

    /**
     * 
     * @param boardMap map
     * @param subCardMap map
     * @param ifmMap map
     * @param mo mo
     * @param physicalParser physicalParser
     */
    private void fillBoardMapSubCardMapIfmMap(Map<String, Board> boardMap, Map<String, SubCard> subCardMap,
            Map<String, Interface> ifmMap, Interface mo, PortUniResIDParser physicalParser) {
        // The board and subcard indexes take devID, frame, slot and subslot from the parser, but
        // take vrID from the interface itself.
        Board board = new Board();
        SubCard subCard = new SubCard();
        board.setDevID(physicalParser.getDevID());
        board.setVrID(mo.getVrID());
        board.setChassisID(physicalParser.getFrameID());
        board.setSlotID(physicalParser.getSlotID());
        // All three maps use the same devID_ifName key built with BANK. For example, devID 7 and
        // name GE0/1/0 give 7_GE0/1/0. A second interface with the same device and name replaces
        // the first in every map.
        boardMap.put(mo.getDevID() + BANK + mo.getIfName(), board);
        subCard.setDevID(physicalParser.getDevID());
        subCard.setVrID(mo.getVrID());
        subCard.setChassisID(physicalParser.getFrameID());
        subCard.setSlotID(physicalParser.getSlotID());
        subCard.setSubSlotID(physicalParser.getSubSlotID());
        subCardMap.put(mo.getDevID() + BANK + mo.getIfName(), subCard);
        ifmMap.put(mo.getDevID() + BANK + mo.getIfName(), mo);
    }

    /**
     * 
     * @param interfaces collection
     * @param context context
     * @throws VMFException VMFException
     */
    public void getEthInfos(Collection<Interface> interfaces, IAsnTranslationContext context) throws VMFException {
        // Empty input returns without queries. The context argument is not read.
        if (CollectionUtils.isEmpty(interfaces)) {
            return;
        }
        Map<EthernetIf, Interface> interfaceMap = new HashMap<EthernetIf, Interface>(interfaces.size());
        Map<EthSubIf, Interface> subIfMap = new HashMap<EthSubIf, Interface>();
        Map<EthernetPort, Interface> portMap = new HashMap<EthernetPort, Interface>(interfaces.size());
        Map<TeLink, Interface> mplsMap = new HashMap<TeLink, Interface>(interfaces.size());
        Map<MplsInterface, Interface> mplsInfMap = new HashMap<MplsInterface, Interface>(interfaces.size());
        Map<EfmInterface, Interface> efmMap = new HashMap<EfmInterface, Interface>(interfaces.size());
        Map<String, ArrayList<Interface>> fdnToInfMap = new HashMap<String, ArrayList<Interface>>();
        Map<String, Interface> pareIfMap = new HashMap<String, Interface>();
        for (Interface iface : interfaces) {
            // Every interface gets its current name copied to ifNameBackUp before the type
            // branches, whatever its type.
            iface.setIfNameBackUp(iface.getIfName());
            // Types 1025 and 65635 get five index objects each: EthernetIf, EthernetPort, TeLink,
            // MplsInterface and EfmInterface. All five map back to the same interface, so
            // queryResult can attach every match it finds.
            if (1025 == iface.getiQIfType().intValue()
                    || 65635 == iface.getiQIfType().intValue()) {
                EthernetIf ethIf = new EthernetIf();
                ethIf.setDevID(iface.getDevID());
                ethIf.setVrID(iface.getVrID());
                ethIf.setIfName(iface.getIfName());
                interfaceMap.put(ethIf, iface);
                EthernetPort ethPort = new EthernetPort();
                ethPort.setDevID(iface.getDevID());
                ethPort.setVrID(iface.getVrID());
                ethPort.setPosition(iface.getIfPosition());
                // The port index is located by position, so an interface without a position has
                // nothing to look up there. It still gets the other four indexes.
                if (null != iface.getIfPosition()) {
                    portMap.put(ethPort, iface);
                }
                TeLink mplsTE = new TeLink();
                mplsTE.setDevID(iface.getDevID());
                mplsTE.setVrID(iface.getVrID());
                mplsTE.setInterfaceName(iface.getIfName());
                mplsMap.put(mplsTE, iface);
                MplsInterface mplsMo = new MplsInterface();
                mplsMo.setDevID(iface.getDevID());
                mplsMo.setVrID(iface.getVrID());
                mplsMo.setInterfaceName(iface.getIfName());
                mplsInfMap.put(mplsMo, iface);
                //efmInterface fill
                EfmInterface efmIf = new EfmInterface();
                efmIf.setDevID(iface.getDevID());
                efmIf.setVrID(iface.getVrID());
                efmIf.setIfName(iface.getIfName());
                efmMap.put(efmIf, iface);
            }
            else if (65570 == iface.getiQIfType().intValue()) {
                // Type 65570 gets an EthSubIf index. When its FDN contains SUBIF, it also gets a
                // link to its parent interface, which is found by FDN.
                EthSubIf subIf = new EthSubIf();
                subIf.setDevID(iface.getDevID());
                subIf.setVrID(iface.getVrID());
                subIf.setIfName(iface.getIfName());
                subIfMap.put(subIf, iface);
                String subFDN = iface.getFdn();
                // The check is greater than zero rather than not -1, so SUBIF at position 0 is
                // skipped and the substring end (marker index minus one) never goes negative. For
                // an fdn such as abc/SUBIF=1, the marker is at 4 and the parent FDN is abc. The
                // separator before the marker is dropped.
                if (!StringUtil.isEmpty(subFDN) && subFDN.indexOf(SUBIF) > 0) {
                    String pareIfFdn = subFDN.substring(0, iface.getFdn().indexOf(SUBIF) - 1);
                    Interface pareIfInfo = new Interface();
                    pareIfInfo.setDevID(iface.getDevID());
                    pareIfInfo.setFdn(pareIfFdn);
                    // One parent index is kept per parent FDN, carrying the devID of the first
                    // sub-interface seen. Each parent is therefore queried once, however many
                    // children it has.
                    if (!pareIfMap.containsKey(pareIfFdn)) {
                        pareIfMap.put(pareIfFdn, pareIfInfo);
                    }
                    // Sub-interfaces are grouped under their parent FDN so that one parent row can
                    // later be attached to all of them.
                    if (fdnToInfMap.containsKey(pareIfFdn)) {
                        fdnToInfMap.get(pareIfFdn).add(iface);
                    } else {
                        ArrayList<Interface> ifms = new ArrayList<Interface>();
                        fdnToInfMap.put(pareIfFdn, ifms);
                        ifms.add(iface);
                    }
                }
            } else if(65559 == iface.getiQIfType().intValue()){
                EthSubIf subIf = new EthSubIf();
                subIf.setDevID(iface.getDevID());
                subIf.setVrID(iface.getVrID());
                subIf.setIfName(iface.getIfName());
                subIfMap.put(subIf, iface);
            }
        }
        // All lookups are deferred to queryResult, so each related type is queried once for the
        // whole batch.
        queryResult(interfaceMap, subIfMap, portMap, mplsMap, mplsInfMap, efmMap, fdnToInfMap, pareIfMap);
    }

    /**
     * 
     * @param interfaceMap map
     * @param subIfMap map
     * @param portMap map
     * @param mplsMap map
     * @param mplsInfMap map
     * @param efmMap map
     * @param fdnToInfMap map
     * @param pareIfMap map
     * @throws VMFException VMFException
     */
    private void queryResult(Map<EthernetIf, Interface> interfaceMap, Map<EthSubIf, Interface> subIfMap,
            Map<EthernetPort, Interface> portMap, Map<TeLink, Interface> mplsMap,
            Map<MplsInterface, Interface> mplsInfMap, Map<EfmInterface, Interface> efmMap,
            Map<String, ArrayList<Interface>> fdnToInfMap, Map<String, Interface> pareIfMap) throws VMFException {
        // Each block runs one batched queryByKey over a map's keys and uses the returned object
        // itself as the map key. A result is attached only when it is equal, by its equals and
        // hashCode, to an index object built in getEthInfos. Results without a match are dropped.
        // The lookups run one after another, and a VMFException from any of them stops the rest.
        Collection<EthernetIf> ethInfos = queryByKey(EthernetIf.class, interfaceMap.keySet(), false);
        if (!CollectionUtils.isEmpty(ethInfos)) {
            for (EthernetIf eth : ethInfos) {
                Interface inf = interfaceMap.get(eth);
                if (null != inf) {
                    inf.addKeyRefMo(eth);
                }
            }
        }
        Collection<EthSubIf> subInfos = queryByKey(EthSubIf.class, subIfMap.keySet(), false);
        if (!CollectionUtils.isEmpty(subInfos)) {
            for (EthSubIf sub : subInfos) {
                Interface inf = subIfMap.get(sub);
                if (null != inf) {
                    inf.addKeyRefMo(sub);
                }
            }
        }
        Collection<EthernetPort> ethPortInfos = queryByKey(EthernetPort.class, portMap.keySet(), false);
        if (!CollectionUtils.isEmpty(ethPortInfos)) {
            for (EthernetPort ethPort : ethPortInfos) {
                Interface inf = portMap.get(ethPort);
                if (null != inf) {
                    inf.addKeyRefMo(ethPort);
                }
            }
        }
        Collection<TeLink> mplsInfos = queryByKey(TeLink.class, mplsMap.keySet(), false);
        if (!CollectionUtils.isEmpty(mplsInfos)) {
            for (TeLink mplsTe : mplsInfos) {
                Interface inf = mplsMap.get(mplsTe);
                if (null != inf) {
                    inf.addKeyRefMo(mplsTe);
                }
            }
        }

        Collection<MplsInterface> mplsInterfaceInfos = queryByKey(MplsInterface.class, mplsInfMap.keySet(), false);
        if (!CollectionUtils.isEmpty(mplsInterfaceInfos)) {
            for (MplsInterface mplsInterface : mplsInterfaceInfos) {
                Interface inf = mplsInfMap.get(mplsInterface);
                if (null != inf) {
                    inf.addKeyRefMo(mplsInterface);
                }
            }
        }
        //efmInterface query
        Collection<EfmInterface> efmInfos = queryByKey(EfmInterface.class, efmMap.keySet(), false);
        if (!CollectionUtils.isEmpty(efmInfos)) {
            for (EfmInterface efmInfo : efmInfos) {
                Interface inf = efmMap.get(efmInfo);
                if (null != inf) {
                    inf.addKeyRefMo(efmInfo);
                }
            }
        }
        //queryParentIf
        Collection<Interface> pareIfInfos = queryInterfaceInfoByFdn(pareIfMap.values());
        // Parents are queried by devID and fdn. Each returned parent is attached to every
        // sub-interface grouped under its fdn string.
        if (!CollectionUtils.isEmpty(pareIfInfos) && null != fdnToInfMap) {
            for (Interface pare : pareIfInfos) {
                ArrayList<Interface> list = fdnToInfMap.get(pare.getFdn());
                if (!CollectionUtils.isEmpty(list)) {
                    for (Interface subIf : list) {
                        subIf.addKeyRefMo(pare);
                    }
                }
            }
        }
    }

    /**
     * 
     * @param index collection
     * @return Collection 
     */
    private Collection<Interface> queryInterfaceInfoByFdn(Collection<Interface> index) {
        // Empty input returns the empty list without touching a DAO.
        Collection<Interface> returnIfs = new ArrayList<Interface>();
        if (CollectionUtils.isEmpty(index)) {
            return returnIfs;
        }
        // This uses the default VMF DAO from DaoFactory rather than the inherited queries. A
        // VMFException is logged at debug level and the empty list is returned, so callers see a
        // failure the same way as no match.
        IDao dao = DaoFactory.getInstance().getDefaultVmfDao(null);
        String[] fieldNames = new String[] {"devID", "fdn"};
        try {
            returnIfs = dao.queryByFields(Interface.class, fieldNames, index, false);
        } catch (VMFException e) {
            logger.debug("query InterfaceDao by queryInterfaceInfoByFdn is fail: " + e);
        }
        return returnIfs;
    }

    /**
     * 
     * @param devIDs list
     * @return Map
     */
    public Map<String, Interface> queryFdnToInfMap(List<Integer> devIDs) {
        // A null or empty device list returns a new empty map.
        if (CollectionUtils.isEmpty(devIDs)) {
            return new HashMap<String, Interface>();
        }
        Map<String, Interface> interfaceMap = new HashMap<String, Interface>();
        try {
            // Loads every interface of the listed devices without cascade and indexes them by fdn.
            // A later interface with the same fdn replaces an earlier one. On VMFException the
            // error is logged and the map is returned empty, because filling starts only after the
            // query succeeds.
            Collection<Interface> interfaces = queryByNeID(Interface.class, devIDs, false);
            if (!CollectionUtils.isEmpty(interfaces)) {
                for (Interface ifn : interfaces) {
                    interfaceMap.put(ifn.getFdn(), ifn);
                }
            }
        } catch (VMFException e) {
            logger.error("queryFdnToInfMap error.", e);
        }
        return interfaceMap;
    }

    /**
     * 
     * @param interfaces collection
     * @param context context
     * @throws VMFException VMFException
     */
    public void getOptialInfos(Collection<Interface> interfaces, IAsnTranslationContext context) throws VMFException {
        if (CollectionUtils.isEmpty(interfaces)) {
            return;
        }
        Map<OpticalInfo, Interface> optMap = new HashMap<OpticalInfo, Interface>(interfaces.size());
        Map<RuModuleInfo, OpticalInfo> ruModuMap = new HashMap<RuModuleInfo, OpticalInfo>(interfaces.size());
        for (Interface inf : interfaces) {
            // Reads the Port key refs already attached to each interface, so getPortInfos must run
            // first, as loadAdditionInfo does. Interfaces with no ports are skipped.
            if (CollectionUtils.isEmpty(inf.getKeyRefMos(Port.class))) {
                continue;
            }
            Iterator<Port> iter = inf.getKeyRefMos(Port.class).iterator();
            while (iter.hasNext()) {
                Port port = iter.next();
                // The optical index copies the port location, with entPosition as its position.
                // The RuModuleInfo index uses devID and the port entIndex as phyIndex, and
                // ruModuMap points it at the optical index of the same port. If the same optical
                // index appears for two interfaces, the later interface wins.
                OpticalInfo optInfo = new OpticalInfo();
                optInfo.setDevID(port.getDevID());
                optInfo.setVrID(port.getVrID());
                optInfo.setChassisID(port.getChassisID());
                optInfo.setSlotID(port.getSlotID());
                optInfo.setSubSlotID(port.getSubSlotID());
                optInfo.setParentRelPosition(port.getParentRelPosition());
                optInfo.setPosition(port.getEntPosition());
                optMap.put(optInfo, inf);
                RuModuleInfo ruModu = new RuModuleInfo();
                ruModu.setDevID(port.getDevID());
                ruModu.setPhyIndex(port.getEntIndex());
                ruModuMap.put(ruModu, optInfo);
            }
        }
        // Both maps are filled in the same loop, so they are empty together, and then nothing is
        // queried.
        if (optMap.isEmpty() || ruModuMap.isEmpty()) {
            return;
        }
        Collection<OpticalInfo> optInfos = queryByKey(OpticalInfo.class, optMap.keySet(), false);
        Collection<RuModuleInfo> ruModuInfos = queryByKey(RuModuleInfo.class, ruModuMap.keySet(), false);
        // opticalMap maps each index-equal key to the queried instance. The serial number below
        // then lands on the OpticalInfo that was attached to the interface, not on the index
        // object stored in ruModuMap.
        Map<OpticalInfo, OpticalInfo> opticalMap = new HashMap<OpticalInfo, OpticalInfo>(optInfos.size());
        for (OpticalInfo opt : optInfos) {
            Interface inf = optMap.get(opt);
            if (inf != null) {
                inf.addKeyRefMo(opt);
            }
            opticalMap.put(opt, opt);
        }
        // For each queried module, ruModuMap gives its optical index and opticalMap gives the
        // queried optical record. If either is missing, the serial number is dropped. For example,
        // a port with entIndex 5 yields module index (devID, 5). If both that module row and the
        // optical row exist, the optical record receives the module's serial number.
        for (RuModuleInfo ruModuInfo : ruModuInfos) {
            OpticalInfo tempOpt = ruModuMap.get(ruModuInfo);
            OpticalInfo opt = (tempOpt == null) ? null : opticalMap.get(tempOpt);
            if (opt != null) {
                opt.setSerialNum(ruModuInfo.getSerialNum());
            }
        }
    }

    /**
     * Attaches EthernetPort rows to interfaces that have a position and whose iQIfType is in the
     * physical type set. Null entries are skipped. Empty input, or no eligible interface, means no
     * query is run.
     */
    private void getEthernetPorts(Collection<Interface> interfaces) throws VMFException {
        if (CollectionUtils.isEmpty(interfaces)) {
            return;
        }
        List<EthernetPort> ethernetPortIndexs = new ArrayList<EthernetPort>(interfaces.size());
        Map<EthernetPort, Interface> ethernetPort2Interface = new HashMap<EthernetPort, Interface>(interfaces.size());
        Set<Integer> phyTypes = U2KInterfaceTypeMapping.getPhysicalInterfaceType();
        for (Interface inf : interfaces) {
            if (null == inf) {
                continue;
            }
            if (phyTypes.contains(inf.getiQIfType()) && null != inf.getIfPosition()) {
                EthernetPort ethernetPort = new EthernetPort();
                ethernetPort.setDevID(inf.getDevID());
                ethernetPort.setVrID(inf.getVrID());
                ethernetPort.setPosition(inf.getIfPosition());
                ethernetPortIndexs.add(ethernetPort);
                ethernetPort2Interface.put(ethernetPort, inf);
            }
        }
        if (CollectionUtils.isEmpty(ethernetPortIndexs)) {
            return;
        }
        Collection<EthernetPort> queryEthernetPorts = queryByKey(EthernetPort.class, ethernetPortIndexs, false);
        if (!CollectionUtils.isEmpty(queryEthernetPorts)) {
            for (EthernetPort queryEthernetPort : queryEthernetPorts) {
                Interface inf = ethernetPort2Interface.get(queryEthernetPort);
                if (null != inf) {
                    inf.addKeyRefMo(queryEthernetPort);
                }
            }
        }
    }

    /**
     * Attaches EthernetIf rows for types 1025, 65539 and 65635, skipping null entries. Unlike most
     * lookups here, this query passes true for the cascade flag.
     */
    private void getEthernetIfs(Collection<Interface> interfaces) throws VMFException {
        if (CollectionUtils.isEmpty(interfaces)) {
            return;
        }
        List<EthernetIf> ethernetifIndexs = new ArrayList<EthernetIf>(interfaces.size());
        Map<EthernetIf, Interface> ethernetIf2Interface = new HashMap<EthernetIf, Interface>(interfaces.size());
        for (Interface inf : interfaces) {
            if (null == inf) {
                continue;
            }
            if (1025 == inf.getiQIfType().intValue() || 65539 == inf.getiQIfType().intValue()
                    || 65635 == inf.getiQIfType().intValue()) {
                EthernetIf ethernetIf = new EthernetIf();
                ethernetIf.setDevID(inf.getDevID());
                ethernetIf.setVrID(inf.getVrID());
                ethernetIf.setIfName(inf.getIfName());
                ethernetifIndexs.add(ethernetIf);
                ethernetIf2Interface.put(ethernetIf, inf);
            }
        }
        if (CollectionUtils.isEmpty(ethernetifIndexs)) {
            return;
        }
        Collection<EthernetIf> queryEthernetIfs = queryByKey(EthernetIf.class, ethernetifIndexs, true);
        if (!CollectionUtils.isEmpty(queryEthernetIfs)) {
            for (EthernetIf queryEthernetIf : queryEthernetIfs) {
                Interface inf = ethernetIf2Interface.get(queryEthernetIf);
                if (null != inf) {
                    inf.addKeyRefMo(queryEthernetIf);
                }
            }
        }
    }

    /**
     * 
     * @param interfaces collection
     * @param context context
     * @throws VMFException VMFException
     */
    public void getPortInfos(Collection<Interface> interfaces, IAsnTranslationContext context) throws VMFException {
        // Empty input, or no interface of a physical type, returns without querying. The context
        // is not read.
        if (CollectionUtils.isEmpty(interfaces)) {
            return;
        }
        Set<Integer> phyTypes = U2KInterfaceTypeMapping.getPhysicalInterfaceType();
        Collection<Port> portIndex = new ArrayList<Port>(interfaces.size());
        Map<String, Interface> interfaceMap = new HashMap<String, Interface>(interfaces.size());
        for (Interface inf : interfaces) {
            if (phyTypes.contains(inf.getiQIfType())) {
                Port port = new Port();
                port.setDevID(inf.getDevID());
                port.setName(inf.getIfName());
                // Interfaces are keyed by devID@ifName, and ports are queried by devID and name,
                // so a port name must equal the interface name to match. For example, devID 3 and
                // name GE0/0/1 produce 3@GE0/0/1 on both sides. Two interfaces with the same key
                // keep only the later one.
                interfaceMap.put(inf.getDevID() + "@" + inf.getIfName(), inf);
                portIndex.add(port);
            }
        }
        if (portIndex.isEmpty()) {
            return;
        }
        Collection<Port> ports = queryByFields(Port.class, new String[] {"devID", "name"}, portIndex, false);
        for (Port port : ports) {
            Interface inf = interfaceMap.get(port.getDevID() + "@" + port.getName());
            if (inf != null) {
                inf.addKeyRefMo(port);
            }
        }
    }

    /**
     * Attaches TeLink rows to interfaces of type 65543 only. The TeLink index carries the
     * interface name in interfaceName. The context is not read.
     */
    public void getSerialInfos(Collection<Interface> interfaces, IAsnTranslationContext context) throws VMFException {
        if (CollectionUtils.isEmpty(interfaces)) {
            return;
        }
        Map<TeLink, Interface> mplsMap = new HashMap<TeLink, Interface>(interfaces.size());
        for (Interface iface : interfaces) {
            if (65543 == iface.getiQIfType().intValue()) {
                TeLink mplsTE = new TeLink();
                mplsTE.setDevID(iface.getDevID());
                mplsTE.setVrID(iface.getVrID());
                mplsTE.setInterfaceName(iface.getIfName());
                mplsMap.put(mplsTE, iface);
            }
        }
        Collection<TeLink> mplsInfos = queryByKey(TeLink.class, mplsMap.keySet(), false);
        if (!CollectionUtils.isEmpty(mplsInfos)) {
            for (TeLink mplsTe : mplsInfos) {
                Interface inf = mplsMap.get(mplsTe);
                if (inf != null) {
                    inf.addKeyRefMo(mplsTe);
                }
            }
        }
    }

    /**
     * No query runs here. InterfaceUtil.transSerialToCposOrE1 derives one object per interface,
     * and a null result means nothing is attached to that interface.
     */
    public void getSerialPhyPorts(Collection<Interface> interfaces, IAsnTranslationContext context)
            throws VMFException {
        if (CollectionUtils.isEmpty(interfaces)) {
            return;
        }
        VmfMO mo = null;
        for (Interface ifm : interfaces) {
            mo = InterfaceUtil.transSerialToCposOrE1(ifm);
            if (null == mo) {
                continue;
            }
            ifm.addKeyRefMo(mo);
        }
    }

    public void getIfmTdmPorts(Collection<Interface> interfaces, IAsnTranslationContext context) throws VMFException {
        if (CollectionUtils.isEmpty(interfaces)) {
            return;
        }
        // Device support is checked once, for the set of distinct device IDs. Only interfaces on
        // supported devices then produce a TdmIf condition on devID, vrID and ifName.
        Map<Integer, Boolean> supportIfmTdmMap =
                InterfaceUtil.batchCheckDevSupportIfmTdm(interfaces.stream().map(MO::getDevID).collect(Collectors.toSet()));
        List<TdmIf> tdmIfConds = new ArrayList<>(interfaces.size());
        for (Interface ifm : interfaces) {
            // The map value is unboxed directly, so every device ID in the input is expected to
            // have an entry from batchCheckDevSupportIfmTdm.
            if (supportIfmTdmMap.get(ifm.getDevID())) {
                TdmIf tdmIf = new TdmIf();
                tdmIf.setDevID(ifm.getDevID());
                tdmIf.setVrID(ifm.getVrID());
                tdmIf.setIfName(ifm.getIfName());
                tdmIfConds.add(tdmIf);
            }
        }

        IDao dao = DaoFactory.getInstance().getDefaultVmfDao(null);
        Collection<TdmIf> tdmIfsResult =
                dao.queryByFields(TdmIf.class, new String[] {"devID", "vrID", "ifName"}, tdmIfConds, false);
        
        // A null or empty result leaves all interfaces unchanged.
        if (null == tdmIfsResult || tdmIfsResult.isEmpty()) {
            return;
        }
        
        // Matching is a nested loop over results and interfaces, so the cost grows with their
        // product. devID and vrID are compared as ints, with null checks on both sides. A result
        // attaches to every interface with the same three values, not just the first one.
        for (TdmIf mo : tdmIfsResult) {
            for (Interface ifm : interfaces) {
                if (null != mo.getDevID() && null != ifm.getDevID()
                        && mo.getDevID().intValue() == ifm.getDevID().intValue()
                        && null != mo.getVrID() && null != ifm.getVrID()
                        && mo.getVrID().intValue() == ifm.getVrID().intValue()
                        && null != mo.getIfName() && mo.getIfName().equals(ifm.getIfName())) {
                    ifm.addKeyRefMo(mo);
                }
            }
        }
    }

    /**
     * Sorts interfaces into three lookups by type. Type 2049 builds a CposPort and type 128 builds
     * an E1t1Port, both located by ifNumber used as position. Type 65564 builds a CposTrunkIf
     * located by ifName. Other types are only logged at debug level, and null entries are skipped.
     */
    private void getPDHSDHIfs(Collection<Interface> interfaces) throws VMFException {
        if (CollectionUtils.isEmpty(interfaces)) {
            return;
        }
        List<CposPort> cposs = new ArrayList<CposPort>(interfaces.size());
        List<CposTrunkIf> cposTrunks = new ArrayList<CposTrunkIf>(interfaces.size());
        List<E1t1Port> e1t1s = new ArrayList<E1t1Port>(interfaces.size());
        Map<CposPort, Interface> cposMap = new HashMap<CposPort, Interface>(interfaces.size());
        Map<CposTrunkIf, Interface> cposTrunkMap = new HashMap<CposTrunkIf, Interface>(interfaces.size());
        Map<E1t1Port, Interface> e1t1Map = new HashMap<E1t1Port, Interface>(interfaces.size());
        for (Interface inf : interfaces) {
            if (null == inf) {
                continue;
            }
            if (2049 == inf.getiQIfType().intValue()) {
                CposPort cpos = new CposPort();
                cpos.setDevID(inf.getDevID());
                cpos.setVrID(inf.getVrID());
                cpos.setPosition(inf.getIfNumber());
                cposs.add(cpos);
                cposMap.put(cpos, inf);
            } else if (65564 == inf.getiQIfType().intValue()) {
                CposTrunkIf cposTrunk = new CposTrunkIf();
                cposTrunk.setDevID(inf.getDevID());
                cposTrunk.setVrID(inf.getVrID());
                cposTrunk.setIfName(inf.getIfName());
                cposTrunks.add(cposTrunk);
                cposTrunkMap.put(cposTrunk, inf);
            } else if (128 == inf.getiQIfType().intValue()) {
                E1t1Port e1t1 = new E1t1Port();
                e1t1.setDevID(inf.getDevID());
                e1t1.setVrID(inf.getVrID());
                e1t1.setPosition(inf.getIfNumber());
                e1t1s.add(e1t1);
                e1t1Map.put(e1t1, inf);
            } else {
                logger.debug("Interface ifType is not in POS CPOS_TRUNK PDH");
            }
        }
        // Each helper skips its query when its list is empty, so a batch holding only one kind of
        // interface costs one query.
        dealCposKeyRef(cposs, cposMap);
        dealCposTrunkKeyRef(cposTrunks, cposTrunkMap);
        dealE1KeyRef(e1t1s, e1t1Map);
    }

    /**
     * @param cposs list
     * @param cposMap map
     * @throws VMFException VMFException
     */
    private void dealCposKeyRef(List<CposPort> cposs, Map<CposPort, Interface> cposMap) throws VMFException {
        // Each queried row finds its interface through the map, so a row attaches only when it
        // equals the index built in getPDHSDHIfs.
        if (!CollectionUtils.isEmpty(cposs)) {
            Collection<CposPort> queryCposs = queryByKey(CposPort.class, cposs, false);
            if (!CollectionUtils.isEmpty(queryCposs)) {
                for (CposPort queryCpos : queryCposs) {
                    Interface inf = cposMap.get(queryCpos);
                    if (null != inf) {
                        inf.addKeyRefMo(queryCpos);
                    }
                }
            }
        }
    }

    /**
     * @param cposTrunks list
     * @param cposTrunkMap map
     * @throws VMFException VMFException
     */
    private void dealCposTrunkKeyRef(List<CposTrunkIf> cposTrunks, Map<CposTrunkIf, Interface> cposTrunkMap)
            throws VMFException {
        // Same attach pattern as dealCposKeyRef, for CPOS trunk rows located by interface name.
        if (!CollectionUtils.isEmpty(cposTrunks)) {
            Collection<CposTrunkIf> queryCposTrunks = queryByKey(CposTrunkIf.class, cposTrunks, false);
            if (!CollectionUtils.isEmpty(queryCposTrunks)) {
                for (CposTrunkIf queryCposTrunk : queryCposTrunks) {
                    Interface inf = cposTrunkMap.get(queryCposTrunk);
                    if (null != inf) {
                        inf.addKeyRefMo(queryCposTrunk);
                    }
                }
            }
        }
    }

    /**
     * @param e1t1s list
     * @param e1t1Map map
     * @throws VMFException VMFException
     */
    private void dealE1KeyRef(List<E1t1Port> e1t1s, Map<E1t1Port, Interface> e1t1Map) throws VMFException {
        // Same attach pattern, for E1/T1 port rows located by position.
        if (!CollectionUtils.isEmpty(e1t1s)) {
            Collection<E1t1Port> queryE1t1s = queryByKey(E1t1Port.class, e1t1s, false);
            if (!CollectionUtils.isEmpty(queryE1t1s)) {
                for (E1t1Port queryE1t1 : queryE1t1s) {
                    Interface inf = e1t1Map.get(queryE1t1);
                    if (null != inf) {
                        inf.addKeyRefMo(queryE1t1);
                    }
                }
            }
        }
    }

    /**
     * 
     * @param interfaces collection
     * @param context context
     * @throws VMFException VMFException
     */
    public void getTrunkInfos(Collection<Interface> interfaces, IAsnTranslationContext context) throws VMFException {
        // Types 65539 and 65540 are looked up as TrunkIf by devID, vrID and ifName. The context is
        // not read.
        if (CollectionUtils.isEmpty(interfaces)) {
            return;
        }
        Map<TrunkIf, Interface> interfaceMap = new HashMap<TrunkIf, Interface>(interfaces.size());
        for (Interface iface : interfaces) {
            if (65539 == iface.getiQIfType().intValue() || 65540 == iface.getiQIfType().intValue()) {
                TrunkIf trunk = new TrunkIf();
                trunk.setDevID(iface.getDevID());
                trunk.setVrID(iface.getVrID());
                trunk.setIfName(iface.getIfName());
                interfaceMap.put(trunk, iface);
            }
        }
        Collection<TrunkIf> trunks = queryByKey(TrunkIf.class, interfaceMap.keySet(), false);
        for (TrunkIf trunk : trunks) {
            Interface inf = interfaceMap.get(trunk);
            if (inf != null) {
                inf.addKeyRefMo(trunk);
            }
        }
    }

    /**
     * 
     * @param filterBit int
     * @return boolean
     */
    public boolean loadIP(int filterBit) {
        // Tests bit 0x8000 of the filter: 0x8001 gives true and 0x0001 gives false.
        // queryPortDetailByFdn and queryPortDetailByNeID pass the answer on as their loadIpAddress
        // flag.
        return (0x8000 & filterBit) != 0;
    }

    /**
     * 
     * @param indexes Collection
     * @param includePhyType Set
     * @param loadIpAddress 
     * @return Collection
     * @throws VMFException
     */
    public Collection<Interface> queryByFilterAndFdn(Collection<Interface> indexes, Set<Integer> includePhyType,
            boolean loadIpAddress) throws VMFException {
        // Null or empty indexes return an immutable empty list without a query.
        if (indexes == null || indexes.isEmpty()) {
            return Collections.emptyList();
        }
        // Narrows the keyed query to rows whose iQIfType is in includePhyType. loadIpAddress goes
        // into the executeQuery argument that other methods in this file fill with their cascade
        // flag.
        SQLHelper sql = SQLHelper.query(Interface.class, getSf()).initQueryByKey(Interface.class, indexes);
        sql.selectAll(Interface.class).where(Interface.class, "iQIfType", includePhyType);
        return executeQuery(Interface.class, sql, loadIpAddress, true);
    }

    /**
     * 
     * @param indexes List
     * @param includePhyType Set
     * @return Collection
     * @throws VMFException
     */
    public Collection<InterfaceAndIpAddress> queryByFilterAndFdn(List<InterfaceAndIpAddress> indexes,
            Set<Integer> includePhyType) throws VMFException {
        // The InterfaceAndIpAddress overload filters on ifPhyType instead of iQIfType, and always
        // passes false in that flag position.
        if (indexes == null || indexes.isEmpty()) {
            return Collections.emptyList();
        }
        SQLHelper sql = SQLHelper.query(InterfaceAndIpAddress.class, getSf()).initQueryByKey(InterfaceAndIpAddress.class, indexes);
        sql.selectAll(InterfaceAndIpAddress.class).where(InterfaceAndIpAddress.class, "ifPhyType", includePhyType);
        return executeQuery(InterfaceAndIpAddress.class, sql, false, true);
    }

    /**
     * 根据设备ID查询接口信息
     * @param neIDs List
     * @param includePhyType Set
     * @param loadIpAddress 
     * @return Collection
     * @throws VMFException
     */
    public Collection<Interface> queryByFilterAndNeID(Collection<Integer> neIDs,
            Set<Integer> includePhyType, boolean loadIpAddress) throws VMFException {
        // Same type filter as the key-based variant, but selects every interface of the given
        // devices.
        if (neIDs == null || neIDs.isEmpty()) {
            return Collections.emptyList();
        }
        SQLHelper sql = SQLHelper.query(Interface.class, getSf()).initQueryByNeID(Interface.class, neIDs);
        sql.selectAll(Interface.class).where(Interface.class, "iQIfType", includePhyType);
        return executeQuery(Interface.class, sql, loadIpAddress, true);
    }

    /**
     * 根据条件查询接口信息
     * @param indexes List
     * @param includePhyType Set
     * @param loadIpAddress 
     * @return Collection
     * @throws VMFException
     */
    public Collection<Interface> queryByFilterAndNeIDs(Collection<Integer> indexes, Set<Integer> includePhyType, boolean loadIpAddress)
            throws VMFException {
        // Runs the same query as queryByFilterAndNeID; this is the variant that
        // queryPortDetailByNeID calls.
        if (indexes == null || indexes.isEmpty()) {
            return Collections.emptyList();
        }
        SQLHelper sql = SQLHelper.query(Interface.class, getSf()).initQueryByNeID(Interface.class, indexes);
        sql.selectAll(Interface.class).where(Interface.class, "iQIfType", includePhyType);
        return executeQuery(Interface.class, sql, loadIpAddress, true);
    }

    /**
     * Adds a condition for each of devId and likeIfName that is given, and firstCondition places
     * AND only between two conditions. With both null, no where condition is added. likeIfName
     * goes to LIKE unchanged, so callers supply any wildcards themselves.
     */
    public Collection<EthSubIf> queryEthSubIfByLikeIfName(Integer devId, String likeIfName, boolean cascade) throws VMFException {
        SQLHelper sqlHelper = SQLHelper.query(EthSubIf.class, getSf());
        sqlHelper.selectAll(EthSubIf.class);
        boolean firstCondition = true;
        if (null != devId) {
            sqlHelper.where(EthSubIf.class, "devID", devId);
            firstCondition = false;
        }
        if (null != likeIfName) {
            if (!firstCondition) {
                sqlHelper.where(CompareOperator.AND);
            }
            sqlHelper.where(EthSubIf.class, "ifName", CompareOperator.LIKE, likeIfName);
            firstCondition = false;
        }
        return executeQuery(EthSubIf.class, sqlHelper, cascade, false);
    }

    /**
     * Runs two matching queries with the same devId and name conditions, one on EthSubIf and one
     * on Interface. Only sub-interfaces whose devID plus ifName also appear among the Interface
     * rows are kept.
     */
    public Collection<EthSubIf> queryDeployedEthSubIfByLikeIfName(Integer devId, String likeIfName, boolean cascade)
        throws VMFException {
        SQLHelper sqlHelper = SQLHelper.query(EthSubIf.class, getSf());
        SQLHelper interfaceSqlHelper = SQLHelper.query(Interface.class, getSf());
        sqlHelper.selectAll(EthSubIf.class);
        interfaceSqlHelper.selectAll(Interface.class);
        boolean firstCondition = true;
        if (null != devId) {
            sqlHelper.where(EthSubIf.class, "devID", devId);
            interfaceSqlHelper.where(Interface.class, "devID", devId);
            firstCondition = false;
        }
        if (null != likeIfName) {
            if (!firstCondition) {
                sqlHelper.where(CompareOperator.AND);
                interfaceSqlHelper.where(CompareOperator.AND);
            }
            sqlHelper.where(EthSubIf.class, "ifName", CompareOperator.LIKE, likeIfName);
            interfaceSqlHelper.where(Interface.class, "ifName", CompareOperator.LIKE, likeIfName);
            // The deployStatus equal to 1 condition is added only inside the likeIfName branch.
            // With devId alone, the Interface query does not filter by deploy status.
            interfaceSqlHelper.where(CompareOperator.AND);
            interfaceSqlHelper.where(Interface.class, "deployStatus", CompareOperator.EQ, Integer.valueOf(1));
            firstCondition = false;
        }
        Collection<Interface> interfaceList = executeQuery(Interface.class, interfaceSqlHelper, false, false);
        Map<String, Interface> interfaceMap = new HashMap<>();
        if (null != interfaceList) {
            Iterator<Interface> it = interfaceList.iterator();
            while (it.hasNext()) {
                Interface currInterface = it.next();
                // The key joins devID and ifName with no separator, so devID 12 and GE0/1 give
                // 12GE0/1. The EthSubIf side builds the same form.
                interfaceMap.put(currInterface.getDevID() + currInterface.getIfName(), currInterface);
            }
        }
        Collection<EthSubIf> ethSubIfList = executeQuery(EthSubIf.class, sqlHelper, cascade, false);
        if (null != ethSubIfList) {
            Iterator<EthSubIf> ethSubIfIt = ethSubIfList.iterator();
            while (ethSubIfIt.hasNext()) {
                EthSubIf ethSubIf = ethSubIfIt.next();
                if (!interfaceMap.containsKey(ethSubIf.getDevID() + ethSubIf.getIfName())) {
                    // Non-matching sub-interfaces are removed in place through the iterator of the
                    // collection that executeQuery returned.
                    ethSubIfIt.remove();
                }
            }
        }
        return ethSubIfList;
    }

    public Collection<Interface> queryByLikeIfName(Integer devId, String likeIfName, Set<Integer> ifTypes, boolean cascade)
            throws VMFException {
        // With no device, no name pattern and no type set, this returns an empty list instead of
        // querying every interface.
        if (null == devId && null == likeIfName && CollectionUtils.isEmpty(ifTypes)) {
            logger.info("devId, likeIfName, ifTypes are all null.");
            return Collections.emptyList();
        }
        SQLHelper sqlHelper = SQLHelper.query(Interface.class, getSf());
        sqlHelper.selectAll(Interface.class);
        boolean firstCondition = true;
        if (null != devId) {
            sqlHelper.where(Interface.class, "devID", devId);
            firstCondition = false;
        }
        if (null != likeIfName) {
            if (!firstCondition) {
                sqlHelper.where(CompareOperator.AND);
            }
            sqlHelper.where(Interface.class, "ifName", CompareOperator.LIKE, likeIfName);
            firstCondition = false;
        }
        // The type set becomes a condition on iQIfType against the set, preceded by AND when an
        // earlier condition exists. For example, devId 5, pattern GE% and types {1025} give three
        // conditions joined by two ANDs.
        if (!CollectionUtils.isEmpty(ifTypes)) {
            if (!firstCondition) {
                sqlHelper.where(CompareOperator.AND);
            }
            sqlHelper.where(Interface.class, "iQIfType", ifTypes);
        }
        return executeQuery(Interface.class, sqlHelper, cascade, false);
    }

    /**
     * 查询接口
     * @param mos Collection
     * @param colums String数组
     * @return Collection
     * @throws VMFException
     */
    public Collection<Interface> queryInterface(Collection<Interface> mos, String[] colums)
        throws VMFException {
        // Empty input returns an empty list. Otherwise only the columns named in colums are
        // selected for the keyed rows, with true passed for cascade.
        if (CollectionUtils.isEmpty(mos)) {
            return Collections.emptyList();
        }
        SQLHelper sql = SQLHelper.query(Interface.class, getSf()).initQueryByKey(Interface.class, mos);
        for (String col : colums) {
            sql.select(Interface.class, col);
        }
        return executeQuery(Interface.class, sql, true, true);
    }

    /**
     * query by FDN
     * 
     * @param qasnUniResIDs Collection
     * @return Collection
     * @throws VMFException
     */
    public Collection<Interface> queryInterfaceByFdn(Collection<QAsnUniResID> qasnUniResIDs) throws VMFException {
        // Each FDN string is parsed into an index object. FDNs the parser turns into null are
        // skipped.
        @SuppressWarnings({"unchecked", "rawtypes"})
        IFdnParser<Interface> fdnPaser = (IFdnParser) new InterfaceFdnParser();
        Collection<Interface> conditions = new ArrayList<Interface>();
        for (QAsnUniResID qasnUniResID : qasnUniResIDs) {
            Interface mo = fdnPaser.getIndexMo(StringUtil.globalString(qasnUniResID.strFDN));
            if (null != mo) {
                conditions.add(mo);
            }
        }
        // Unlike the other finders here, having no usable index (including empty input) raises
        // VMFException with code 1107498879 rather than returning an empty list.
        if (null == conditions || conditions.isEmpty()) {
            throw new VMFException(1107498879);
        }
        // The keyed lookup runs on the default VMF DAO, with cascade set to true.
        IDao dao = DaoFactory.getInstance().getDefaultVmfDao(null);
        return dao.queryByKey(Interface.class, conditions, true);
    }

    public Collection<InterfaceAndIpAddress> queryInterfaceByIp(Collection<InterfaceAndIpAddress> addresses) throws VMFException {
        if (addresses == null || addresses.isEmpty()) {
            return Collections.emptyList();
        }
        // Reads devID and ipAddr from each address object into one value row per address. It then
        // queries the InterfaceAndIpAddress view on those two fields, without cascade.
        String[] filterNames = new String[] {"devID", "ipAddr"};
        Object[][] filterValues = SQLHelper.getPropertyValues(InterfaceAndIpAddress.class, filterNames, addresses);
        SQLHelper sql =
                SQLHelper.query(InterfaceAndIpAddress.class, getSf())
                        .initQueryByField(InterfaceAndIpAddress.class, filterNames, filterValues)
                        .selectAll(InterfaceAndIpAddress.class);
        return executeQuery(InterfaceAndIpAddress.class, sql, false, false);
    }

    /**
     * 根据接口Fdn查询接口信息
     * @param indexes Collection
     * @param includeType 查询条件
     * @param context 翻译上下文
     * @param filterBit 过滤条件
     * @return Collection
     * @throws VMFException
     */
    public Collection<Interface> queryPortDetailByFdn(Collection<Interface> indexes,
            Set<Integer> includeType, IAsnTranslationContext context, int filterBit) throws VMFException {
        // The IP flag comes from bit 0x8000 of filterBit. loadAdditionInfo then runs whether or
        // not context is null, unlike in queryPortDetailByNeID.
        Collection<Interface> rs = queryByFilterAndFdn(indexes, includeType, loadIP(filterBit));
        loadAdditionInfo(context,rs,filterBit);
        return rs;
    }

    /**
     * 根据设备ID查询接口信息
     * @param indexes Collection
     * @param includeType 查询条件
     * @param context 翻译上下文
     * @param filterBit 过滤条件
     * @return Collection
     * @throws VMFException
     */
    public Collection<Interface> queryPortDetailByNeID(Collection<Integer> indexes, Set<Integer> includeType,
        IAsnTranslationContext context, int filterBit) throws VMFException {
        Collection<Interface> rs = queryByFilterAndNeIDs(indexes, includeType, loadIP(filterBit));
        // Additional lookups are skipped when no translation context is given; the plain query
        // result is returned.
        if (context != null) {
            loadAdditionInfo(context, rs, filterBit);
        }
        return rs;
    }

    public Collection<Interface> queryInterfaceInfoByKey(Collection<Interface> ifmList, IAsnTranslationContext context, int filterBit) {
        // Empty input returns an empty list.
        Collection<Interface> resIfms = new ArrayList<Interface>();
        if (CollectionUtils.isEmpty(ifmList)) {
            return resIfms;
        }
        IDao dao = DaoFactory.getInstance().getDefaultVmfDao(null);
        String[] fieldNames = new String[] {"devID", "fdn"};
        try {
            // Queries by devID and fdn with cascade, and a null or empty result is replaced by a
            // new list. If the query or loadAdditionInfo throws VMFException, it is logged at
            // debug level and resIfms is returned as it stands. After a failed enrichment, that
            // means the queried interfaces, partly enriched.
            resIfms = dao.queryByFields(Interface.class, fieldNames, ifmList, true);
            if (CollectionUtils.isEmpty(resIfms)) {
                resIfms = new ArrayList<Interface>();
            }
            if (context != null) {
                loadAdditionInfo(context, resIfms, filterBit);
            }
        } catch (VMFException e) {
            this.getLogger().debug("query InterfaceDao by queryInterfaceInfoByKey is fail: " + e);
        }
        return resIfms;
    }

    /**
     * 根据接口FDN查询接口信息
     * @param indexes List
     * @return Collection
     * @throws VMFException
     */
    public Collection<Interface> querySapByFdn(List<QAsnUniResID> indexes) throws VMFException {
        if (null == indexes || indexes.isEmpty()) {
            return Collections.emptyList();
        }
        List<Interface> lstIndex = new ArrayList<Interface>(indexes.size());
        // Every FDN is parsed with the shared interfaceFdnFarser field. The resulting indexes are
        // queried by key without cascade.
        for (QAsnUniResID res : indexes) {
            lstIndex.add(interfaceFdnFarser
                    .getIndexMo(StringUtil.globalString(res.strFDN)));
        }
        return queryByKey(Interface.class, lstIndex, false);
    }

    /**
     * 根据接口查询子接口。
     * @param indexes List
     * @return Collection
     * @throws VMFException
     */
    public Collection<Interface> querySubIfByMainIf(List<Interface> indexes) throws VMFException {
        if (CollectionUtils.isEmpty(indexes)) {
            return Collections.emptyList();
        }
        // devID and vrID are compared with EQ and ifName with LIKE, using one value row per main
        // interface.
        String[] keys = new String[] {"devID", "vrID", "ifName"};
        Object[][] values = SQLHelper.getIdentifierPropertyValues(Interface.class, indexes, getSf());
        // Assumes each row from getIdentifierPropertyValues lists its values in the order of keys,
        // so index 2 holds the interface name. Appending .% turns GE0/1/0 into GE0/1/0.%, which
        // matches names starting GE0/1/0 and a dot, such as GE0/1/0.100, but not GE0/1/0 itself.
        final int IFNAME_INDEX = 2;
        for (Object[] objects : values) {
            objects[IFNAME_INDEX] = objects[IFNAME_INDEX] + ".%";
        }
        CompareOperator[] operators = new CompareOperator[] {CompareOperator.EQ, CompareOperator.EQ, CompareOperator.LIKE};
        SQLHelper sql = SQLHelper.query(Interface.class, getSf());
        sql.selectAll(Interface.class).where(Interface.class, keys, operators, values, keys.length);
        Collection<Interface> subIfMos = executeQuery(Interface.class, sql, false, true);
        QAsnGetSap sapQuery = new QAsnGetSap();
        // The sub-interfaces found are passed through QAsnGetSap.queryByInterface with a null
        // second argument, and its result is returned.
        return sapQuery.queryByInterface(subIfMos, null);
    }
    
    /**
     * 此方法用来查询给定接口的子接口全量属性
     * @param indexes 指定的主接口集合
     * @return 对应主接口的子接口集合
     * @throws VMFException VMFException
     */
    public Collection<Interface> queryBriefSubIfByMainIf(List<Interface> indexes) throws VMFException {
        if (CollectionUtils.isEmpty(indexes)) {
            return Collections.emptyList();
        }
        // Same pattern match as querySubIfByMainIf, but the rows are returned directly, without
        // the QAsnGetSap step.
        String[] keys = new String[] {"devID", "vrID", "ifName"};
        Object[][] values = SQLHelper.getIdentifierPropertyValues(Interface.class, indexes, getSf());
        final int IFNAME_INDEX = 2;
        for (Object[] objects : values) {
            objects[IFNAME_INDEX] = objects[IFNAME_INDEX] + ".%";
        }
        CompareOperator[] operators = new CompareOperator[] {CompareOperator.EQ, CompareOperator.EQ, CompareOperator.LIKE};
        SQLHelper sql = SQLHelper.query(Interface.class, getSf());
        sql.selectAll(Interface.class).where(Interface.class, keys, operators, values, keys.length);
        return executeQuery(Interface.class, sql, false, true);
    }

    /**
     * 根据接口查询dot1q子接口
     * @param indexes List
     * @return Collection
     * @throws VMFException
     */
    public Collection<EthSubIf> querySubIfDot1qByMainIf(List<EthSubIf> indexes) throws VMFException {
        if (CollectionUtils.isEmpty(indexes)) {
            return Collections.emptyList();
        }
        // Same ifName.% pattern, applied to EthSubIf index objects and rows.
        String[] keys = new String[] {"devID", "vrID", "ifName"};
        Object[][] values = SQLHelper.getIdentifierPropertyValues(EthSubIf.class, indexes, getSf());
        final int IFNAME_INDEX = 2;
        for (Object[] objects : values) {
            objects[IFNAME_INDEX] = objects[IFNAME_INDEX] + ".%";
        }
        CompareOperator[] operators = new CompareOperator[] {CompareOperator.EQ, CompareOperator.EQ, CompareOperator.LIKE};
        SQLHelper sql = SQLHelper.query(EthSubIf.class, getSf());
        sql.selectAll(EthSubIf.class).where(EthSubIf.class, keys, operators, values, keys.length);
        return executeQuery(EthSubIf.class, sql, false, true);
    }
    
    /**
     * 根据接口查询QinQ子接口
     * @param indexes collection
     * @return collection
     * @throws VMFException VMFException
     */
    public Collection<QinqTerminate> querySubIfQinqByMainIf(List<QinqTerminate> indexes) throws VMFException {
        if (CollectionUtils.isEmpty(indexes)) {
            return Collections.emptyList();
        }
        // Same ifName.% pattern, applied to QinqTerminate index objects and rows.
        String[] keys = new String[] {"devID", "vrID", "ifName"};
        Object[][] values = SQLHelper.getIdentifierPropertyValues(QinqTerminate.class, indexes, getSf());
        final int IFNAME_INDEX = 2;
        for (Object[] objects : values) {
            objects[IFNAME_INDEX] = objects[IFNAME_INDEX] + ".%";
        }
        CompareOperator[] operators = new CompareOperator[] {CompareOperator.EQ, CompareOperator.EQ, CompareOperator.LIKE};
        SQLHelper sql = SQLHelper.query(QinqTerminate.class, getSf());
        sql.selectAll(QinqTerminate.class).where(QinqTerminate.class, keys, operators, values, keys.length);
        return executeQuery(QinqTerminate.class, sql, false, true);
    }
    
    /**
     * 根据设备id和接口名称查询接口
     * @param conditions Collection
     * @return Collection
     * @throws VMFException
     */
    public Collection<Interface> queryByDevIdAndIfName(Collection<Interface> conditions) throws VMFException {
        Collection<Interface> results = new ArrayList<Interface>();
        // Null or empty conditions return null, not an empty list.
        // queryWithKeyRefMOByDevIdAndIfName copes with this because diffInterfaceByl2SubIfFlag
        // treats null as empty.
        if (CollectionUtils.isEmpty(conditions)) {
            return null;
        }
        String[] fieldNames = new String[] {"devID", "ifName"};
        try {
            // A query failure is logged at debug level, and the empty list created above is
            // returned.
            results = queryByFields(Interface.class, fieldNames, conditions, false);
        } catch (VMFException e) {
            logger.debug("query InterfaceDao by queryByDevIdAndIfName is fail: " + e);
        }
        return results;
    }
    

    /**
     * 根据条件查询指定字段
     * @param conditions Collection
     * @param propertyNames List
     * @return Collection
     * @throws VMFException
     */
    public Collection<Interface> queryFieldByDevIdAndIfName(Collection<Interface> conditions, List<String> propertyNames)
        throws VMFException {
        if (CollectionUtils.isEmpty(conditions)) {
            return Collections.emptyList();
        }
        String[] fieldNames = new String[] {"devID", "ifName"};
        SQLHelper sql = SQLHelper.query(Interface.class, getSf());
        // ReflectHelper reads devID and ifName from every condition into value rows. The query
        // then selects only propertyNames and runs without cascade.
        Object[][] values =
                ReflectHelper.getInstance().getPropertyValue(Interface.class, conditions, fieldNames);
        sql.initQueryByField(Interface.class, fieldNames, values);
        sql.select(Interface.class, propertyNames);
        return executeQuery(Interface.class, sql, false, false);
    }
    
    public Collection<Interface> queryWithKeyRefMOByDevIdAndIfName(Collection<Interface> conditions)
            throws VMFException {
        // The three lists start empty. diffInterfaceByl2SubIfFlag fills them with index objects:
        // one ServicePoint or EthSubIf per interface, plus one L2ptIfConfig per interface when
        // InterfaceUtil.isV8Router() is true.
        Collection<EthSubIf> ethSubIfList = new ArrayList<EthSubIf>();
        Collection<ServicePoint> servicePointList = new ArrayList<ServicePoint>();
        Collection<L2ptIfConfig> l2ptIfConfigList = new ArrayList<L2ptIfConfig>();
        Collection<Interface> InterfaceList = queryByDevIdAndIfName(conditions);
        boolean diffFlag = diffInterfaceByl2SubIfFlag(InterfaceList, ethSubIfList,
                servicePointList, l2ptIfConfigList);
        // False means no interfaces were found or a target list was null, so an empty list is
        // returned.
        if (!diffFlag) {
            return new ArrayList<Interface>();
        }
        // search service point
        logger.info("search service point from db");
        if (!CollectionUtils.isEmpty(servicePointList)) {
            String[] servicePointFieldName = new String[] {"devID", "vrID", "ifName"};
            try {
                // The service point, Ethernet sub-interface and L2PT lookups each use devID, vrID
                // and ifName with cascade. A failure in one is logged at debug level and does not
                // stop the others.
                servicePointList = queryByFields(ServicePoint.class, servicePointFieldName, servicePointList, true);
            } catch (VMFException e) {
                logger.debug("query InterfaceDao by queryByDevIdAndIfName is fail: " + e);
            }
        }
        // search eth sub if
        logger.info("search eth sub interface from db");
        if (!CollectionUtils.isEmpty(ethSubIfList)) {
            String[] ethSubFieldName = new String[] {"devID", "vrID", "ifName"};
            try {
                ethSubIfList = queryByFields(EthSubIf.class, ethSubFieldName, ethSubIfList, true);
            } catch (VMFException e) {
                logger.debug("query eth InterfaceDao by queryByDevIdAndIfName is fail: " + e);
            }
        }
        // search eth l2pt
        if (!CollectionUtils.isEmpty(l2ptIfConfigList)) {
            String[] l2ptFieldName = new String[] {"devID", "vrID", "ifName"};
            try {
                l2ptIfConfigList = queryByFields(L2ptIfConfig.class, l2ptFieldName, l2ptIfConfigList, true);
                logger.info("search eth l2pt  from db, size={}", l2ptIfConfigList.size());
            } catch (VMFException e) {
                logger.debug("query l2pt InterfaceDao by queryByDevIdAndIfName is fail: " + e);
            }
        }
        // fill mo
        addServicePointToInterface(InterfaceList, servicePointList);
        addEthSubIfMoToInterface(InterfaceList, ethSubIfList);
        addL2ptMoToInterface(InterfaceList, l2ptIfConfigList);
        // Results are attached by the devID, vrID and ifName string from getDeployableHashKey.
        // Each interface gets at most one service point and one Ethernet sub-interface, but every
        // L2PT config that shares its key.
        return InterfaceList;
    }

    private void addEthSubIfMoToInterface(Collection<Interface> interfaceList,
            Collection<EthSubIf> keyRefMo) {
        if (CollectionUtils.isEmpty(keyRefMo)) {
            return;
        }
        // Results are indexed by hash key, and for duplicate keys the last one wins. Interfaces
        // without a match are logged at info level.
        Map<String, EthSubIf> ethSubIfMap = new HashMap<String, EthSubIf>();
        for (EthSubIf spMo : keyRefMo) {
            String key = getDeployableHashKey(spMo);
            ethSubIfMap.put(key, spMo);
        }
        EthSubIf ethSubIfMo = null;
        for (Interface ifMo : interfaceList) {
            String ifKey = getDeployableHashKey(ifMo);
            ethSubIfMo = ethSubIfMap.get(ifKey);
            if (null != ethSubIfMo) {
                ifMo.addKeyRefMo(ethSubIfMo);
            } else {
                logger.info("interface key ref mo(ethsub interface) is empty"
                        + ifMo.getDevID() + "," + ifMo.getIfName());
            }
        }

    }
    
    private void addL2ptMoToInterface(Collection<Interface> interfaceList,
            Collection<L2ptIfConfig> keyRefMo) {
        if (CollectionUtils.isEmpty(keyRefMo)) {
            return;
        }
        // Configs are grouped by key because one interface can have several, and each group is
        // added whole with addKeyRefMos.
        Map<String, Collection<L2ptIfConfig>> l2ptMap = new HashMap<String, Collection<L2ptIfConfig>>();
        for (L2ptIfConfig spMo : keyRefMo) {
            String key = getDeployableHashKey(spMo);
            if (null == l2ptMap.get(key)) {
                Collection<L2ptIfConfig> lst = new ArrayList<L2ptIfConfig>();
                lst.add(spMo);
                l2ptMap.put(key, lst);
            } else {
                l2ptMap.get(key).add(spMo);
            }
            
        }
        Collection<L2ptIfConfig> l2ptmos = null;
        for (Interface ifMo : interfaceList) {
            String ifKey = getDeployableHashKey(ifMo);
            l2ptmos = l2ptMap.get(ifKey);
            if (null != l2ptmos) {
                ifMo.addKeyRefMos(l2ptmos);
            } else {
                logger.info("interface key ref mo(l2pt) is empty" + ifMo.getDevID()
                        + "," + ifMo.getIfName());
            }
        }
    }

    private void addServicePointToInterface(Collection<Interface> interfaceList,
            Collection<ServicePoint> keyRefMo) {
        if (CollectionUtils.isEmpty(keyRefMo)) {
            return;
        }
        // Holds one service point per key; for duplicate keys the last one wins.
        Map<String, ServicePoint> servicePointMap = new HashMap<String, ServicePoint>();
        for (ServicePoint spMo : keyRefMo) {
            String key = getDeployableHashKey(spMo);
            servicePointMap.put(key, spMo);
        }
        ServicePoint spMo = null;
        for (Interface ifMo : interfaceList) {
            String ifKey = getDeployableHashKey(ifMo);
            spMo = servicePointMap.get(ifKey);
            if (null != spMo) {
                ifMo.addKeyRefMo(spMo);
            } else {
                logger.info("interface key ref mo(servicePoint) is empty" + ifMo.getDevID()
                        + "," + ifMo.getIfName());
            }
        }
    }

    /**
     * For the four supported types, joins devID, vrID and ifName with no separator, so an
     * interface and its related row produce the same string. For example, devID 10, vrID 0 and
     * GE0/1 give 100GE0/1. Any other type, or null, gives null.
     */
    private String getDeployableHashKey(DeployableMO mo) {
        if (null != mo) {
            if (mo instanceof ServicePoint) {
                ServicePoint spMo = (ServicePoint) mo;
                return spMo.getDevID().toString() + spMo.getVrID().toString() + spMo.getIfName();
            } else if (mo instanceof Interface) {
                Interface ifMo = (Interface) mo;
                return ifMo.getDevID().toString() + ifMo.getVrID().toString() + ifMo.getIfName();
            } else if (mo instanceof EthSubIf) {
                EthSubIf ethSubIfMo = (EthSubIf) mo;
                return ethSubIfMo.getDevID().toString() + ethSubIfMo.getVrID().toString()
                        + ethSubIfMo.getIfName();
            } else if (mo instanceof L2ptIfConfig) {
                L2ptIfConfig l2ptMo = (L2ptIfConfig) mo;
                return l2ptMo.getDevID().toString() + l2ptMo.getVrID().toString()
                        + l2ptMo.getIfName();
            }
        }

        return null;
    }

    private boolean diffInterfaceByl2SubIfFlag(Collection<Interface> interfaceList,
            Collection<EthSubIf> ethSubIfList,
            Collection<ServicePoint> servicePointList, Collection<L2ptIfConfig> l2ptIfConfigList) {
        // Returns false, leaving the lists untouched, for an empty or null interface list or for
        // any null target list. Otherwise it fills the lists and returns true.
        if (CollectionUtils.isEmpty(interfaceList)) {
            logger.info("interface List is empty.");
            return false;
        }
        if (null == ethSubIfList) {
            logger.error("eth sub if list is null");
            return false;
        }
        if (null == servicePointList) {
            logger.error("servicePoint list is null");
            return false;
        }
        if (null == l2ptIfConfigList) {
            logger.error("L2ptIfConfig list is null");
            return false;
        }

        // InterfaceUtil.isV8Router() is called once for the batch. When it is true, every
        // interface also gets an L2ptIfConfig index, whatever its flag.
        boolean bRouter = InterfaceUtil.isV8Router();
        for (Interface ifMo : interfaceList) {
            // A null L2SubIfFlag counts as false, so such interfaces go to the EthSubIf list.
            if ((null != ifMo.getL2SubIfFlag() && ifMo.getL2SubIfFlag())) {
                ServicePoint spMo = new ServicePoint();
                spMo.setVrID(ifMo.getVrID());
                spMo.setDevID(ifMo.getDevID());
                spMo.setIfName(ifMo.getIfName());
                servicePointList.add(spMo);
            } else {
                EthSubIf ethSubIfMo = new EthSubIf();
                ethSubIfMo.setDevID(ifMo.getDevID());
                ethSubIfMo.setIfName(ifMo.getIfName());
                ethSubIfMo.setVrID(ifMo.getVrID());
                ethSubIfList.add(ethSubIfMo);
            }
            
            if (bRouter) {
                L2ptIfConfig l2pt = new L2ptIfConfig();
                l2pt.setDevID(ifMo.getDevID());
                l2pt.setIfName(ifMo.getIfName());
                l2pt.setVrID(ifMo.getVrID());
                l2ptIfConfigList.add(l2pt);
            }
        }
        
        return true;
    }

    /**
     * override setRelationship
     * 
     * @param parentType Class
     * @param parents Collection
     * @param childType Class
     * @param children Collection
     * @throws VMFException
     */
    @Override
    public void setRelationship(Class<?> parentType, Collection<?> parents, Class<?> childType,
            Collection<?> children) throws VMFException {
        // Delegates unchanged to DefaultDao.
        super.setRelationship(parentType, parents, childType, children);
    }

    private void loadAdditionInfo(IAsnTranslationContext context, Collection<Interface> rs, int filterBit)
            throws VMFException {
        // Bits 0x800000 and 0x100000 enable the full set of nine lookups, but only when no
        // IPortTranslatorFunctionExtPoint service is registered. getPortInfos runs before
        // getOptialInfos because the optical lookup reads the Port refs that getPortInfos
        // attaches.
        if ((0x800000 & filterBit) != 0 || (0x100000 & filterBit) != 0) {
            Object extPoitService = ExtendPointServiceMgr.getInstance().getExtendPoitService(
                    IPortTranslatorFunctionExtPoint.class);
            if (null == extPoitService) {
                this.getPortInfos(rs, context);
                this.getEthernetPorts(rs);
                this.getOptialInfos(rs, context);
                this.getEthernetIfs(rs);
                this.getSerialPhyPorts(rs, context);
                this.getIfmTdmPorts(rs, context);
                this.getPDHSDHIfs(rs);
                this.getTrunkInfos(rs, context);
                this.getImaIfs(rs, context);
            }
        }

        // When an extension service is registered, this smaller set runs regardless of filterBit:
        // ports, Ethernet-related rows, optical data, TE links for type 65543, and boards and
        // subcards.
        Object extPoitService = ExtendPointServiceMgr.getInstance().getExtendPoitService(
                IPortTranslatorFunctionExtPoint.class);
        if (null != extPoitService) {
            this.getPortInfos(rs, context);
            this.getEthInfos(rs, context);
            this.getOptialInfos(rs, context);
            this.getSerialInfos(rs, context);
            this.getBoardInfo(rs, context);
        }
    }

    public void getImaIfs(Collection<Interface> interfaces, IAsnTranslationContext context) throws VMFException {
        if (CollectionUtils.isEmpty(interfaces)) {
            return;
        }
        Map<ImaIf, Interface> interfaceMap = new HashMap<ImaIf, Interface>(interfaces.size());
        for (Interface ifm : interfaces) {
            // Types 65617 and 65537 are looked up as ImaIf by devID, vrID and ifName. The context
            // is not read.
            if (65617 == ifm.getiQIfType().intValue() || 65537 == ifm.getiQIfType().intValue()) {
                ImaIf ima = new ImaIf();
                ima.setDevID(ifm.getDevID());
                ima.setVrID(ifm.getVrID());
                ima.setIfName(ifm.getIfName());
                interfaceMap.put(ima, ifm);
            }
        }
        Collection<ImaIf> imas = queryByKey(ImaIf.class, interfaceMap.keySet(), false);
        for (ImaIf ima : imas) {
            Interface inf = interfaceMap.get(ima);
            if (inf != null) {
                inf.addKeyRefMo(ima);
            }
        }
    }

    @SuppressWarnings("unchecked")
    public Collection<Interface> queryIfmByCertainConditions(Map<Pair<String, Integer>, List<String>> conditions) {
        // An empty condition map returns an empty list.
        if (CollectionUtils.isEmpty(conditions)) {
            return Collections.emptyList();
        }
        // length is the total number of values across all conditions. It is an upper bound on the
        // slots used, since some values become exclusion lists or flags instead of slots.
        int length = 0;
        for (Map.Entry<Pair<String, Integer>, List<String>> condition : conditions.entrySet()) {
            List<String> valueLst = condition.getValue();
            length += valueLst.size();
        }
        String[] fieldNames = new String[length];
        CompareOperator[] operators = new CompareOperator[length];
        Object[] values = new Object[length];
        boolean needQueryEth = false;
        boolean needQueryL2SwitchPort = false;
        Map<String, List<Object>> map = new HashMap<String, List<Object>>();
        int i = 0;
        try {
            if (!CollectionUtils.isEmpty(conditions)) {
                for (Map.Entry<Pair<String, Integer>, List<String>> condition : conditions.entrySet()) {
                    Pair<String, Integer> pair = condition.getKey();
                    // Each key pairs a field name with an operator code that getOperator maps: 0
                    // GT, 1 LT, 2 EQ, 3 LIKE, 4 NQ, 5 GE, 6 LE, and any other code EQ.
                    String key = (String) pair.getKey();
                    List<String> valueLst = condition.getValue();
                    int oper = (Integer) pair.getValue();
                    if ("ifPhyType".equals(key)) {
                        for (String value : valueLst) {
                            int ifType = AsnUtil.intValue(value);
                            // With operator 4 the values become exclusions. Abstract type 2
                            // replaces any earlier iQIfType exclusion with 1025 and 65559. Other
                            // values are converted by getIfPhyTypeByAbstractId and added to the
                            // ifPhyType exclusion list.
                            if (4 == oper) {
                                if (2 == ifType) {
                                    map.put("iQIfType", Arrays.<Object>asList(1025, 65559));
                                } else {
                                    List<Object> notIn = map.get("ifPhyType");
                                    if (null == notIn) {
                                        notIn = new ArrayList<Object>(valueLst.size());
                                        map.put("ifPhyType", notIn);
                                    }
                                    notIn.add(U2KInterfaceTypeMapping.getIfPhyTypeByAbstractId(ifType));
                                }
                            } else {
                                // With any other operator, abstract type 2 only sets needQueryEth
                                // and takes no slot. Other values take a slot holding the
                                // converted physical type.
                                if (2 == ifType) {
                                    needQueryEth = true;
                                } else {
                                    values[i] = U2KInterfaceTypeMapping.getIfPhyTypeByAbstractId(ifType);
                                    fieldNames[i] = key;
                                    operators[i] = getOperator(oper);
                                    i++;
                                }
                            }
                        }
                    } else if ("isL2SwitchPort".equals(key)) {
                        // isL2SwitchPort values always take slots. With operator 2, the query also
                        // gets the extra type restriction added further down.
                        if (2 == oper) {
                            needQueryL2SwitchPort = true;
                        }
                        for (String value : valueLst) {
                            fieldNames[i] = key;
                            operators[i] = getOperator(oper);
                            values[i] = value;
                            i++;
                        }
                    } else {
                        for (String value : valueLst) {
                            fieldNames[i] = key;
                            operators[i] = getOperator(oper);
                            // For other fields, operator 3 passes the value through
                            // InterfaceUtil.decodeClientMatchs. Numeric strings become ints
                            // through AsnUtil.intValue, and everything else stays a string.
                            if (3 == oper) {
                                values[i] = InterfaceUtil.decodeClientMatchs(value);
                            } else if (StringUtil.isNumeric(value)) {
                                values[i] = AsnUtil.intValue(value);
                            } else {
                                values[i] = value;
                            }
                            i++;
                        }
                    }
                }
            }
        } catch (Exception e) {
            // Any exception while building the conditions is logged and results in an empty list.
            logger.error("queryIfmByCertainConditions has Exception: ", e);
            return Collections.emptyList();
        }
        try {
            SQLHelper sql = SQLHelper.query(Interface.class, getSf());
            // When slots were skipped, the arrays are cut to the i slots used. For example,
            // ifPhyType with operator 2 and values [2, 5], plus ifName with operator 3 and value
            // [abc], gives length 3. Value 2 sets needQueryEth, 5 fills slot 0 with EQ, abc fills
            // slot 1 with LIKE, and i ends at 2.
            if (i < length) {
                String[] newFieldNames = new String[i];
                CompareOperator[] newOperators = new CompareOperator[i];
                Object[] newValues = new Object[i];
                System.arraycopy(fieldNames, 0, newFieldNames, 0, i);
                System.arraycopy(operators, 0, newOperators, 0, i);
                System.arraycopy(values, 0, newValues, 0, i);
                sql.selectAll(Interface.class).where(Interface.class, newFieldNames, newOperators, newValues, i);
            } else {
                sql.selectAll(Interface.class).where(Interface.class, fieldNames, operators, values, length);
            }
            // needQueryEth adds AND ifPhyType IN over six fixed Ethernet type names.
            if (needQueryEth) {
                Collection<String> fieldValues = new ArrayList<String>();
                fieldValues.add("Ethernet");
                fieldValues.add("GigabitEthernet");
                fieldValues.add("100GE");
                fieldValues.add("40GE");
                fieldValues.add("10GE");
                fieldValues.add("XGigabitEthernet");
                sql.where(CompareOperator.AND).whereIn(Interface.class, "ifPhyType", fieldValues);
            }

            // needQueryL2SwitchPort adds AND iQIfType IN (1025, 65539, 65549, 65559).
            if (needQueryL2SwitchPort) {
                Collection<Integer> fieldValues = new ArrayList<Integer>();
                fieldValues.add(1025);
                fieldValues.add(65539);
                fieldValues.add(65549);
                fieldValues.add(65559);
                sql.where(CompareOperator.AND).whereIn(Interface.class, "iQIfType", fieldValues);
            }

            // Each collected exclusion adds AND field NOT IN (values), after the slot conditions
            // and the two optional restrictions.
            for (Map.Entry<String, List<Object>> entry : map.entrySet()) {
                sql.where(CompareOperator.AND).whereNotIn(Interface.class, entry.getKey(), entry.getValue());
            }
            // The query runs with cascade true. VMFException and any other exception are logged
            // and return an empty list.
            return executeQuery(Interface.class, sql, true, false);
        } catch (VMFException e) {
            logger.error("queryIfmByCertainConditions has VMFException at executeQuery: ", e);
            return Collections.emptyList();
        } catch (Exception e) {
            logger.error("queryIfmByCertainConditions has Exception at executeQuery: ", e);
            return Collections.emptyList();
        }
    }
    
    /**
     * Unknown codes, such as 7 or -1, fall back to EQ rather than raising an error.
     */
    public CompareOperator getOperator(int oper) {
        CompareOperator strOper = null;
        switch (oper) {
            case 0:
                strOper = CompareOperator.GT;
                break;
            case 1:
                strOper = CompareOperator.LT;
                break;
            case 2:
                strOper = CompareOperator.EQ;
                break;
            case 3:
                strOper = CompareOperator.LIKE;
                break;
            case 4:
                strOper = CompareOperator.NQ;
                break;
            case 5:
                strOper = CompareOperator.GE;
                break;
            case 6:
                strOper = CompareOperator.LE;
                break;
            default:
                strOper = CompareOperator.EQ;
                break;
        }
        return strOper;
    }

    public Collection<Interface> queryInterfaceByFields(Collection<Interface> ifms, String[] fields) {
        // Starts from an immutable empty list, which is returned as is when the query fails. This
        // uses DaoFactory's default DAO, not the default VMF DAO used elsewhere here, and it
        // cascades.
        Collection<Interface> interfaceList = Collections.emptyList();
        IDao dao = DaoFactory.getInstance().getDefaultDao(null);
        try {
            interfaceList = dao.queryByFields(Interface.class, fields, ifms, true);
        } catch (VMFException e) {
            logger.error("queryInterface exception:{}", e.getMessage());
        }
        return interfaceList;
    }

    /**
     * The entity class comes from the runtime class of the first condition, so every condition
     * must be of that class. Empty input gives a new empty list, while a VMFException is logged
     * and the method returns null.
     */
    public <T extends VmfMO> Collection<T> queryFromDB(Set<T> conditions, String[] props, boolean cascade) {
        if (CollectionUtils.isEmpty(conditions)) {
            return new ArrayList<T>();
        }
        Collection<T> list = null;
        try {
            @SuppressWarnings("unchecked")
            Class<T> tmpClass = (Class<T>) conditions.iterator().next().getClass();
            list = this.queryByFields(tmpClass, props, conditions, cascade);
        } catch (VMFException e) {
            logger.error("FlexEDao queryFromDB failed. errCode:{} , errMsg:{}", e.getErrorCode(), e.getMessage());
        }
        return list;
    }

    /**
     * Behaves like the Set overload, for any collection of conditions.
     */
    public <T extends VmfMO> Collection<T> queryFromDB(Collection<T> conditions, String[] props, boolean cascade) {
        if (CollectionUtils.isEmpty(conditions)) {
            return new ArrayList<T>();
        }
        Collection<T> list = null;
        try {
            @SuppressWarnings("unchecked")
            Class<T> tmpClass = (Class<T>) conditions.iterator().next().getClass();
            list = this.queryByFields(tmpClass, props, conditions, cascade);
        } catch (VMFException e) {
            logger.error("FlexEDao queryFromDB failed. errCode:{} , errMsg:{}", e.getErrorCode(), e.getMessage());
        }
        return list;
    }

    public Collection<Interface> queryInterfaceByFdnAndKeyRefPort(Collection<Interface> ifms) throws VMFException {
        // First loads interfaces by devID and fdn without cascade. No match returns an immutable
        // empty list.
        String[] fieldNames = new String[]{"devID", "fdn"};
        Collection<Interface> interfaces = queryByFields(Interface.class, fieldNames, ifms, false);
        if (CollectionUtils.isEmpty(interfaces)) {
            return Collections.emptyList();
        }

        Collection<Port> ports = new ArrayList<>();
        // Builds one Port condition per found interface from devID and name, and maps devID@ifName
        // back to the interface. The map capacity comes from InterfaceUtil.initSize.
        Map<String, Interface> interfaceMap = new HashMap<>(InterfaceUtil.initSize(interfaces.size()));
        interfaces.stream().forEach(ifm -> {
            Port port = new Port();
            port.setDevID(ifm.getDevID());
            port.setName(ifm.getIfName());
            ports.add(port);
            interfaceMap.put(ifm.getDevID() + "@" + ifm.getIfName(), ifm);
        });

        String[] portFieldNames = new String[]{"devID", "name"};
        Collection<Port> dbPorts = queryByFields(Port.class, portFieldNames, ports, false);
        // Interfaces are returned even when no port matched. Matching ports are attached to them
        // in place.
        if (CollectionUtils.isEmpty(dbPorts)) {
            return interfaces;
        }
        dbPorts.stream().forEach(port -> {
            Interface ifm = interfaceMap.get(port.getDevID() + "@" + port.getName());
            if (ifm != null) {
                ifm.addKeyRefMo(port);
            }
        });
        return interfaces;
    }

    public Collection<Port> queryPortByName(Collection<Port> ports, String[] propertyNames) throws VMFException {
        // Empty input returns an empty list. Otherwise ports are selected by devID and name, only
        // propertyNames are read, and there is no cascade.
        if (CollectionUtils.isEmpty(ports)) {
            return Collections.emptyList();
        }

        String[] fieldNames = new String[]{"devID", "name"};
        return querySpecFieldsByConditionFileds(Port.class, fieldNames, ports, propertyNames, false);
    }
}
