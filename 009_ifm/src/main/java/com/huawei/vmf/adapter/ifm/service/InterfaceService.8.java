package com.huawei.vmf.adapter.ifm.service;

import com.huawei.network.qasn.m_q_common.QAsnUniResID;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.common.utilty.Pair;
import com.huawei.vmf.adapter.framework.dao.DaoFactory;
import com.huawei.vmf.adapter.framework.dao.IDao;
import com.huawei.vmf.adapter.fservice.devicemgr.model.DevSysInfo;
import com.huawei.vmf.adapter.fservice.ifm.fdn.InterfaceFdnParser;
import com.huawei.vmf.adapter.fservice.ifm.model.AbstractIpAddress;
import com.huawei.vmf.adapter.fservice.ifm.model.EthSubIf;
import com.huawei.vmf.adapter.fservice.ifm.model.Interface;
import com.huawei.vmf.adapter.fservice.ifm.model.Ipv4Address;
import com.huawei.vmf.adapter.fservice.ifm.model.Ipv6Address;
import com.huawei.vmf.adapter.fservice.ifm.model.Lag;
import com.huawei.vmf.adapter.fservice.ifm.model.LagMemberIf;
import com.huawei.vmf.adapter.fservice.ifm.service.IInterfaceService;
import com.huawei.vmf.adapter.fservice.inventory.model.Port;
import com.huawei.vmf.adapter.fservice.mpls.model.MplsCommonCfg;
import com.huawei.vmf.adapter.fservice.mpls.model.MplsRing;
import com.huawei.vmf.adapter.ifm.dao.InterfaceDao;
import com.huawei.vmf.adapter.ifm.sap.QAsnGetSap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.util.CollectionUtils;

public class InterfaceService implements IInterfaceService
{
    private Logger logger = LoggerFactory.getLogger(InterfaceService.class);
    
    private InterfaceFdnParser interfaceFdnParser = new InterfaceFdnParser();
    
    public Collection<String> queryEthPortNameListInMPLSRingByNEID(int devID) {
        List<MplsRing> indexes = new ArrayList<MplsRing>();
        MplsRing index = new MplsRing();
        index.setDevID(devID);
        indexes.add(index);
        
        
        // Stays null when the query throws, so a database error and no matching ring both lead to
        // null.
        Collection<MplsRing> list=null;
        
        try
        {
            InterfaceDao dao = 
                (InterfaceDao)DaoFactory.getInstance().getExtendDao(DaoFactory.VMF_DB, null, InterfaceDao.class);
            
            list = dao.queryByFields(MplsRing.class, 
                                            new String[]{"devID"}, 
                                            indexes,
                                            false);
            
        }
        catch (VMFException e )
        {
            logger.debug("Query queryEthPortNameListOfDeployInMPLSRingByNEID is failed!" + e);
        }
        
        if (CollectionUtils.isEmpty(list))
        {
            return null;
        }
        
        // 提取接口名
        Collection<String> ethNameList = new ArrayList<String>(list.size()*2);
        
        // Each ring contributes up to two interface names, east and west, which matches the
        // initial capacity of twice the ring count.
        for (MplsRing mplsringInstance : list) {
        	addInter2EthNameList(ethNameList, mplsringInstance.getEastOutIf());
        	addInter2EthNameList(ethNameList, mplsringInstance.getWestOutIf());
		}
        
        // 查询接口名对应的端口
        Collection<String> ethPortList = getPortNameByInterfaceName(devID, ethNameList);
        
        return ethPortList;
    }
    
    /**
     * Null names are dropped so the later port lookup gets only real interface names; duplicates
     * are kept.
     */
    public void addInter2EthNameList(Collection<String> ethNameList, String ifName) {
    	if(ifName != null) {
    		ethNameList.add(ifName);
		} 
    }

