package com.huawei.vmf.adapter.ifm.service;

import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.common.global.U2KInterfaceTypeMapping;
import com.huawei.vmf.adapter.framework.dao.DaoFactory;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.ifm.fdn.InterfaceFdnParser;
import com.huawei.vmf.adapter.fservice.ifm.model.FlowDot1q;
import com.huawei.vmf.adapter.fservice.ifm.model.Interface;
import com.huawei.vmf.adapter.fservice.ifm.model.QinqTerminate;
import com.huawei.vmf.adapter.fservice.ifm.model.StmChannel;
import com.huawei.vmf.adapter.fservice.ifm.model.StmPort;
import com.huawei.vmf.adapter.fservice.ifm.service.IInterfaceService;
import com.huawei.vmf.adapter.fservice.inventory.model.Port;
import com.huawei.vmf.adapter.fservice.l3vpn.model.L3vpnIf;
import com.huawei.vmf.adapter.fservice.l3vpn.model.L3vpnInstance;
import com.huawei.vmf.adapter.fservice.mpls.model.StaticTunnel;
import com.huawei.vmf.adapter.fservice.pwe3.model.L2vpnAc;
import com.huawei.vmf.adapter.fservice.pwe3.model.VpwsInstance;
import com.huawei.vmf.adapter.ifm.dao.InterfaceDao;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.util.CollectionUtils;

public class InterfaceService implements IInterfaceService {
    private Logger logger = LoggerFactory.getLogger(InterfaceService.class);

    private InterfaceFdnParser interfaceFdnParser = new InterfaceFdnParser();

    /**
     * Only ports whose type is 2049 are looked up. Any other type, or a null port, returns null
     * without querying.
     */
    public StmPort queryStmPortInfoByPort(Port port) {
        if (null == port || 2049 != port.getPortType()) {
            return null;
        }

        Collection<StmPort> indexs = new ArrayList<StmPort>();
        StmPort index = new StmPort();
        index.setDevID(port.getDevID());
        index.setVrID(port.getVrID());
        index.setPosition(port.getEntPosition());
        indexs.add(index);
        Collection<StmPort> stmList = null;
        try {
            InterfaceDao dao = (InterfaceDao) DaoFactory.getInstance().getExtendDao(DaoFactory.VMF_DB, null,
                    InterfaceDao.class);
            // The last argument here is true, while the batch variant passes false; a hit returns
            // only the first StmPort found.
            stmList = (Collection<StmPort>) dao.queryByKey(StmPort.class, indexs, true);
            if (CollectionUtils.isEmpty(stmList)) {
                return null;
            }
        } catch (VMFException e) {
            logger.debug("InterfaceService queryStmPortInfoByPort is failed!" + e);
            return null;
        }
        return stmList.iterator().next();
    }

    /**
     * Ports that are null or not of type 2049 are skipped. If every port is skipped, the query
     * still runs with an empty index list.
     */
    public Collection<StmPort> queryStmPortInfoByPorts(Collection<Port> ports) {
        if (null == ports || ports.isEmpty()) {
            return null;
        }

        Collection<StmPort> indexs = new ArrayList<StmPort>();
        for (Port port : ports) {
            if (null == port || 2049 != port.getPortType()) {
                continue;
            }
            StmPort index = new StmPort();
            index.setDevID(port.getDevID());
            index.setVrID(port.getVrID());
            index.setPosition(port.getEntPosition());
            indexs.add(index);
        }

        Collection<StmPort> stmList = null;
        try {
            InterfaceDao dao = (InterfaceDao) DaoFactory.getInstance().getExtendDao(DaoFactory.VMF_DB, null,
                    InterfaceDao.class);
            stmList = (Collection<StmPort>) dao.queryByKey(StmPort.class, indexs, false);
            if (CollectionUtils.isEmpty(stmList)) {
                return null;
            }
        } catch (VMFException e) {
            logger.debug("InterfaceService queryStmPortInfoByPort is failed!" + e);
            return null;
        }
        return stmList;
    }

