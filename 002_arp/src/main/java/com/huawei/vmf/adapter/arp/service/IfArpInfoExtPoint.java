/*
 * Attaches per-interface ARP proxy settings to Interface MOs and writes them into port detail
 * responses. queryFromDB reads ArpInterface records from the database, pairs each with its
 * Interface by device, VR and interface name, and attaches it as a key-referenced MO. encode later
 * reads that MO back and sets the ARP agent flag on the response. mergeArpInterface works in the
 * other direction: it polls the devices for the same interfaces' proxy attributes and hands the
 * results to the database update.
 */
package com.huawei.vmf.adapter.arp.service;

import com.huawei.network.qasn.m_q_interface_model.QAsnArpAttr;
import com.huawei.network.qasn.m_q_interface_model.QAsnPortConfigAttr;
import com.huawei.network.qasn.m_q_interface_model.QAsnPortDetailInfo;
import com.huawei.network.qasn.m_q_interface_model.QAsnVlanAggrIfAttr;
import com.huawei.vmf.adapter.arp.common.Utility;
import com.huawei.vmf.adapter.arp.dao.ArpDao;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.extendpoint.ifm.util.IIfmDetailArpExtPoint;
import com.huawei.vmf.adapter.framework.dao.DaoFactory;
import com.huawei.vmf.adapter.framework.service.DefaultMOService;
import com.huawei.vmf.adapter.framework.service.IMOService;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.framework.translation.schema.QuerySchemaTranslatorContext;
import com.huawei.vmf.adapter.fservice.arp.model.ArpInterface;
import com.huawei.vmf.adapter.fservice.ifm.model.Interface;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.commustru.fstru.FStruct;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.util.CollectionUtils;

/**
 * arp独立特性配置扩展模块， 处理Interface MO。
 *  这个提供一些扩展Interface MO的方法
 */
public class IfArpInfoExtPoint implements IIfmDetailArpExtPoint {
    private final Logger logger = LoggerFactory.getLogger(IfArpInfoExtPoint.class);

    
    /**
     * Pairs each interface with the first ArpInterface that has the same device ID, VR ID and
     * interface name. Interfaces with no match get no entry, and because of the break, later
     * matching ArpInterfaces for the same interface are ignored.
     */
    private Map<Interface, ArpInterface> getDhcpRelayIfCfgMap(Collection<Interface> interfaceKeys,
            Collection<ArpInterface> dhcpRelayResults) {
        Map<Interface, ArpInterface> dhcpRelayIfCgfMap = new HashMap<Interface, ArpInterface>();
        for (Interface interfaceKey : interfaceKeys) {
            for (ArpInterface dhcpIfCfg : dhcpRelayResults) {
                if (interfaceKey.getDevID().intValue() == dhcpIfCfg.getDevID().intValue()
                        && interfaceKey.getVrID().intValue() == dhcpIfCfg.getVrID()
                        && interfaceKey.getIfName().equals(dhcpIfCfg.getIfName())) {
                    dhcpRelayIfCgfMap.put(interfaceKey, dhcpIfCfg);
                    break;
                }
            }
        }
        return dhcpRelayIfCgfMap;
    }
    
   
    @Override
    public void encode(Interface mo, FStruct rsp, IAsnTranslationContext context) {
        if (mo == null || rsp == null) {
            return;
        }
        // Only the first key-referenced ArpInterface is used; with none attached the response is
        // left untouched.
        Collection<ArpInterface> dhcpRelayIfCfgs = mo.getKeyRefMos(ArpInterface.class);
        if (CollectionUtils.isEmpty(dhcpRelayIfCfgs)) {
            return;
        }
        ArpInterface dhcpRelayResult = dhcpRelayIfCfgs.iterator().next();
        //设置接口的arp代理
        if (dhcpRelayResult != null) {
            // rsp must be a QAsnPortDetailInfo. The config, VLAN aggregate and ARP attribute
            // holders are created only when absent, so values already set on them are kept.
            QAsnPortDetailInfo qasn = (QAsnPortDetailInfo)rsp;
            if(null == qasn.configAttr) {
                qasn.configAttr = new QAsnPortConfigAttr();
            }
            if(null == qasn.configAttr.poVlanAggrIfAttr) {
                qasn.configAttr.poVlanAggrIfAttr = new QAsnVlanAggrIfAttr();
            }
            if(null == qasn.configAttr.poVlanAggrIfAttr.arp) {
                qasn.configAttr.poVlanAggrIfAttr.arp = new QAsnArpAttr();
            }
            qasn.configAttr.poVlanAggrIfAttr.arp.poArpAgent = intValue(dhcpRelayResult.getInterProxyEnable());
        }  
 
         
    }
    /**
     * Maps the three-state flag to the response encoding: null gives -1, true gives 1 and false
     * gives 0.
     */
    private int intValue(Boolean bol) {
    	return (null==bol) ? -1:(bol?1:0);
    }