    public Map<String, EthSubIf> queryEthSubIfInfoByFdn(Collection<String> fdnList) 
    {

        // Null or empty input returns null, not an empty map.
        if(CollectionUtils.isEmpty(fdnList))
        {
            return null;
        }
        
        Map<String,EthSubIf> fdnMap = new HashMap();
        //先解析接口FDN获取接口名称
        Collection<EthSubIf> indexs = new ArrayList <EthSubIf> ();
        for (String fdn : fdnList)
        {
            // The parser result is used without a null check; an FDN it cannot parse makes the
            // later getter calls fail.
            Interface ifMo = interfaceFdnParser.getIndexMo(fdn);
            
            EthSubIf subIf =new EthSubIf();
            subIf.setDevID(ifMo.getDevID());
            subIf.setVrID(ifMo.getVrID());
            
            // FDNs that yield no interface name are skipped, so they are absent from the returned
            // map and are not queried.
            if(null==ifMo.getIfName() || ifMo.getIfName().isEmpty())
            {
                continue;
            }
            
            subIf.setIfName(ifMo.getIfName());
            fdnMap.put(fdn, subIf);
            indexs.add(subIf);
        }
        IDao dao = DaoFactory.getInstance().getDefaultVmfDao(null);
        Collection<EthSubIf> moDbs = null;
        try
        {
            moDbs = dao.queryByKey(EthSubIf.class, indexs,false);
        }
        catch (VMFException e)
        {
            logger.debug("InterfaceService queryEthSubIfInfoByFdn is failed!" + e);
        } 
        if(CollectionUtils.isEmpty(moDbs))
        {
            return null;
        }
        
        Iterator<Map.Entry<String, EthSubIf>> iterator = fdnMap.entrySet().iterator();
        while (iterator.hasNext())
        {
            Map.Entry<String, EthSubIf> entry = iterator.next();
            EthSubIf subIf = entry.getValue();
            for (EthSubIf mo : moDbs)
            {
                // Matching relies on EthSubIf.equals over the key fields set above (devID, vrID,
                // ifName); the first equal database row replaces the index object in place, and
                // entries with no match keep the bare index object.
                if (mo.equals(subIf))
                {
                    // Setting the value through the entry while iterating is allowed; it does not
                    // change the map structure, so no ConcurrentModificationException occurs.
                    entry.setValue(mo);
                    break;
                }
            }
        }
        
        return fdnMap;
    }

    /**
     * 查询接口ifindex对应的接口名
     * 
     * @param mapIfName 入参为devID和ifindex，出参为接口名
     */
    @Override
    public void queryIfNameByIfIndex(Map<Pair<Integer,Integer>, String> mapIfName) throws VMFException 
    {
        // The map is both input and output; null or empty means nothing to resolve, and the map is
        // left unchanged.
        if (mapIfName == null || 0 == mapIfName.size())
        {
            return;
        }
        
        // Each map key gives devID (the pair key) and ifIndex (the pair value, widened to long)
        // for a devID plus ifIndex field query.
        List<Interface> ifindexes = new ArrayList <Interface> (mapIfName.size());
        
        Iterator<Map.Entry<Pair<Integer, Integer>, String>> iterator = mapIfName.entrySet().iterator();
        while (iterator.hasNext())
        {
            Map.Entry<Pair<Integer, Integer>, String> entry = iterator.next();
            Interface ifindex = new Interface();
            ifindex.setDevID(entry.getKey().getKey());
            ifindex.setIfIndex(entry.getKey().getValue().longValue());
            ifindexes.add(ifindex);
        }
        InterfaceDao dao = (InterfaceDao)DaoFactory.getInstance().getExtendDao(DaoFactory.VMF_DB, null, InterfaceDao.class);
        Collection<Interface> iflist = dao.queryByFields(Interface.class,
                                                        new String[]{"devID", "ifIndex"},
                                                        ifindexes,
                                                        false);
        // The DAO is expected to return a non-null collection here; a null result throws
        // NullPointerException, unlike the other methods that use CollectionUtils.isEmpty.
        if (iflist.isEmpty())
        {
        	return;
        }
        for (Interface ifInfo : iflist) {
        	// The ifIndex is read as a long but narrowed to int for the key, so an ifIndex above
        	// Integer.MAX_VALUE produces a key different from the caller's and is added as a new
        	// entry instead of filling the existing one.
        	Pair<Integer, Integer> pairifindex = new Pair(ifInfo.getDevID(), ifInfo.getIfIndex().intValue());
        	// Results are written back into the caller's map; requested keys with no matching row
        	// keep their original value.
        	mapIfName.put(pairifindex, ifInfo.getIfName());
		}
    }
    
