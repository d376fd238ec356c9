/*
 * Adjusts the change records of an Ethernet feature sync, for both full and incremental device
 * sync, before the base handler translates and stores them. Policy, trunk and VLAN-translation
 * fields are recoded into a stored form and a display form, chosen by whether the device supports
 * YANG. During incremental sync, extension points run first. Missing attributes are then queried
 * back from the device, creates and modifies are reconciled against the database, and deletes are
 * filtered by the deploy status of the owning Interface. Changes to l2Enable are mirrored into
 * Interface records. The only per-instance state is the fixed set of top-level MO classes.
 */
package com.huawei.vmf.adapter.ifm.sync;

import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.extendpoint.ifm.sync.IEthernetSyncHandlerExtPoint;
import com.huawei.vmf.adapter.extendpoint.ifm.sync.IIFMSyncHandlerExtPoint;
import com.huawei.vmf.adapter.framework.dao.DaoFactory;
import com.huawei.vmf.adapter.framework.dao.IDao;
import com.huawei.vmf.adapter.framework.notify.IMOChangeRecord;
import com.huawei.vmf.adapter.framework.notify.PropertyChangeItem;
import com.huawei.vmf.adapter.framework.service.DefaultMOService;
import com.huawei.vmf.adapter.framework.service.IMOService;
import com.huawei.vmf.adapter.framework.syncdata.AbstractFeatureSyncHandler;
import com.huawei.vmf.adapter.framework.transaction.Context;
import com.huawei.vmf.adapter.framework.translation.schema.FullSyncTranslationContext;
import com.huawei.vmf.adapter.framework.translation.schema.IncreaseSyncTranslationContext;
import com.huawei.vmf.adapter.framework.translation.schema.QuerySchemaTranslatorContext;
import com.huawei.vmf.adapter.fservice.ifm.model.EthSubIf;
import com.huawei.vmf.adapter.fservice.ifm.model.EthernetIf;
import com.huawei.vmf.adapter.fservice.ifm.model.Interface;
import com.huawei.vmf.adapter.fservice.ifm.model.L2MappingPort;
import com.huawei.vmf.adapter.fservice.ifm.model.L2StackPort;
import com.huawei.vmf.adapter.fservice.ifm.model.Policy;
import com.huawei.vmf.adapter.fservice.ifm.model.ServicePoint;
import com.huawei.vmf.adapter.fservice.ifm.model.ServicePoint.FlowQinq;
import com.huawei.vmf.adapter.fservice.model.DeployableMO;
import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;
import com.huawei.vmf.adapter.ifm.common.InterfaceUtil;
import com.huawei.vmf.common.extendpoint.ExtendPointServiceMgr;
import com.huawei.vmf.common.tool.BitMapUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

public class EthernetSyncHandler extends AbstractFeatureSyncHandler
{
    /**
     * Shared static logger, used directly by the policy decoding and the Interface mirroring code;
     * the other methods log through getLogger().
     */
    private static final Logger LOOGER = LoggerFactory
            .getLogger(EthernetSyncHandler.class);

    /**
     * Longest trunk VLAN string that convertTrunkVlansToDb keeps for storage; a converted value
     * longer than this is replaced by null, so only the bitmap form is saved.
     */
    static final int BIT_MAP_LENGTH = 1948;

    /**
     * Top-level MO classes in insertion order: EthSubIf, ServicePoint, EthernetIf. getTopMoClasses
     * returns this same instance, so a caller that changes it changes this handler's set.
     */
    private LinkedHashSet<Class<? extends VmfMO>> moTypes = new LinkedHashSet<Class<? extends VmfMO>>();

    /**
     * Fills the top-level class set once per handler instance, in a fixed order.
     */
    public EthernetSyncHandler()
    {
        moTypes.add(EthSubIf.class);
        moTypes.add(ServicePoint.class);
        moTypes.add(EthernetIf.class);
    }

    public FeatureName getFeatureName()
    {
        return FeatureName.ETHERNET;
    }

    /**
     * Returns the live field, not a copy.
     */
    public LinkedHashSet<Class<? extends VmfMO>> getTopMoClasses()
    {
        return moTypes;
    }

    /**
     * Builds a new one-element set on every call, through an anonymous LinkedHashSet subclass
     * whose initializer adds Interface.
     */
    protected Set<Class<? extends VmfMO>> getRelationMoClasses()
    {
        return new LinkedHashSet<Class<? extends VmfMO>>(1)
        {
            {
                add(Interface.class);
            }
        };
    }

    /**
     * The extension point only changes how EthSubIf is loaded: rows are read by NE id, and any
     * sub-interface with an empty dot1qBitmap gets its stored dot1qInBitmapToDb value instead.
     * Every other type, and every type when no extension point is registered, uses the base
     * loader.
     */
    @Override
    protected Collection<?> fullSyncLoadData(IDao dao, Class<?> type,
            Integer neID) throws VMFException
    {
        IEthernetSyncHandlerExtPoint ehsExtPoint = (IEthernetSyncHandlerExtPoint) ExtendPointServiceMgr
                .getInstance().getExtendPoitService(
                        IEthernetSyncHandlerExtPoint.class);

        if (null != ehsExtPoint)
        {
            if (type.equals(EthSubIf.class))
            {
                Collection<EthSubIf> queryEthSubIfMos = dao.queryByNeID(
                        EthSubIf.class, Arrays.asList(neID), false);
                for (EthSubIf subif : queryEthSubIfMos)
                {
                    // Copies only when the display field is empty and the stored field has a
                    // value, so a bitmap that is already set is never overwritten.
                    if(StringUtils.isEmpty(subif.getDot1qBitmap()) && !StringUtils.isEmpty(subif.getDot1qInBitmapToDb()))
                    {
                        subif.setDot1qBitmap(subif.getDot1qInBitmapToDb());
                    }
                }
                return queryEthSubIfMos;
            }
            else
            {
                return super.fullSyncLoadData(dao, type, neID);
            }
        }
        else
        {
            return super.fullSyncLoadData(dao, type, neID);
        }
    }

