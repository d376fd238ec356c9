package com.huawei.vmf.adapter.ifm.service;

import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.common.global.U2KInterfaceTypeMapping;
import com.huawei.vmf.adapter.framework.dao.DaoFactory;
import com.huawei.vmf.adapter.fservice.ifm.service.IInterfaceService;
import com.huawei.vmf.adapter.fservice.inventory.model.Port;
import com.huawei.vmf.adapter.fservice.l3vpn.model.L3vpnIf;
import com.huawei.vmf.adapter.fservice.l3vpn.model.L3vpnInstance;
import com.huawei.vmf.adapter.fservice.mpls.model.StaticTunnel;
import com.huawei.vmf.adapter.fservice.pwe3.model.L2vpnAc;
import com.huawei.vmf.adapter.fservice.pwe3.model.VpwsInstance;
import com.huawei.vmf.adapter.fservice.vpls.model.VplsAc;
import com.huawei.vmf.adapter.fservice.vpls.model.VplsInstance;
import com.huawei.vmf.adapter.ifm.dao.InterfaceDao;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.util.CollectionUtils;

// Queries for Ethernet ports and port names used by PW, tunnel, VPLS and L3VPN instances
// on a network element, for deployed and undeployed instances.
public class InterfaceService implements IInterfaceService {

    /** 日志 */
    private Logger logger = LoggerFactory.getLogger(InterfaceService.class);

    /**
     * Ports are looked up only for AC interface names on VPWS instances with encapsulation type 5.
     * If the instance query fails or finds nothing, this returns null rather than an empty
     * collection.
     */
    @Override
    public Collection<Port> queryEthPortListInPWByNEID(int devID) {
        List<VpwsInstance> indexes = new ArrayList<VpwsInstance>();
        VpwsInstance index = new VpwsInstance();
        index.setDevID(devID);
        index.setEncapsulateType(5);
        indexes.add(index);
        Collection<VpwsInstance> list = null;
        try {
            InterfaceDao dao = (InterfaceDao) DaoFactory.getInstance().getExtendDao(
                    DaoFactory.VMF_DB, null, InterfaceDao.class);
            list = dao.queryByFields(VpwsInstance.class,
                    new String[] { "devID", "encapsulateType" }, indexes, true);
        } catch (VMFException e) {
            // A failed query is logged and handled like an empty result, so callers cannot tell a
            // database error from a device with no instances.
            logger.debug("Query queryEthPortListInPWByNEID is failed!" + e);
        }
        if (CollectionUtils.isEmpty(list)) {
            return null;
        }
        Collection<String> ethNameList = new ArrayList<String>();
        // Names are not deduplicated here, so an interface used by several ACs is passed to the
        // port lookup more than once.
        for (VpwsInstance ins : list) {
            // This reads ACs already attached to each loaded instance. The name-only methods fetch
            // ACs with a second query instead.
            Collection<L2vpnAc> aclist = ins.getL2vpnAcs();
            if (!CollectionUtils.isEmpty(aclist)) {
                for (L2vpnAc ac : aclist) {
                    ethNameList.add(ac.getInterfaceName());
                }
            }
        }
        Collection<Port> ethList = getPortInfosByNeIDAndNameList(devID, ethNameList);
        return ethList;
    }
    
    @Override
    public Collection<String> queryEthPortNameListInPWByNEID(int devID) {
        // The undeployed variant still filters on encapsulation type 5. It returns an empty list,
        // never null, when nothing is found.
        Collection<VpwsInstance> list = getVpwsInstancesByDevID(devID, false);
        return getL2AcIfNames(list);
    }
    