    /**
     * Finds the distinct positions of channels whose interface name maps to type 65543, then
     * resolves them to ports on the same device.
     */
    public Collection<Port> queryStmPortInfoWithSerialByNEID(int devID) {
        List<StmChannel> indexes = new ArrayList<StmChannel>();
        StmChannel index = new StmChannel();
        index.setDevID(devID);
        indexes.add(index);

        // collect the positions of the ports that carry serial channels
        Collection<String> positionList = null;
        Collection<StmChannel> list = null;
        try {
            InterfaceDao dao = (InterfaceDao) DaoFactory.getInstance().getExtendDao(DaoFactory.VMF_DB, null,
                    InterfaceDao.class);
            // A query failure is only logged; list stays null and the method returns null, the
            // same as having no channels.
            list = (Collection<StmChannel>) dao.queryByKeyNoCheck(StmChannel.class, indexes, false);
        } catch (VMFException e) {
            logger.debug("Query queryStmPortInfoWithSerialByNEID is failed!" + e);
        }
        if (CollectionUtils.isEmpty(list)) {
            return null;
        }

        positionList = new ArrayList<String>();
        for (StmChannel serial : list) {
            int inIfType = U2KInterfaceTypeMapping.getInterfaceTypeFromIfName(serial.getChannelIfName());
            // Each position is added once. contains on a list makes this quadratic in the number
            // of channels.
            if (65543 == inIfType && !positionList.contains(serial.getPosition())) {
                positionList.add(serial.getPosition());
            }
        }

        Collection<Port> ethList = getPortInfosByNeIDAndPositionList(devID, positionList);

        return ethList;
    }

    /**
     * Same position collection as queryStmPortInfoWithSerialByNEID, but the positions themselves
     * are returned instead of the ports.
     */
    public Collection<String> queryStmPortNameInfoWithSerialByNEID(int devID) {
        List<StmChannel> indexes = new ArrayList<StmChannel>();
        StmChannel index = new StmChannel();
        index.setDevID(devID);
        indexes.add(index);

        // collect the positions of the ports that carry serial channels
        Collection<String> positionList = null;
        Collection<StmChannel> list = null;
        try {
            InterfaceDao dao = (InterfaceDao) DaoFactory.getInstance().getExtendDao(DaoFactory.VMF_DB, null,
                    InterfaceDao.class);
            list = (Collection<StmChannel>) dao.queryByKeyNoCheck(StmChannel.class, indexes, false);
        } catch (VMFException e) {
            logger.debug("Query queryStmPortInfoWithSerialByNEID is failed!" + e);
        }
        if (CollectionUtils.isEmpty(list)) {
            return null;
        }

        positionList = new ArrayList<String>();
        for (StmChannel serial : list) {
            int inIfType = U2KInterfaceTypeMapping.getInterfaceTypeFromIfName(serial.getChannelIfName());
            if (65543 == inIfType && !positionList.contains(serial.getPosition())) {
                positionList.add(serial.getPosition());
            }
        }


        return positionList;
    }