    /**
     * The decoding runs before the base pre-processing, so the base step sees the converted stored
     * and bitmap fields. Delete filtering comes last, done either by the registered extension
     * point or, when there is none, by decodeDeleteMos.
     */
    @Override
    protected void fullSyncPreProcess(
            FullSyncTranslationContext translationContext) throws VMFException
    {
        // decode policy. eth.
        decodeCreateModifyMos(translationContext.getContext());

        super.fullSyncPreProcess(translationContext);

        IEthernetSyncHandlerExtPoint ehsExtPoint = (IEthernetSyncHandlerExtPoint) ExtendPointServiceMgr
                .getInstance().getExtendPoitService(
                        IEthernetSyncHandlerExtPoint.class);
        if (null != ehsExtPoint)
        {
            ehsExtPoint.fullSyncPreProcess(translationContext);
        }
        else
        {
            decodeDeleteMos(translationContext.getContext());
        }
    }

    protected void incrSyncDynamicStatus(
            IncreaseSyncTranslationContext incrSyncContext) throws VMFException
    {

    }

    /**
     * The order matters. Extension points adjust the records first, and the fields are decoded
     * next. Created EthernetIfs are then completed from the device before the create/modify
     * reconciliation, so the reconciled records carry device values. Interface mirroring reads the
     * final l2Enable changes. The QinQ VLAN query runs last inside a catch-all, so its failure is
     * only logged and never aborts the sync.
     */
    @Override
    protected void incrSyncPreProcess(
            IncreaseSyncTranslationContext incrSyncContext) throws VMFException
    {

        // 以太网同步扩展点
        IEthernetSyncHandlerExtPoint ehsExtPoint = (IEthernetSyncHandlerExtPoint) ExtendPointServiceMgr
                .getInstance().getExtendPoitService(
                        IEthernetSyncHandlerExtPoint.class);
        if (null != ehsExtPoint)
        {
            ehsExtPoint.incrSyncPreProcess(incrSyncContext);
        }

        // IFM同步扩展点
        IIFMSyncHandlerExtPoint ifmSyncHandlerExtSvr = (IIFMSyncHandlerExtPoint) ExtendPointServiceMgr
                .getInstance()
                .getExtendPoitService(IIFMSyncHandlerExtPoint.class);
        if (null != ifmSyncHandlerExtSvr)
        {
            ifmSyncHandlerExtSvr.incrSyncPreProcess(incrSyncContext);
        }
        // 扩展点，end。


        // 解码策略和VLAN字段，并从设备查询新建以太接口的 encapType peEthType
        decodeCreateModifyMos(incrSyncContext.getContext());
        // Only created EthernetIf records are completed from the device here.
        getAttrFromDev(incrSyncContext);

        incrSyncEthSubIfPreProcess(incrSyncContext);

        addInterfaceChangeRecord(incrSyncContext);
        
        // qinqVids需要单独再新开一个命令查询
        try
        {
            dealQinqVids(incrSyncContext);
        }
        catch (Exception e)
        {
            this.getLogger().error("get cevids fail:", e);
        }
    }
    
    /**
     * Collects the FlowQinq records whose ceVids changed and the ServicePoint records whose
     * dot1qVids changed. If either set is non-empty, it hands copies of both to getCeVidsFromDev,
     * which writes the device values back into those same MO objects.
     */
    private void dealQinqVids(IncreaseSyncTranslationContext incrSyncContext)
    {
        this.getLogger().info("begin handle cevids");
        IMOChangeRecord<FlowQinq> recoderFlowQinqs = incrSyncContext
                .getContext().getChangeRecord(FlowQinq.class);
        Collection<FlowQinq> modifyFlow = recoderFlowQinqs
                .getPropertyChangedMO("ceVids");
        
        IMOChangeRecord<ServicePoint> recoderServicePoint = incrSyncContext
                .getContext().getChangeRecord(ServicePoint.class);
        Collection<ServicePoint> modifyServicePoint = recoderServicePoint
                .getPropertyChangedMO("dot1qVids");
        if (!CollectionUtils.isEmpty(modifyFlow) || !CollectionUtils.isEmpty(modifyServicePoint))
        {
            List<FlowQinq> flowQinqs = new ArrayList<FlowQinq>(modifyFlow.size());
            flowQinqs.addAll(modifyFlow);
            List<ServicePoint> servicePoints = new ArrayList<ServicePoint>(modifyServicePoint.size());
            servicePoints.addAll(modifyServicePoint);
            getCeVidsFromDev(flowQinqs, servicePoints, incrSyncContext.getDevID());
        }
        this.getLogger().info("end handle cevids");
    }
    