    @Override
    public Collection<Interface> queryFromDB(Collection<Interface> mos) {
        try {
            ArpDao dao = (ArpDao) (DaoFactory.getInstance().getExtendDao(DaoFactory.VMF_DB, null, ArpDao.class));
            Collection<ArpInterface> arpInterfaceResults = dao.queryArpAgents(mos);
            if (CollectionUtils.isEmpty(arpInterfaceResults)) {
                return mos;
            }
            // Attaching the matched record to its Interface is what lets encode find it later
            // through getKeyRefMos. The input collection is changed in place and returned, also
            // after a VMFException, which is only logged.
            Map<Interface, ArpInterface> ifCfgMap = getDhcpRelayIfCfgMap(mos, arpInterfaceResults);
            for (Map.Entry<Interface, ArpInterface> entry : ifCfgMap.entrySet()) {
                ArpInterface dhcpRelayResult = entry.getValue();
                entry.getKey().addKeyRefMo(dhcpRelayResult);
            }
        } catch (VMFException e) {
            logger.error("IfArpInfoExtPoint.queryFromDB error", e);
        }
        return mos;

    }
    


    /**
     * Reads the current proxy settings from the devices and writes them to the database. A null or
     * empty collection does nothing, and a VMFException from polling or from the update is logged,
     * not thrown.
     */
    public void mergeArpInterface(Collection<Interface> interfaceKeys) {

        try {
            if (null != interfaceKeys && interfaceKeys.size() > 0) {
                Utility.INSTANCE.modifyArpAgentMoToDb(getArpInterfaceFromDev(interfaceKeys));
            }
        } catch (VMFException e) {
            logger.error("ArpInterfaceExtPoint.mergeArpInterface error", e);
        }
    }
    
    /**
     * 查询设备接口对应的ArpInterfaces
     * @param interfaceKeys
     * @return ArpInterfaces
     * @throws VMFException VMFException
     */
    private Collection<ArpInterface> getArpInterfaceFromDev(Collection<Interface> interfaceKeys)
            throws VMFException {
        List<ArpInterface> arpInterfaces = new ArrayList<ArpInterface>();
        Set<Integer> devIDs = new HashSet<Integer>();
        IMOService pollService = new DefaultMOService();
        for (Interface interfaceKey : interfaceKeys) {
            Integer devId = interfaceKey.getDevID();
            devIDs.add(devId);
            // Uses one query context per device: it is reused when already registered with this
            // poll service, otherwise created and registered, so all interfaces of a device go
            // into a single job.
            QuerySchemaTranslatorContext queryContext = pollService.getQueryContext(devId);
            if (queryContext == null) {
                queryContext = new QuerySchemaTranslatorContext(devId);
                pollService.addQueryJob(queryContext);
            }
            ArpInterface arpInterface = new ArpInterface();
            arpInterface.setDevID(devId);
            arpInterface.setVrID(interfaceKey.getVrID());
            arpInterface.setIfName(interfaceKey.getIfName());
            // Queries only the interProxyEnable and routeProxyEnable attributes of the ARP
            // feature, keyed by the device, VR and interface name set above.
            queryContext.addQueryAttributes(FeatureName.ARP, arpInterface,
                    Arrays.asList("interProxyEnable", "routeProxyEnable"));
        }
        // All jobs run in this one poll, which must come after every context is registered and
        // before any result is read. Results are then read once per distinct device; for example,
        // interfaces on devices 1, 1 and 2 give two jobs and two result reads.
        pollService.poll();
        for (Integer devid : devIDs) {
            arpInterfaces.addAll(pollService.getQueryContext(devid).getQueryResult(
                    ArpInterface.class));
        }
        return arpInterfaces;
    }
}