    /**
     * Here the attachment circuits come from each instance's getL2vpnAcs, loaded with the last
     * query argument true. The sibling name method instead queries L2vpnAc separately. SDH names
     * are not deduplicated.
     */
    public Collection<Port> queryStmPortListInCESByNEID(int devID) {
        List<VpwsInstance> indexes = new ArrayList<VpwsInstance>();
        VpwsInstance index = new VpwsInstance();
        index.setDevID(devID);
        indexes.add(index);

        // collect the names of the SDH ports involved in vpws
        Collection<String> nameList = null;
        Collection<VpwsInstance> list = null;
        try {
            InterfaceDao dao = (InterfaceDao) DaoFactory.getInstance().getExtendDao(DaoFactory.VMF_DB, null,
                    InterfaceDao.class);
            list = (Collection<VpwsInstance>) dao.queryByFields(VpwsInstance.class, new String[]{"devID"}, indexes,
                    true);
        } catch (VMFException e) {
            logger.debug("Query queryStmPortListInCESByNEID is failed!" + e);
        }
        if (CollectionUtils.isEmpty(list)) {
            return null;
        }

        nameList = new ArrayList<String>();
        for (VpwsInstance ins : list) {
            Collection<L2vpnAc> aclist = ins.getL2vpnAcs();
            if (CollectionUtils.isEmpty(aclist)) {
                continue;
            }
            for (L2vpnAc ac : aclist) {
                int inIfType = U2KInterfaceTypeMapping.getInterfaceTypeFromIfName(ac.getInterfaceName());
                if (isSDHPort(inIfType)) {
                    nameList.add(ac.getInterfaceName());
                }
            }
        }

        Collection<Port> ethList = getPortInfosByNeIDAndNameList(devID, nameList);

        return ethList;
    }

    public Collection<String> queryStmPortNameListInCESByNEID(int devID) {
        List<VpwsInstance> indexes = new ArrayList<VpwsInstance>();
        VpwsInstance index = new VpwsInstance();
        index.setDevID(devID);
        indexes.add(index);

        // collect the l2vpn information involved in vpws
        Collection<String> nameList = null;
        Collection<VpwsInstance> list = null;
        try {
            InterfaceDao dao = (InterfaceDao) DaoFactory.getInstance().getExtendDao(DaoFactory.VMF_DB, null,
                    InterfaceDao.class);
            list = (Collection<VpwsInstance>) dao.queryByFields(VpwsInstance.class, new String[]{"devID"}, indexes,
                    false);
        } catch (VMFException e) {
            logger.debug("Query queryStmPortListInCESByNEID is failed!" + e);
        }
        if (CollectionUtils.isEmpty(list)) {
            return null;
        }

        // Builds one L2vpnAc key per instance so that a single batch query fetches the attachment
        // circuits of every instance.
        List<L2vpnAc> l2Indexes = new ArrayList<L2vpnAc>(list.size());
        for (VpwsInstance vins : list) {
            L2vpnAc l2vpnAc = new L2vpnAc();
            l2vpnAc.setDevID(devID);
            l2vpnAc.setVrID(vins.getVrID());
            l2vpnAc.setInstanceName(vins.getInstanceName());
            l2vpnAc.setInstanceType(vins.getInstanceType());
            l2Indexes.add(l2vpnAc);
        }

        // query the l2vpnac involved in vpws
        Collection<L2vpnAc> aclist = null;
        try {
            InterfaceDao dao = (InterfaceDao) DaoFactory.getInstance().getExtendDao(DaoFactory.VMF_DB, null,
                    InterfaceDao.class);
            aclist = (Collection<L2vpnAc>) dao.queryByFields(L2vpnAc.class, new String[]{"devID", "vrID",
                    "instanceName", "instanceType"}, l2Indexes, false);
        } catch (VMFException e) {
            logger.debug("Query queryStmPortListInCESByNEID is failed!" + e);
        }
        // Only null returns early, giving an empty list; a failed query therefore yields an empty
        // result, not null.
        if (null == aclist) {
            return Collections.emptyList();
        }

        nameList = new ArrayList<String>(aclist.size());
        // pick up the SDH port names from the l2vpnac
        for (L2vpnAc ac : aclist) {
            int inIfType = U2KInterfaceTypeMapping.getInterfaceTypeFromIfName(ac.getInterfaceName());
            if (isSDHPort(inIfType)) {
                nameList.add(ac.getInterfaceName());
            }
        }

        return nameList;
    }