    /**
     * Runs one batched device poll for both kinds of record. Each FlowQinq is queried through a
     * ServicePoint key (devID, vrID, ifName); each ServicePoint is queried as it is, in both cases
     * without an attribute list. Results are matched to the changed objects by equals, and ceVids
     * or dot1qVids is copied over. If the poll fails, the method logs and returns, leaving every
     * record unchanged.
     */
    private void getCeVidsFromDev(List<FlowQinq> indexs, List<ServicePoint> servicePoints, int devID)
    {
        if (CollectionUtils.isEmpty(indexs) && CollectionUtils.isEmpty(servicePoints))
        {
            this.getLogger().error("[EthernetSyncHandler]no records created and modified for FlowQinq and servicepoint");
            return;
        }
        QuerySchemaTranslatorContext queryContext = new QuerySchemaTranslatorContext(devID);
        IMOService pollService = new DefaultMOService();
        for (FlowQinq flowQinq : indexs)
        {
            // Key-only ServicePoint built from the FlowQinq identity. FlowQinq results come back
            // from the same poll and are read with getQueryResult(FlowQinq.class).
            ServicePoint index = new ServicePoint();
            index.setDevID(flowQinq.getDevID());
            index.setVrID(flowQinq.getVrID());
            index.setIfName(flowQinq.getIfName());
            queryContext.addQueryAttributes(
                    FeatureName.ETHERNET, index, null);
        }
        for (ServicePoint servicePoint : servicePoints)
        {
            queryContext.addQueryAttributes(FeatureName.ETHERNET, servicePoint,
                    null);
        }
        pollService.addQueryJob(queryContext);
        try
        {
            pollService.poll();
        }
        catch (VMFException e)
        {
            this.getLogger().error(
                    "[EthernetSyncHandler]query ethernet failed", e);
            return;
        }
        Collection<FlowQinq> ethifsFromDev = queryContext
                .getQueryResult(FlowQinq.class);
        // Nested scan; the inner loop stops at the first equal record, so each device result
        // updates at most one changed object.
        for (FlowQinq ethif : ethifsFromDev)
        {
            for (FlowQinq modifyEthIf : indexs)
            {
                if (ethif.equals(modifyEthIf))
                {
                    modifyEthIf.setCeVids(ethif.getCeVids());
                    break;
                }
            }
        }
        Collection<ServicePoint> servicePointFromDev = queryContext.getQueryResult(ServicePoint.class);
        for (ServicePoint ethif : servicePointFromDev)
        {
            for (ServicePoint modifyEthIf : servicePoints)
            {
                if (ethif.equals(modifyEthIf))
                {
                    modifyEthIf.setDot1qVids(ethif.getDot1qVids());
                    break;
                }
            }
        }
    }
    
    /**
     * Queries the device again for every newly created EthernetIf and copies encapType and
     * peEthType into the created objects in the change record. When there are no creates, it logs
     * and returns without polling. When the poll fails, the created records keep their original
     * values.
     */
    private void getAttrFromDev(IncreaseSyncTranslationContext incrSyncContext)
    {
        IMOChangeRecord<EthernetIf> recoder = incrSyncContext.getContext()
                .getChangeRecord(EthernetIf.class);
        Set<EthernetIf> crts = recoder.getCreates();
        List<EthernetIf> indexs = new ArrayList<EthernetIf>();
        indexs.addAll(crts);
        if (CollectionUtils.isEmpty(indexs))
        {
            this.getLogger().error("[EthernetSyncHandler]no records created and modified for ethnernetif");
            return;
        }
        QuerySchemaTranslatorContext queryContext = new QuerySchemaTranslatorContext(incrSyncContext.getDevID());
        IMOService pollService = new DefaultMOService(); 
        for (EthernetIf ethif : indexs)
        {
            // A fresh object carrying only the identity (devID, vrID, ifName), so the query is
            // keyed without sending the other fields of the created record.
            EthernetIf index = new EthernetIf();
            index.setDevID(ethif.getDevID());
            index.setVrID(ethif.getVrID());
            index.setIfName(ethif.getIfName());
            queryContext.addQueryAttributes(FeatureName.ETHERNET, index,
                    Arrays.asList("encapType",
                            "peEthType",
                            "l2Enable",
                            "linkType",
                            "pvid",
                            "trunkVlans",
                            "trunkVlansBitMap")); 
        }
        pollService.addQueryJob(queryContext);
        try
        {
            pollService.poll();
        }
        catch (VMFException e)
        {
            this.getLogger().error("[EthernetSyncHandler]query ethernet failed", e);
            return;
        }
        
        // Results are matched by equals against the original create set, not the copied list, so
        // the objects held in the change record are the ones updated.
        Collection<EthernetIf> ethifsFromDev = queryContext.getQueryResult(EthernetIf.class);
        for (EthernetIf ethif : ethifsFromDev)
        {
            for (EthernetIf crtEthIf : crts)
            {
                if (ethif.equals(crtEthIf))
                {
                    crtEthIf.setEncapType(ethif.getEncapType());
                    crtEthIf.setPeEthType(ethif.getPeEthType());
                    break;
                }
            }
        }
    }
    
    private void setL2FieldsEmptyWhenL3(EthernetIf ethif, EthernetIf modifyEthIf)
    {
        modifyEthIf.setLinkType(ethif.getLinkType());
        modifyEthIf.setPvid(ethif.getPvid());
        modifyEthIf.setTrunkVlans(ethif.getTrunkVlansToDb());
        modifyEthIf.setTrunkVlansBitMap(ethif.getTrunkVlans()); 
    }

