/*
 * Extends interface synchronization to CPOS trunk changes. Each created or deleted CposTrunkIf is
 * reduced to an Interface key of device ID, VR ID and name, which the base class uses to query or
 * remove the matching interface. For a created trunk without E1/T1 details, those details are read
 * from the device and set on the created object before its key is returned.
 */
package com.huawei.vmf.adapter.ifm.sync;

import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.framework.notify.IMOChangeRecord;
import com.huawei.vmf.adapter.framework.service.DefaultMOService;
import com.huawei.vmf.adapter.framework.service.IMOService;
import com.huawei.vmf.adapter.framework.transaction.Context;
import com.huawei.vmf.adapter.framework.translation.schema.QuerySchemaTranslatorContext;
import com.huawei.vmf.adapter.fservice.ifm.model.CposTrunkIf;
import com.huawei.vmf.adapter.fservice.ifm.model.E1t1Info;
import com.huawei.vmf.adapter.fservice.ifm.model.Interface;
import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.util.CollectionUtils;

public class CposTrunkSyncHandler extends AbstractIfSyncHandler {
    private Logger logger = LoggerFactory.getLogger(CposTrunkSyncHandler.class);

    /**
     * Adds to the inherited per-instance set, making CposTrunkIf the only top object class.
     */
    public CposTrunkSyncHandler() {
        moTypes.add(CposTrunkIf.class);
    }

    @Override
    public FeatureName getFeatureName() {
        return FeatureName.IFMCPOSTRUNK;
    }

    /**
     * cpos-trunk的子信息
     * @param e1t1MoIndex
     * @return
     * @throws VMFException
     */
    private Collection<CposTrunkIf> queryCposTrunkMos(CposTrunkIf e1t1MoIndex) throws VMFException {
        logger.info("CposTrunkIf.mo:" + e1t1MoIndex.getDevID()+","+e1t1MoIndex.getVrID()+","+e1t1MoIndex.getIfName());

        final IMOService pollService = new DefaultMOService();
        final QuerySchemaTranslatorContext queryContext = new QuerySchemaTranslatorContext(e1t1MoIndex.getDevID());
        queryContext.addQueryAttributes(FeatureName.IFMCPOSTRUNK, e1t1MoIndex, null);
        pollService.addQueryJob(queryContext);
        Collection<CposTrunkIf> ifMoIndexMos = null;
        try {
            pollService.poll();
            ifMoIndexMos = pollService.getQueryContext(e1t1MoIndex.getDevID())
                    .getQueryResult(CposTrunkIf.class);
        } catch (VMFException e) {
            throw new VMFException(e.getErrorCode(),
                    e.getErrorMessage());
        }
        logger.info("queryCposTrunkIf if size is  " + ifMoIndexMos.size());

        return ifMoIndexMos;
    }

    @Override
    public Collection<Interface> getAddIfMos(Context context) throws VMFException{
        IMOChangeRecord<CposTrunkIf> changeRecord = context.getChangeRecord(CposTrunkIf.class);
        Set<CposTrunkIf> addMos = changeRecord.getCreates();
        // When no trunks were created, the empty list means the base class queries nothing.
        if (CollectionUtils.isEmpty(addMos)) {
            return new ArrayList<>();
        }
        Collection<Interface> addifmIndex = new ArrayList<>(addMos.size());
        for (CposTrunkIf delIf : addMos) {
            // Only the key fields are set on this Interface.
            Interface ifmIndex = new Interface();
            ifmIndex.setDevID(delIf.getDevID());
            ifmIndex.setVrID(delIf.getVrID());
            ifmIndex.setIfName(delIf.getIfName());
            logger.info("incrSyncPreProcess add Cpos-Trunk interface, ifmIndex = "
                + ifmIndex);
            addifmIndex.add(ifmIndex);
            //cpos-trunk的子接口信息
            Collection<E1t1Info> e1t1Infos =  delIf.getE1t1Infos();
            // The device is queried only when the change carries no E1/T1 list. The first returned
            // trunk's list, if non-empty, is set on the created object itself, so later consumers
            // of the incoming change see it.
            if(CollectionUtils.isEmpty(e1t1Infos)){
                CposTrunkIf index = new CposTrunkIf();
                index.setDevID(delIf.getDevID());
                index.setVrID(delIf.getVrID());
                index.setIfName(delIf.getIfName());
                // A query failure propagates and aborts the whole add step.
                Collection<CposTrunkIf> devCposTrunkIfs = queryCposTrunkMos(index);
                if(!CollectionUtils.isEmpty(devCposTrunkIfs)){
                    CposTrunkIf devCposTrunkIf = devCposTrunkIfs.iterator().next();
                    Collection<E1t1Info> devE1t1Infos =devCposTrunkIf.getE1t1Infos();
                    if(!CollectionUtils.isEmpty(devE1t1Infos)){
                        logger.info("Sync e1t1Info from ne" + ".NeId:" + delIf.getDevID() +
                                ",CposTrunk:" + delIf.getIfName() + ",E1t1.Size=" +devE1t1Infos.size());
                        delIf.setE1t1Infos(devE1t1Infos);
                    }
                }
            }

        }
        return addifmIndex;
    }

    @Override
    public Collection<Interface> getDeleteIfMos(Context context) {
        // Deleted trunks become keys that the base class resolves in the database; an empty list
        // skips deletion.
        IMOChangeRecord<CposTrunkIf> changeRecord = context.getChangeRecord(CposTrunkIf.class);
        Set<CposTrunkIf> delMos = changeRecord.getDeletes();
        if (CollectionUtils.isEmpty(delMos)) {
            return new ArrayList<>();
        }
        Collection<Interface> delIfmsIndex = new ArrayList<>(delMos.size());
        for (CposTrunkIf delIf : delMos) {
            Interface ifmIndex = new Interface();
            ifmIndex.setDevID(delIf.getDevID());
            ifmIndex.setVrID(delIf.getVrID());
            ifmIndex.setIfName(delIf.getIfName());
            delIfmsIndex.add(ifmIndex);
        }
        return delIfmsIndex;
    }

    /**
     * Unlike the base getter, this override is not synchronized; it returns the same live set.
     */
    @Override
    public LinkedHashSet<Class<? extends VmfMO>> getTopMoClasses() {
        return moTypes;
    }
}