    public Collection<Port> queryStmPortListInL3VPNByNEID(int devID) {
        Collection<Port> portList = queryPortInfosInL3VPNByNeIDAndDeployStatus(devID, false);

        Collection<Port> returnData = new ArrayList<Port>();
        if (!CollectionUtils.isEmpty(portList)) {
            for (Port port : portList) {
                // Of the L3VPN ports, only types 2049 and 65564 are kept; the result is an empty
                // list, never null.
                if (2049 != port.getPortType()
                        && 65564 != port.getPortType()) {
                    continue;
                }
                returnData.add(port);
            }
        }

        return returnData;
    }

    /**
     * Two-step lookup: L3VPN instances on the device, then their interfaces keyed by devID, vrID
     * and vrfName. Interface names are deduplicated before resolving ports.
     */
    public Collection<Port> queryStmPortsInL3VPNByNEID(int devID) {
        List<L3vpnInstance> indexes = new ArrayList<L3vpnInstance>();
        L3vpnInstance index = new L3vpnInstance();
        index.setDevID(devID);
        indexes.add(index);

        Collection<L3vpnInstance> list = null;
        String[] fields = new String[]{"devID"};
        try {
            InterfaceDao dao = (InterfaceDao) DaoFactory.getInstance().getExtendDao(DaoFactory.VMF_DB, null,
                    InterfaceDao.class);
            list = (Collection<L3vpnInstance>) dao.queryByFields(L3vpnInstance.class, fields, indexes, false);
        } catch (VMFException e) {
            logger.debug("Query queryEthPortListInPWByNEID is failed!" + e);
        }
        // With no instance the method returns null, unlike the type filter below, which returns an
        // empty list.
        if (CollectionUtils.isEmpty(list)) {
            return null;
        }

        List<L3vpnIf> l3Indexes = new ArrayList<L3vpnIf>(list.size());
        for (L3vpnInstance ins : list) {
            L3vpnIf l3vpnIf = new L3vpnIf();
            l3vpnIf.setDevID(devID);
            l3vpnIf.setVrID(ins.getVrID());
            l3vpnIf.setVrfName(ins.getVrfName());
            l3Indexes.add(l3vpnIf);
        }

        Collection<L3vpnIf> l3List = null;
        try {
            InterfaceDao dao = (InterfaceDao) DaoFactory.getInstance().getExtendDao(DaoFactory.VMF_DB, null,
                    InterfaceDao.class);
            l3List = (Collection<L3vpnIf>) dao.queryByFields(L3vpnIf.class,
                    new String[]{"devID", "vrID", "vrfName"}, l3Indexes, false);
        } catch (VMFException e) {
            logger.debug("Query queryEthPortListInPWByNEID is failed!" + e);
        }

        Collection<String> nameList = new ArrayList<String>();
        if (!CollectionUtils.isEmpty(l3List)) {
            for (L3vpnIf vpn : l3List) {
                if (!nameList.contains(vpn.getIfName())) {
                    nameList.add(vpn.getIfName());
                }
            }
        }
        Collection<Port> ethList = getPortInfosByNeIDAndNameList(devID, nameList);

        Collection<Port> returnData = new ArrayList<Port>();
        if (!CollectionUtils.isEmpty(ethList)) {
            for (Port port : ethList) {
                if (2049 != port.getPortType()
                        && 65564 != port.getPortType()) {
                    continue;
                }
                returnData.add(port);
            }
        }

        return returnData;
    }

    public Collection<Port> queryStmPortListInTunnelByNEID(int devID) {
        // collect the SDH port information involved in static tunnels
        Collection<String> ethNameList = queryStmPortNamesInTunnel(devID, false);
        Collection<Port> stmList = getPortInfosByNeIDAndNameList(devID, ethNameList);

        return stmList;
    }

    public Collection<String> queryStmPortNameListInTunnelByNEID(int devID) {
        return queryStmPortNamesInTunnel(devID, false);
    }