    /**
     * For every persistent type, including Interface, the database decides create versus modify. A
     * create whose MO already exists becomes a modify of each non-null persistent property. A
     * modify whose MO does not exist becomes a create. Example: creates {A, B} and modifies {C},
     * where only A is stored, gives creates {B, C} and a modify of A. Deletes are then filtered by
     * incrSyncDeleteDeployableMos.
     */
    private void incrSyncEthSubIfPreProcess(
            IncreaseSyncTranslationContext incrSyncContext) throws VMFException
    {
        Context ctx = incrSyncContext.getContext();
        IDao dao = incrSyncContext.getDao();

        Collection<Object> rs;
        Set<Class> allPersistentTypes = getAllPersistentType(dao);
        HashSet<Object> exists = new HashSet<Object>();

        for (Class moType : allPersistentTypes)
        {
            // Cleared for each type, so existence results from one type never match objects of
            // another.
            exists.clear();
            IMOChangeRecord<Object> record = ctx.getChangeRecord(moType);
            Set<Object> creates = record.getCreates();
            Set<Object> modifies = record.getModifies();

            // check exist
            ArrayList<Object> saveOrUpates = new ArrayList<Object>(creates);

            saveOrUpates.addAll(modifies);

            // One batched existence check covers both creates and modifies of this type.
            rs = dao.exists(moType, saveOrUpates);
            exists.addAll(rs);

            // convert create to modify
            saveOrUpates.clear();
            // Iterates a copy of the creates, because cancelCreate changes the record's create set
            // during the loop.
            saveOrUpates.addAll(creates);
            Collection<String> propertyNames = dao
                    .getPersistentProperties(moType);
            for (Object object : saveOrUpates)
            {
                if (!exists.contains(object))
                {
                    continue;
                }
                record.cancelCreate(object);

                // Property values are paired with the persistent property names by position, and
                // the loop stops at the shorter of the two. Example: values [x, null, z] with
                // names [p1, p2, p3] mark p1 and p3 as modified.
                Object[] propertyValues = dao.getPropertyValues(object);
                Iterator<String> it = propertyNames.iterator();
                for (int i = 0; i < propertyValues.length && it.hasNext(); i++)
                {
                    String propertyName = it.next();
                    if (propertyValues[i] != null)
                    {
                        record.addModify(object, new PropertyChangeItem(
                                propertyName));
                    }
                }
            }

            // convert modify to create
            saveOrUpates.clear();
            // Iterates a copy of the modifies, because cancelModify and addCreate change the
            // record's sets during the loop.
            saveOrUpates.addAll(modifies);
            for (Object object : saveOrUpates)
            {
                if (!exists.contains(object))
                {
                    record.cancelModify(object);
                    record.addCreate(object);
                }
            }
        }

        incrSyncDeleteDeployableMos(incrSyncContext);
    }

    /**
     * For each change record whose class is a DeployableMO, a delete is kept only if a matching MO
     * is found through queryByKey and its deploy status is not 0. If none are found, all deletes
     * of that class are cleared. Example: deletes {X, Y}, with X found at status 1 and Y not
     * found, leaves {X}. With X found at status 0, nothing is left.
     */
    @SuppressWarnings("rawtypes")
    private void incrSyncDeleteDeployableMos(
            IncreaseSyncTranslationContext incrSyncContext) throws VMFException
    {
        Context ctx = incrSyncContext.getContext();
        Map<Class<?>, IMOChangeRecord> allMoChangeRecords = ctx.getAllChanges();
        for (Map.Entry<Class<?>, IMOChangeRecord> allMoChangeRecordEntry : allMoChangeRecords
                .entrySet())
        {
            Class moClass = allMoChangeRecordEntry.getKey();
            if (null != moClass
                    && DeployableMO.class.isAssignableFrom(moClass))
            {
                IMOChangeRecord moChangeRecord = allMoChangeRecordEntry
                        .getValue();
                Set deletes = moChangeRecord.getDeletes();
                if (CollectionUtils.isEmpty(deletes))
                {
                    continue;
                }

                Collection existDeleteMos = queryByKey(incrSyncContext,
                        moClass, deletes);
                if (CollectionUtils.isEmpty(existDeleteMos))
                {
                    deletes.clear();
                    continue;
                }

                // The map lets each delete find its stored counterpart in constant time through
                // equals and hashCode; the value, not the key, supplies the deploy status.
                Map<Object, Object> tmpExistDeleteMoMap = new HashMap<Object, Object>();
                for (Object existDeleteMo : existDeleteMos)
                {
                    tmpExistDeleteMoMap.put(existDeleteMo, existDeleteMo);
                }

                Iterator iterator = deletes.iterator();
                while (iterator.hasNext())
                {
                    Object delete = iterator.next();
                    Object tmpExistDeleteMo = tmpExistDeleteMoMap.get(delete);
                    if (null == tmpExistDeleteMo)
                    {
                        iterator.remove();
                        continue;
                    }

                    // Integer.valueOf(0).equals also treats a null deploy status as not 0, so such
                    // deletes are kept.
                    if (Integer.valueOf(0).equals(
                            ((DeployableMO) tmpExistDeleteMo).getDeployStatus()))
                    {
                        iterator.remove();
                    }
                }
            }
        }
    }

