/*
 * Watches Port creations and deletions and, for devices whose interface data may be out of step,
 * starts a manual feature sync. The whole listener does nothing when the port-detail task
 * extension point is registered. A device is picked when any of its ports was deleted, or when not
 * all of its newly created ports have a matching Interface row in the database. Each picked device
 * is synced once, for the IFM and Ethernet features, plus IFMATM when no port translator extension
 * point is present.
 */
package com.huawei.vmf.adapter.ifm.notify;

import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.extendpoint.ifm.task.IQAsnGetPortDetailInfoFor98VRPTaskExtPoint;
import com.huawei.vmf.adapter.extendpoint.ifm.util.IPortTranslatorFunctionExtPoint;
import com.huawei.vmf.adapter.framework.dao.DaoFactory;
import com.huawei.vmf.adapter.framework.notify.AbstractMOChangeListener;
import com.huawei.vmf.adapter.framework.notify.IMOChangeRecord;
import com.huawei.vmf.adapter.framework.transaction.Context;
import com.huawei.vmf.adapter.fservice.ifm.model.Interface;
import com.huawei.vmf.adapter.fservice.inventory.model.Port;
import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;
import com.huawei.vmf.adapter.fservice.sync.service.ISyncService;
import com.huawei.vmf.adapter.fservice.sync.service.ISynchronizeJobProgressListener;
import com.huawei.vmf.adapter.ifm.Activator;
import com.huawei.vmf.adapter.ifm.dao.InterfaceDao;
import com.huawei.vmf.common.extendpoint.ExtendPointServiceMgr;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.util.CollectionUtils;

/**
 *监听Port的创建和删除，必要时对相应设备触发接口数据同步
 */
public class PortCreateListener extends AbstractMOChangeListener {
    private static final Logger logger = LoggerFactory.getLogger(PortCreateListener.class);

    /**
     * Holds only Port, so handleChanges processes a single change record.
     */
    private static Collection<Class<? extends VmfMO>> MOTYPES = new ArrayList<Class<? extends VmfMO>>();

    final static int SYNC_TASK_TIME_OUT = 1800;
    static {
        // 需要MO变更监听的MO
        MOTYPES.add(Port.class);
    }

    @Override
    public Collection<Class<? extends VmfMO>> getTrackMoType() {
        return MOTYPES;
    }

    @Override
    public void handleChanges(final Context context) throws VMFException {
        logger.info("start PortCreateListener.");
        
        // The mere presence of this extension point turns the listener into a no-op for every
        // change batch.
        Object getPortDetailInfoTaskForVRP = ExtendPointServiceMgr.getInstance().
            getExtendPoitService(IQAsnGetPortDetailInfoFor98VRPTaskExtPoint.class);
        if (null != getPortDetailInfoTaskForVRP) {
            //存在该扩展点时不处理
            return;
        }

        for (Class<? extends VmfMO> clazz : getTrackMoType()) {
            IMOChangeRecord<?> record = context.getChangeRecord(clazz);
            @SuppressWarnings("unchecked")
            IMOChangeRecord<Port> record1 = (IMOChangeRecord<Port>)record;
            handleEvent(record1);
        }

        logger.info("end PortCreateListener.");
    }

    private void handleEvent(IMOChangeRecord<Port> moChangeRecord) throws VMFException {
        logger.info("start handle mo change. moClass=" + moChangeRecord.getClass());
        Set<Port> createMos = moChangeRecord.getCreates();
        Set<Port> deleteMos = moChangeRecord.getDeletes();
        try {
            // doChange is skipped only when both the create set and the delete set are empty or
            // null.
            if (!CollectionUtils.isEmpty(createMos) || !CollectionUtils.isEmpty(deleteMos)) {
                doChange(createMos, deleteMos);
            }
        }
        catch (VMFException e) {
            // Only VMFException is caught and logged, so a failure for one batch does not
            // propagate to the caller of handleChanges.
            logger.error("notify change report error. createMos=" + createMos+" deleteMos="+deleteMos, e);
        }

    }

