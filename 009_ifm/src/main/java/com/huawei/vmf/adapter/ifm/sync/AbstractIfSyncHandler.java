/*
 * Base for incremental interface synchronization. Before the framework's own preprocessing, it
 * turns changes reported for a subclass's top object types into matching Interface creates and
 * deletes. Subclasses supply index keys through getAddIfMos and optionally getDeleteIfMos; added
 * keys are queried live from the device, and deleted keys are looked up in the database. The extra
 * changes are collected in a separate Context, published and merged into the Interface table.
 * Created Interfaces already in the incoming context receive their FDN and interface type.
 */
package com.huawei.vmf.adapter.ifm.sync;

import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.common.global.U2KInterfaceTypeMapping;
import com.huawei.vmf.adapter.framework.dao.DaoFactory;
import com.huawei.vmf.adapter.framework.dao.IDao;
import com.huawei.vmf.adapter.framework.notify.IMOChangeRecord;
import com.huawei.vmf.adapter.framework.notify.MOChangePublisher;
import com.huawei.vmf.adapter.framework.service.DefaultMOService;
import com.huawei.vmf.adapter.framework.service.IMOService;
import com.huawei.vmf.adapter.framework.syncdata.AbstractFeatureSyncHandler;
import com.huawei.vmf.adapter.framework.transaction.Context;
import com.huawei.vmf.adapter.framework.translation.schema.IncreaseSyncTranslationContext;
import com.huawei.vmf.adapter.framework.translation.schema.QuerySchemaTranslatorContext;
import com.huawei.vmf.adapter.fservice.ifm.fdn.InterfaceFdnParser;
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

public abstract class AbstractIfSyncHandler extends AbstractFeatureSyncHandler {
    private Logger logger = LoggerFactory.getLogger(AbstractIfSyncHandler.class);

    /**
     * Filled by subclass constructors and returned as the top object classes; insertion order is
     * kept.
     */
    protected LinkedHashSet<Class<? extends VmfMO>> moTypes = new LinkedHashSet<>();

    @Override
    public FeatureName getFeatureName() {
        return FeatureName.IFM;
    }

    /**
     * Returns the live set, not a copy.
     */
    @Override
    public synchronized LinkedHashSet<Class<? extends VmfMO>> getTopMoClasses() {
        return moTypes;
    }

    @Override
    protected void incrSyncDynamicStatus(IncreaseSyncTranslationContext incrSyncContext) throws VMFException {
        //目标设备不用实现
    }

    @Override
    protected void incrSyncPreProcess(IncreaseSyncTranslationContext incrSyncContext) throws VMFException {
        //新增mo需要组装后，再向threadcontext notify
        Context context = new Context();
        decodeAddMos(incrSyncContext.getContext(), context);
        decodeFdn(incrSyncContext.getContext());
        decodeDeleteMos(incrSyncContext.getContext(), context);
        MOChangePublisher.getInstance().notifyChanges(context);

        //接口变化后立即合并刷新到数据库
        try {
            // The DAO is bound to the new context, and a failed merge is only logged, so the
            // parent step still runs.
            IDao dao = DaoFactory.getInstance().getDefaultVmfDao(context);
            dao.merge(Interface.class, true);
        } catch (VMFException s) {
            logger.error("merge ifm failed:{}",s);
        }
        super.incrSyncPreProcess(incrSyncContext);
    }


    /**
     * Edits the incoming created Interfaces in place; the ones queried by decodeAddMos get their
     * FDN in queryIfMos instead.
     */
    private void decodeFdn(Context context) {
        InterfaceFdnParser interfaceFdnParser = new InterfaceFdnParser();
        IMOChangeRecord<Interface> changeRecord = context.getChangeRecord(Interface.class);
        Set<Interface> creates = changeRecord.getCreates();
        //新增mo需要组装后，再向threadcontext notify
        for (Interface inf : creates) {
            String fdn = interfaceFdnParser.getFdn(inf);
            inf.setFdn(fdn);
            // The interface type is derived from the interface name.
            inf.setiQIfType(U2KInterfaceTypeMapping.getInterfaceTypeFromIfName(inf.getIfName()));
        }
    }

    /**
     * 获取需要重查的接口介质，例如Vlanif/ponatm接口
     *
     * @param context
     * @return
     */
    public abstract Collection<Interface> getAddIfMos(Context context) throws VMFException;