    private <T> Collection<T> queryByKey(
            IncreaseSyncTranslationContext incrSyncContext, Class<T> moClass,
            Set<T> deletes) throws VMFException
    {
        if (null == moClass || null == deletes || deletes.isEmpty())
        {
            getLogger().info("The moClass or deletes is null or empty.");
            return new HashSet<T>();
        }

        IDao dao = incrSyncContext.getDao();
        if (EthSubIf.class.equals(moClass)
                || ServicePoint.class.equals(moClass))
        {
            // 子接口和服务点的部署状态取自所属的接口
            List<T> deployAbleMos = new LinkedList<T>();
            List<Interface> ifKeyList = new LinkedList<Interface>();
            List<EthSubIf> shouldDeleteEthSubIfList = new LinkedList<EthSubIf>();

            for (T delete : deletes)
            {
                if (delete instanceof EthSubIf)
                {
                    EthSubIf subIf = (EthSubIf) delete;
                    Interface ifMo = new Interface();
                    ifMo.setDevID(subIf.getDevID());
                    ifMo.setVrID(subIf.getVrID());
                    ifMo.setIfName(subIf.getIfName());
                    ifKeyList.add(ifMo);

                    // Every sub-interface delete is marked deployed in place, whether or not its
                    // Interface is found.
                    subIf.setDeployStatus(1);

                    shouldDeleteEthSubIfList.add(subIf);
                }
            }

            Collection<Interface> ifs = dao.queryByKey(Interface.class,
                    ifKeyList, false);
            // With no owning Interface in the database, the sub-interface deletes are kept as
            // they are, each marked 1 above, and the service point pass below still runs.
            if (CollectionUtils.isEmpty(ifs))
            {
                if (!CollectionUtils.isEmpty(shouldDeleteEthSubIfList))
                {
                    for (EthSubIf tempEthSubIf : shouldDeleteEthSubIfList)
                    {
                        deployAbleMos.add((T) tempEthSubIf);
                    }
                }
                ifs = new LinkedList<Interface>();
            }

            for (Interface ifMo : ifs)
            {
                EthSubIf subIf = new EthSubIf();
                subIf.setDevID(ifMo.getDevID());
                subIf.setVrID(ifMo.getVrID());
                subIf.setIfName(ifMo.getIfName());
                subIf.setDeployStatus(ifMo.getDeployStatus());
                deployAbleMos.add((T) subIf);
            }

            ifKeyList.clear();
            for (T delete : deletes)
            {
                if (delete instanceof ServicePoint)
                {
                    ServicePoint servicePoint = (ServicePoint) delete;

                    Interface ifMo = new Interface();
                    ifMo.setDevID(servicePoint.getDevID());
                    ifMo.setVrID(servicePoint.getVrID());
                    ifMo.setIfName(servicePoint.getIfName());
                    ifKeyList.add(ifMo);
                }
            }
            ifs = dao.queryByKey(Interface.class, ifKeyList, false);
            if (!CollectionUtils.isEmpty(ifs))
            {
                for (Interface ifMo : ifs)
                {
                    ServicePoint servicePoint = new ServicePoint();
                    servicePoint.setDevID(ifMo.getDevID());
                    servicePoint.setVrID(ifMo.getVrID());
                    servicePoint.setIfName(ifMo.getIfName());
                    servicePoint.setDeployStatus(ifMo.getDeployStatus());
                    deployAbleMos.add((T) servicePoint);
                }
            }

            return deployAbleMos;
        }
        else
        {
            return dao.queryByKey(moClass, deletes, false);
        }
    }

    /**
     * Recodes fields into stored and display forms on created and modified records. Policies: the
     * creates, or the modifies only when there are no creates. EthernetIf trunk VLANs: the creates
     * and then the modifies. L2MappingPort and L2StackPort translated VLANs: the creates only.
     */
    private void decodeCreateModifyMos(Context context)
    {
        // 策略部分. 创建修改
        IMOChangeRecord<Policy> changeRecord = context
                .getChangeRecord(Policy.class);
        Set<Policy> createMos = changeRecord.getCreates();
        Set<Policy> modifyMos = changeRecord.getModifies();

        // The branches are exclusive: when the record has policy creates, its policy modifies are
        // left as they are.
        if ((null != createMos) && !createMos.isEmpty())
        {
            decodePolicyCreateMos(createMos);
        }
        else if ((null != modifyMos) && !modifyMos.isEmpty())
        {
            decodePolicyModifyMos(modifyMos, changeRecord);
        }
        
        IMOChangeRecord<EthernetIf> ethIfChgRec = context.getChangeRecord(EthernetIf.class);
        Set<EthernetIf> createEthIfs = ethIfChgRec.getCreates();
        /**
         *  针对此接口，是否支持XXX的yang开发，如果这个值为true那么就由南向传过来的值不需要适配，直接入库和展示
         * */
        boolean bFirst = true;
        boolean isSupportYang = false;
        for(EthernetIf ethIf : createEthIfs){
            if(bFirst)
            {
                bFirst = false;
                isSupportYang =  InterfaceUtil.isSupportYang(ethIf.getDevID(), null);
            }
            // The initial "--" is always overwritten by convertTrunkVlansToDb, which itself
            // returns "--" for an input of "--".
            String trunkVlansToDb = "--";
            String trunkVlanBitMap = convertTrunkVlansBitMap(ethIf.getTrunkVlans(), isSupportYang, ethIf.getIfName());
            trunkVlansToDb = convertTrunkVlansToDb(ethIf.getTrunkVlans(), isSupportYang, ethIf.getIfName());
            ethIf.setTrunkVlansBitMap(trunkVlanBitMap);
            ethIf.setTrunkVlansToDb(trunkVlansToDb);
        }
        Set<EthernetIf> modifyEthIfs = ethIfChgRec.getModifies();
        for(EthernetIf ethIf : modifyEthIfs){
            if(bFirst)
            {
                bFirst = false;
                isSupportYang =  InterfaceUtil.isSupportYang(ethIf.getDevID(), null);
            }
            String trunkVlansToDb = "--";
            String trunkVlanBitMap = convertTrunkVlansBitMap(ethIf.getTrunkVlans(), isSupportYang, ethIf.getIfName());
            trunkVlansToDb = convertTrunkVlansToDb(ethIf.getTrunkVlans(), isSupportYang, ethIf.getIfName());
            ethIf.setTrunkVlansBitMap(trunkVlanBitMap);
            ethIf.setTrunkVlansToDb(trunkVlansToDb);
            // Modified interfaces also get the two derived fields registered as changed, so the
            // recoded values are written; created interfaces are written in full anyway.
            ethIfChgRec.addModify(ethIf, Arrays.asList("trunkVlansToDb", "trunkVlansBitMap"));
        }

        
        /**
         *  针对此接口，是否支持XXX的yang开发，如果这个值为true那么就由南向传过来的值不需要适配，直接入库和展示
         * */
        IMOChangeRecord<L2MappingPort> vlanMappingChgRec = context.getChangeRecord(L2MappingPort.class);
        // A separate first-record YANG check, used for every created L2MappingPort.
        boolean bFirst4L2MappingPort = true;
        boolean isSupportYang4L2MappingPort = false;
        Set<L2MappingPort> createVlanMappings = vlanMappingChgRec.getCreates();
        for(L2MappingPort vlanMapping : createVlanMappings)
        {
            String transVlansToDb = "--";
            if(bFirst4L2MappingPort)
            {
                bFirst4L2MappingPort = false;
                isSupportYang4L2MappingPort = InterfaceUtil.isSupportYang(vlanMapping.getDevID(), null);
            }
            transVlansToDb = convertTrunkVlansToDb(vlanMapping.getTransVlans(), isSupportYang4L2MappingPort, vlanMapping.getIfName());
            String trunkVlanBitMap = convertTrunkVlansBitMap(vlanMapping.getTransVlans(), isSupportYang4L2MappingPort, vlanMapping.getIfName());
            vlanMapping.setTransVlansBitMap(trunkVlanBitMap);
            vlanMapping.setTransVlansToDb(transVlansToDb);
        }

        
        /**
         *  针对此接口，是否支持XXX的yang开发，如果这个值为true那么就由南向传过来的值不需要适配，直接入库和展示
         * */
        IMOChangeRecord<L2StackPort> vlanStackChgRec = context.getChangeRecord(L2StackPort.class);
        // A separate first-record YANG check, used for every created L2StackPort.
        boolean bFirst4L2StackPort = true;
        boolean isSupportYang4L2StackPort = false;
        Set<L2StackPort> createVlanStacks = vlanStackChgRec.getCreates();
        for(L2StackPort vlanStack : createVlanStacks)
        {
            if(bFirst4L2StackPort)
            {
                bFirst4L2StackPort = false;
                isSupportYang4L2StackPort = InterfaceUtil.isSupportYang(vlanStack.getDevID(), null);
            }
            String transVlansToDb = convertTrunkVlansToDb(vlanStack.getTransVlans(), isSupportYang4L2StackPort, vlanStack.getIfName());
            String trunkVlanBitMap = convertTrunkVlansBitMap(vlanStack.getTransVlans(), isSupportYang4L2StackPort, vlanStack.getIfName());
            vlanStack.setTransVlansBitMap(trunkVlanBitMap);
            vlanStack.setTransVlansToDb(transVlansToDb);
        }
        
    }