    private void doChange(Set<Port> createMos, Set<Port> deleteMos)
        throws VMFException {
        // Devices that will be synced. Because it is a set, a device with several changed ports is
        // synced once.
        Set<Integer> devIDSet = new HashSet<Integer>();
        Collection<Interface> interfaces = null;

        List<String> featureNames = new ArrayList<>();
        featureNames.add(FeatureName.IFM.getFeatureRootName());
        featureNames.add(FeatureName.ETHERNET.getFeatureRootName());

        // IFMATM is synced only when the port translator extension point is absent.
        if(null == ExtendPointServiceMgr.getInstance().getExtendPoitService(IPortTranslatorFunctionExtPoint.class))
        {
           featureNames.add(FeatureName.IFMATM.getFeatureRootName());
        }

        HashMap<Integer, ArrayList <String>> ifMap = new HashMap<Integer, ArrayList <String>>();
        // A deleted port queues its device for sync without any database check. Ports with a null
        // device ID are ignored here.
        for (Port portMo : deleteMos) {
            Integer devID = portMo.getDevID();
            if (null != devID) {
                devIDSet.add(devID);
            }
        }
        for (Port portMo : createMos) {
            Integer devID = portMo.getDevID();
            // Devices already queued by a deletion skip the interface check, because they will be
            // synced anyway.
            if (devIDSet.contains(devID)) {
                continue;
            }
            ArrayList <String> ifList = new ArrayList <String>();

            if(ifMap.containsKey(devID)){
                ifList = ifMap.get(devID);
            }

            // Port names are grouped by device. For example, created ports eth1 and eth2 on device
            // 5 give {5: [eth1, eth2]}.
            ifList.add(portMo.getName());
            ifMap.put(portMo.getDevID(), ifList);

        }
        // 新建端口对应的接口在库中不全时，该设备需要同步
        for(Integer devID : ifMap.keySet())
        {
            // Each created port name becomes an Interface query condition with the same device ID
            // and ifName.
            Collection<Interface> conditions =
                new ArrayList<Interface>(ifMap.get(devID).size());
            for(String ifName : ifMap.get(devID))
            {
                Interface ifMo = new Interface();
                ifMo.setDevID(devID);
                ifMo.setIfName(ifName);
                conditions.add(ifMo);

            }
            InterfaceDao dao = (InterfaceDao)DaoFactory.getInstance().getExtendDao(DaoFactory.VMF_DB,
                   null, InterfaceDao.class);
            interfaces  = dao.queryByDevIdAndIfName(conditions);
            // Fewer matches than conditions means at least one new port has no interface row yet.
            // For example, 2 names with 1 match queues the device for sync.
            if(conditions.size() > interfaces.size())
            {
                devIDSet.add(devID);
            }

        }
        for (Integer devID : devIDSet) {
            syncData(devID, featureNames);
        }

    }

    private void syncData(Integer devID, List<String> featureNames)
    {
        logger.info("start sync devid. iDevID : " + devID);

        // The sync service is looked up once per device, and a sync is started with the feature
        // list built above.
        ISyncService service = Activator.getService(ISyncService.class);

        try
        {
            SynchronizeJobProgressListener listener =
                    new SynchronizeJobProgressListener();

            service.manualSyncDevice(devID, featureNames, new ISynchronizeJobProgressListener[]{listener});
        }
        catch (VMFException e)
        {
            // A failed sync start is logged and the loop moves on to the next device.
            logger.error("singleFeatureSyncCanCover fail. ", e);
        }
    }


    /**
     * Progress callback for a manual sync. Calls below 100 percent are ignored. At 100 it logs
     * success or the error code and detail, and sets the finished flag.
     */
    class SynchronizeJobProgressListener implements ISynchronizeJobProgressListener
    {

        private boolean isFinish = false;

        @Override
        public void handleProgress(int neID, int progress, int errorCode, String detail)
        {

            if (100 != progress)
            {
                return;
            }

            if (0 != errorCode)
            {
                logger.error("sync data error. devId=" + neID +
                        " errorCode=" + errorCode + " detail=" + detail);
            }
            else
            {
                logger.info("sync data succ. devId="+neID);
            }

            isFinish = true;
        }

        public boolean isSyncFinish()
        {
            return isFinish;
        }
    }

}