    /**
     * Returns the distinct SDH interface names of the static tunnels on devID, or null when the
     * lookup fails or finds no tunnel, so callers passing the result on must accept a null name
     * list.
     */
    private Collection<String> queryStmPortNamesInTunnel(int devID, boolean checkDeploy) {
        StaticTunnel index = new StaticTunnel();
        index.setDevID(devID);
        Collection<StaticTunnel> list = null;

        try {
            InterfaceDao dao = (InterfaceDao) DaoFactory.getInstance().getExtendDao(DaoFactory.VMF_DB, null,
                    InterfaceDao.class);
            // The index sets only devID, and queryByKeyNoCheck is used so the partial key matches
            // every tunnel on the device.
            list = (Collection<StaticTunnel>) dao.queryByKeyNoCheck(StaticTunnel.class, Arrays.asList(new StaticTunnel[]{index}), false);
        } catch (VMFException e) {
            logger.error("Query queryStmPortNamesInTunnel is failed!", e);
        }
        if (CollectionUtils.isEmpty(list)) {
            return null;
        }

        Collection<String> ethNameList = new ArrayList<String>();
        for (StaticTunnel ins : list) {
            // A deploy status of 0 skips the tunnel only when checkDeploy is true; with false
            // every tunnel on the device is kept.
            if (checkDeploy && 0 == ins.getDeployStatus()) {
                continue;
            }

            int inIfType = U2KInterfaceTypeMapping.getInterfaceTypeFromIfName(ins.getIncomingIfName());
            int outIfType = U2KInterfaceTypeMapping.getInterfaceTypeFromIfName(ins.getOutgoingIfName());
            // The check is else-if, so each tunnel contributes at most one name: when the incoming
            // interface is SDH the outgoing one is not examined, even if it is SDH too.
            if (isSDHPort(inIfType) && !ethNameList.contains(ins.getIncomingIfName())) {
                ethNameList.add(ins.getIncomingIfName());
            } else if (isSDHPort(outIfType) && !ethNameList.contains(ins.getOutgoingIfName())) {
                ethNameList.add(ins.getOutgoingIfName());
            }
        }

        return ethNameList;
    }

    /**
     * Same as queryStmPortListInCESByNEID, but only instances with deployStatus 1 are matched.
     */
    public Collection<Port> queryStmPortListOfDeployInCESByNEID(int devID) {
        List<VpwsInstance> indexes = new ArrayList<VpwsInstance>();
        VpwsInstance index = new VpwsInstance();
        index.setDevID(devID);
        index.setDeployStatus(1);
        indexes.add(index);

        // collect the names of the SDH ports involved in vpws
        Collection<String> nameList = null;
        Collection<VpwsInstance> list = null;
        try {
            InterfaceDao dao = (InterfaceDao) DaoFactory.getInstance().getExtendDao(DaoFactory.VMF_DB, null,
                    InterfaceDao.class);
            list = (Collection<VpwsInstance>) dao.queryByFields(VpwsInstance.class,
                    new String[]{"devID", "deployStatus"}, indexes, true);
        } catch (VMFException e) {
            logger.debug("Query queryStmPortListOfDeployInCESByNEID is failed!" + e);
        }
        if (CollectionUtils.isEmpty(list)) {
            return null;
        }

        nameList = new ArrayList<String>();
        for (VpwsInstance ins : list) {
            Collection<L2vpnAc> aclist = ins.getL2vpnAcs();
            if (CollectionUtils.isEmpty(aclist)) {
                continue;
            }
            for (L2vpnAc ac : aclist) {
                int inIfType = U2KInterfaceTypeMapping.getInterfaceTypeFromIfName(ac.getInterfaceName());
                if (isSDHPort(inIfType)) {
                    nameList.add(ac.getInterfaceName());
                }
            }
        }

        Collection<Port> ethList = getPortInfosByNeIDAndNameList(devID, nameList);

        return ethList;
    }