    /**
     * Same decoding as decodePolicyCreateMos, run for each modified policy. The two stored fields
     * are also added to the policy's changed properties, so the decoded values are persisted.
     */
    private void decodePolicyModifyMos(Set<Policy> modifyMos,
            IMOChangeRecord<Policy> changeRecord)
    {
        for (Policy policy : modifyMos)
        {
            String dscpValuesToDb = "--";
            String value8021pToDb = "--";

            // The YANG check is made per policy from its own devID; a null devID leaves it false,
            // so the NMS conversion is used.
            boolean isSupportYang = false;

            Integer devID = policy.getDevID();
            if (null != devID)
            {
                isSupportYang = InterfaceUtil.isSupportYang(devID, null);
            }
            if (isSupportYang)
            {
                if (!"--".equals(policy.getDscpValues()))
                {
                    dscpValuesToDb = policy.getDscpValues();
                }
                if (!"--".equals(policy.getValue8021p()))
                {
                    value8021pToDb = policy.getValue8021p();
                }
            }
            else
            {
                if (!"--".equals(policy.getDscpValues()))
                {
                    // Conversion widths 64 and 8 match the number of DSCP values and IEEE 802.1p
                    // priority values.
                    dscpValuesToDb = BitMapUtil.convertToNmsValue(
                            policy.getDscpValues(), 64);
                }
                if (!"--".equals(policy.getValue8021p()))
                {
                    value8021pToDb = BitMapUtil.convertToNmsValue(
                            policy.getValue8021p(), 8);
                }
            }

            policy.setDscpValuesToDb(dscpValuesToDb);
            policy.setValue8021pToDb(value8021pToDb);
            LOOGER.error(
                    "policy : modifyMos isSupportYang={} dscpValuesToDb={} value8021pToDb={}",
                    new Object[] { isSupportYang, dscpValuesToDb,
                            value8021pToDb });

            changeRecord.addModify(policy,
                    Arrays.asList("dscpValuesToDb", "value8021pToDb"));
        }
    }

    /**
     * For each created policy, "--" (no value) stays "--". Otherwise, YANG devices store the DSCP
     * and 802.1p values as received, and other devices store them converted by
     * BitMapUtil.convertToNmsValue.
     */
    private void decodePolicyCreateMos(Set<Policy> createMos)
    {
        for (Policy policy : createMos)
        {
            String dscpValuesToDb = "--";
            String value8021pToDb = "--";

            boolean isSupportYang = false;

            Integer devID = policy.getDevID();
            if (null != devID)
            {
                isSupportYang = InterfaceUtil.isSupportYang(devID, null);
            }
            if (isSupportYang)
            {
                if (!"--".equals(policy.getDscpValues()))
                {
                    dscpValuesToDb = policy.getDscpValues();
                }
                if (!"--".equals(policy.getValue8021p()))
                {
                    value8021pToDb = policy.getValue8021p();
                }
            }
            else
            {
                if (!"--".equals(policy.getDscpValues()))
                {
                    dscpValuesToDb = BitMapUtil.convertToNmsValue(
                            policy.getDscpValues(), 64);
                }
                if (!"--".equals(policy.getValue8021p()))
                {
                    value8021pToDb = BitMapUtil.convertToNmsValue(
                            policy.getValue8021p(), 8);
                }
            }

            policy.setDscpValuesToDb(dscpValuesToDb);
            policy.setValue8021pToDb(value8021pToDb);
            LOOGER.error(
                    "policy : createMos isSupportYang={} dscpValuesToDb={} value8021pToDb={}",
                    new Object[] { isSupportYang, dscpValuesToDb,
                            value8021pToDb });
        }
    }
    
