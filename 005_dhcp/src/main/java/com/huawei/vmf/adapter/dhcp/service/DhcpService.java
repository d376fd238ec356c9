/*
 * Loads DHCP relay, option 82, DHCP interface and DHCP snooping settings from the VMF database
 * through DhcpDao and attaches them to interfaces and L3VPN instances. It also converts VPN-level
 * relay settings between QAsnDhcpRelay and DhcpRelayVpnCfg. Most loaders first query the parent
 * relay records and return early when there are none. They then query the child tables and group
 * the results per interface or VPN with nested-loop helper maps, keyed by device ID, VR ID and
 * interface name, or by device ID and VRF name. Results become key references on an L3vpnInstance
 * or go to Utility.INSTANCE.addMo2Context with a parent and an operation type. A VMFException is
 * logged and swallowed everywhere except in encodeDhcpRelayVpn.
 */
package com.huawei.vmf.adapter.dhcp.service;

import com.huawei.network.qasn.m_q_ip_common_model.QAsnDhcpRelay;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.dhcp.common.Utility;
import com.huawei.vmf.adapter.dhcp.dao.DhcpDao;
import com.huawei.vmf.adapter.dhcp.translation.asn.QAsnVpnDhcpRelayTranslator;
import com.huawei.vmf.adapter.framework.dao.DaoFactory;
import com.huawei.vmf.adapter.framework.transaction.Context;
import com.huawei.vmf.adapter.framework.translation.asn.AsnTranslatorUtil;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.dhcp.model.DhcpInterface;
import com.huawei.vmf.adapter.fservice.dhcp.model.DhcpIntfOpt82Formate;
import com.huawei.vmf.adapter.fservice.dhcp.model.DhcpOpt82Intf;
import com.huawei.vmf.adapter.fservice.dhcp.model.DhcpRelayGiaddr;
import com.huawei.vmf.adapter.fservice.dhcp.model.DhcpRelayIfCfg;
import com.huawei.vmf.adapter.fservice.dhcp.model.DhcpRelayServerAddr;
import com.huawei.vmf.adapter.fservice.dhcp.model.DhcpRelaySourceOptAddr;
import com.huawei.vmf.adapter.fservice.dhcp.model.DhcpRelayVpnCfg;
import com.huawei.vmf.adapter.fservice.dhcp.model.DhcpSnpIfStaticBindTbl;
import com.huawei.vmf.adapter.fservice.dhcp.model.DhcpSnpInterface;
import com.huawei.vmf.adapter.fservice.dhcp.model.ServerAddr;
import com.huawei.vmf.adapter.fservice.dhcp.service.IDhcpService;
import com.huawei.vmf.adapter.fservice.ifm.model.Interface;
import com.huawei.vmf.adapter.fservice.l3vpn.model.L3vpnIf;
import com.huawei.vmf.adapter.fservice.l3vpn.model.L3vpnInstance;
import com.huawei.vmf.adapter.fservice.model.EOperationType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.util.CollectionUtils;

/**
 * Holds no state besides the logger; each public method fetches its own DhcpDao from DaoFactory on
 * every call, so nothing loaded from the database is cached between calls.
 */
public class DhcpService implements IDhcpService
{
    /**
     * Bit flag for a newly added server address. It is tested with a bitwise AND against each
     * ServerAddr's operMask in decodeDhcpRealyVpn, so a mask of 3 counts as both new and deleted.
     */
    public static final int DHCP_SERVER_ADDR_NEW = 1;
    /**
     * Bit flag for deleted server addresses. It is tested against the ASN poOperMask to decide
     * whether per-server change records are written, and against each ServerAddr's operMask to
     * choose addDelete.
     */
    public static final int DHCP_SERVER_ADDR_DELETE = 2;

    /**
     * Per-instance SLF4J logger; every catch block in this class logs here and carries on without
     * rethrowing.
     */
    private Logger logger = LoggerFactory.getLogger(DhcpService.class);

    /**
     * 解析VPN的DHCP中继配置，修改场景下记录DHCP Server地址的新增和删除
     */
    public void decodeDhcpRealyVpn(QAsnDhcpRelay asn, L3vpnInstance vpn, Object objContext)
    {
        // Only VMFException is caught; an objContext that is not an IAsnTranslationContext fails
        // with ClassCastException outside this handler.
        try
        {
            //为空直接返回
            if (asn == null)
            {
                return;
            }
            IAsnTranslationContext context = (IAsnTranslationContext)objContext;

            // For MODIFY the ASN mask decides the outcome: a null or zero poOperMask means nothing
            // changed, so nothing is decoded or attached to vpn.
            if (EOperationType.MODIFY.equals(context.getOperType()))
            {

                if (asn.poOperMask == null || asn.poOperMask.intValue() == 0)
                {
                    return;
                }

                //解析DHCP
                DhcpRelayVpnCfg delayMo =
                    new QAsnVpnDhcpRelayTranslator().decode(asn, context);
                // In the modify path a null decode result is not attached, while the non-modify
                // path below passes the result straight to addKeyRefMo.
                if (delayMo != null)
                {
                    //处理删除DHCP Server地址的场景
                    if (null != asn.poOperMask && (DHCP_SERVER_ADDR_DELETE & asn.poOperMask.intValue()) > 0
                        && !CollectionUtils.isEmpty(delayMo.getServerAddrs()))
                    {
                        // Reached only when the ASN mask has the delete bit and the decoded config
                        // has server addresses. Example: poOperMask 3 gives 3 & 2 = 2, so each
                        // server is inspected; poOperMask 1 gives 1 & 2 = 0, so no change records
                        // are written, though the config is still attached below. A server whose
                        // own mask is 3 is recorded both as a create and as a delete, because the
                        // two checks are independent.
                        for (ServerAddr server : delayMo.getServerAddrs())
                        {
                            //新增加的MO
                            if (null != server.getOperMask() && (DHCP_SERVER_ADDR_NEW & server.getOperMask()) > 0)
                            {
                                // Change records go to the transaction context under
                                // ServerAddr.class, apart from the key reference added to vpn
                                // after the loop.
                                context.getTransactionContext().addChangeRecord(ServerAddr.class).addCreate(server);
                            }
                            //删除MO
                            if (null != server.getOperMask() && (DHCP_SERVER_ADDR_DELETE & server.getOperMask()) > 0)
                            {
                                context.getTransactionContext().addChangeRecord(ServerAddr.class).addDelete(server);
                            }
                        }

                    }
                    // Attached whether or not any change records were written, as long as decoding
                    // produced a config.
                    vpn.addKeyRefMo(delayMo);
                }
            }
            //操作类型为非修改的场景下，直接解析
            else
            {
                // Non-modify operations ignore poOperMask and decode unconditionally.
                DhcpRelayVpnCfg delayMo =
                    new QAsnVpnDhcpRelayTranslator().decode(asn, context);
                vpn.addKeyRefMo(delayMo);
            }

        }
        catch (VMFException e)
        {
            // The error is logged and the method returns normally, leaving vpn with whatever was
            // attached before the failure.
            logger.error("DhcpService.decode error", e);
        }
    }