    public Collection<String> queryStmPortNameListOfDeployInCESByNEID(int devID) {
        List<VpwsInstance> indexes = new ArrayList<VpwsInstance>();
        VpwsInstance index = new VpwsInstance();
        index.setDevID(devID);
        index.setDeployStatus(1);
        indexes.add(index);

        // collect the names of the SDH ports involved in vpws
        Collection<String> nameList = null;
        Collection<VpwsInstance> list = null;
        try {
            InterfaceDao dao = (InterfaceDao) DaoFactory.getInstance().getExtendDao(DaoFactory.VMF_DB, null,
                    InterfaceDao.class);
            list = (Collection<VpwsInstance>) dao.queryByFields(VpwsInstance.class,
                    new String[]{"devID", "deployStatus"}, indexes, false);
        } catch (VMFException e) {
            logger.debug("Query queryStmPortListOfDeployInCESByNEID is failed!" + e);
        }
        if (CollectionUtils.isEmpty(list)) {
            return null;
        }

        Collection<L2vpnAc> aclist = new ArrayList<L2vpnAc>(list.size());
        for (VpwsInstance vins : list) {
            L2vpnAc l2vpnAc = new L2vpnAc();
            l2vpnAc.setDevID(devID);
            l2vpnAc.setVrID(vins.getVrID());
            l2vpnAc.setInstanceName(vins.getInstanceName());
            l2vpnAc.setInstanceType(vins.getInstanceType());
            aclist.add(l2vpnAc);
        }

        // query the l2vpnac involved in vpws
        Collection<L2vpnAc> l2List = null;
        // nameList is created before the query so that a failed or empty attachment-circuit lookup
        // returns an empty list rather than null.
        nameList = new ArrayList<String>();
        try {
            InterfaceDao dao = (InterfaceDao) DaoFactory.getInstance().getExtendDao(DaoFactory.VMF_DB, null,
                    InterfaceDao.class);
            l2List = (Collection<L2vpnAc>) dao.queryByFields(L2vpnAc.class, new String[]{"devID", "vrID",
                    "instanceName", "instanceType"}, aclist, false);
        } catch (VMFException e) {
            logger.debug("Query queryStmPortListOfDeployInCESByNEID is failed!" + e);
        }
        if (CollectionUtils.isEmpty(l2List)) {
            return nameList;
        }

        for (L2vpnAc ac : l2List) {
            int inIfType = U2KInterfaceTypeMapping.getInterfaceTypeFromIfName(ac.getInterfaceName());
            if (isSDHPort(inIfType)) {
                nameList.add(ac.getInterfaceName());
            }
        }

        return nameList;
    }

    public Collection<Port> queryStmPortListOfDeployInL3VPNByNEID(int devID) {
        Collection<Port> portList = queryPortInfosInL3VPNByNeIDAndDeployStatus(devID, true);

        Collection<Port> returnData = new ArrayList<Port>();
        if (!CollectionUtils.isEmpty(portList)) {
            for (Port port : portList) {
                if (2049 != port.getPortType()
                        && 65564 != port.getPortType()) {
                    continue;
                }
                returnData.add(port);
            }
        }

        return returnData;
    }

    public Collection<Port> queryStmPortsOfDeployInL3VPNByNEID(int devID) {
        // Names come from getL3vpnIfNames with true, so only deployed L3VPN interfaces are
        // resolved, then filtered to types 2049 and 65564.
        Collection<String> nameList = getL3vpnIfNames(devID, true);
        Collection<Port> ethList = getPortInfosByNeIDAndNameList(devID, nameList);

        Collection<Port> returnData = new ArrayList<Port>();
        if (!CollectionUtils.isEmpty(ethList)) {
            for (Port port : ethList) {
                if (2049 != port.getPortType()
                        && 65564 != port.getPortType()) {
                    continue;
                }
                returnData.add(port);
            }
        }

        return returnData;
    }