    /**
     * Produces the stored trunk VLAN value: "--" stays "--", YANG devices keep the input, and
     * others convert it over 4096 VLAN ids. A result longer than BIT_MAP_LENGTH becomes null.
     * Example: a converted string of 2000 characters exceeds 1948 and is stored as null, while the
     * bitmap field still holds the full value.
     */
    private String convertTrunkVlansToDb(String trunkvlansIn, boolean isSupportYang, String ifName)
    { 
        String trunkVlansToDb = "--";
        if(!"--".equals(trunkvlansIn))
        {
            /*
             *  trunkVlansToDb字断，作为存库。
             *  对于南向支持inyang的设备，此为NE值；
             *  对于南向不支持inyang的设备，此为适配NMS值；
             *  
             * */
            if(isSupportYang)
            {
                trunkVlansToDb = trunkvlansIn;
                this.getLogger().error(" isSupportYang = true " + isSupportYang + " transfered trunkVlansToDb=" + trunkVlansToDb);
            }
            else
            {
                trunkVlansToDb = BitMapUtil.convertToNmsValue(trunkvlansIn, 4096);
                this.getLogger().error(" isSupportYang = false " + isSupportYang + " transfered trunkVlansToDb=" + trunkVlansToDb);
            }
            
            if (null != trunkVlansToDb
                    && trunkVlansToDb.length() > BIT_MAP_LENGTH)
            {
                getLogger()
                        .info("trunkVlans length exceeds limits for interface: {}, length={}. only save bitmap value.",
                                ifName, trunkVlansToDb.length());
                trunkVlansToDb = null;
            }
        }
        return trunkVlansToDb;
    }
    
    /**
     * Produces the display value, with the roles of convertTrunkVlansToDb reversed: "--" stays
     * "--", YANG input is converted to the NE form over 4096 VLAN ids, and non-YANG input is shown
     * as received.
     */
    private String convertTrunkVlansBitMap(String trunkvlansIn, boolean isSupportYang, String ifName)
    {
        String trunkVlansBitMap = "--";
        if(!"--".equals(trunkvlansIn))
        {
            /*
             *  trunkVlansBitMap字断，作为展示数据。
             *  对于南向支持inyang的设备，此为转换为NE值；
             *  对于南向不支持inyang的设备，直接展示。
             *  
             * */
            if(isSupportYang)
            {
                trunkVlansBitMap = BitMapUtil.convertToNeValue(trunkvlansIn, null, 4096);
                this.getLogger().error(" isSupportYang = true " + isSupportYang + " transfered trunkVlansToDb=" + trunkVlansBitMap);
            }
            else
            {
                trunkVlansBitMap = trunkvlansIn;
                this.getLogger().error(" isSupportYang = false " + isSupportYang + " transfered trunkVlansToDb=" + trunkVlansBitMap);
            }
        }
        return trunkVlansBitMap;
    }

    /**
     * Keeps sub-interfaces whose owning Interface is undeployed from being deleted. Each delete
     * becomes an Interface key with deployStatus 0, and the matching stored Interfaces are read.
     * The delete is then cancelled for every sub-interface whose key comes back.
     */
    @SuppressWarnings("unchecked")
    private void decodeDeleteMos(Context context)
    {
        IMOChangeRecord<EthSubIf> changeRecord = context
                .getChangeRecord(EthSubIf.class);
        final Set<EthSubIf> delMos = changeRecord.getDeletes();
        if (CollectionUtils.isEmpty(delMos))
        {
            return;
        }

        // Each key includes deployStatus 0, because getUndeployIfmInfo matches on devID, vrID,
        // ifName and deployStatus; only undeployed Interfaces are returned.
        Collection<Interface> delIfms = new ArrayList<Interface>(delMos.size());
        Map<String, EthSubIf> ifNameMap = new HashMap<String, EthSubIf>();
        for (EthSubIf ethSubIf : delMos)
        {
            Interface ifm = new Interface();
            ifm.setDevID(ethSubIf.getDevID());
            ifm.setVrID(ethSubIf.getVrID());
            ifm.setIfName(ethSubIf.getIfName());
            ifm.setDeployStatus(0);
            delIfms.add(ifm);

            // String key joining devID, vrID and ifName. Example: devID 5, vrID 0 and ifName
            // "GE0/0/1.1" give "5_0_GE0/0/1.1". Two sub-interfaces with the same key keep only the
            // last one in the map.
            String ifNameKey = ifm.getDevID() + "_" + ifm.getVrID() + "_"
                    + ifm.getIfName();
            ifNameMap.put(ifNameKey, ethSubIf);
        }

        // Null from a failed query is handled by isEmpty, which also covers null.
        Collection<Interface> ifmByUndeploy = getUndeployIfmInfo(delIfms);
        if (CollectionUtils.isEmpty(ifmByUndeploy))
        {
            return;
        }

        for (Interface ifmMo : ifmByUndeploy)
        {
            String ifNameKey = ifmMo.getDevID() + "_" + ifmMo.getVrID() + "_"
                    + ifmMo.getIfName();
            EthSubIf subMo = ifNameMap.get(ifNameKey);
            if (null != subMo)
            {
                changeRecord.cancelDelete(subMo);
            }
        }
    }

