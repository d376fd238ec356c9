/*
 * Brings ARP interface settings in line after the framework's own device sync, by polling devices
 * and writing what they report into the VMF database. syncDevMoInfos first runs the inherited sync
 * and then calls syncArpInterface. That method polls through queryArpInterfaces, which groups the
 * MOs by device ID with sortMosByDevID, sends one key query per device and keeps only the polled
 * objects equal to an input MO. The results are then matched against database rows on devID, vrID
 * and ifName. A match is recorded as a modify, anything else as a create, and all records are
 * merged at once in a private Context.
 */
package com.huawei.vmf.adapter.ifm.service;

import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.common.utilty.CommonUtil;
import com.huawei.vmf.adapter.framework.dao.DaoFactory;
import com.huawei.vmf.adapter.framework.dao.IDao;
import com.huawei.vmf.adapter.framework.notify.IMOChangeRecord;
import com.huawei.vmf.adapter.framework.service.AbstractCompositeService;
import com.huawei.vmf.adapter.framework.service.DefaultMOService;
import com.huawei.vmf.adapter.framework.service.IMOService;
import com.huawei.vmf.adapter.framework.transaction.Context;
import com.huawei.vmf.adapter.framework.translation.schema.QuerySchemaTranslatorContext;
import com.huawei.vmf.adapter.fservice.arp.model.ArpInterface;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.util.CollectionUtils;

/**
 * Arp端口服务
 * 
 */
public class ArpInterfaceCompositeService extends AbstractCompositeService<ArpInterface> {

    public ArpInterfaceCompositeService(Class<ArpInterface> moClazz) {
        super(moClazz);
    }

    @Override
    protected void syncDevMoInfos(List<ArpInterface> mos, Context context) {
        super.syncDevMoInfos(mos, context);
        syncArpInterface(mos);
    }

    /**
     * 同步arp端口
     *
     * @param mos
     */
    private void syncArpInterface(List<ArpInterface> mos) {
        // A fresh Context, not the caller's, so the change records added below and the merge at
        // the end cover only ArpInterface records made here.
        Context context = new Context();
        IDao dao = DaoFactory.getInstance().getDefaultVmfDao(context);
        // Each probe carries only devID, vrID and ifName, the same fields listed in fileds, so
        // queryByFields can match database rows by these keys.
        Collection<ArpInterface> arpInterfaces = new ArrayList<ArpInterface>(mos.size());
        for (ArpInterface mo : mos) {
            ArpInterface arpInterface = new ArpInterface();
            arpInterface.setDevID(mo.getDevID());
            arpInterface.setVrID(mo.getVrID());
            arpInterface.setIfName(mo.getIfName());
            arpInterfaces.add(arpInterface);
        }
        // There is one probe per input MO, so this holds only when mos itself is empty.
        if (CollectionUtils.isEmpty(arpInterfaces)) {
            getLogger().info("ArpInterfaceCompositeService arpInterfaces is empty.");
            return;
        }
        
        String[] fileds = new String[] {"devID", "vrID", "ifName"};
        try {
            // The device is polled before the database is read; when the device reports nothing,
            // the method returns and nothing is recorded or merged.
            Collection<ArpInterface> devIfms = queryArpInterfaces(mos);
            
            if (CollectionUtils.isEmpty(devIfms)) {
                return ;
            }
            
            Collection<ArpInterface> dbIfms = dao.queryByFields(ArpInterface.class, fileds, arpInterfaces, false);
            
            Map<String, ArpInterface> dbIfmMap = new HashMap<String, ArpInterface>();
            for (ArpInterface dbIfm : dbIfms) {
                // If two database rows give the same composed key, the later one overwrites the
                // earlier in the map.
                String key = CommonUtil.composeTmpKey(dbIfm.getDevID(), dbIfm.getVrID(), dbIfm.getIfName());
                dbIfmMap.put(key, dbIfm);
            }
            
            IMOChangeRecord<ArpInterface> ifmRecord = context.addChangeRecord(ArpInterface.class);
            // Only these four attributes are written for interfaces already in the database; a
            // create records the whole device object.
            Collection<String> propertyNames = CommonUtil.genList(
                    "arpLearnStrict", "probeUnicast",
                    "routeProxyEnable", "interProxyEnable");
            for (ArpInterface devIfm : devIfms) {
                // Example: device reports devID 1, vrID 0, ifName GE0/0/1 and the database holds a
                // row with the same three values, so the key hits and a modify is recorded; with
                // no such row it becomes a create.
                String key = CommonUtil.composeTmpKey(devIfm.getDevID(), devIfm.getVrID(), devIfm.getIfName());
                ArpInterface dbIfm = dbIfmMap.get(key);
                if (dbIfm != null) {
                    ifmRecord.addModify(devIfm, propertyNames);
                } else {
                    ifmRecord.addCreate(devIfm);
                }
            }
            dao.merge(true, ArpInterface.class);
        } catch (Exception e) {
            // Every exception is caught and logged here, so a failure in this step does not reach
            // the caller of syncDevMoInfos.
            getLogger().error("ArpInterfaceCompositeService syncDevMoInfos failed!" + e);
        }
    }
    