    @Override
    public Collection<Port> queryEthPortListInTunnelByNEID(int devID) {
        List<StaticTunnel> indexes = new ArrayList<StaticTunnel>();
        Collection<StaticTunnel> list = null;
        StaticTunnel index = new StaticTunnel();
        index.setDevID(devID);
        indexes.add(index);
        try {
            InterfaceDao dao = (InterfaceDao) DaoFactory.getInstance().getExtendDao(
                    DaoFactory.VMF_DB, null, InterfaceDao.class);
            // Tunnels are selected by devID alone, so deployed and undeployed tunnels are both
            // included.
            list = dao.queryByKeyNoCheck(StaticTunnel.class, indexes, false);
        } catch (VMFException e) {
            logger.debug("Query queryEthPortListInTunnelByNEID is failed!" + e);
        }
        if (CollectionUtils.isEmpty(list)) {
            return null;
        }
        Collection<String> ethNameList = new ArrayList<String>();
        for (StaticTunnel ins : list) {
            int inIfType = U2KInterfaceTypeMapping.getInterfaceTypeFromIfName(ins.getIncomingIfName());
            int outIfType = U2KInterfaceTypeMapping.getInterfaceTypeFromIfName(ins.getOutgoingIfName());
            // interface types 1025 and 65635 are taken as Ethernet ports; at most one name per tunnel
            if ((1025 == inIfType || 65635 == inIfType)
                    && !ethNameList.contains(ins.getIncomingIfName())) {
                // Because of the else-if, an outgoing name is considered only when the incoming
                // side fails the type test or is already listed.
                ethNameList.add(ins.getIncomingIfName());
            } else if ((1025 == outIfType || 65635 == outIfType)
                    && !ethNameList.contains(ins.getOutgoingIfName())) {
                ethNameList.add(ins.getOutgoingIfName());
            }
        }
        // Only names that passed the interface type test reach the port lookup.
        Collection<Port> ethList = getPortInfosByNeIDAndNameList(devID, ethNameList);
        return ethList;
    }
    /**
     * Same selection as queryEthPortListInTunnelByNEID, but this returns names without the port
     * lookup. It returns null when there are no tunnels and an empty list when none match.
     */
    @Override
    public Collection<String> queryEthPortNameListInTunnelByNEID(int devID) {
        List<StaticTunnel> indexes = new ArrayList<StaticTunnel>();
        Collection<StaticTunnel> list = null;
        StaticTunnel index = new StaticTunnel();
        index.setDevID(devID);
        indexes.add(index);
        try {
            InterfaceDao dao = (InterfaceDao) DaoFactory.getInstance().getExtendDao(
                    DaoFactory.VMF_DB, null, InterfaceDao.class);
            list = dao.queryByKeyNoCheck(StaticTunnel.class, indexes, false);
        } catch (VMFException e) {
            logger.debug("Query queryEthPortListInTunnelByNEID is failed!" + e);
        }
        if (CollectionUtils.isEmpty(list)) {
            return null;
        }
        Collection<String> ethNameList = new ArrayList<String>();
        for (StaticTunnel ins : list) {
            int inIfType = U2KInterfaceTypeMapping.getInterfaceTypeFromIfName(ins.getIncomingIfName());
            int outIfType = U2KInterfaceTypeMapping.getInterfaceTypeFromIfName(ins.getOutgoingIfName());
            // Like the port variant, this keeps at most one new name per tunnel. The deployed
            // variant keeps both ends.
            if ((1025 == inIfType || 65635 == inIfType)
                    && !ethNameList.contains(ins.getIncomingIfName())) {
                ethNameList.add(ins.getIncomingIfName());
            } else if ((1025 == outIfType || 65635 == outIfType)
                    && !ethNameList.contains(ins.getOutgoingIfName())) {
                ethNameList.add(ins.getOutgoingIfName());
            }
        }
        return ethNameList;
    }
    