    /**
     * 查询dhcp相关ifm配置
     */
    public Collection<Interface> processDhcpRelayIfm(Collection<Interface> ifms, Object objContext,
        EOperationType operType)
    {
        try
        {
            // The context is cast straight to the framework Context, not unwrapped from
            // IAsnTranslationContext; the same ifms reference is returned on every path.
            Context context = (Context)objContext;
            //step 1,从DB查dhcp配置
            DhcpDao dao = (DhcpDao)DaoFactory.getInstance().getExtendDao(DaoFactory.VMF_DB, null, DhcpDao.class);

            Collection<DhcpRelayIfCfg> relayIfms = dao.queryDhcpRelayIfCfg(ifms);

            // If none of the interfaces has a relay config, the server query is skipped and
            // nothing is added to the context.
            if (CollectionUtils.isEmpty(relayIfms))
            {
                return ifms;
            }

            // Server addresses are fetched for all input interfaces; only those of interfaces
            // holding a relay config are used in the loop below.
            Collection<DhcpRelayServerAddr> servers = dao.queryDhcpRelayServerAddrs(ifms);

            Map<Interface, DhcpRelayIfCfg> ifmMap = getDhcpRelayIfCfgMap(ifms, relayIfms);
            // getDHCPServerAddrMap puts a list, possibly empty, for every interface, so
            // setDhcpRelayServerAddrs never receives null here.
            Map<Interface, Collection<DhcpRelayServerAddr>> serverMap = getDHCPServerAddrMap(ifms, servers);
            for (Interface ifm : ifms)
            {
                DhcpRelayIfCfg dhcpRelayResult = ifmMap.get(ifm);
                if (dhcpRelayResult != null)
                {
                    dhcpRelayResult.setDhcpRelayServerAddrs(serverMap.get(ifm));
                    // Each relay config is added with its own interface as parent and the operType
                    // supplied by the caller.
                    Utility.INSTANCE.addMo2Context(context, operType, DhcpRelayIfCfg.class, dhcpRelayResult, ifm);
                }
            }
        }
        catch (VMFException e)
        {
            logger.error("DhcpService.processSAP error", e);
        }
        return ifms;
    }