    /**
     * 通过IP地址查询对应的接口
     * 
     * @param ipList
     * @return
     */
    @Override
    public Map<String, Collection<Interface>> queryInterfaceInfoListByIP(Collection<String> ipList)
    {
        if (CollectionUtils.isEmpty(ipList))
        {
            return null;
        }
        
        // Every input string is queried as both an IPv4 and an IPv6 address, because the address
        // family is not checked; a string matches in at most the table it belongs to.
        Collection<Ipv4Address> ipv4Mos  = new ArrayList<Ipv4Address>(ipList.size());
        for (String ipAddr : ipList)
        {
            Ipv4Address index = new Ipv4Address();
            index.setIpAddr(ipAddr);
            ipv4Mos.add(index);
        }
        
        InterfaceDao dao = (InterfaceDao)DaoFactory.getInstance().getExtendDao(DaoFactory.VMF_DB, 
                                                                               null,
                                                                               InterfaceDao.class);
        // The class is taken from the first element; the list is never empty here because ipList
        // is non-empty, so the null check never skips the query.
        Class<Ipv4Address> clazz = null;
        if (!CollectionUtils.isEmpty(ipv4Mos))
        {
            clazz = (Class<Ipv4Address>) ipv4Mos.iterator().next().getClass();
        }
        String[] fieldNames = new String[]{"ipAddr"};
        Collection<Ipv4Address> ipv4Infos = null;
        try
        {
            if(null != clazz)
            {
                ipv4Infos = dao.queryByFields(clazz, fieldNames, ipv4Mos,false);
            }
        }
        catch (VMFException e)
        {
            logger.debug("query queryInterfaceInfoListByIP is fail: "+e);
            return null;
        }
        
        Collection<Ipv6Address> ipv6Mos = new ArrayList<Ipv6Address>(ipList.size());
        for (String ipAddr : ipList)
        {
            Ipv6Address index = new Ipv6Address();
            index.setIpAddr(ipAddr);
            ipv6Mos.add(index);
        }
        Class<Ipv6Address> v6clazz = null;
        if (!CollectionUtils.isEmpty(ipv6Mos))
        {
            v6clazz = (Class<Ipv6Address>) ipv6Mos.iterator().next().getClass();
        }
        Collection<Ipv6Address>ipv6Infos = null;
        try
        {
            if(null != v6clazz)
            {
                ipv6Infos = dao.queryByFields(v6clazz, fieldNames, ipv6Mos,false);
            }
        }
        catch (VMFException e)
        {
            logger.debug("query queryInterfaceInfoListByIP is fail: "+e);
            return null;
        }
        
        // Null is returned when neither family finds a match, and also when any of the three
        // queries throws, so callers cannot tell a failure from no data.
        if(CollectionUtils.isEmpty(ipv4Infos) && CollectionUtils.isEmpty(ipv6Infos))
        {
            return null;
        }
        Collection<Interface> ifMos = new ArrayList<Interface>();
        Collection<AbstractIpAddress> ipAddrList = new ArrayList< AbstractIpAddress>();
        if(!CollectionUtils.isEmpty(ipv4Infos))
        {
            for (Ipv4Address ipAddr : ipv4Infos)
            {
                Interface index = new Interface();
                index.setDevID(ipAddr.getDevID());
                index.setVrID(ipAddr.getVrID());
                index.setIfName(ipAddr.getIfName());
                ifMos.add(index);
                ipAddrList.add(ipAddr);
            }
        }
        if(!CollectionUtils.isEmpty(ipv6Infos))
        {
            for (Ipv6Address ipAddr : ipv6Infos)
            {
                Interface index = new Interface();
                index.setDevID(ipAddr.getDevID());
                index.setVrID(ipAddr.getVrID());
                index.setIfName(ipAddr.getIfName());
                ifMos.add(index);
                ipAddrList.add(ipAddr);
            }
        }
        
        Class<Interface> ifClazz = null;
        if (!CollectionUtils.isEmpty(ifMos))
        {
            ifClazz = (Class<Interface>) ifMos.iterator().next().getClass();
        }
        Collection<Interface>iFInfos = null;
        try
        {
            if(null != ifClazz)
            {
                iFInfos = dao.queryByKey(ifClazz,ifMos,false);
            }
        }
        catch (VMFException e)
        {
            logger.debug("query queryInterfaceInfoListByIP is fail: "+e);
            return null;
        }
        if (CollectionUtils.isEmpty(iFInfos))
        {
            return null;
        }
        
        Map<String, Collection<Interface>> result = new HashMap<String, Collection<Interface>>();
        for(AbstractIpAddress ipAddr : ipAddrList)
        {
            Collection<Interface> ifList = new ArrayList<Interface>();
            for (Interface ifInfo : iFInfos)
            {
                if(ifInfo.getDevID().equals(ipAddr.getDevID())&&
                    ifInfo.getVrID().equals(ipAddr.getVrID())&&
                    ifInfo.getIfName().equals(ipAddr.getIfName()))
                {
                    ifList.add(ifInfo);
                    // Only the first interface matching devID, vrID and ifName is kept, so each
                    // list holds zero or one element.
                    break;
                }
            }
            // The key is the address stored in the database row, so an address found on several
            // interfaces keeps only the last one put; inputs with no match are absent.
            result.put(ipAddr.getIpAddr(), ifList);
        }
        return result;
    }
    