    /**
     * VPLS instances are selected by devID only, with no deploy filter. AC names are collected
     * without removing duplicates.
     */
    @Override
    public Collection<Port> queryEthPortListInVPLSByNEID(int devID) {
        List<VplsInstance> indexes = new ArrayList<VplsInstance>();
        Collection<VplsInstance> list = null;
        VplsInstance index = new VplsInstance();
        index.setDevID(devID);
        indexes.add(index);
        
        try {
            InterfaceDao dao = (InterfaceDao) DaoFactory.getInstance().getExtendDao(
                    DaoFactory.VMF_DB, null, InterfaceDao.class);
            list = dao.queryByFields(VplsInstance.class,
                    new String[] { "devID" }, indexes, true);
            
        } catch (VMFException e) {
            logger.debug("Query queryEthPortListInPWByNEID is failed!" + e);
        }
        if (CollectionUtils.isEmpty(list)) {
            return null;
        }
        Collection<String> ethNameList = new ArrayList<String>();
        for (VplsInstance ins : list) {
            Collection<VplsAc> aclist = ins.getVplsAcs();
            if (!CollectionUtils.isEmpty(aclist)) {
                for (VplsAc ac : aclist) {
                    ethNameList.add(ac.getInterfaceName());
                }
            }
            
        }
        Collection<Port> ethList = getPortInfosByNeIDAndNameList(devID, ethNameList);
        return ethList;
    }
    /**
     * ACs are fetched in a second query, matched to instances by devID, vrID and instanceName.
     */
    @Override
    public Collection<String> queryEthPortNameListInVPLSByNEID(int devID) {
        List<VplsInstance> indexes = new ArrayList<VplsInstance>();
        Collection<VplsInstance> list = null;
        VplsInstance index = new VplsInstance();
        index.setDevID(devID);
        indexes.add(index);
        
        try {
            InterfaceDao dao = (InterfaceDao) DaoFactory.getInstance().getExtendDao(
                    DaoFactory.VMF_DB, null, InterfaceDao.class);
            list = dao.queryByFields(VplsInstance.class,
                    new String[] { "devID" }, indexes, false);
            
        } catch (VMFException e) {
            logger.debug("Query queryEthPortListInPWByNEID is failed!" + e);
        }
        if (CollectionUtils.isEmpty(list)) {
            return null;
        }
        // One AC key is built per instance, so the AC query covers every instance on the device in
        // one call.
        List<VplsAc> vplsAcIndexes = new ArrayList<VplsAc>(list.size());
        for(VplsInstance ins : list){
            VplsAc vplsAc = new VplsAc();
            vplsAc.setDevID(devID);
            vplsAc.setVrID(ins.getVrID());
            vplsAc.setInstanceName(ins.getInstanceName());
            vplsAcIndexes.add(vplsAc);
        }
        Collection<VplsAc> vplsAcList = null;
        try {
            InterfaceDao dao = (InterfaceDao) DaoFactory.getInstance().getExtendDao(
                    DaoFactory.VMF_DB, null, InterfaceDao.class);
            vplsAcList = dao.queryByFields(VplsAc.class,
                    new String[] { "devID", "vrID","instanceName" }, vplsAcIndexes, false);
        } catch (VMFException e) {
            logger.debug("Query queryEthPortListInPWByNEID is failed!" + e);
        }
        // If the AC query fails or finds nothing, this returns an empty list, while a missing
        // instance list gives null.
        Collection<String> ethNameList = new ArrayList<String>();
        if(!CollectionUtils.isEmpty(vplsAcList)){
            for (VplsAc ac : vplsAcList) {
                ethNameList.add(ac.getInterfaceName());
            }
        }
        return ethNameList;
    }
    
    @Override
    public Collection<Port> queryEthPortListOfDeployInL3VPNByNEID(int devID) {
        Collection<Port> portList = queryPortInfosInL3VPNByNeIDAndDeployStatus(devID, true);
        // Only ports with type 1025 are kept here. The tunnel methods also accept 65635.
        Collection<Port> returnData = new ArrayList<Port>();
        if (!CollectionUtils.isEmpty(portList)) {
            for (Port port : portList) {
                if (1025 == port.getPortType()) {
                    returnData.add(port);
                }
            }
        }
        
        return returnData;
    }
    @Override
    public Collection<String> queryEthPortNameListOfDeployInL3VPNByNEID(int devID) {
        // Returns an empty list, never null, when no deployed instance or interface is found.
        return getL3vpnIfNames(devID, true);
    }
    