    /**
     * Queries Interface rows by the four listed fields, using the default DAO. Returns null if the
     * query throws VMFException, after logging it.
     */
    private Collection<Interface> getUndeployIfmInfo(
            Collection<Interface> delIfms)
    {
        Collection<Interface> resIfms = null;
        IDao dao = DaoFactory.getInstance().getDefaultVmfDao(null);
        String[] fieldNames = new String[] { "devID", "vrID", "ifName",
                "deployStatus" };
        try
        {
            resIfms = dao.queryByFields(Interface.class, fieldNames, delIfms,
                    false);
        }
        catch (VMFException e)
        {
            getLogger().error(
                    "EthernetSyncHandler getUndeployIfmInfo is fail: " + e);
        }

        return resIfms;
    }

    /**
     * Adds Interface to the set returned by the base class, so the create/modify reconciliation in
     * incrSyncEthSubIfPreProcess also covers Interface records.
     */
    @Override
    protected synchronized final Set<Class> getAllPersistentType(IDao dao)
    {
        Set<Class> allPersistentType = super.getAllPersistentType(dao);
        allPersistentType.add(Interface.class);
        return allPersistentType;
    }

    /**
     * Mirrors l2Enable changes on EthernetIf into the isL2SwitchPort flag of the stored Interface
     * with the same devID and ifName. Only Interfaces whose flag actually differs are added as
     * modifies. Query failures of any kind are logged and leave the context untouched.
     */
    @SuppressWarnings("unchecked")
    private void addInterfaceChangeRecord(
            IncreaseSyncTranslationContext incrSyncContext)
    {
        Context context = incrSyncContext.getContext();
        IMOChangeRecord<EthernetIf> changeRecords = context
                .getChangeRecord(EthernetIf.class);
        if (null == changeRecords)
        {
            return;
        }

        Collection<EthernetIf> ethernetifs = changeRecords
                .getPropertyChangedMO("l2Enable");

        Collection<Interface> ifms = new ArrayList<Interface>();
        Map<String, EthernetIf> ethifMap = new HashMap<String, EthernetIf>();
        for (EthernetIf tempEthernetIf : ethernetifs)
        {
            Integer devID = tempEthernetIf.getDevID();
            String ifName = tempEthernetIf.getIfName();
            Integer intL2 = tempEthernetIf.getL2Enable();

            // Entries missing devID, ifName or l2Enable are skipped, because the key and the later
            // comparison need all three.
            if (null != devID && null != ifName && null != intL2)
            {
                // The key omits vrID, matching the devID and ifName query below; EthernetIfs that
                // differ only in vrID overwrite each other here.
                String indexStr = devID + "_" + ifName;
                ethifMap.put(indexStr, tempEthernetIf);

                Interface ifmMo = new Interface();
                ifmMo.setDevID(devID);
                ifmMo.setIfName(ifName);
                ifms.add(ifmMo);
            }
        }

        if (ethifMap.isEmpty() || ifms.isEmpty())
        {
            return;
        }

        Collection<Interface> ifmsFromDB = null;
        IDao dao = DaoFactory.getInstance().getDefaultVmfDao(null);
        try
        {
            ifmsFromDB = dao.queryByFields(Interface.class, new String[] {
                    "devID", "ifName" }, ifms, false);
        }
        catch (VMFException e)
        {
            LOOGER.error("query Interface By Fields VMFException. ", e);
        }
        catch (Exception e)
        {
            LOOGER.error("query Interface By Fields Exception. ", e);
        }

        if ((null == ifmsFromDB || ifmsFromDB.isEmpty()))
        {
            return;
        }

        // The Interface change record is created only once stored Interfaces were found.
        IMOChangeRecord<Interface> changeRecord = context
                .addChangeRecord(Interface.class);
        for (Interface ifm : ifmsFromDB)
        {
            Integer devID = ifm.getDevID();
            String ifName = ifm.getIfName();
            String indexStr = devID + "_" + ifName;
            EthernetIf oEthernetIf = ethifMap.get(indexStr);
            boolean isNeedAddModify = isInterfaceNeedAddToModifyLst(ifm,
                    oEthernetIf);

            Collection<String> changeItems = Arrays
                    .asList("isL2SwitchPort");
            if (isNeedAddModify)
            {
                int intIsL2 = 1;
                // Example: l2Enable 1 sets isL2SwitchPort to true; any other value sets it to
                // false.
                ifm.setIsL2SwitchPort((intIsL2 == oEthernetIf.getL2Enable()));
                changeRecord.addModify(ifm, changeItems);
            }
        }

        LOOGER.info("addInterfaceChangeRecord successfully.");
    }

    /**
     * True only when l2Enable is present and the Interface's isL2SwitchPort is not equal to
     * (l2Enable == 1). A null isL2SwitchPort never equals a Boolean, so it always counts as
     * differing. Example: l2Enable 0 with isL2SwitchPort false gives false.
     */
    private boolean isInterfaceNeedAddToModifyLst(Interface ifm,
            EthernetIf oEthernetIF)
    {
        boolean isNeedRefresh = false;
        if (null == ifm || null == oEthernetIF
                || null == oEthernetIF.getL2Enable())
        {
            LOOGER.error("oEthernetIF is null. indexStr = ");
            return isNeedRefresh;
        }

        if (null != oEthernetIF.getL2Enable())
        {
            boolean bL2 = (oEthernetIF.getL2Enable().intValue() == 1);
            if (!Boolean.valueOf(bL2).equals(ifm.getIsL2SwitchPort()))
            {
                isNeedRefresh = true;
            }
        }
        return isNeedRefresh;
    }

}