    /**
     * 通过LSR ID查询对应的网元设备
     * 
     * @param ipList
     * @return
     */
    @Override
    public Map<String, Collection<DevSysInfo>> queryInterfaceInfoListByLSRID(Collection<String> ipList)
    {
        if (CollectionUtils.isEmpty(ipList))
        {
            return null;
        }
        
        // One index per LSR ID is used to find MPLS configurations, whose devIDs then drive a
        // second query for device information.
        Collection<MplsCommonCfg> indexMos  = new ArrayList<MplsCommonCfg>(ipList.size());
        for (String mplsLsrID : ipList)
        {
            MplsCommonCfg index = new MplsCommonCfg();
            index.setMplsLsrID(mplsLsrID);
            indexMos.add(index);
        }
        
        InterfaceDao dao = (InterfaceDao)DaoFactory.getInstance().getExtendDao(DaoFactory.VMF_DB, 
                                                                               null,
                                                                               InterfaceDao.class);
        Class<MplsCommonCfg> clazz = null;
        if (!CollectionUtils.isEmpty(indexMos))
        {
            clazz = (Class<MplsCommonCfg>) indexMos.iterator().next().getClass();
        }
        
        String[] fieldNames = new String[]{"mplsLsrID"};
        Collection<MplsCommonCfg> mplsInfos = null;
        try
        {
            if(null != clazz)
            {
                mplsInfos = dao.queryByFields(clazz, fieldNames, indexMos,false);
            }

            // This return inside the try means a null or empty result is reported the same way as
            // a query failure.
            if(CollectionUtils.isEmpty(mplsInfos))
            {
                return null;
            }
        }
        catch (VMFException e)
        {
            logger.debug("query queryInterfaceInfoListByLSRID is fail: "+e);
            return null;
        }
        
        Collection<DevSysInfo> devMos = new ArrayList<DevSysInfo>(mplsInfos.size());
        for (MplsCommonCfg mplsCfg : mplsInfos)
        {
            DevSysInfo index = new DevSysInfo();
            index.setDevID(mplsCfg.getDevID());
            devMos.add(index);
        }

        Class<DevSysInfo> devClazz = null;
        if (!CollectionUtils.isEmpty(devMos))
        {
            devClazz = (Class<DevSysInfo>)devMos.iterator().next().getClass();
        }
        
        fieldNames = new String[]{"devID"};
        Collection<DevSysInfo>devInfos = null;
        try
        {
            if(null != devClazz)
            {
                devInfos = dao.queryByFields(devClazz, fieldNames, devMos,false);
            }
            if(CollectionUtils.isEmpty(devInfos))
            {
                return null;
            }
        }
        catch (VMFException e)
        {
            logger.debug("query queryInterfaceInfoListByLSRID is fail: "+e);
            return null;
        }
        
        
        Map<String, Collection<DevSysInfo>> result = new HashMap<String, Collection<DevSysInfo>>();
        for(MplsCommonCfg mplsCfg : mplsInfos)
        {
            Collection<DevSysInfo> list = new ArrayList<DevSysInfo>();
            for (DevSysInfo devInfo : devInfos)
            {
                // A null devID in the MPLS configuration yields an empty list for that LSR ID
                // instead of a failure.
                if(null != mplsCfg.getDevID() && mplsCfg.getDevID().equals(devInfo.getDevID()))
                {
                    list.add(devInfo);
                    break;
                }
            }
            // If several configurations share one LSR ID, the last one processed decides that map
            // entry.
            result.put(mplsCfg.getMplsLsrID(), list);
        }
        return result;
    }