    private void decodeAddMos(Context context, Context context2) throws VMFException {
        final Collection<Interface> addIfmsInfo = new ArrayList<>();
        // 一般是vlanif/ponatm接口
        final Collection<Interface> addifmIndexs = getAddIfMos(context);
        final Collection<Interface> addIfms = context.getChangeRecord(Interface.class).getCreates();
        // Keys already present as creates in the incoming context are dropped so they are not
        // queried again; the match relies on Interface equality.
        addifmIndexs.removeAll(addIfms);
        for (Interface ifmIndex : addifmIndexs) {
            // Each remaining key is queried from the device; a query failure propagates and aborts
            // preprocessing.
            addIfmsInfo.addAll(queryIfMos(ifmIndex));
        }
        // When no interfaces are found, no create record is added.
        if (CollectionUtils.isEmpty(addIfmsInfo)) {
            return;
        }
        IMOChangeRecord<Interface> addIfRecord = context2.addChangeRecord(Interface.class);
        addIfRecord.addCreate(addIfmsInfo);
    }

    /**
     * 获取需要删除的接口，默认是删除接口不需要实现
     *
     * @param context
     * @return
     */
    public Collection<Interface> getDeleteIfMos(Context context) {
        // The default null makes decodeDeleteMos return at once.
        return null;
    }

    /**
     * 接口删除，接口版本先查询确认该接口是否存在
     *
     * @param context
     * @param newContext
     */
    private void decodeDeleteMos(Context context, Context newContext) {
        final Collection<Interface> delIfmsIndex = getDeleteIfMos(context);
        if (CollectionUtils.isEmpty(delIfmsIndex)) {
            return;
        }

        // Loads the full stored Interface rows, including deploy status, for the keys; null if the
        // query failed.
        final Collection<Interface> delIfmsInfo = getDelIfmInfo(delIfmsIndex);
        if (null == delIfmsInfo) {
            return;
        }

        IMOChangeRecord<Interface> delIfRecord = newContext.addChangeRecord(Interface.class);
        for (Interface ifmMo : delIfmsInfo) {
            //部署状态为0的接口不加入删除记录
            if (null == ifmMo.getDeployStatus() || 0 != ifmMo.getDeployStatus()) {
                delIfRecord.addDelete(ifmMo);
            }
        }
    }

    private Collection<Interface> getDelIfmInfo(Collection<Interface> delIfms) {
        Collection<Interface> resIfms = null;
        final IDao dao = DaoFactory.getInstance().getDefaultVmfDao(null);
        // Rows are matched to the keys on device ID, VR ID and interface name.
        String[] fieldNames = {"devID", "vrID", "ifName"};
        try {
            resIfms = dao.queryByFields(Interface.class, fieldNames, delIfms, false);
        } catch (VMFException e) {
            // A query failure is logged and null is returned, which skips deletion.
            logger.info("InterfaceSyncHandler getDelIfmInfo is fail: " + e);
        }
        return resIfms;
    }

    private Collection<Interface> queryIfMos(Interface ifMoIndex) throws VMFException {
        final IMOService pollService = new DefaultMOService();
        // One query job, scoped to the key's device.
        final QuerySchemaTranslatorContext queryContext = new QuerySchemaTranslatorContext(ifMoIndex.getDevID());
        queryContext.addQueryAttributes(FeatureName.IFM, ifMoIndex, null);
        pollService.addQueryJob(queryContext);
        Collection<Interface> ifMoIndexMos = null;
        try {
            pollService.poll();
            ifMoIndexMos = pollService.getQueryContext(ifMoIndex.getDevID())
                    .getQueryResult(Interface.class);
        } catch (VMFException e) {
            // Rethrown with the same code and message.
            throw new VMFException(e.getErrorCode(),
                    e.getErrorMessage());
        }
        logger.info("queryIfMos if size is  " + ifMoIndexMos.size());

        Collection<Interface> returnMoIndexMos = new ArrayList<Interface>();
        InterfaceFdnParser interfaceFdnParser= new InterfaceFdnParser();
        for (Interface ifInfo : ifMoIndexMos) {
           String fdn = interfaceFdnParser.getFdn(ifInfo);
           ifInfo.setFdn(fdn);

            // Only results with a positive ifIndex are kept; for example ifIndex 0 or null is
            // logged and dropped.
            if (null != ifInfo.getIfIndex() && ifInfo.getIfIndex() > 0) {
                returnMoIndexMos.add(ifInfo);
            } else {
                logger.info("InterfaceSyncHandler queryIfMos from NE is fail: " + ifInfo);
            }
        }

        return returnMoIndexMos;
    }
}