    /**
     * Only tunnels whose deploy status is not 0 contribute names.
     */
    public Collection<Port> queryStmPortListOfDeployInTunnelByNEID(int devID) {
        Collection<String> ethNameList = queryStmPortNamesInTunnel(devID, true);
        Collection<Port> stmList = getPortInfosByNeIDAndNameList(devID, ethNameList);

        return stmList;
    }

    public Collection<String> queryStmPortNameListOfDeployInTunnelByNEID(int devID) {
        return queryStmPortNamesInTunnel(devID, true);
    }

    /**
     * Maps each main interface FDN to the sub-interfaces whose parent name equals its ifName. FDNs
     * whose parsed ifName is null or empty are dropped, and the method returns null when the input
     * is empty or no sub-interface is found.
     */
    public Map<String, Collection<Interface>> querySubInfoListByMainIf(Collection<String> fdnList) throws VMFException {
        if (CollectionUtils.isEmpty(fdnList)) {
            return null;
        }
        Collection<Interface> indexMos = new ArrayList<Interface>();
        Set<Interface> mainInMos = new HashSet<Interface>();
        for (String fdn : fdnList) {
            Interface mainIfMo = interfaceFdnParser.getIndexMo(fdn);
            if (null == mainIfMo.getIfName() || mainIfMo.getIfName().isEmpty()) {
                continue;
            }
            mainInMos.add(mainIfMo);
            Interface subIfMo = new Interface();
            subIfMo.setDevID(mainIfMo.getDevID());
            subIfMo.setVrID(mainIfMo.getVrID());
            subIfMo.setIfParentIfName(mainIfMo.getIfName());
            indexMos.add(subIfMo);
        }

        Class<Interface> clazz = null;
        if (!CollectionUtils.isEmpty(indexMos)) {
            // The query class is taken from the first index object rather than written as
            // Interface.class. When every FDN was skipped, clazz stays null, no query runs, and
            // the method returns null.
            clazz = (Class<Interface>) indexMos.iterator().next().getClass();
        }
        String[] fieldNames = new String[]{"devID", "vrID", "ifParentIfName"};
        Collection<Interface> resIfms = null;
        try {
            InterfaceDao dao = (InterfaceDao) DaoFactory.getInstance().getExtendDao(DaoFactory.VMF_DB, null,
                    InterfaceDao.class);
            if (null != clazz) {
                resIfms = (Collection<Interface>) dao.queryByFields(clazz, fieldNames, indexMos, false);
            }
            if (CollectionUtils.isEmpty(resIfms)) {
                return null;
            }
        } catch (VMFException e) {
            logger.debug("query querySubInfoListByMainIf is fail: " + e);
            return null;
        }

        Map<String, Collection<Interface>> resMap = new HashMap<String, Collection<Interface>>();
        // A main interface that has no sub-interfaces still gets an entry, mapped to an empty
        // collection. Main interfaces are deduplicated by the HashSet, so the same FDN given twice
        // yields one entry.
        for (Interface mainIf : mainInMos) {
            Collection<Interface> subIfs = new ArrayList<Interface>();
            for (Interface subIf : resIfms) {
                if (mainIf.getIfName().equals(subIf.getIfParentIfName())) {
                    subIfs.add(subIf);
                }
            }
            // The map is keyed by the FDN held on the parsed index object, which need not be the
            // input string itself.
            resMap.put(mainIf.getFdn(), subIfs);
        }
        return resMap;
    }

    @Override
    public void reloadTerminationData(Object context) {
        // The context must be an IAsnTranslationContext; any other type fails here with a
        // ClassCastException before either table is reloaded.
        IAsnTranslationContext asnTranslationContext = (IAsnTranslationContext) context;
        // QinqTerminate is reloaded before FlowDot1q, both with the same transaction context.
        reloadTerminationData(QinqTerminate.class,asnTranslationContext.getTransactionContext());
        reloadTerminationData(FlowDot1q.class,asnTranslationContext.getTransactionContext());
    }


}