    /**
     * getL3vpnIfNames(查询L3VPN实例，deploy为true时只查部署完成的实例，再通过VRF查出L3vpnIf的接口名称，去重后返回)
     * @param devID 网元ID
     * @param deploy 是否已经部署
     * @return 接口名称集合
     */
    private Collection<String> getL3vpnIfNames(int devID, boolean deploy){
        L3vpnInstance index = new L3vpnInstance();
        index.setDevID(devID);
        // This initial value is replaced in both branches below.
        String[] fields = new String[]{ "devID", "deployStatus" };
        //部署完成的L3vpnInstance
        if(deploy){
            // Status 1 marks a deployed instance. deployStatus is added to the match fields only
            // in the deployed case, so the undeployed case returns every instance on the device.
            index.setDeployStatus(1);
            fields = new String[]{ "devID", "deployStatus" };
        } else {
            fields = new String[]{ "devID" };
        }
        
        Collection<L3vpnInstance> list = null;
        try {
            InterfaceDao dao = (InterfaceDao) DaoFactory.getInstance().getExtendDao(
                    DaoFactory.VMF_DB, null, InterfaceDao.class);
            list = dao.queryByFields(L3vpnInstance.class, fields, Arrays.asList(index), false);
        } catch (VMFException e) {
            logger.error("getL3vpnIfNames Query L3vpnInstance is failed!", e);
        }
        if (CollectionUtils.isEmpty(list)) {
            return Collections.emptyList();
        }
        
        // Interfaces are tied to instances through devID, vrID and vrfName, so each instance
        // contributes one key.
        List<L3vpnIf> l3vpnIfIndexs = new ArrayList<L3vpnIf>(list.size());
        for(L3vpnInstance l3vpnInstance : list){
            L3vpnIf l3vpnIf = new L3vpnIf();
            l3vpnIf.setDevID(devID);
            l3vpnIf.setVrID(l3vpnInstance.getVrID());
            l3vpnIf.setVrfName(l3vpnInstance.getVrfName());
            l3vpnIfIndexs.add(l3vpnIf);
        }
        Collection<L3vpnIf> l3vpnIfs = null;
        try {
            InterfaceDao dao = (InterfaceDao) DaoFactory.getInstance().getExtendDao(
                    DaoFactory.VMF_DB, null, InterfaceDao.class);
            l3vpnIfs = dao.queryByFields(L3vpnIf.class, 
                    new String[]{"devID", "vrID", "vrfName"}, 
                    l3vpnIfIndexs, false);
        } catch (VMFException e) {
            logger.error("getL3vpnIfNames Query L3vpnIf is failed!", e);
        }
        if(!CollectionUtils.isEmpty(l3vpnIfs)){
            Collection<String> nameList = new ArrayList<String>(l3vpnIfs.size());
            for(L3vpnIf vpn : l3vpnIfs){
                // Duplicate interface names are dropped and first-seen order is kept.
                if(!nameList.contains(vpn.getIfName())){
                    nameList.add(vpn.getIfName());
                }
            }
            return nameList;
        }
        return Collections.emptyList();
    }

    @Override
    public Collection<Port> queryEthPortListOfDeployInPWByNEID(int devID) {
        // A null instance list from a failed query becomes an empty name list in getL2AcIfNames.
        // The port lookup is then called with no names.
        Collection<VpwsInstance> list = getVpwsInstancesByDevID(devID, true);
        Collection<String> ethNameList = getL2AcIfNames(list);
        Collection<Port> ethList = getPortInfosByNeIDAndNameList(devID, ethNameList);
        return ethList;
    }
    @Override
    public Collection<String> queryEthPortNameListOfDeployInPWByNEID(int devID) {
        Collection<VpwsInstance> list = getVpwsInstancesByDevID(devID, true);
        return getL2AcIfNames(list);
    }
    