    /**
     * 查询链路聚合信息
     * @param lstIf
     * @return
     * @throws VMFException 
     */
    @Override
    public Collection<Lag> queryLagByMember(Collection<Interface> lstIf) 
        throws VMFException
    {
        if (CollectionUtils.isEmpty(lstIf))
        {
            return null;
        }
        
        Collection<LagMemberIf> memberMos = new ArrayList<LagMemberIf>(lstIf.size());
        for (Interface ifMo : lstIf)
        {
            //先根据接口查询聚合mo
            LagMemberIf memberMo = new LagMemberIf();
            memberMo.setDevID(ifMo.getDevID());
            memberMo.setVrID(ifMo.getVrID());
            memberMo.setIfName(ifMo.getIfName());
            memberMos.add(memberMo);
        }
        
        InterfaceDao dao = (InterfaceDao)DaoFactory.getInstance().getExtendDao(DaoFactory.VMF_DB, 
                                                                               null, 
                                                                               InterfaceDao.class);
        Class<LagMemberIf> memberClazz = null;
        Collection<LagMemberIf> lagMemberList = null;
        if (!CollectionUtils.isEmpty(memberMos))
        {
            memberClazz = (Class<LagMemberIf>)memberMos.iterator().next().getClass();
            if (null != memberClazz)
                {
                // Members are matched by primary key (devID, vrID, ifName); interfaces that are
                // not LAG members return no row and are dropped.
                lagMemberList = dao.queryByKey(memberClazz, memberMos, false);
                }
        }
        if (CollectionUtils.isEmpty(lagMemberList))
        {
            return null;
        }
        
        Collection<Lag> lagMos = new ArrayList<Lag>();
        for (LagMemberIf lagMemberMo : lagMemberList)
        {
            Lag lagMo = new Lag();
            lagMo.setDevID(lagMemberMo.getDevID());
            lagMo.setVrID(lagMemberMo.getVrID());
            lagMo.setLagID(lagMemberMo.getLagID());

            // Many member interfaces can belong to the same LAG; contains depends on Lag.equals so
            // each devID, vrID and lagID is queried only once.
            if (!lagMos.contains(lagMo))
            {
                lagMos.add(lagMo);
            }
        }
        
        if (CollectionUtils.isEmpty(lagMos))
        {
            return null;
        }
        Class<Lag> lagClazz = 
            (Class<Lag>)lagMos.iterator().next().getClass();
        // A VMFException from either key query goes to the caller, unlike the query methods above
        // that log it and return null.
        Collection<Lag> lagList = dao.queryByKey(lagClazz, lagMos, false);
        if (CollectionUtils.isEmpty(lagList))
        {
            return null;
        }
        return lagList;
    }
    