    /**
     * <查询ArpInterface>
     *
     * @param mos
     * @return
     * @throws VMFException
     */
    public Collection<ArpInterface> queryArpInterfaces(Collection<ArpInterface> mos) throws VMFException {
        // Empty or null input returns an empty list without starting any poll.
        if (CollectionUtils.isEmpty(mos)) {
            return Collections.emptyList();
        }
        
        Map<Integer, List<ArpInterface>> ifmMap = sortMosByDevID(mos);
        IMOService pollService = new DefaultMOService();
        for (Map.Entry<Integer, List<ArpInterface>> entry : ifmMap.entrySet()) {
            // One query context per device ID; getQueryContext later fetches it by the same ID.
            QuerySchemaTranslatorContext queryContext = new QuerySchemaTranslatorContext(entry.getKey());
            queryContext.setQueryByKey(true);
            for (ArpInterface mo : entry.getValue()) {     
                // Each MO is added as a key under the ARP feature, identified by devID, vrID and
                // ifName.
                queryContext.addQueryAttributes(FeatureName.ARP, mo, CommonUtil.genList("devID", "vrID", "ifName"));
            }
            pollService.addQueryJob(queryContext);
        }
        // All per-device jobs are added first and then polled in one call, so results are read
        // only after this returns.
        pollService.poll();
        List<ArpInterface> arpInterfaces = new ArrayList<ArpInterface>();
        for (Integer devId : ifmMap.keySet()) {
            QuerySchemaTranslatorContext queryContext = pollService.getQueryContext(devId);
            Collection<ArpInterface> arps = queryContext.getQueryResult(ArpInterface.class);
            if (!CollectionUtils.isEmpty(arps)) {
                //交集
                for(ArpInterface arpif: arps){
                    // Each polled object is compared with every input MO, not just those of its
                    // own device, using ArpInterface.equals.
                    for(ArpInterface arpMo: mos){
                        if(arpif.equals(arpMo))
                            arpInterfaces.add(arpif);
                    }
                }
            }
        }
        return arpInterfaces;
    }
    
    /**
     * <从mos中分类，mos格式：{arpInterface, ...} 
     *    返回map格式：{devID： {arpInterface1, ...}}>
     *
     * @param mos
     * @return
     */
    private Map<Integer, List<ArpInterface>> sortMosByDevID(Collection<ArpInterface> mos) {
        // Groups MOs by device ID while keeping input order in each list, e.g. devIDs 1, 1, 2 give
        // {1: [a, b], 2: [c]}.
        Map<Integer, List<ArpInterface>> mapMos = new HashMap<Integer, List<ArpInterface>>();
        if (CollectionUtils.isEmpty(mos)) {
            return mapMos;
        }

        for (ArpInterface mo : mos) {
            if (mapMos.containsKey(mo.getDevID())) {
                mapMos.get(mo.getDevID()).add(mo);
            } else {
                List<ArpInterface> lstMos = new ArrayList<ArpInterface>();
                lstMos.add(mo);
                mapMos.put(mo.getDevID(), lstMos);
            }
        }
        return mapMos;
    }
}