    /**
     * 查询DHCP相关VRF配置
     */
    public Collection<L3vpnInstance> processDhcpRelayVpn(Collection<L3vpnInstance> l3vpns, Object objContext,
        EOperationType operType)
    {
        try
        {
            Context context = (Context)objContext;
            //step 1,从DB查dhcp配置
            DhcpDao dao = (DhcpDao)DaoFactory.getInstance().getExtendDao(DaoFactory.VMF_DB, null, DhcpDao.class);

            // Same pattern as processDhcpRelayIfm, but keyed by VPN: device ID and VRF name link
            // each config and server address to its L3vpnInstance.
            Collection<DhcpRelayVpnCfg> relayVpns = dao.queryDhcpRelayVpnCfgs(l3vpns);

            if (CollectionUtils.isEmpty(relayVpns))
            {
                return l3vpns;
            }

            Collection<ServerAddr> servers = dao.queryDhcpRelayServerVpnAddrs(l3vpns);

            Map<L3vpnInstance, DhcpRelayVpnCfg> vpnMap = getDhcpRelayVpnCfgMap(l3vpns, relayVpns);
            // getServerAddrMap fills an entry for every VPN, so a VPN that has a relay config but
            // no servers gets an empty list.
            Map<L3vpnInstance, Collection<ServerAddr>> serverMap = getServerAddrMap(l3vpns, servers);
            for (L3vpnInstance l3vpn : l3vpns)
            {
                DhcpRelayVpnCfg dhcpRelayResult = vpnMap.get(l3vpn);
                if (dhcpRelayResult != null)
                {
                    dhcpRelayResult.setServerAddrs(serverMap.get(l3vpn));
                    // The VPN itself is the parent of its relay config in the context.
                    Utility.INSTANCE.addMo2Context(context, operType, DhcpRelayVpnCfg.class, dhcpRelayResult, l3vpn);
                }
            }
        }
        catch (VMFException e)
        {
            logger.error("DhcpService.processSAP error", e);
        }
        return l3vpns;
    }
    /**
     * 处理vrf场景中的DHCP配置。并返回处理的结果
     */
    public Map<L3vpnInstance, DhcpRelayVpnCfg> processDhcpRelayVpnFromDb(Collection<L3vpnInstance> l3vpns)
    {
        // dhcp相关snp特性配置查询
        processDhcpSnpFromDb(l3vpns);
        // Only VPN-level relay configs go into the returned map; interface-level DHCP data is
        // attached to the L3vpnInstance objects as key references instead. The snooping step above
        // runs first and outside this try block.
        Map<L3vpnInstance, DhcpRelayVpnCfg> vrfRelayVpns = new HashMap<L3vpnInstance, DhcpRelayVpnCfg>();
        try
        {
            //step 1,从DB查dhcp配置
            DhcpDao dao = (DhcpDao)DaoFactory.getInstance().getExtendDao(DaoFactory.VMF_DB, null, DhcpDao.class);
            //查找相关接口的dhcp配置
            Collection<Interface> interfaceKeys = new ArrayList<Interface>();

            // Builds lookup keys from each VPN's interfaces using device ID, VR ID and name; a VPN
            // with a null interface list contributes nothing.
            for (L3vpnInstance l3vpn : l3vpns)
            {
                if (l3vpn.getL3vpnIfs() != null)
                {
                    for (L3vpnIf ifMo : l3vpn.getL3vpnIfs())
                    {
                        Interface mo = new Interface();
                        mo.setDevID(ifMo.getDevID());
                        mo.setVrID(ifMo.getVrID());
                        mo.setIfName(ifMo.getIfName());
                        interfaceKeys.add(mo);
                    }
                }
            }
            // These start as empty lists, so the attach loops below run zero times when no
            // interface or relay config is found.
            Collection<DhcpRelayIfCfg> dhcpRelayResults = new ArrayList<DhcpRelayIfCfg>();
            Collection<DhcpOpt82Intf> opt82Intfs = new ArrayList<DhcpOpt82Intf>();
            Collection<DhcpIntfOpt82Formate> opt82Formates = new ArrayList<DhcpIntfOpt82Formate>();
            Collection<DhcpInterface> dhcpInterface = new ArrayList<DhcpInterface>();
            
            // When no VPN has interfaces, every interface-level query is skipped and only the
            // VPN-level config is looked up.
            if (!CollectionUtils.isEmpty(interfaceKeys))
            {
                dhcpRelayResults = dao.queryDhcpRelayIfCfg(interfaceKeys);
                // Giaddr, server, source-address, option 82 and DHCP interface records are queried
                // only when at least one interface has a relay config. Otherwise option 82 and
                // DhcpInterface records are not attached, even if they are stored.
                if (!CollectionUtils.isEmpty(dhcpRelayResults))
                {
                	
                	Collection<DhcpRelayGiaddr> dhcpRelayGiaddrs = dao.queryDhcpRelayGiaddrs(interfaceKeys);
                    Collection<DhcpRelayServerAddr> dhcpRelayServerAddrs = dao.queryDhcpRelayServerAddrs(interfaceKeys);
                    Collection<DhcpRelaySourceOptAddr> sourceOptAddrs = dao.queryRelaySourceOptAddrs(interfaceKeys);
                    
                    // Each child record is matched to its relay config by device ID, VR ID and
                    // interface name, with IDs compared through intValue() so the test is numeric.
                    // Matches are added one at a time as single-element lists, so a config with
                    // two matching server addresses gets two add calls. Cost grows with the number
                    // of configs times the number of child records.
                    for (DhcpRelayIfCfg dhcpRealyIfcfg : dhcpRelayResults)
                    {
                    		//添加中继下发giaddress
                    		if(!CollectionUtils.isEmpty(dhcpRelayGiaddrs))
                    		{
                    			for (DhcpRelayGiaddr dhcpGiaddr : dhcpRelayGiaddrs)
                    			{
                    				 if((dhcpGiaddr.getDevID().intValue() == dhcpRealyIfcfg.getDevID().intValue())&&(dhcpGiaddr.getVrID().intValue() == dhcpRealyIfcfg.getVrID().intValue())
                    						 &&(dhcpGiaddr.getInterfaceName().equals(dhcpRealyIfcfg.getInterfaceName())))
                    					{
                    						dhcpRealyIfcfg.addDhcpRelayGiaddrs(Arrays.asList(dhcpGiaddr));
                    					}
                    			}
                    		}
                    		//添加中继下发serverIP地址
                    		if(!CollectionUtils.isEmpty(dhcpRelayServerAddrs))
                    		{
                    			for(DhcpRelayServerAddr dhcpServer : dhcpRelayServerAddrs)
                    			{
                    				if((dhcpServer.getDevID().intValue() == dhcpRealyIfcfg.getDevID().intValue())&&(dhcpServer.getVrID().intValue() == dhcpRealyIfcfg.getVrID().intValue())
                   						 &&(dhcpServer.getInterfaceName().equals(dhcpRealyIfcfg.getInterfaceName())))
                    				{
                    					dhcpRealyIfcfg.addDhcpRelayServerAddrs(Arrays.asList(dhcpServer));
                    				}
                    					
                    			}
                    		}
                    		//添加接口的所有源IP地址
                    		if(!CollectionUtils.isEmpty(sourceOptAddrs))
                    		{
                    			for(DhcpRelaySourceOptAddr sourceIp : sourceOptAddrs)
                    			{
                    				if((sourceIp.getDevID().intValue() == dhcpRealyIfcfg.getDevID().intValue())&&(sourceIp.getVrID().intValue() == dhcpRealyIfcfg.getVrID().intValue())
                   						 &&(sourceIp.getInterfaceName().equals(dhcpRealyIfcfg.getInterfaceName())))
                    				{
                    					dhcpRealyIfcfg.addDhcpRelaySourceOptAddrs(Arrays.asList(sourceIp));
                    				}
                    					
                    			}
                    		}
                    }
                    // These three result sets are matched per VPN interface in the loop below
                    // rather than attached to the relay configs.
                    opt82Intfs = dao.queryDhcpOption82Intf(interfaceKeys);
                    opt82Formates = dao.queryDhcpOption82Formates(interfaceKeys);
                    dhcpInterface = dao.queryDhcpInterface(interfaceKeys);
                }
            }

            // Attaches every matching interface-level object to the VPN that owns the interface.
            // Unlike the key-building loop above, this one uses CollectionUtils.isEmpty, so both
            // null and empty interface lists are skipped.
            for (L3vpnInstance l3vpn : l3vpns)
            {

                if (!CollectionUtils.isEmpty(l3vpn.getL3vpnIfs()))
                {
                    for (L3vpnIf l3vpnIf : l3vpn.getL3vpnIfs())
                    {
                        for (DhcpRelayIfCfg dhcpRealyIfcfg : dhcpRelayResults)
                        {
                            // No break follows a match, so a relay config is attached to every VPN
                            // that lists an interface with the same name, device ID and VR ID.
                            if (dhcpRealyIfcfg.getInterfaceName().equals(l3vpnIf.getIfName())
                                    && dhcpRealyIfcfg.getDevID().intValue() == l3vpnIf.getDevID()
                                    && dhcpRealyIfcfg.getVrID().intValue() == l3vpnIf.getVrID())
                            {
                                l3vpn.addKeyRefMo(dhcpRealyIfcfg);
                            }
                        }

                        // Option 82 records are matched through getIfName, whereas relay records
                        // use getInterfaceName; all matches are attached, not just the first.
                        for (DhcpOpt82Intf opt82 : opt82Intfs)
                        {
                            if (opt82.getIfName().equals(l3vpnIf.getIfName())
                                    && opt82.getDevID().intValue() == l3vpnIf.getDevID()
                                    && opt82.getVrID().intValue() == l3vpnIf.getVrID())
                            {
                                l3vpn.addKeyRefMo(opt82);
                            }
                        }

                        for (DhcpIntfOpt82Formate opt82Format : opt82Formates)
                        {
                            if (opt82Format.getIfName().equals(l3vpnIf.getIfName())
                                    && opt82Format.getDevID().intValue() == l3vpnIf.getDevID()
                                    && opt82Format.getVrID().intValue() == l3vpnIf.getVrID())
                            {
                                l3vpn.addKeyRefMo(opt82Format);
                            }
                        }
                        
                        for (DhcpInterface interFace : dhcpInterface)
                        {
                            if (interFace.getInterfaceName().equals(l3vpnIf.getIfName())
                                    && interFace.getDevID().intValue() == l3vpnIf.getDevID()
                                    && interFace.getVrID().intValue() == l3vpnIf.getVrID())
                            {
                                l3vpn.addKeyRefMo(interFace);
                            }
                        }
                    }
                }
            }

            // The VPN-level query runs even when no interface data was found. An empty result
            // returns the empty map, and the interface-level attachments above stay on the VPNs.
            Collection<DhcpRelayVpnCfg> relayVpns = dao.queryDhcpRelayVpnCfgs(l3vpns);

            if (CollectionUtils.isEmpty(relayVpns))
            {
                return vrfRelayVpns;
            }

            Collection<ServerAddr> servers = dao.queryDhcpRelayServerVpnAddrs(l3vpns);

            // A VPN with no matching VPN-level config is left out of the returned map.
            Map<L3vpnInstance, DhcpRelayVpnCfg> vpnMap = getDhcpRelayVpnCfgMap(l3vpns, relayVpns);
            Map<L3vpnInstance, Collection<ServerAddr>> serverMap = getServerAddrMap(l3vpns, servers);
            for (L3vpnInstance l3vpn : l3vpns)
            {
                DhcpRelayVpnCfg dhcpRelayResult = vpnMap.get(l3vpn);
                if (dhcpRelayResult != null)
                {
                    dhcpRelayResult.setServerAddrs(serverMap.get(l3vpn));
                    vrfRelayVpns.put(l3vpn, dhcpRelayResult);
                }
            }
        }
        catch (VMFException e)
        {
            // On failure the returned map holds whatever was put before the exception, possibly
            // nothing.
            logger.error("DhcpService.processSAP error", e);
        }

        return vrfRelayVpns;
    }