    /**
    * 根据设备id查询聚合主光口
    * @param devID
    * @return
    */
    @Override
    public Collection<Port> queryMainEthPortListInLAGByNEID(int devID)
    {
        Collection<Port> portList =queryEthPortListInLAGByNEID(devID, true);
        Collection<Port> returnData = new ArrayList<Port>();
        if (!CollectionUtils.isEmpty(portList))
        {
            for (Port port: portList)
            {
                // 1025为以太网端口类型
                if (1025 == port.getPortType().intValue())
                {
                    returnData.add(port);
                }
            }
        }
        
        // Returns an empty collection, never null, even when the LAG query finds nothing.
        return returnData;
    }
    
public Collection<String> queryMainEthPortNameListInLAGByNEID1(int devID) {
        
        List<LagMemberIf> indexes = new ArrayList<LagMemberIf>();
        LagMemberIf index = new LagMemberIf();
        index.setDevID(devID);
        indexes.add(index);
        
        String[] fields = {"devID"};
        Collection<LagMemberIf> list=null;
        
        try
        {
            InterfaceDao dao = 
                (InterfaceDao)DaoFactory.getInstance().getExtendDao(DaoFactory.VMF_DB,
                                                                    null,
                                                                    InterfaceDao.class);
            list = dao.queryByFields(LagMemberIf.class, 
                                            fields, 
                                            indexes,
                                            false);
            
        }
        catch (VMFException e )
        {
            logger.debug("Query queryEthPortListInLAGByNEID is failed!" + e);
        }
        
        if (CollectionUtils.isEmpty(list))
        {
            return null;
        }
        
        // 提取接口名
        Collection<Interface> ifmIndexs = new ArrayList<Interface>(list.size());
        
        for (LagMemberIf lagMem : list) {
        	Interface ifm = new Interface();
        	ifm.setDevID(devID);
        	ifm.setIfName(lagMem.getIfName());
        	ifm.setIsActorBearSrv(true);
        	ifmIndexs.add(ifm);
		}
        
        Collection<Interface> ifmlist = null ;
        // Only devID and isActorBearSrv are matched here, so the ifName set on each index does not
        // narrow the result: every interface on the device with isActorBearSrv true is returned,
        // whether or not it is a LAG member.
        String[] ifmFields = new String[]{"devID","isActorBearSrv"};
        
        try
        {
            InterfaceDao dao = 
                (InterfaceDao)DaoFactory.getInstance().getExtendDao(DaoFactory.VMF_DB,
                                                                    null,
                                                                    InterfaceDao.class);
            //只有isActorBearSrv为true时为主用光口
            ifmlist = dao.queryByFields(Interface.class, 
            									ifmFields, 
            									ifmIndexs,
                                            	false);
            
        }
        catch (VMFException e )
        {
            logger.debug("Query queryEthPortListInLAGByNEID is failed!" + e);
        }
        
        if (CollectionUtils.isEmpty(ifmlist))
        {
            return null;
        }
        Collection<String> nameList = new ArrayList<String>();
        for (Interface member : ifmlist) {
        	// Member names are made unique with a linear contains check, so the cost grows with
        	// the square of the list size.
        	if(!nameList.contains(member.getIfName())){
        		nameList.add(member.getIfName());
        	}
		}
        return nameList;
    }
    
    public Collection<String> queryMainEthPortNameListInLAGByNEID(int devID) 
    {
        
        List<LagMemberIf> indexes = new ArrayList<LagMemberIf>();
        LagMemberIf index = new LagMemberIf();
        index.setDevID(devID);
        indexes.add(index);
        
        String[] fields = {"devID"};
        Collection<LagMemberIf> list=null;
        
        try
        {
            InterfaceDao dao = 
                (InterfaceDao)DaoFactory.getInstance().getExtendDao(DaoFactory.VMF_DB,
                                                                    null,
                                                                    InterfaceDao.class);
            list = dao.queryByFields(LagMemberIf.class, 
                                            fields, 
                                            indexes,
                                            false);
            
        }
        catch (VMFException e )
        {
            logger.debug("Query queryEthPortListInLAGByNEID is failed!" + e);
        }
        
        if (CollectionUtils.isEmpty(list))
        {
            return null;
        }
        
        // 提取接口名
        Collection<Interface> ifmIndexs = new ArrayList<Interface>(list.size());
        
        for (LagMemberIf lagMem : list) {
        	Interface ifm = new Interface();
        	ifm.setDevID(devID);
        	ifm.setIfName(lagMem.getIfName());
        	ifm.setIsActorBearSrv(true);
        	ifmIndexs.add(ifm);
		}
        
        Collection<Interface> ifmlist = null ;
        // Unlike queryMainEthPortNameListInLAGByNEID1, ifName is part of the match fields, so only
        // the LAG member interfaces themselves are matched, not every active interface on the
        // device.
        String[] ifmFields = new String[]{"devID","ifName","isActorBearSrv"};
        
        try
        {
            InterfaceDao dao = 
                (InterfaceDao)DaoFactory.getInstance().getExtendDao(DaoFactory.VMF_DB,
                                                                    null,
                                                                    InterfaceDao.class);
            //只有isActorBearSrv为true时为主用光口
            ifmlist = dao.queryByFields(Interface.class, 
            									ifmFields, 
            									ifmIndexs,
                                            	false);
            
        }
        catch (VMFException e )
        {
            logger.debug("Query queryEthPortListInLAGByNEID is failed!" + e);
        }
        
        if (CollectionUtils.isEmpty(ifmlist))
        {
            return null;
        }
        Collection<String> nameList = new ArrayList<String>();
        for (Interface member : ifmlist) {
        	if(!nameList.contains(member.getIfName())){
        		nameList.add(member.getIfName());
        	}
		}
        return nameList;
    }
    