    /**
     * Returns null when the query fails, so callers must go through getL2AcIfNames or check for
     * null.
     */
    private Collection<VpwsInstance> getVpwsInstancesByDevID(int devID, boolean deploy){
        VpwsInstance index = new VpwsInstance();
        index.setDevID(devID);
        // Both branches filter on encapsulation type 5, the same value used by
        // queryEthPortListInPWByNEID.
        index.setEncapsulateType(5);
        String[] fieldNames;
        // 部署完成的VpwsInstance
        if (deploy) {
            index.setDeployStatus(1);
            fieldNames = new String[] { "devID", "encapsulateType", "deployStatus" };
        } else {
            fieldNames = new String[] { "devID", "encapsulateType" };
        }
        Collection<VpwsInstance> list = null;
        try {
            InterfaceDao dao = (InterfaceDao) DaoFactory.getInstance().getExtendDao(
                    DaoFactory.VMF_DB, null, InterfaceDao.class);
            list = dao.queryByFields(VpwsInstance.class, fieldNames, Arrays.asList(index), false);
        } catch (VMFException e) {
            logger.error("Query getVpwsInstancesByDevID is failed!", e);
        }
        return list;
    }
    
    /**
     * 根据VpwsInstance查询AC接口名称集合(查询出L2vpnAc，并取出接口名字)
     * @param list VpwsInstance集合
     * @return 接口名称集合
     */
    private Collection<String> getL2AcIfNames(Collection<VpwsInstance> list){
        if(CollectionUtils.isEmpty(list)){
            return Collections.emptyList();
        }
        // The AC key copies devID, vrID, instanceName and instanceType from each instance. All
        // four must match for an AC to be returned.
        List<L2vpnAc> l2vpnAcs = new ArrayList<L2vpnAc>(list.size());
        for(VpwsInstance vpwsInstance : list){
            L2vpnAc l2vpnAc = new L2vpnAc();
            l2vpnAc.setDevID(vpwsInstance.getDevID());
            l2vpnAc.setVrID(vpwsInstance.getVrID());
            l2vpnAc.setInstanceName(vpwsInstance.getInstanceName());
            l2vpnAc.setInstanceType(vpwsInstance.getInstanceType());
            l2vpnAcs.add(l2vpnAc);
        }
        Collection<L2vpnAc> listL2vpnAc = null;
        try {
            InterfaceDao dao = (InterfaceDao) DaoFactory.getInstance().getExtendDao(
                    DaoFactory.VMF_DB, null, InterfaceDao.class);
            listL2vpnAc = dao.queryByFields(L2vpnAc.class,
                    new String[] { "devID", "vrID","instanceName","instanceType" }, l2vpnAcs, false);
        } catch (VMFException e) {
            logger.error("Query getL2AcIfNames is failed!", e);
        }
        // AC interface names are returned as found, duplicates included.
        if(!CollectionUtils.isEmpty(listL2vpnAc)){
            Collection<String> ethNameList = new ArrayList<String>(listL2vpnAc.size());
            for (L2vpnAc ac : listL2vpnAc) {
                ethNameList.add(ac.getInterfaceName());
            }
            return ethNameList;
        }
        return Collections.emptyList();
    }
    