    /**
     * Delegates to a new QAsnVpnDhcpRelayTranslator; unlike the other public methods, a
     * VMFException from encoding reaches the caller.
     */
    public QAsnDhcpRelay encodeDhcpRelayVpn(DhcpRelayVpnCfg mo, Object context) throws VMFException
    {
        return new QAsnVpnDhcpRelayTranslator().encode(mo, (IAsnTranslationContext)context);

    }

    /**
     * Adds DHCP snooping interface records and static binding tables to each VPN as key
     * references, and only when Utility.isVmf() returns true. Interfaces are collected into a map
     * from interface key to owning VPN, so one query per table covers all VPNs. If two VPNs yield
     * equal keys, the later VPN replaces the earlier under HashMap rules and only it receives the
     * records.
     */
    private void processDhcpSnpFromDb(Collection<L3vpnInstance> l3vpns)
    {
        if (!Utility.isVmf())
        {
            return;
        }

        Map<Interface, L3vpnInstance> vpnMap = new HashMap<Interface, L3vpnInstance>();

        for (L3vpnInstance l3vpn : l3vpns)
        {
            // A VPN without an interface list is skipped; an empty list adds no keys.
            if (Objects.isNull(l3vpn.getL3vpnIfs()))
            {
                continue;
            }

            // 获取snp特性相关配置
            for (L3vpnIf l3vpnIf : l3vpn.getL3vpnIfs())
            {
                Interface ifm = getInterfaceByL3vpnIf(l3vpnIf);
                vpnMap.put(ifm, l3vpn);
            }
        }
        logger.info("processDhcpSnpFromDb begin, vpnMap.size={}", vpnMap.size());

        // step1. 从db查询snp相关配置
        DhcpDao dao = (DhcpDao)DaoFactory.getInstance().getExtendDao(DaoFactory.VMF_DB, null, DhcpDao.class);

        try
        {
            // Both queries return maps keyed by Interface, so the lookups below depend on
            // Interface equality with the keys built by getInterfaceByL3vpnIf.
            Map<Interface, DhcpSnpInterface> dhcpSnpIfMap = dao.queryDhcpSnpInterfaces(vpnMap.keySet());
            Map<Interface, Collection<DhcpSnpIfStaticBindTbl>> bindTblMap =
                dao.queryDhcpSnpIfStaticBindTbls(vpnMap.keySet());
            for (Map.Entry<Interface, L3vpnInstance> entry : vpnMap.entrySet())
            {
                // For an interface with no snooping record, get returns null, and that null is
                // passed as it is to addKeyRefMo and addKeyRefMos.
                entry.getValue().addKeyRefMo(dhcpSnpIfMap.get(entry.getKey()));
                entry.getValue().addKeyRefMos(bindTblMap.get(entry.getKey()));
            }
        }
        catch (VMFException e)
        {
            logger.error("processDhcpSnpFromDb error", e);
        }
    }

    /**
     * Builds a new Interface on each call from l3vpnIf through AsnTranslatorUtil.copyDevAndVrId
     * plus the interface name. Because it is a fresh object, it finds map entries only through
     * Interface equality.
     */
    private Interface getInterfaceByL3vpnIf(L3vpnIf l3vpnIf)
    {
        Interface ifm = new Interface();
        AsnTranslatorUtil.copyDevAndVrId(l3vpnIf, ifm);
        ifm.setIfName(l3vpnIf.getIfName());
        return ifm;
    }

    /**
     * Maps each VPN to the first relay config with the same device ID and VRF name; the break
     * makes the first match win when there are several. A VPN with no match gets no entry, so
     * callers see null from get.
     */
    private Map<L3vpnInstance, DhcpRelayVpnCfg> getDhcpRelayVpnCfgMap(Collection<L3vpnInstance> l3vpns,
        Collection<DhcpRelayVpnCfg> dhcpRelayResults)
    {

        Map<L3vpnInstance, DhcpRelayVpnCfg> dhcpRelayIfCgfMap = new HashMap<L3vpnInstance, DhcpRelayVpnCfg>();
        for (L3vpnInstance l3vpn : l3vpns)
        {
            for (DhcpRelayVpnCfg dhcpIfCfg : dhcpRelayResults)
            {
                if (l3vpn.getDevID().intValue() == dhcpIfCfg.getDevID().intValue()
                        && l3vpn.getVrfName().equals(dhcpIfCfg.getVrfName()))
                {
                    dhcpRelayIfCgfMap.put(l3vpn, dhcpIfCfg);
                    break;
                }
            }
        }
        return dhcpRelayIfCgfMap;
    }

    /**
     * Groups VPN server addresses by device ID and VRF name, with a list for every VPN that is
     * empty when nothing matches. Example: servers for (device 1, VRF "a") and (device 1, VRF
     * "b"), with VPNs (1, "a") and (2, "a"), give the first VPN one address and the second an
     * empty list.
     */
    private Map<L3vpnInstance, Collection<ServerAddr>> getServerAddrMap(Collection<L3vpnInstance> l3vpns,
        Collection<ServerAddr> dhcpRelayGiaddrs)
    {
        Map<L3vpnInstance, Collection<ServerAddr>> dhcpRelayIfCgfMap =
            new HashMap<L3vpnInstance, Collection<ServerAddr>>();

        for (L3vpnInstance l3vpn : l3vpns)
        {

            Collection<ServerAddr> giaddr = new ArrayList<ServerAddr>();
            for (ServerAddr dhcpIfCfg : dhcpRelayGiaddrs)
            {
                if (l3vpn.getDevID().intValue() == dhcpIfCfg.getDevID().intValue()
                        && l3vpn.getVrfName().equals(dhcpIfCfg.getVrfName()))
                {
                    giaddr.add(dhcpIfCfg);
                }
            }
            dhcpRelayIfCgfMap.put(l3vpn, giaddr);
        }

        return dhcpRelayIfCgfMap;
    }