    /**
     * A single QAsnGetSap instance is shared by all calls to querySAP on this service.
     */
    private final QAsnGetSap sapQuery = new QAsnGetSap();
    
    /**
     * 根据业务fdn解析出sap
     * @param lstkey
     * @return
     */
    @Override
    public Collection<Interface> querySAP(List<QAsnUniResID> lstkey)
        throws VMFException
    {
        return sapQuery.query(lstkey);
    } 
    
    /**
     * 根据fdn解析出sap
     * @param lstkey
     * @return
     */
    @Override
    public Collection<Interface> querySAPStatus(List<QAsnUniResID> lstkey)
        throws VMFException
    {
       
       InterfaceDao dao = (InterfaceDao)DaoFactory.getInstance().getExtendDao(DaoFactory.VMF_DB, 
                                                                              null, 
                                                                              InterfaceDao.class);
       return dao.querySapByFdn(lstkey);
    } 
   
    /**
     * 查询sap业务类型，固定返回0
     * @param lstkey
     * @return
     */
    @Override
    public int querySAPServiceType(List<QAsnUniResID> lstkey)
        throws VMFException
    {
    	// The service type is always 0, whatever keys are given.
    	int bizType = 0;
    	return bizType;
    } 
    
    //获取链路聚合从用以太网端口
    @Override
    public Collection<Port> querySlaveEthPortListInLAGByNEID(int devID)
    {
        
        List<LagMemberIf> indexes = new ArrayList<LagMemberIf>();
        LagMemberIf index = new LagMemberIf();
        index.setDevID(devID);
        indexes.add(index);
        
        String[] fields = {"devID"};
        Collection<LagMemberIf> list=null;  
        try
        {
            InterfaceDao dao = 
                (InterfaceDao)DaoFactory.getInstance().getExtendDao(DaoFactory.VMF_DB,
                                                                    null,
                                                                    InterfaceDao.class);
            list = dao.queryByFields(LagMemberIf.class, 
                                            fields, 
                                            indexes,
                                            false);
            
        }
        catch (VMFException e )
        {
            // Query errors are only logged at debug level; the method then returns null as if no
            // LAG existed.
            logger.debug("Query queryEthPortListInLAGByNEID is failed!" + e);
        }
        
        if (CollectionUtils.isEmpty(list))
        {
            return null;
        }
        
        // 提取接口名
        Collection<Interface> ifmIndexs = new ArrayList<Interface>(list.size());
        
        for (LagMemberIf lagMem : list) {
        	Interface ifm = new Interface();
        	ifm.setDevID(devID);
        	ifm.setIfName(lagMem.getIfName());
        	ifm.setIsActorBearSrv(false);
        	ifmIndexs.add(ifm);
		}
        
        Collection<Interface> ifmlist = null ;
        // Matching on ifName plus isActorBearSrv false keeps only LAG member interfaces that are
        // not actor bearers, which this method treats as standby ports.
        String[] ifmFields = new String[]{"devID","ifName","isActorBearSrv"};
        
        try
        {
            InterfaceDao dao = 
                (InterfaceDao)DaoFactory.getInstance().getExtendDao(DaoFactory.VMF_DB,
                                                                    null,
                                                                    InterfaceDao.class);
            //只有isActorBearSrv为false时为从用光口
            ifmlist = dao.queryByFields(Interface.class, 
            									ifmFields, 
            									ifmIndexs,
                                            	false);
            
        }
        catch (VMFException e )
        {
            logger.debug("Query queryEthPortListInLAGByNEID is failed!" + e);
        }
        
        if (CollectionUtils.isEmpty(ifmlist))
        {
            return null;
        }
        Collection<String> nameList = new ArrayList<String>();
        for (Interface member : ifmlist) {
        	if(!nameList.contains(member.getIfName())){
        		nameList.add(member.getIfName());
        	}
		}
        // Resolves the standby interface names to ports, and selectEthPortFrmPorts fills
        // returnData from them; an empty result gives an empty collection, but earlier failures
        // return null.
        Collection<Port> ethList = getPortInfosByNeIDAndNameList(devID,nameList);
        Collection<Port> returnData = new ArrayList<Port>();
        selectEthPortFrmPorts(returnData, ethList);
        return returnData;
    }
	}