    @Override
    public Collection<Port> queryEthPortListOfDeployInTunnelByNEID(int devID) {
        List<StaticTunnel> indexes = new ArrayList<StaticTunnel>();
        Collection<StaticTunnel> list = null;
        StaticTunnel index = new StaticTunnel();
        index.setDevID(devID);
        indexes.add(index);
        try {
            InterfaceDao dao = (InterfaceDao) DaoFactory.getInstance().getExtendDao(
                    DaoFactory.VMF_DB, null, InterfaceDao.class);
            list = dao.queryByKeyNoCheck(StaticTunnel.class, indexes, false);
        } catch (VMFException e) {
            logger.debug("Query queryEthPortListInTunnelByNEID is failed!" + e);
        }
        if (CollectionUtils.isEmpty(list)) {
            return null;
        }
        Collection<String> ethNameList = new ArrayList<String>();
        for (StaticTunnel ins : list) {
            // Tunnels with status 0 are skipped, and any other value counts as deployed. The VPLS
            // methods accept only status 1.
            if(0 == ins.getDeployStatus().intValue()){
                continue;
            }
            int inIfType = U2KInterfaceTypeMapping.getInterfaceTypeFromIfName(ins.getIncomingIfName());
            int outIfType = U2KInterfaceTypeMapping.getInterfaceTypeFromIfName(ins.getOutgoingIfName());
            // The else-if keeps at most one new name per tunnel, which the name-only deployed
            // method does not do.
            if ((1025 == inIfType || 65635 == inIfType)
                    && !ethNameList.contains(ins.getIncomingIfName())) {
                ethNameList.add(ins.getIncomingIfName());
            } else if ((1025 == outIfType || 65635 == outIfType)
                    && !ethNameList.contains(ins.getOutgoingIfName())) {
                ethNameList.add(ins.getOutgoingIfName());
            }
        }
        Collection<Port> ethList = getPortInfosByNeIDAndNameList(devID, ethNameList);
        return ethList;
    }
    
    /**
     * Unlike the other tunnel methods, this one tests incoming and outgoing names separately. A
     * tunnel can therefore add both ends.
     */
    @Override
    public Collection<String> queryEthPortNameListOfDeployInTunnelByNEID(int devID) {
        List<StaticTunnel> indexes = new ArrayList<StaticTunnel>();
        Collection<StaticTunnel> list = null;
        StaticTunnel index = new StaticTunnel();
        index.setDevID(devID);
        indexes.add(index);
        try {
            InterfaceDao dao = (InterfaceDao) DaoFactory.getInstance().getExtendDao(
                    DaoFactory.VMF_DB, null, InterfaceDao.class);
            list = dao.queryByKeyNoCheck(StaticTunnel.class, indexes, false);
        } catch (VMFException e) {
            logger.error("Query queryEthPortListInTunnelByNEID is failed!", e);
        }
        if (CollectionUtils.isEmpty(list)) {
            // Returns null when there are no tunnels, but an empty list when every tunnel is
            // undeployed or no name passes the type test.
            return null;
        }
        Collection<String> ethNameList = new ArrayList<String>();
        for (StaticTunnel ins : list) {
            // Deploy status is filtered here in code, not in the query, because the query matches
            // devID only.
            if(0 == ins.getDeployStatus().intValue()){
                continue;
            }
            int inIfType = U2KInterfaceTypeMapping.getInterfaceTypeFromIfName(ins.getIncomingIfName());
            int outIfType = U2KInterfaceTypeMapping.getInterfaceTypeFromIfName(ins.getOutgoingIfName());
            // Each side is added once across all tunnels. The contains check keeps the list free
            // of duplicates.
            if (1025 == inIfType || 65635 == inIfType) {
                if (!ethNameList.contains(ins.getIncomingIfName())) {
                    ethNameList.add(ins.getIncomingIfName());
                }
            }
            if (1025 == outIfType || 65635 == outIfType) {
                if (!ethNameList.contains(ins.getOutgoingIfName())) {
                    ethNameList.add(ins.getOutgoingIfName());
                }
            }
        }
        return ethNameList;
    }
    