    /**
     * Groups interface server addresses by device ID and interface name only, with a list for
     * every interface. Unlike getDhcpRelayServerMap, VR ID plays no part in the match, so records
     * that differ only in VR ID land in the same list.
     */
    private Map<Interface, Collection<DhcpRelayServerAddr>> getDHCPServerAddrMap(Collection<Interface> ifms,
        Collection<DhcpRelayServerAddr> dhcpRelayServerAddr)
    {

        Map<Interface, Collection<DhcpRelayServerAddr>> dhcpRelayIfCgfMap =
            new HashMap<Interface, Collection<DhcpRelayServerAddr>>();

        for (Interface ifm : ifms)
        {

            Collection<DhcpRelayServerAddr> giaddr = new ArrayList<DhcpRelayServerAddr>();
            for (DhcpRelayServerAddr dhcpIfCfg : dhcpRelayServerAddr)
            {
                if (ifm.getDevID().intValue() == dhcpIfCfg.getDevID().intValue()
                        && ifm.getIfName().equals(dhcpIfCfg.getInterfaceName()))
                {
                    giaddr.add(dhcpIfCfg);
                }
            }
            dhcpRelayIfCgfMap.put(ifm, giaddr);
        }

        return dhcpRelayIfCgfMap;
    }

    /**
     * 处理L3VPN场景
     */
    public void processDhcpToL3vpn(Map<L3vpnInstance, Collection<Interface>> vrf2Sap, Object objContext)
    {
        // The caller's context must be an IAsnTranslationContext; cxt is its transaction context
        // and receives both the interface property and the relay config.
        IAsnTranslationContext context = (IAsnTranslationContext)objContext;
        Context cxt = context.getTransactionContext();
        logger.info("processDhcpToL3vpn begin, operType={}", context.getOperType());

        // Snooping data is replayed first for all VPN interfaces, outside the try block below, and
        // only when Utility.isVmf() holds.
        processDhcpSnp(context, vrf2Sap);

        // DHCP相关特性配置查询及回放
        try
        {
            for (Map.Entry<L3vpnInstance, Collection<Interface>> entey : vrf2Sap.entrySet())
            {
                // Each VPN entry runs its own queries, so a VPN whose interfaces have no relay
                // config is skipped without affecting the others.
                Collection<Interface> interfaceKeys = entey.getValue();

                //step 1,从DB查dhcp配置
                DhcpDao dao = (DhcpDao)DaoFactory.getInstance().getExtendDao(DaoFactory.VMF_DB, null, DhcpDao.class);
                Collection<DhcpRelayIfCfg> dhcpRelayResults = dao.queryDhcpRelayIfCfg(interfaceKeys);

                if (CollectionUtils.isEmpty(dhcpRelayResults))
                {
                    continue;
                }

                //查数据
                Map<Interface, DhcpRelayIfCfg> ifCfgMap = getDhcpRelayIfCfgMap(interfaceKeys, dhcpRelayResults);
                // The child tables are queried only for interfaces that have a relay config, that
                // is, the key set of ifCfgMap.
                Collection<DhcpRelayGiaddr> dhcpRelayGiaddrs = dao.queryDhcpRelayGiaddrs(ifCfgMap.keySet());
                Collection<DhcpRelayServerAddr> dhcpRelayServerAddrs = dao.queryDhcpRelayServerAddrs(ifCfgMap.keySet());
                Collection<DhcpOpt82Intf> opt82Intfs = dao.queryDhcpOption82Intf(ifCfgMap.keySet());
                Collection<DhcpIntfOpt82Formate> opt82Formates = dao.queryDhcpOption82Formates(ifCfgMap.keySet());
                Collection<DhcpRelaySourceOptAddr> sourceOptAddrs = dao.queryRelaySourceOptAddrs(ifCfgMap.keySet());
                Collection<DhcpInterface> decpInterfaceResults = dao.queryDhcpInterface(ifCfgMap.keySet());


                Map<Interface, Collection<DhcpRelayGiaddr>> realayGiaddrMap =
                    getDhcpRelayGiaddrMap(ifCfgMap.keySet(), dhcpRelayGiaddrs);
                Map<Interface, Collection<DhcpRelayServerAddr>> realyServerMap =
                    getDhcpRelayServerMap(ifCfgMap.keySet(), dhcpRelayServerAddrs);
                Map<Interface, DhcpOpt82Intf> opt82IntfMap = getDhcpOpt82IntfMap(ifCfgMap.keySet(), opt82Intfs);
                Map<Interface, Collection<DhcpIntfOpt82Formate>> opt82FormateMap =
                    getDhcpIntfOpt82FormateMap(ifCfgMap.keySet(), opt82Formates);
                Map<Interface, Collection<DhcpRelaySourceOptAddr>> sourceOptAddrsMap =
                    getSourceOptAddrsMap(ifCfgMap.keySet(), sourceOptAddrs);
                // Grouped over all of the VPN's interfaces, but the query was limited to
                // ifCfgMap's keys and only those keys are read in the loop below.
                Map<Interface, DhcpInterface> dhcpInterfaceMap =
                    getDhcpInterfaceMap(interfaceKeys, decpInterfaceResults);

                for (Interface interfaceKey : ifCfgMap.keySet())
                {
                    //回放dhcp配置
                    Utility.INSTANCE.removeKeyRef2MainMo(interfaceKey, DhcpRelayIfCfg.class, context.getOperType());
                    Utility.INSTANCE.removeKeyRef2MainMo(interfaceKey, DhcpOpt82Intf.class, context.getOperType());
                    Utility.INSTANCE.removeKeyRef2MainMo(interfaceKey, DhcpIntfOpt82Formate.class, context.getOperType());
                    Utility.INSTANCE.removeKeyRef2MainMo(interfaceKey, DhcpInterface.class, context.getOperType());
                    
                    DhcpRelayIfCfg dhcpRelayResult = ifCfgMap.get(interfaceKey);
                    if (dhcpRelayResult != null)
                    {
                    	// The grouping helpers put a list for every key of ifCfgMap, so these
                    	// setters receive empty lists rather than null when nothing matches.
                    	dhcpRelayResult.setDhcpRelayGiaddrs(realayGiaddrMap.get(interfaceKey));
                    	dhcpRelayResult.setDhcpRelayServerAddrs(realyServerMap.get(interfaceKey));
                    	dhcpRelayResult.setDhcpRelaySourceOptAddrs(sourceOptAddrsMap.get(interfaceKey));
                      
                        //dhcpRelayResult依赖interface
                        cxt.addProperty(Interface.class.getName(), interfaceKey);
                        // The relay config, option 82 and DHCP interface records are all added
                        // with the VPN, not the interface, as parent.
                        Utility.INSTANCE.addMo2Context(cxt, context.getOperType(), DhcpRelayIfCfg.class,
                            dhcpRelayResult, entey.getKey());

                        //Opt82接口配置
                        DhcpOpt82Intf opt82Intf = opt82IntfMap.get(interfaceKey);
                        if (null != opt82Intf)
                        {
                            Utility.INSTANCE.addMo2Context(context.getTransactionContext(), context.getOperType(),
                                DhcpOpt82Intf.class, opt82Intf, entey.getKey());
                        }
                        //Opt82变量配置，一个接口下可配置多条
                        Collection<DhcpIntfOpt82Formate> opt82Formate = opt82FormateMap.get(interfaceKey);
                        if (!CollectionUtils.isEmpty(opt82Formate))
                        {
                            for (DhcpIntfOpt82Formate format : opt82Formate)
                            {
                                Utility.INSTANCE.addMo2Context(context.getTransactionContext(), context.getOperType(),
                                    DhcpIntfOpt82Formate.class, format, entey.getKey());
                            }

                        }
                        //dhcp接口管理
                        DhcpInterface dhcpInterfaceResult = dhcpInterfaceMap.get(interfaceKey);
                        if (dhcpInterfaceResult != null)
                        {
                            Utility.INSTANCE.addMo2Context(context.getTransactionContext(), context.getOperType(),
                                DhcpInterface.class, dhcpInterfaceResult, entey.getKey());
                        }
                    }
                }
            }
        }
        catch (VMFException e)
        {
            logger.error("DhcpService.processSAP error", e);
        }
    }

    /**
     * Replays snooping interface and static binding table records for every interface in vrf2Sap,
     * with each interface's VPN as parent. The map is flattened into one interface list plus a
     * reverse interface-to-VPN map, so each table is queried once. An interface listed under two
     * VPNs appears twice in ifms, and both passes use the VPN put last into sap2Vrf.
     */
    private void processDhcpSnp(IAsnTranslationContext context, Map<L3vpnInstance, Collection<Interface>> vrf2Sap)
    {
        if (!Utility.isVmf())
        {
            return;
        }

        try
        {
            DhcpDao dao = (DhcpDao)DaoFactory.getInstance().getExtendDao(DaoFactory.VMF_DB, null, DhcpDao.class);
            Map<Interface, L3vpnInstance> sap2Vrf = new HashMap<Interface, L3vpnInstance>();
            Collection<Interface> ifms = new ArrayList<Interface>();
            vrf2Sap.forEach((key, value) -> {
                ifms.addAll(value);
                value.forEach(ifm -> sap2Vrf.put(ifm, key));
            });
            // Results are keyed by Interface; interfaces absent from a result map are skipped by
            // the per-interface helpers.
            Map<Interface, DhcpSnpInterface> dhcpSnpIfMap = dao.queryDhcpSnpInterfaces(ifms);
            Map<Interface, Collection<DhcpSnpIfStaticBindTbl>> bindTblMap = dao.queryDhcpSnpIfStaticBindTbls(ifms);
            ifms.forEach(ifm -> {
                processDhcpSnpIfm(ifm, sap2Vrf, dhcpSnpIfMap, context);
                processDhcpSnpIfBindTbl(ifm, sap2Vrf, bindTblMap, context);
            });
        }
        catch (VMFException e)
        {
            logger.error("processSAPForDhcpSnp error", e);
        }
    }

    /**
     * Does nothing for an interface without a snooping record. Otherwise the old key reference of
     * this type is removed before the new record is added, so the removal happens only when a
     * replacement exists.
     */
    private void processDhcpSnpIfm(Interface ifm, Map<Interface, L3vpnInstance> sap2Vrf,
        Map<Interface, DhcpSnpInterface> dhcpSnpIfMap, IAsnTranslationContext context)
    {
        DhcpSnpInterface dhcpSnpIfm = dhcpSnpIfMap.get(ifm);
        if (dhcpSnpIfm == null)
        {
            logger.info("processDhcpSnpIfm dhcpSnpIfm is null");
            return;
        }
        Utility.INSTANCE.removeKeyRef2MainMo(ifm, DhcpSnpInterface.class, context.getOperType());
        Utility.INSTANCE.addMo2Context(context.getTransactionContext(), context.getOperType(), DhcpSnpInterface.class,
            dhcpSnpIfm, sap2Vrf.get(ifm));
    }

    /**
     * A null collection means no binding table was returned, and then nothing is removed. An empty
     * collection still removes the old references but adds none. Each entry is added on its own
     * with the interface's VPN as parent.
     */
    private void processDhcpSnpIfBindTbl(Interface ifm, Map<Interface, L3vpnInstance> sap2Vrf,
        Map<Interface, Collection<DhcpSnpIfStaticBindTbl>> bindTblMap, IAsnTranslationContext context)
    {
        Collection<DhcpSnpIfStaticBindTbl> bindTbls = bindTblMap.get(ifm);
        if (bindTbls == null)
        {
            logger.info("processDhcpSnpIfBindTbl bindTbls is null");
            return;
        }
        Utility.INSTANCE.removeKeyRef2MainMo(ifm, DhcpSnpIfStaticBindTbl.class, context.getOperType());
        for (DhcpSnpIfStaticBindTbl bindTbl : bindTbls)
        {

            Utility.INSTANCE.addMo2Context(context.getTransactionContext(), context.getOperType(),
                DhcpSnpIfStaticBindTbl.class, bindTbl, sap2Vrf.get(ifm));
        }
    }


    /**
     * Maps each interface key to the first relay config matching device ID, VR ID and interface
     * name, and leaves out unmatched keys, so the key set is exactly the relay-configured
     * interfaces. Example: keys A and B with a config only for B give a one-entry map, and the
     * later child queries cover B alone.
     */
    private Map<Interface, DhcpRelayIfCfg> getDhcpRelayIfCfgMap(Collection<Interface> interfaceKeys,
        Collection<DhcpRelayIfCfg> dhcpRelayResults)
    {

        Map<Interface, DhcpRelayIfCfg> dhcpRelayIfCgfMap = new HashMap<Interface, DhcpRelayIfCfg>();
        for (Interface interfaceKey : interfaceKeys)
        {
            for (DhcpRelayIfCfg dhcpIfCfg : dhcpRelayResults)
            {
                if (interfaceKey.getDevID().intValue() == dhcpIfCfg.getDevID().intValue()
                        && interfaceKey.getVrID().intValue() == dhcpIfCfg.getVrID().intValue()
                        && interfaceKey.getIfName().equals(dhcpIfCfg.getInterfaceName()))
                {
                    dhcpRelayIfCgfMap.put(interfaceKey, dhcpIfCfg);
                    break;
                }
            }
        }
        return dhcpRelayIfCgfMap;
    }
    /**
     * Uses the same first-match rule and three-field key as getDhcpRelayIfCfgMap, applied to
     * DhcpInterface records; unmatched keys get no entry, so get returns null for them.
     */
    private Map<Interface, DhcpInterface> getDhcpInterfaceMap(Collection<Interface> interfaceKeys,
    		 Collection<DhcpInterface> dhcpInterfaceResults)
    {
    	Map<Interface, DhcpInterface> dhcpInterfaceMap = new HashMap<Interface, DhcpInterface>();
    	for (Interface interfaceKey : interfaceKeys)
    	{
    		for (DhcpInterface dhcpIntface : dhcpInterfaceResults)
    		{
    			if (interfaceKey.getDevID().intValue() == dhcpIntface.getDevID().intValue()
    					&& interfaceKey.getVrID().intValue() == dhcpIntface.getVrID().intValue()
    					&& interfaceKey.getIfName().equals(dhcpIntface.getInterfaceName()))
    			{
    				dhcpInterfaceMap.put(interfaceKey, dhcpIntface);
    				break;
    			}
    		}
    	}
    	return dhcpInterfaceMap;
    	
    }