    @Override
    public Collection<Port> queryEthPortListOfDeployInVPLSByNEID(int devID) {
        List<VplsInstance> indexes = new ArrayList<VplsInstance>();
        Collection<VplsInstance> list = null;
        VplsInstance index = new VplsInstance();
        index.setDevID(devID);
        indexes.add(index);
        
        try {
            InterfaceDao dao = (InterfaceDao) DaoFactory.getInstance().getExtendDao(
                    DaoFactory.VMF_DB, null, InterfaceDao.class);
            // The deploy check happens in the loop below, because the query matches devID only.
            list = dao.queryByFields(VplsInstance.class,
                    new String[] { "devID" }, indexes, true);
            
        } catch (VMFException e) {
            logger.debug("Query queryEthPortListInPWByNEID is failed!" + e);
        }
        if (CollectionUtils.isEmpty(list)) {
            return null;
        }
        Collection<String> ethNameList = new ArrayList<String>();
        for (VplsInstance ins : list) {
            // Only status 1 counts as deployed here. Any other value skips the instance.
            if (1 != ins.getDeployStatus()) {
                continue;
            }
            
            Collection<VplsAc> aclist = ins.getVplsAcs();
            if (!CollectionUtils.isEmpty(aclist)) {
                for (VplsAc ac : aclist) {
                    ethNameList.add(ac.getInterfaceName());
                }
            }
        }
        // If no instance is deployed, the port lookup gets an empty name list.
        Collection<Port> ethList = getPortInfosByNeIDAndNameList(devID, ethNameList);
        return ethList;
    }

    
    @Override
    public Collection<String> queryEthPortNameListOfDeployInVPLSByNEID(int devID) {
        List<VplsInstance> indexes = new ArrayList<VplsInstance>();
        Collection<VplsInstance> list = null;
        VplsInstance index = new VplsInstance();
        index.setDevID(devID);
        indexes.add(index);
        try {
            InterfaceDao dao = (InterfaceDao) DaoFactory.getInstance().getExtendDao(
                    DaoFactory.VMF_DB, null, InterfaceDao.class);
            list = dao.queryByFields(VplsInstance.class,
                    new String[] { "devID" }, indexes, false);
            
        } catch (VMFException e) {
            logger.debug("Query queryEthPortListInPWByNEID is failed!" + e);
        }
        if (CollectionUtils.isEmpty(list)) {
            return null;
        }
        // Only deployed instances get an AC key. If none are deployed, the AC query runs with an
        // empty key list.
        List<VplsAc> vplsAcs = new ArrayList<VplsAc>();
        for (VplsInstance vplsInstance : list) {
            // Same deploy rule as queryEthPortListOfDeployInVPLSByNEID: only status 1 passes.
            if (1 != vplsInstance.getDeployStatus()) {
                continue;
            }
            
            VplsAc vplsAc = new VplsAc();
            vplsAc.setDevID(devID);
            vplsAc.setVrID(vplsInstance.getVrID());
            vplsAc.setInstanceName(vplsInstance.getInstanceName());
            vplsAcs.add(vplsAc);
        }
        Collection<VplsAc> listvplsAc = null;
        try {
            InterfaceDao dao = (InterfaceDao) DaoFactory.getInstance().getExtendDao(
                    DaoFactory.VMF_DB, null, InterfaceDao.class);
            listvplsAc = dao.queryByFields(VplsAc.class,
                    new String[] { "devID", "vrID","instanceName" }, vplsAcs, false);
        } catch (VMFException e) {
            logger.debug("Query queryEthPortNameListInPWByNEID is failed!" + e);
        }
        // Returns an empty list when the AC query fails or finds nothing, while a missing instance
        // list gives null.
        Collection<String> ethNameList = new ArrayList<String>();
        if (!CollectionUtils.isEmpty(listvplsAc)) {
            for (VplsAc ac : listvplsAc) {
                ethNameList.add(ac.getInterfaceName());
            }
        }
        return ethNameList;
    }

}