    /**
     * Collects all giaddr records per key by device ID, VR ID and interface name. Every key gets a
     * list, empty when nothing matches, so setDhcpRelayGiaddrs does not receive null.
     */
    private Map<Interface, Collection<DhcpRelayGiaddr>> getDhcpRelayGiaddrMap(Collection<Interface> interfaceKeys,
        Collection<DhcpRelayGiaddr> dhcpRelayGiaddrs)
    {
        Map<Interface, Collection<DhcpRelayGiaddr>> dhcpRelayIfCgfMap =
            new HashMap<Interface, Collection<DhcpRelayGiaddr>>();

        for (Interface interfaceKey : interfaceKeys)
        {

            Collection<DhcpRelayGiaddr> giaddr = new ArrayList<DhcpRelayGiaddr>();
            for (DhcpRelayGiaddr dhcpIfCfg : dhcpRelayGiaddrs)
            {
                if (interfaceKey.getDevID().intValue() == dhcpIfCfg.getDevID().intValue()
                        && interfaceKey.getVrID().intValue() == dhcpIfCfg.getVrID().intValue()
                        && interfaceKey.getIfName().equals(dhcpIfCfg.getInterfaceName()))
                {
                    giaddr.add(dhcpIfCfg);
                }
            }
            dhcpRelayIfCgfMap.put(interfaceKey, giaddr);
        }

        return dhcpRelayIfCgfMap;
    }

    /**
     * Groups server addresses the same way as getDhcpRelayGiaddrMap, with VR ID included in the
     * match.
     */
    private Map<Interface, Collection<DhcpRelayServerAddr>> getDhcpRelayServerMap(Collection<Interface> interfaceKeys,
        Collection<DhcpRelayServerAddr> dhcpRelayGiaddrs)
    {

        Map<Interface, Collection<DhcpRelayServerAddr>> dhcpRelayIfCgfMap =
            new HashMap<Interface, Collection<DhcpRelayServerAddr>>();

        for (Interface interfaceKey : interfaceKeys)
        {

            Collection<DhcpRelayServerAddr> giaddr = new ArrayList<DhcpRelayServerAddr>();
            for (DhcpRelayServerAddr dhcpIfCfg : dhcpRelayGiaddrs)
            {
                if (interfaceKey.getDevID().intValue() == dhcpIfCfg.getDevID().intValue()
                        && interfaceKey.getVrID().intValue() == dhcpIfCfg.getVrID().intValue()
                        && interfaceKey.getIfName().equals(dhcpIfCfg.getInterfaceName()))
                {
                    giaddr.add(dhcpIfCfg);
                }
            }
            dhcpRelayIfCgfMap.put(interfaceKey, giaddr);
        }

        return dhcpRelayIfCgfMap;
    }

    /**
     * Keeps only the first option 82 record per interface, matched through getIfName; later
     * duplicates are ignored and unmatched keys are absent.
     */
    private Map<Interface, DhcpOpt82Intf> getDhcpOpt82IntfMap(Collection<Interface> interfaceKeys,
        Collection<DhcpOpt82Intf> dhcpRelayResults)
    {

        Map<Interface, DhcpOpt82Intf> dhcpRelayIfCgfMap = new HashMap<Interface, DhcpOpt82Intf>();
        for (Interface interfaceKey : interfaceKeys)
        {
            for (DhcpOpt82Intf dhcpIfCfg : dhcpRelayResults)
            {
                if (interfaceKey.getDevID().intValue() == dhcpIfCfg.getDevID().intValue()
                        && interfaceKey.getVrID().intValue() == dhcpIfCfg.getVrID().intValue()
                        && interfaceKey.getIfName().equals(dhcpIfCfg.getIfName()))
                {
                    dhcpRelayIfCgfMap.put(interfaceKey, dhcpIfCfg);
                    break;
                }
            }
        }
        return dhcpRelayIfCgfMap;
    }

    /**
     * Groups option 82 format records per interface, since one interface can hold several; every
     * key gets a list.
     */
    private Map<Interface, Collection<DhcpIntfOpt82Formate>> getDhcpIntfOpt82FormateMap(Collection<Interface> interfaceKeys,
        Collection<DhcpIntfOpt82Formate> dhcpRelayGiaddrs)
    {
        Map<Interface, Collection<DhcpIntfOpt82Formate>> dhcpRelayIfCgfMap =
            new HashMap<Interface, Collection<DhcpIntfOpt82Formate>>();

        for (Interface interfaceKey : interfaceKeys)
        {

            Collection<DhcpIntfOpt82Formate> giaddr = new ArrayList<DhcpIntfOpt82Formate>();
            for (DhcpIntfOpt82Formate dhcpIfCfg : dhcpRelayGiaddrs)
            {
                if (interfaceKey.getDevID().intValue() == dhcpIfCfg.getDevID().intValue()
                        && interfaceKey.getVrID().intValue() == dhcpIfCfg.getVrID().intValue()
                        && interfaceKey.getIfName().equals(dhcpIfCfg.getIfName()))
                {
                    giaddr.add(dhcpIfCfg);
                }
            }
            dhcpRelayIfCgfMap.put(interfaceKey, giaddr);
        }

        return dhcpRelayIfCgfMap;
    }

    /**
     * Groups relay source address records per interface on the same three fields; every key gets a
     * list, possibly empty.
     */
    private Map<Interface, Collection<DhcpRelaySourceOptAddr>> getSourceOptAddrsMap(Collection<Interface> interfaceKeys,
        Collection<DhcpRelaySourceOptAddr> dhcpRelayGiaddrs)
    {

        Map<Interface, Collection<DhcpRelaySourceOptAddr>> dhcpRelayIfCgfMap =
            new HashMap<Interface, Collection<DhcpRelaySourceOptAddr>>();

        for (Interface interfaceKey : interfaceKeys)
        {

            Collection<DhcpRelaySourceOptAddr> giaddr = new ArrayList<DhcpRelaySourceOptAddr>();
            for (DhcpRelaySourceOptAddr dhcpIfCfg : dhcpRelayGiaddrs)
            {
                if (interfaceKey.getDevID().intValue() == dhcpIfCfg.getDevID().intValue()
                        && interfaceKey.getVrID().intValue() == dhcpIfCfg.getVrID().intValue()
                        && interfaceKey.getIfName().equals(dhcpIfCfg.getInterfaceName()))
                {
                    giaddr.add(dhcpIfCfg);
                }
            }
            dhcpRelayIfCgfMap.put(interfaceKey, giaddr);
        }

        return dhcpRelayIfCgfMap;
    }

    /**
     * Replays interface-level DHCP relay data for interfaceKeys with each interface as parent,
     * unlike processDhcpToL3vpn, which uses the VPN. It removes no existing key references and
     * does not touch snooping data. When no interface has a relay config it returns at once, and a
     * VMFException is logged and stops the rest of the replay.
     */
    public void processDhcpToIfm(Collection<Interface> interfaceKeys, Object objContext)
    {
        IAsnTranslationContext context = (IAsnTranslationContext)objContext;
        try
        {
            //step 1,从DB查dhcp配置
            DhcpDao dao = (DhcpDao)DaoFactory.getInstance().getExtendDao(DaoFactory.VMF_DB, null, DhcpDao.class);
            Collection<DhcpRelayIfCfg> dhcpRelayResults = dao.queryDhcpRelayIfCfg(interfaceKeys);
            if (CollectionUtils.isEmpty(dhcpRelayResults))
            {
                return;
            }

            //step 2,回放dhcp配置
            Map<Interface, DhcpRelayIfCfg> ifCfgMap = getDhcpRelayIfCfgMap(interfaceKeys, dhcpRelayResults);
            // The child queries are limited to relay-configured interfaces; the DhcpInterface
            // table is queried later, one interface at a time.
            Collection<DhcpRelayGiaddr> dhcpRelayGiaddrs = dao.queryDhcpRelayGiaddrs(ifCfgMap.keySet());
            Collection<DhcpRelayServerAddr> dhcpRelayServerAddrs = dao.queryDhcpRelayServerAddrs(ifCfgMap.keySet());
            Collection<DhcpOpt82Intf> opt82Intfs = dao.queryDhcpOption82Intf(ifCfgMap.keySet());
            Collection<DhcpIntfOpt82Formate> opt82Formates = dao.queryDhcpOption82Formates(ifCfgMap.keySet());
            Collection<DhcpRelaySourceOptAddr> sourceOptAddrs = dao.queryRelaySourceOptAddrs(ifCfgMap.keySet());

            Map<Interface, Collection<DhcpRelayGiaddr>> realayGiaddrMap =
                getDhcpRelayGiaddrMap(ifCfgMap.keySet(), dhcpRelayGiaddrs);
            Map<Interface, Collection<DhcpRelayServerAddr>> realyServerMap =
                getDhcpRelayServerMap(ifCfgMap.keySet(), dhcpRelayServerAddrs);
            Map<Interface, DhcpOpt82Intf> opt82IntfMap = getDhcpOpt82IntfMap(ifCfgMap.keySet(), opt82Intfs);
            Map<Interface, Collection<DhcpIntfOpt82Formate>> opt82FormateMap =
                getDhcpIntfOpt82FormateMap(ifCfgMap.keySet(), opt82Formates);
            Map<Interface, Collection<DhcpRelaySourceOptAddr>> sourceOptAddrsMap =
                getSourceOptAddrsMap(ifCfgMap.keySet(), sourceOptAddrs);

            for (Interface interfaceKey : ifCfgMap.keySet())
            {
                //回放dhcp配置
                DhcpRelayIfCfg dhcpRelayResult = ifCfgMap.get(interfaceKey);
                if (dhcpRelayResult != null)
                {
                    // These setters get empty lists, not null, for interfaces without matching
                    // child records, because each grouping helper puts every key.
                    dhcpRelayResult.setDhcpRelayGiaddrs(realayGiaddrMap.get(interfaceKey));
                    dhcpRelayResult.setDhcpRelayServerAddrs(realyServerMap.get(interfaceKey));
                    dhcpRelayResult.setDhcpRelaySourceOptAddrs(sourceOptAddrsMap.get(interfaceKey));
                    Utility.INSTANCE.addMo2Context(context.getTransactionContext(), context.getOperType(),
                        DhcpRelayIfCfg.class, dhcpRelayResult, interfaceKey);

                    //Opt82接口配置
                    DhcpOpt82Intf opt82Intf = opt82IntfMap.get(interfaceKey);
                    if (null != opt82Intf)
                    {
                        Utility.INSTANCE.addMo2Context(context.getTransactionContext(), context.getOperType(),
                            DhcpOpt82Intf.class, opt82Intf, interfaceKey);
                    }
                    //Opt82变量配置，一个接口下可配置多条
                    Collection<DhcpIntfOpt82Formate> opt82Formate = opt82FormateMap.get(interfaceKey);
                    if (!CollectionUtils.isEmpty(opt82Formate))
                    {
                        for (DhcpIntfOpt82Formate format : opt82Formate)
                        {
                            Utility.INSTANCE.addMo2Context(context.getTransactionContext(), context.getOperType(),
                                DhcpIntfOpt82Formate.class, format, interfaceKey);
                        }

                    }
                    // This runs once for each relay-configured interface and covers only that
                    // interface. Its DhcpInterface is added with that interface as its parent.
                    Collection<DhcpInterface> decpInterfaceResults = dao.queryDhcpInterface(Arrays.asList(interfaceKey));
                    // getDhcpInterfaceMap over a single key yields at most one entry, so the inner
                    // loop adds at most one DhcpInterface per relay-configured interface.
                    if(!CollectionUtils.isEmpty(decpInterfaceResults))
                    {
                    	Map<Interface, DhcpInterface> dhcpInterfaceMap =
                    			getDhcpInterfaceMap(Arrays.asList(interfaceKey), decpInterfaceResults);
                    	for (Interface interfaceK : dhcpInterfaceMap.keySet())
                    	{
                    		DhcpInterface dhcpInterfaceResult = dhcpInterfaceMap.get(interfaceK);
                    		if (dhcpInterfaceResult != null)
                    		{
                    			Utility.INSTANCE.addMo2Context(context.getTransactionContext(), context.getOperType(),
                    					DhcpInterface.class, dhcpInterfaceResult, interfaceK);
                    		}

                    	}                    
                    }
                    
                }

            }
        }
        catch (VMFException e)
        {
            logger.error("DhcpService.processSAP error", e);
        }

    }
}
