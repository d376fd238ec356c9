/*
 * Synchronizes device inventory (chassis, slots, boards, subcards, ports, optical modules and
 * related types) between the network element and the local database by adding hooks for full and
 * incremental sync to the framework's feature sync handler. In full sync, fullSyncPreProcess keeps
 * user-entered optical values from the database, finds objects whose location keys changed and
 * stores them as delete-then-create pairs in a per-thread map, which mergeFullSyncContext cancels
 * before the base merge. In incremental sync, incrSyncPreProcess fills location keys on changed
 * entities from the database, renames interfaces and ports after FlexE mode changes, and turns
 * each deleted parent into deletes of its descendants. batchUpdateNameAndType applies FlexE mode
 * changes in bulk, writes them to the database and reports the recreated interfaces. Each method
 * that reads ifToFLexe fills it first through handleMapping.
 */
package com.huawei.vmf.adapter.inventory.syncdata;

import com.huawei.network.qasn.m_q_common.QAsnUniResID;
import com.huawei.network.qasn.m_q_common.QAsnUniResIDList;
import com.huawei.network.qasn.m_q_interface_op.QAsnCreatePortInfoRpt;
import com.huawei.network.qasn.m_q_interface_op.QAsnDeletePortInfoRpt;
import com.huawei.uflight.threadpool.ThreadPool;
import com.huawei.vmf.adapter.common.exception.ServiceNotAvailableException;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.common.imap.IMessageSession;
import com.huawei.vmf.adapter.common.imap.MessageSessionFactory;
import com.huawei.vmf.adapter.common.utilty.Pair;
import com.huawei.vmf.adapter.extendpoint.alarm.IPortInfoMgr;
import com.huawei.vmf.adapter.extendpoint.ifm.translation.asn.serial.IQAsnStmPortTranslatorExtPoint;
import com.huawei.vmf.adapter.extendpoint.ifm.util.IRouterIfmAssociateFunctionExtPoint;
import com.huawei.vmf.adapter.extendpoint.inventory.sync.IDevmSynHandleUtilExtPoint;
import com.huawei.vmf.adapter.extendpoint.inventory.task.IQueryLogicCPInfoTaskExtPoint;
import com.huawei.vmf.adapter.extendpoint.inventory.util.IInventoryUtilExtPoint;
import com.huawei.vmf.adapter.framework.dao.DaoFactory;
import com.huawei.vmf.adapter.framework.dao.IDao;
import com.huawei.vmf.adapter.framework.dao.IRelationMeta;
import com.huawei.vmf.adapter.framework.notify.IMOChangeRecord;
import com.huawei.vmf.adapter.framework.notify.MOChangeRecord;
import com.huawei.vmf.adapter.framework.notify.PropertyChangeItem;
import com.huawei.vmf.adapter.framework.res.ResLockerExecutorFactory;
import com.huawei.vmf.adapter.framework.service.DefaultMOService;
import com.huawei.vmf.adapter.framework.service.IMOService;
import com.huawei.vmf.adapter.framework.syncdata.AbstractFeatureSyncHandler;
import com.huawei.vmf.adapter.framework.transaction.Context;
import com.huawei.vmf.adapter.framework.translation.schema.AbstractSyncTranslationContext;
import com.huawei.vmf.adapter.framework.translation.schema.DefaultSchemaTranslationContext;
import com.huawei.vmf.adapter.framework.translation.schema.FullSyncTranslationContext;
import com.huawei.vmf.adapter.framework.translation.schema.IncreaseSyncTranslationContext;
import com.huawei.vmf.adapter.framework.translation.schema.QuerySchemaTranslatorContext;
import com.huawei.vmf.adapter.framework.util.ReflectHelper;
import com.huawei.vmf.adapter.framework.util.SyncCommonUtil;
import com.huawei.vmf.adapter.fservice.devicemgr.model.AutoClear;
import com.huawei.vmf.adapter.fservice.devicemgr.model.DevGlobalPara;
import com.huawei.vmf.adapter.fservice.devicemgr.model.DevSysInfo;
import com.huawei.vmf.adapter.fservice.flexe.model.PtnPhyInterface;
import com.huawei.vmf.adapter.fservice.ifm.fdn.InterfaceFdnParser;
import com.huawei.vmf.adapter.fservice.ifm.model.CposPort;
import com.huawei.vmf.adapter.fservice.ifm.model.E1t1Port;
import com.huawei.vmf.adapter.fservice.ifm.model.EthernetPort;
import com.huawei.vmf.adapter.fservice.ifm.model.Interface;
import com.huawei.vmf.adapter.fservice.ifm.model.StmPort;
import com.huawei.vmf.adapter.fservice.inventory.model.BasicEntity;
import com.huawei.vmf.adapter.fservice.inventory.model.Board;
import com.huawei.vmf.adapter.fservice.inventory.model.CfCard;
import com.huawei.vmf.adapter.fservice.inventory.model.Chassis;
import com.huawei.vmf.adapter.fservice.inventory.model.ChassisEnergy;
import com.huawei.vmf.adapter.fservice.inventory.model.EntityClass;
import com.huawei.vmf.adapter.fservice.inventory.model.Fan;
import com.huawei.vmf.adapter.fservice.inventory.model.FlexEMode;
import com.huawei.vmf.adapter.fservice.inventory.model.InnerLink;
import com.huawei.vmf.adapter.fservice.inventory.model.Laser;
import com.huawei.vmf.adapter.fservice.inventory.model.LogicBoard;
import com.huawei.vmf.adapter.fservice.inventory.model.LogicPort;
import com.huawei.vmf.adapter.fservice.inventory.model.LpuBoard;
import com.huawei.vmf.adapter.fservice.inventory.model.OpticalInfo;
import com.huawei.vmf.adapter.fservice.inventory.model.PhyEntity;
import com.huawei.vmf.adapter.fservice.inventory.model.Port;
import com.huawei.vmf.adapter.fservice.inventory.model.PowerSupply;
import com.huawei.vmf.adapter.fservice.inventory.model.ProtectGroup;
import com.huawei.vmf.adapter.fservice.inventory.model.RuModuleInfo;
import com.huawei.vmf.adapter.fservice.inventory.model.Slot;
import com.huawei.vmf.adapter.fservice.inventory.model.SubCard;
import com.huawei.vmf.adapter.fservice.inventory.model.SubSlot;
import com.huawei.vmf.adapter.fservice.inventory.model.VnfBoard;
import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;
import com.huawei.vmf.adapter.ifm.ehcache.manager.impl.InterfaceCacheManager;
import com.huawei.vmf.adapter.inventory.Activator;
import com.huawei.vmf.adapter.inventory.dev.QueryDevObj;
import com.huawei.vmf.adapter.inventory.fault.AlarmFreshDevTask;
import com.huawei.vmf.adapter.inventory.notify.RuModuleChangeListener;
import com.huawei.vmf.adapter.inventory.notify.SubCardChangeListener;
import com.huawei.vmf.common.extendpoint.ExtendPointServiceMgr;
import com.huawei.vmf.common.res.IResLockerExecutor;

import java.beans.PropertyDescriptor;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.StringJoiner;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.util.CollectionUtils;

/**
 * Which MO types this handler covers depends on the extension points that are registered, so one
 * handler class produces different type sets under different registrations.
 */
public class DevmSyncHandler extends AbstractFeatureSyncHandler
{
    private static final Logger LOGGER = LoggerFactory.getLogger(DevmSyncHandler.class);

    /**
     * Value of a port's opticalIsEquipped that handlePortOpticalTransMode treats as no optical
     * module, and for which it resets the port's optical transmission mode to UNKNOWN.
     */
    private static final Integer OPTICAL_NOT_EQUIPED = 0;

    /**
     * Plain interface physical types. handleMapping maps each one to the FlexE type declared below
     * it, and isSupportIF accepts exactly these five strings.
     */
    private static final String IFNAME_200GE = "200GE";

    private static final String IFNAME_100GE = "100GE";

    private static final String IFNAME_400GE = "400GE";

    private static final String IFNAME_50GE = "50GE";

    private static final String IFNAME_50_100GE = "50|100GE";

    /**
     * FlexE counterparts of the plain types. Only the 200GE entry ends in "GE"; the rest end in
     * "G", so a FlexE name is built as, for example, "FlexE-100G" followed by the position, and
     * getIfmName and setPortName find these prefixes by substring search.
     */
    private static final String IFNAME_FLEX_200GE = "FlexE-200GE";

    private static final String IFNAME_FLEX_100GE = "FlexE-100G";

    private static final String IFNAME_FLEX_400GE = "FlexE-400G";

    private static final String IFNAME_FLEX_50GE = "FlexE-50G";

    private static final String IFNAME_FLEX_50_100GE = "FlexE-50|100G";

    /**
     * Map from plain physical type to FlexE type, shared by every method of this instance. It
     * starts empty and is filled by handleMapping, which handleModifyFlex and
     * batchUpdateNameAndType call before reading it. Putting the same five entries again leaves it
     * unchanged, so calling it on every request is harmless. Methods that leave FlexE mode look up
     * keys by scanning for the matching value.
     */
    private final Map<String, String> ifToFLexe = new HashMap<>();

    /**
     * Vendor type written to a port when FlexE is disabled in handleModifyFlex. getPortHardType
     * also requires exactly this value before it treats a port as a plain GE interface.
     */
    private static final String IFNAME_GE = "GE";

    /**
     * Serves two purposes: decode searches the raw content for the tag "<TSINFO>", and it is also
     * the context key under which decode stores the affected Port so that incrSyncDynamicStatus
     * can read it back and refresh that port's speed.
     */
    private static final String TSINFO = "TSINFO";

    /**
     * Context key that incrSyncDynamicStatus reads. A Port stored under it with a non-empty
     * position is added to the ports whose interface speed is polled again.
     */
    private static final String PORTMODE = "PORTMODE";

    /**
     * Shared parser that computes the FDN of each interface rebuilt in setIfmNameAndType.
     */
    private static final InterfaceFdnParser FDNPARSER = new InterfaceFdnParser();

    /**
     * Base types that are synchronized regardless of extension points. LinkedHashSet keeps
     * insertion order, which puts Chassis ahead of Slot, Board, SubSlot, SubCard and Port, and
     * getTopMoClasses carries that order into its result.
     */
    private final LinkedHashSet<Class<? extends VmfMO>> moClazzes;

    /**
     * Command codes passed to sendReliableEvent with the create and the delete port-info reports
     * that notifyChanges produces for interfaces recreated in a batch FlexE update.
     */
    public static final int RPT_PORT_CREATE_CMD = 0x10083;
    
    public static final int RPT_PORT_DELETE_CMD = 0x10084;

    /**
     * Per-thread map from MO class to the (NE object, DB object) pairs that handleSlotId and the
     * MPU port pairing record during full sync pre-processing. Each Pair holds the NE object as
     * key and the DB object as value. mergeFullSyncContext cancels the create of every key and the
     * delete of every value, then removes the thread's map.
     */
    private final ThreadLocal<Map<Class, List<Pair>>> deleteThenCreateMo = ThreadLocal.withInitial(() -> new HashMap<>());

    /**
     * Looked up once per instance. Field initializers run after super() and before the rest of the
     * constructor body, so the constructor's null check already sees this value. decode also tests
     * it to decide whether to look for TSINFO.
     */
    Object stmPortTranslatorExtPoint =
        ExtendPointServiceMgr.getInstance().getExtendPoitService(IQAsnStmPortTranslatorExtPoint.class);

    /**
     * <默认构造函数>
     */
    public DevmSyncHandler()
    {
        // The base constructor runs first; then the fixed base types are added in parent-to-child
        // order so that iteration follows that order.
        super();
        moClazzes = new LinkedHashSet<Class<? extends VmfMO>>();
        moClazzes.add(Chassis.class);
        moClazzes.add(Slot.class);
        moClazzes.add(Board.class);
        moClazzes.add(SubSlot.class);
        moClazzes.add(SubCard.class);
        moClazzes.add(AutoClear.class);
        moClazzes.add(Port.class);
        moClazzes.add(InnerLink.class);
        moClazzes.add(RuModuleInfo.class);
        moClazzes.add(PowerSupply.class);
        moClazzes.add(EntityClass.class);

        // Fan and CfCard are synchronized only when no STM port translator is registered.
        // getMoClasses adds the same two types to this field in the same case, and since the field
        // is a set, adding them again changes nothing.
        if (null == stmPortTranslatorExtPoint)
        {
            moClazzes.add(Fan.class);
            moClazzes.add(CfCard.class);
        }
    }

    /**
     * Identifies this handler as the DEVM feature handler.
     */
    public FeatureName getFeatureName()
    {
        return FeatureName.DEVM;
    }

    /**
     * Rebuilt on every call, so extension points registered after construction are included. Types
     * come in three groups: those the inventory extension point supplies, then the base types,
     * then the conditional types from getMoClasses. LinkedHashSet keeps only the first occurrence
     * of each type. If the extension point already returns Port, for example, Port keeps its
     * earlier position and the base list adds nothing for it.
     */
    public LinkedHashSet<Class<? extends VmfMO>> getTopMoClasses()
    {
        LinkedHashSet<Class<? extends VmfMO>> topmoClass = new LinkedHashSet<Class<? extends VmfMO>>();
        IInventoryUtilExtPoint invUtilExtPoint =
            (IInventoryUtilExtPoint)ExtendPointServiceMgr.getInstance().getExtendPoitService(IInventoryUtilExtPoint.class);
        // This check covers two cases: no inventory extension point is registered, or the
        // extension point returns no list. In either case that group is skipped.
        if (invUtilExtPoint != null && invUtilExtPoint.getInventorySupportMO() != null)
        {
            topmoClass.addAll(invUtilExtPoint.getInventorySupportMO());
        }

        topmoClass.addAll(moClazzes);

        topmoClass.addAll(getMoClasses());

        return topmoClass;
    }

    /**
     * @description 根据已注册的扩展点获取额外需要同步的MO类型
     * @return
     */
    private Collection<? extends Class<? extends VmfMO>> getMoClasses()
    {
        // Each extension point is queried again on every call instead of using the field, so the
        // result follows the current registrations. Logic board and port types, global parameters
        // and LPU boards are added only when the logic CP query extension point is present.
        LinkedHashSet<Class<? extends VmfMO>> moClazzs = new LinkedHashSet<Class<? extends VmfMO>>();
        Object queryLogicCPInfoTaskExtPoint =
            ExtendPointServiceMgr.getInstance().getExtendPoitService(IQueryLogicCPInfoTaskExtPoint.class);
        if (null != queryLogicCPInfoTaskExtPoint)
        {
            moClazzs.add(LogicBoard.class);
            moClazzs.add(LogicPort.class);
            moClazzs.add(DevGlobalPara.class);
            moClazzs.add(LpuBoard.class);
        }

        Object stmPortTranslatorExtPoint =
            ExtendPointServiceMgr.getInstance().getExtendPoitService(IQAsnStmPortTranslatorExtPoint.class);
        // The STM translator decides between the two port model families: Ethernet, protect group
        // and STM ports when it is present; CPOS, E1/T1 ports and chassis energy when it is
        // absent.
        if (null != stmPortTranslatorExtPoint)
        {
            moClazzs.add(EthernetPort.class);
            moClazzs.add(ProtectGroup.class);
            moClazzs.add(StmPort.class);
        }
        else
        {
            moClazzs.add(CposPort.class);
            moClazzs.add(E1t1Port.class);
            moClazzs.add(ChassisEnergy.class);
            // These two adds go into the instance field moClazzes, not into the local result. The
            // constructor already adds them to that field under the same condition, so the field's
            // contents stay the same.
            moClazzes.add(Fan.class);
            moClazzes.add(CfCard.class);
        }

        Collection<Object> routerFunSet =
            ExtendPointServiceMgr.getInstance().getExtendIfmFunction(IRouterIfmAssociateFunctionExtPoint.class);
        // VnfBoard is synchronized whenever at least one router IFM association function is
        // registered.
        if (!CollectionUtils.isEmpty(routerFunSet))
        {
            moClazzs.add(VnfBoard.class);
        }
        return moClazzs;
    }

    /**
     * EntityClass is not loaded per network element. A template is built from the device's system
     * info and matched by product name and version in the database. Example: product name "P",
     * version id "V1", real version "R2" and patch "SPC1" give name "PV1" and version "R2SPC1". A
     * null patch contributes nothing. The query uses a fresh default DAO created with a null
     * context rather than the DAO passed in. With no system info the result is an empty list.
     * Every other type uses the base loading.
     */
    @Override
    protected Collection<?> fullSyncLoadData(IDao dao, Class<?> type, Integer neID)
        throws VMFException
    {
        getLogger().info("devm full sync load data type = {}.", type);
        if (type.equals(EntityClass.class))
        {
            getLogger().info("devm full sync load data EntityClass.");
            DevSysInfo devSysInfo = Activator.getDeviceService().getDevSysInfo(neID);
            getLogger().info("devm full sync load data EntityClass, {}.", devSysInfo);
            if (devSysInfo != null)
            {
                EntityClass entityClassIndex = new EntityClass();
                entityClassIndex.setDevProductName(devSysInfo.getDevProductName() + devSysInfo.getDevVersionID());
                entityClassIndex.setDevProductVersion(devSysInfo.getRealProductVersion()
                    + (null == devSysInfo.getDevPatchVersion() ? "" : devSysInfo.getDevPatchVersion()));
                getLogger().info("devm full sync load data query EntityClass by fields, {}.", entityClassIndex);
                IDao newDao = DaoFactory.getInstance().getDefaultVmfDao(null);
                return newDao.queryByFields(EntityClass.class,
                    new String[] {"devProductName", "devProductVersion"},
                    Arrays.asList(new EntityClass[]{entityClassIndex}), false);
            }
            return Collections.emptyList();
        }
        else
        {
            return super.fullSyncLoadData(dao, type, neID);
        }
    }

    /**
     * After an incremental sync, newly created RuModuleInfo objects are passed to
     * RuModuleChangeListener. A VMFException from that call is only logged, so the base
     * post-processing still runs.
     */
    @Override
    protected void incrSyncPost(int ret, Context ctx)
    {

        @SuppressWarnings("unchecked")
        IMOChangeRecord<RuModuleInfo> changeRecord = ctx.getChangeRecord(RuModuleInfo.class);
        Set<RuModuleInfo> createMos = changeRecord.getCreates();

        try
        {
            RuModuleChangeListener.newAeNotify(createMos);
        }
        catch (VMFException e)
        {
            getLogger().error("newAeNotify exception", e);
        }

        super.incrSyncPost(ret, ctx);
    }

    /**
     * Steps in order: keep the user-entered optical values, run the base pre-processing, find
     * delete-then-create pairs for boards, subcards, ports and optics, mark ports without optics,
     * drop unchanged fields, and finally refresh port state in the background.
     */
    @Override
    protected void fullSyncPreProcess(FullSyncTranslationContext translationContext)
        throws VMFException
    {
        IMOChangeRecord<?> changeRecord =
            translationContext.getContext().getChangeRecord(OpticalInfo.class);
        Collection<?> allDatas = changeRecord.getAllChanges();
        //对otic模块进行判断是否为空
        if (null != allDatas && !CollectionUtils.isEmpty(allDatas)
            && allDatas.iterator().next() instanceof OpticalInfo)
        {
            // The device id is read from the first change only, so every optical change in this
            // context is treated as belonging to one network element.
            Integer devId = ((OpticalInfo)allDatas.iterator().next()).getDevID();
            Collection<Integer> neIDs = new ArrayList<Integer>();
            neIDs.add(devId);
            IDao dao = translationContext.getDao();
            // Stored optical records for this network element; the loop below copies the
            // user-maintained fields from them.
            Collection<?> dataFromDb = dao.queryByNeID(OpticalInfo.class, neIDs, false);
            if (null != dataFromDb && !CollectionUtils.isEmpty(dataFromDb))
            {
                OpticalInfo ne = null;
                OpticalInfo mo = null;
                // For each incoming optical object, the first stored record that equalOptical
                // accepts supplies the receive and transmit baselines, their input times and the
                // user mark. Values kept in the database therefore stay on the incoming object,
                // and the merge does not overwrite them. Incoming objects with no matching record
                // keep their own values.
                for (Object objne : allDatas)
                {
                    if (!(objne instanceof OpticalInfo))
                    {
                        continue;
                    }
                    ne = (OpticalInfo)objne;
                    for (Object objmo : dataFromDb)
                    {
                        if (!(objmo instanceof OpticalInfo))
                        {
                            continue;
                        }
                        mo = (OpticalInfo)objmo;
                        if (equalOptical(mo, ne))
                        {
                            //赋值
                            ne.setRxUserBaseLine(mo.getRxUserBaseLine());
                            ne.setRxUserInputTime(mo.getRxUserInputTime());
                            ne.setTxUserBaseLine(mo.getTxUserBaseLine());
                            ne.setTxUserInputTime(mo.getTxUserInputTime());
                            ne.setStrUserMark(mo.getStrUserMark());
                            break;
                        }
                    }
                }
            }
        }

        // The base pre-processing runs before delete-then-create detection, and handleSlotId then
        // reads the change records and the cache map held in the context.
        super.fullSyncPreProcess(translationContext);

        // Board, SubCard and Port go through the generic entIndex and location comparison.
        // OpticalInfo goes through the position, chassis and slot comparison together with
        // duplicate create cancellation.
        handleSlotId(translationContext, Board.class);
        handleSlotId(translationContext, SubCard.class);
        handleSlotId(translationContext, Port.class);
        handleSlotId(translationContext, OpticalInfo.class);
        handlePortOpticalTransMode(translationContext);

        // Called after all the adjustments above, so it runs on the final change records.
        SyncCommonUtil.cancelunchangedField(translationContext);

        // Port state is refreshed on a new thread, so the sync does not wait for it. If the
        // IPortInfoMgr service is not available, only a warning is logged.
        new Thread(() -> {
            try
            {
                IPortInfoMgr portInfoMgr =
                    (IPortInfoMgr)Activator.getService(IPortInfoMgr.class);
                portInfoMgr.updateDevPortsState(translationContext.getDevID());
            }
            catch (ServiceNotAvailableException e)
            {
                LOGGER.warn("cannot find service IPortInfoMgr.");
            }
        }).start();

    }

    /**
     * Merges every abstract top type in order with the DAO of the translation context. A lock
     * executor is obtained for each type before its merge and confirmed after it. The result is
     * true when any type had a lock executor, whether or not its merge changed any rows.
     */
    protected boolean saveData(AbstractSyncTranslationContext translationContext)
        throws VMFException
    {
        boolean isChangedRes = false;
        IDao dao = translationContext.getDao();
        Context context = translationContext.getContext();

        LinkedHashSet<Class<? extends VmfMO>> moTypes = getAbstractTopMoClasses();
        for (Class<?> type : moTypes)
        {
            IResLockerExecutor resLockerExecutor =
                new ResLockerExecutorFactory().getResLockerExecutor(type, context);
        	// A failed EntityClass merge is logged and the loop continues with the other types,
        	// while merge failures of any other type propagate out of saveData.
        	if ("EntityClass".equals(type.getSimpleName()))
        	{
        		try {
					dao.merge(type, true);
				} catch (VMFException e) {
					LOGGER.error("merge entity class failed:{}",e.getErrorMessage());
				}
        	}
        	else
        	{
       		    dao.merge(type, true);
        	}
            if (null != resLockerExecutor)
            {
                resLockerExecutor.confirm();
                isChangedRes = true;
            }
        }
        return isChangedRes;
    }

    /**
     * When both objects are present, the old and new values of the property are read by reflection
     * and stored in the change item. If either object is null, or reading the property throws,
     * only the property name is recorded.
     */
    @SuppressWarnings("unchecked")
    protected void increSynProcessModifyItem(IMOChangeRecord record, Object newObject, Object oldObject,
                                             String propertyName)
    {

        if ((oldObject != null) && (newObject != null))
        {
            try
            {
                Object newValue = ReflectHelper.getInstance().getPropertyValue(newObject, propertyName);
                Object oldvalue = ReflectHelper.getInstance().getPropertyValue(oldObject, propertyName);
                record.addModify(newObject, new PropertyChangeItem(propertyName, newValue, oldvalue));
                return;
            }
            catch (Exception e)
            {
                if (LOGGER.isErrorEnabled())
                {
                    LOGGER.error("Failed to get property for " + propertyName, e);
                }
            }
        }
        record.addModify(newObject, new PropertyChangeItem(propertyName));
    }

    /**
     * Finds ports whose speed may have changed and asks the device again for the operating speed
     * of their interfaces. With the STM translator present, ports come from EthernetPort workMode
     * modifications and from Ports stored under TSINFO and PORTMODE. Without it, they come from
     * Port modifications of negotiation or speed. Only devID and entPosition are set on these
     * templates, and they are completed from the database later.
     */
    protected void incrSyncDynamicStatus(IncreaseSyncTranslationContext incrSyncContext)
        throws VMFException
    {
        LOGGER.info("incrSyncDynamicStatus begin.");
        //只有port有速率 先查询端口的vndtype，然后再去查接口的速率
        Collection<Port> portInfoDBMos = new ArrayList<>();
        // Looked up again rather than read from the field, so the branch follows the current
        // registration.
        Object stmPortTranslatorExtPoint =
            ExtendPointServiceMgr.getInstance().getExtendPoitService(IQAsnStmPortTranslatorExtPoint.class);
        if (null != stmPortTranslatorExtPoint)
        {
            IMOChangeRecord<EthernetPort> ethRecord = incrSyncContext.getContext().getChangeRecord(EthernetPort.class);
            Map<EthernetPort, Map<String, PropertyChangeItem>> modifiedProperties = ethRecord.getAllModifyProperties();

            for (Map.Entry<EthernetPort, Map<String, PropertyChangeItem>> modifiedPortEntry : modifiedProperties.entrySet())
            {
                LOGGER.info("modifiedProperties is not empty.");
                EthernetPort ethIndex = modifiedPortEntry.getKey();
                Map<String, PropertyChangeItem> modifiedPropMap = modifiedPortEntry.getValue();

                // A workMode change is the only EthernetPort modification that triggers a speed
                // refresh. The port template takes its position from the Ethernet port's position.
                if (modifiedPropMap.containsKey("workMode"))
                {
                    LOGGER.info("ethIndex.getWorkMode() or ethIndex.getPortSpeed() is not null");
                    Port portIndex = new Port();
                    portIndex.setDevID(ethIndex.getDevID());
                    portIndex.setEntPosition(ethIndex.getPosition());
                    portInfoDBMos.add(portIndex);
                }
            }

            // These context values are set during decode (TSINFO) or elsewhere in the sync
            // (PORTMODE). A Port with an empty position is ignored.
            Object object = incrSyncContext.getValue(TSINFO);
            if (null != object)
            {
                Port port = (Port)object;
                if (null != port && !StringUtils.isEmpty(port.getEntPosition()))
                {
                    LOGGER.info("incrSyncDynamicStatus: TSINFO is change.");
                    portInfoDBMos.add(port);
                }
            }

            Object objPt = incrSyncContext.getValue(PORTMODE);
            if (null != objPt)
            {
                Port port = (Port)objPt;
                if (null != port && !StringUtils.isEmpty(port.getEntPosition()))
                {
                    LOGGER.info("incrSyncDynamicStatus: PORTMODE is change.");
                    portInfoDBMos.add(port);
                }
            }
        }
        else
        {
            IMOChangeRecord<Port> portRecord = incrSyncContext.getContext().getChangeRecord(Port.class);
            Map<Port, Map<String, PropertyChangeItem>> modifiedProperties = portRecord.getAllModifyProperties();

            for (Map.Entry<Port, Map<String, PropertyChangeItem>> modifiedPortEntry : modifiedProperties.entrySet())
            {
                Port portIndex = modifiedPortEntry.getKey();
                Map<String, PropertyChangeItem> modifiedPropMap = modifiedPortEntry.getValue();
                // Only changes to negotiation or speed cause the modified Port object itself to be
                // queued.
                if (modifiedPropMap.containsKey("negotiation") || modifiedPropMap.containsKey("speed"))
                {
                    portInfoDBMos.add(portIndex);
                }
            }
        }

        // Without candidate ports the method returns without polling, so no other work is done.
        if (portInfoDBMos.isEmpty())
        {
            LOGGER.info("no need to sync port speed as not change speed,negotiation of v8, or work mode of ptn 79");
            return;
        }
        LOGGER.info("need to sync port speed as changed speed,negotiation of v8, or work mode of ptn 79");
        String[] fields = {"devID", "entPosition"};
        // The templates are replaced by their full database rows matched on devID and entPosition,
        // because vrID and name are needed to build interface keys. If no rows match, nothing is
        // polled.
        IDao dao  = DaoFactory.getInstance().getDefaultDao(null);
        portInfoDBMos = dao.queryByFields(Port.class, fields, portInfoDBMos, false);
        if (CollectionUtils.isEmpty(portInfoDBMos))
        {
            return;
        }
        Collection<Interface> ifMoIndexs = new ArrayList<Interface>(portInfoDBMos.size());
        QuerySchemaTranslatorContext queryContext = new QuerySchemaTranslatorContext(
            incrSyncContext.getDevID());
        // Each port is turned into an interface key of devID, vrID and ifName equal to the port
        // name, and only ifOperSpeed is requested for it. A port named "GE1/0/1", for example,
        // polls interface "GE1/0/1" on the same vrID.
        for (Port portIndex : portInfoDBMos)
        {
            Interface ifmIndex = new Interface();
            ifmIndex.setDevID(portIndex.getDevID());
            ifmIndex.setVrID(portIndex.getVrID());
            ifmIndex.setIfName(portIndex.getName());
            queryContext.addQueryAttributes(FeatureName.IFM,
                ifmIndex,
                Arrays.asList(new String[]{"ifOperSpeed"}));
            ifMoIndexs.add(ifmIndex);
        }
        IMOService pollService = new DefaultMOService();
        // Waits 5000 ms before queuing and polling the query. An interruption during the wait is
        // logged, and the method returns without polling.
        int sleepTime = 5000;
        try
        {
            Thread.sleep(sleepTime);
            pollService.addQueryJob(queryContext);
            pollService.poll();
        }
        catch (VMFException e)
        {
            // A poll failure is thrown again as a new VMFException with the same code and message.
            throw new VMFException(e.getErrorCode(), e.getErrorMessage());
        }
        catch (InterruptedException e)
        {
            LOGGER.error("incrSyncDynamicStatus poll failed: error = ", e);
            return;
        }


        // An error is logged only for interfaces whose error info is present and has a non-zero
        // code; interfaces that succeeded are passed over silently.
        for (Interface mo : ifMoIndexs)
        {
            if (null == pollService.getErrorInfo(mo))
            {
                continue;
            }
            int errorCode = pollService.getErrorInfo(mo).getErrorCode();
            String errMsg = pollService.getErrorInfo(mo).getErrorMessage();
            if (0 != errorCode && LOGGER.isErrorEnabled())
            {
                LOGGER.error("incrSyncDynamicStatus poll failed: error = " + errorCode
                    + ", errmsg = " + errMsg + ", if = " + mo);
            }
        }

        // Results are read from the query context stored for this device id, which is the id the
        // query context was created with.
        Collection<Interface> ifMoIndexMos = new ArrayList<Interface>();
        ifMoIndexMos = (Collection<Interface>)pollService
            .getQueryContext(incrSyncContext.getDevID()).getQueryResult(Interface.class);

        Context ifmContext = new Context();

        // Each polled interface is recorded as a modification of ifOperSpeed only, in a change
        // record of a new Context created for this step.
        for (Interface ifInfo : ifMoIndexMos)
        {
            IMOChangeRecord<Interface> ifmRecord = ifmContext.addChangeRecord(Interface.class);
            if (LOGGER.isInfoEnabled())
            {
                LOGGER.info("ifInfo is :" + ifInfo);
            }
            List<String> lstChg = new ArrayList<String>();
            lstChg.add("ifOperSpeed");
            ifmRecord.addModify(ifInfo, lstChg);
        }
    }

    /**
     * Returns a one-element set holding Interface, built with an anonymous subclass and an
     * instance initializer. The serialVersionUID is declared because LinkedHashSet is
     * Serializable.
     */
    protected Set<Class<? extends VmfMO>> getRelationMoClasses()
    {
        return new LinkedHashSet<Class<? extends VmfMO>>(1){
            private static final long serialVersionUID = 6513890024723177064L;

            {
                add(Interface.class);
            }
        };
    }

    /**
     * Handles FlexE renames first, then fills missing location keys of modified entities from the
     * database, then runs the base pre-processing, and finally turns each deleted parent into
     * key-only deletes of its descendants.
     */
    @Override
    protected void incrSyncPreProcess(IncreaseSyncTranslationContext incrSyncContext)
        throws VMFException
    {
        Context ctx = incrSyncContext.getContext();
        IDao dao = incrSyncContext.getDao();

        //处理FlexE命令行下发上报模式修改
        String[] fields = {"devID", "entPosition"};
        // Runs before the key-filling loop, so its database reads see interfaces and ports as they
        // were before this sync.
        handleModifyFlex(incrSyncContext);
        Set<Class> allPersistentTypes = getAllPersistentType(dao);
        Collection<Object> rs = null;
        // For each persistent type that has modifications and an entPosition bean property, the
        // stored rows matched on devID and entPosition supply chassis, slot, subslot and related
        // ids to the modified objects through fillMoKeys. Laser and OpticalInfo are skipped here
        // because their own handlers below match on position.
        for (Class moType : allPersistentTypes)
        {
            IMOChangeRecord record = ctx.getChangeRecord(moType);
            Set modifies = record.getModifies();
            if (CollectionUtils.isEmpty(modifies))
            {
                continue;
            }
            if (!isExistProperty(moType, "entPosition"))
            {
                continue;
            }
            if (moType.getName().equals(Laser.class.getName())
                || moType.getName().equals(OpticalInfo.class.getName()))
            {
                continue;
            }
            rs = dao.queryByFields(moType, fields, modifies, false);
            fillMoKeys(modifies, rs);
        }
        // All three fill steps run before the base pre-processing. handleModifieSubCard also runs
        // before the cascade below, so deleted subcards already carry their chassis, slot and
        // subslot ids when their key is copied onto child Port deletes.
        handleModifieOptical(incrSyncContext);
        handleModifieLaser(incrSyncContext);
        handleModifieSubCard(incrSyncContext);
        super.incrSyncPreProcess(incrSyncContext);

        @SuppressWarnings("unchecked")
        IMOChangeRecord<Chassis> chassisRecord = ctx.getChangeRecord(Chassis.class);

        @SuppressWarnings("unchecked")
        IMOChangeRecord<Slot> slotRecord = ctx.getChangeRecord(Slot.class);

        @SuppressWarnings("unchecked")
        IMOChangeRecord<Board> boardRecord = ctx.getChangeRecord(Board.class);

        @SuppressWarnings("unchecked")
        IMOChangeRecord<SubSlot> subSlotRecord = ctx.getChangeRecord(SubSlot.class);

        @SuppressWarnings("unchecked")
        IMOChangeRecord<SubCard> subCardRecord = ctx.getChangeRecord(SubCard.class);

        @SuppressWarnings("unchecked")
        IMOChangeRecord<Port> portRecord = ctx.getChangeRecord(Port.class);

        // Relation metadata for each parent type. It creates child instances and copies the
        // parent's key fields into them for the cascade deletes below.
        IRelationMeta subCardRelation = dao.getRelationMeta(SubCard.class);
        IRelationMeta subSlotRelation = dao.getRelationMeta(SubSlot.class);
        IRelationMeta boardRelation = dao.getRelationMeta(Board.class);
        IRelationMeta slotRelation = dao.getRelationMeta(Slot.class);
        IRelationMeta chassisRelation = dao.getRelationMeta(Chassis.class);

        /*
         * 底到顶级联删除child：删除的child由parent的key填充。
         * 1、SubCard级联{Port} 2、SubSlot级联{SubCard, Port} 3、Board级联{SubSlot, SubCard, Port}
         * 4、Slot级联{Board, SubSlot, SubCard, Port} 5、Chassis级联{Slot, Board, SubSlot, SubCard, Port}
         */

        for (SubCard subCard : subCardRecord.getDeletes())
        {
            // Each parent level adds deletes for all its descendant types directly and does not
            // rely on child deletes being cascaded again. A deleted Slot, for example, adds Board,
            // SubSlot, SubCard and Port deletes that carry only the slot's key. The SubCard loop
            // runs first, so subcards added later by SubSlot, Board, Slot or Chassis deletes are
            // never re-expanded; their ports are already covered by the parent's own Port delete.
            createCascadeDeleteChild(subCard, Port.class, subCardRelation, portRecord);
        }
        for (SubSlot subSlot : subSlotRecord.getDeletes())
        {
            createCascadeDeleteChild(subSlot, SubCard.class, subSlotRelation, subCardRecord);
            createCascadeDeleteChild(subSlot, Port.class, subSlotRelation, portRecord);
        }
        for (Board board : boardRecord.getDeletes())
        {
            createCascadeDeleteChild(board, SubSlot.class, boardRelation, subSlotRecord);
            createCascadeDeleteChild(board, SubCard.class, boardRelation, subCardRecord);
            createCascadeDeleteChild(board, Port.class, boardRelation, portRecord);

        }
        for (Slot slot : slotRecord.getDeletes())
        {
            createCascadeDeleteChild(slot, Board.class, slotRelation, boardRecord);
            createCascadeDeleteChild(slot, SubSlot.class, slotRelation, subSlotRecord);
            createCascadeDeleteChild(slot, SubCard.class, slotRelation, subCardRecord);
            createCascadeDeleteChild(slot, Port.class, slotRelation, portRecord);
        }
        for (Chassis chassis : chassisRecord.getDeletes())
        {
            createCascadeDeleteChild(chassis, Slot.class, chassisRelation, slotRecord);
            createCascadeDeleteChild(chassis, Board.class, chassisRelation, boardRecord);
            createCascadeDeleteChild(chassis, SubSlot.class, chassisRelation, subSlotRecord);
            createCascadeDeleteChild(chassis, SubCard.class, chassisRelation, subCardRecord);
            createCascadeDeleteChild(chassis, Port.class, chassisRelation, portRecord);
        }
    }

    /**
     * 
     * @description 处理FlexE命令行下发的修改通知
     * @param incrSyncContext
     */
    private void handleModifyFlex(IncreaseSyncTranslationContext incrSyncContext)
    {
        // Fills the type map before any lookup. Only the first modified FlexEMode in the record is
        // processed.
        LOGGER.info("begin handle Flex modify");
        handleMapping();
        IMOChangeRecord<?> flexEModeRecord =
            (IMOChangeRecord<?>)incrSyncContext.getContext().getChangeRecord(FlexEMode.class);
        if (!CollectionUtils.isEmpty(flexEModeRecord.getModifies())
            && flexEModeRecord.getModifies().iterator().hasNext()
            && flexEModeRecord.getModifies().iterator().next() instanceof FlexEMode)
        {
            // The FlexEMode's entPosition is used both as the interface's ifPosition and as the
            // port's entPosition to find the affected database rows.
            FlexEMode flexChangeRecode = (FlexEMode)flexEModeRecord.getModifies().iterator().next();
            int iDevID = flexChangeRecode.getDevID();
            String[] fields =
            {"devID", "ifPosition"};
            String[] portfields =
                {"devID", "entPosition"};
            IDao dao = DaoFactory.getInstance().getDefaultDao(null);
            try
            {
                Interface ifm = new Interface();
                ifm.setDevID(flexChangeRecode.getDevID());
                ifm.setIfPosition(flexChangeRecode.getEntPosition());
                Port port = new Port();
                port.setDevID(flexChangeRecode.getDevID());
                port.setEntPosition(flexChangeRecode.getEntPosition());
                Collection<Interface> ifDBMos =
                    dao.queryByFields(Interface.class, fields, Arrays.asList(new Interface[]{ifm}), false);
                Collection<Port> portDBMos =
                    dao.queryByFields(Port.class, portfields, Arrays.asList(new Port[]{port}), false);

                List<FeatureName> featureNames = new ArrayList<>();
                // When FlexE is enabled, a plain type is swapped for its FlexE type. Example:
                // ifPhyType "100GE" at position "1/0/1" becomes type "FlexE-100G" with name
                // "FlexE-100G1/0/1". When FlexE is disabled, a FlexE type is turned back into its
                // plain key by searching the map values. The first interface that matches neither
                // case ends the loop, and the rest are not looked at. These changes are made only
                // to the queried objects in memory.
                for (Interface ifmMo : ifDBMos)
                {
                    if (FlexEMode.FLEX_ETH_MODE_TYPE_ENUM.ENABLED.equals(flexChangeRecode.getFlexEthMode())
                        && isSupportIF(ifmMo.getIfPhyType()))
                    {
                        ifmMo.setIfName(ifToFLexe.get(ifmMo.getIfPhyType()) + ifmMo.getIfPosition());
                        ifmMo.setIfPhyType(ifToFLexe.get(ifmMo.getIfPhyType()));
                        featureNames.add(FeatureName.IFM);
                    }
                    else if (FlexEMode.FLEX_ETH_MODE_TYPE_ENUM.DISABLED.equals(flexChangeRecode.getFlexEthMode())
                        && isSupportFlex(ifmMo.getIfPhyType()))
                    {
                        for (String key : ifToFLexe.keySet())
                        {
                            if (ifmMo.getIfPhyType().equals(ifToFLexe.get(key)))
                            {
                                ifmMo.setIfName(key + ifmMo.getIfPosition());
                                ifmMo.setIfPhyType(key);
                            }
                        }
                        featureNames.add(FeatureName.IFM);
                    }
                    else
                    {
                        if (LOGGER.isInfoEnabled())
                        {
                            LOGGER.info(
                                "flexEthMode is mergered to:" + flexChangeRecode.getFlexEthMode());
                        }
                        break;
                    }
                }
                // Ports use the same rule, decided by getPortHardType. When enabling, the name is
                // split on "GE": "100GE1/0/1" gives "100", so "100GE" is looked up and the name
                // becomes "FlexE-100G1/0/1". When disabling, setPortName restores the plain name
                // and the vendor type becomes "GE". As with interfaces, the first port that fits
                // neither case ends the loop.
                for (Port portDb : portDBMos)
                {
                    if (FlexEMode.FLEX_ETH_MODE_TYPE_ENUM.ENABLED.equals(flexChangeRecode.getFlexEthMode())
                        && PORT_HARDTYPE_ENUM.GE_IF.equals(getPortHardType(portDb)))
                    {
                        String[] strTemp = portDb.getName().split("GE");
                        portDb.setName(ifToFLexe.get(strTemp[0] + "GE") + portDb.getEntPosition());
                        portDb.setVendorType(ifToFLexe.get(strTemp[0] + "GE"));
                        featureNames.add(FeatureName.DEVM);
                    }
                    else if (FlexEMode.FLEX_ETH_MODE_TYPE_ENUM.DISABLED.equals(flexChangeRecode.getFlexEthMode())
                        && PORT_HARDTYPE_ENUM.FLEX_GE.equals(getPortHardType(portDb)))
                    {
                        setPortName(portDb);
                        portDb.setVendorType(IFNAME_GE);
                        featureNames.add(FeatureName.DEVM);
                    }
                    else
                    {
                        if (LOGGER.isInfoEnabled())
                        {
                            LOGGER.info(
                                "flexEthMode is mergered to:" + flexChangeRecode.getFlexEthMode());
                        }
                        break;
                    }
                }
                // An AlarmFreshDevTask for this device runs on the thread pool when any interface
                // or port was changed. Its list can name IFM and DEVM several times, once for each
                // changed object.
                if (!CollectionUtils.isEmpty(featureNames))
                {
                    AlarmFreshDevTask syncTask = new AlarmFreshDevTask(iDevID, featureNames);
                    ThreadPool.getInstance().execute(syncTask);
                }
            }
            catch (VMFException e)
            {
                LOGGER.error("access exception: ", e);
            }
        }
        LOGGER.info("end handle Flex modify");
    }

    /**
     * Public bulk entry for FlexE mode changes. A null or empty set returns at once. Otherwise
     * each entry becomes an interface condition and a port condition, the type map is filled, and
     * update applies and reports the changes.
     */
    public void batchUpdateNameAndType(Set<PtnPhyInterface> flexEModes)
    {
        if (CollectionUtils.isEmpty(flexEModes))
        {
            return;
        }
        Set<Interface> ifms = new HashSet<>(flexEModes.size());
        Set<Port> ports = new HashSet<>(flexEModes.size());
        handleMapping();
        batchConstructMO(ifms, ports, flexEModes);
        update(ifms, ports, flexEModes);

    }


    /**
     * @description 更新接口的ifType和接口的name和接口的ougoin vendorType
     * @param ifmConditions
     * @param portConditions
     * @param flexEModes
     */
    private void update(Set<Interface> ifmConditions, Set<Port> portConditions,
                        Set<PtnPhyInterface> flexEModes)
    {
        // The DAO is bound to a new Context, so the change records that setIfmNameAndType and
        // setPortNameAndType add to it are what merge writes. Query failures give null
        // collections, which the setters treat as empty.
        Context context = new Context();
        IDao dao = DaoFactory.getInstance().getDefaultDao(context);
        Map<String, PtnPhyInterface> flexEModeMap = constructFlexEModeMap(flexEModes);
        Collection<Interface> ifms = queryIfm(ifmConditions, dao);
        Collection<Port> ports = queryPort(portConditions, dao);
        setIfmNameAndType(ifms, flexEModeMap, context);
        setPortNameAndType(ports, flexEModeMap, context);
        merge(dao);
        //通知变化
        notifyChanges(context);
    }

    /**
     * Only interface changes are reported. The deletes of old interfaces are sent before the
     * creates of the renamed ones.
     */
    private void notifyChanges(Context context)
    {
        IMOChangeRecord<Interface> ifmChangeRecord = context.getDBChangeRecord(Interface.class);
        Context notifyContext = new Context();
        //got temp context
        Set<Interface> delIfms = ifmChangeRecord.getDeletes();
        sendReportForDel(delIfms);

        Set<Interface> createIfms = ifmChangeRecord.getCreates();
        sendReportForCreate(createIfms);
    }

    /**
     * 
     * @description 发送创建接口消息
     * @param ifms
     */
    private void sendReportForCreate(Set<Interface> ifms)
    {
        // One serial number, the current time in milliseconds, is shared by every entry of this
        // report. It is also the key under which each device's new interfaces go into the
        // interface cache before the report is sent.
        if (CollectionUtils.isEmpty(ifms))
        {
            return;
        }
        LOGGER.info("sendReportForCreate ifms size is {}", ifms.size());
        QAsnUniResIDList uniResIDList = new QAsnUniResIDList();
        String serilNo = String.valueOf(System.currentTimeMillis());
        Map<Integer, List<Interface>> devIDAndIfms = new HashMap<>();
        List<Integer> neIDs = constructCreateMOUniRes(ifms, uniResIDList, serilNo, devIDAndIfms);
        InterfaceCacheManager cacheManager = new InterfaceCacheManager();
        for (Map.Entry<Integer, List<Interface>> entry : devIDAndIfms.entrySet())
        {
            int devID = entry.getKey();
            cacheManager.put(String.valueOf(devID), entry.getValue(), serilNo);
        }
        QAsnCreatePortInfoRpt rpt = new QAsnCreatePortInfoRpt();
        rpt.portInfoList = uniResIDList;
        try
        {
            // A failed send is only logged; the cache entries written above are kept.
            IMessageSession session = MessageSessionFactory.getSession();
            session.sendReliableEvent(RPT_PORT_CREATE_CMD, rpt, neIDs);
            LOGGER.info("sendReportForCreate ReliableEvent: {}", rpt.getClass().getName());
        }
        catch (VMFException e)
        {
            LOGGER.error("sendReportForCreate error.");
        }
        LOGGER.info("sendReportForCreate end.");
        return;
    }

    /**
     * @description 构建模块的uniResID
     * @param ifms
     * @param uniResIDList
     * @param serilNo
     * @param devIDAndIfms
     * @return
     */
    private List<Integer> constructCreateMOUniRes(Set<Interface> ifms, QAsnUniResIDList uniResIDList,
                                                  String serilNo, Map<Integer, List<Interface>> devIDAndIfms)
    {
        // Adds one entry to the list for each interface: device id, FDN bytes, an empty MOC and
        // the shared serial. The returned device list has one element per interface, so three
        // interfaces on device 5 give [5, 5, 5], while the map groups them as 5 -> three
        // interfaces.
        List<Integer> neIDs = new ArrayList<>();
        for (Interface ifm : ifms)
        {
            int devID = ifm.getDevID();
            QAsnUniResID uniResID = new QAsnUniResID();
            uniResID.neID = devID;
            uniResID.strFDN = ifm.getFdn().getBytes();
            uniResID.strMOC = "".getBytes();
            uniResID.poSerialNum = serilNo.getBytes();
            uniResIDList.add(uniResID);
            neIDs.add(devID);
            if (!devIDAndIfms.containsKey(devID))
            {
                devIDAndIfms.put(devID, new ArrayList<>());
            }
            devIDAndIfms.get(devID).add(ifm);
        }
        return neIDs;
    }

    /**
     * @description 上报webui接口删除消息
     * @param ifms
     */
    private void sendReportForDel(Set<Interface> ifms)
    {
        // A null or empty set sends nothing. Otherwise one delete report goes to every device that
        // owns an interface in the set.
        if (CollectionUtils.isEmpty(ifms))
        {
            return;
        }
        QAsnUniResIDList uniResIDList = new QAsnUniResIDList();
        List<Integer> neIDs = constructUniResID(ifms, uniResIDList);
        QAsnDeletePortInfoRpt rpt = new QAsnDeletePortInfoRpt();
        rpt.portIndexList = uniResIDList;

        try
        {
            IMessageSession session = MessageSessionFactory.getSession();
            session.sendReliableEvent(RPT_PORT_DELETE_CMD, rpt, neIDs);
            LOGGER.info("sendReportForDel ReliableEvent: {}", rpt.getClass().getName());
        }
        catch (VMFException e)
        {
            LOGGER.error("sendReportForDel error.");
        }
    }

    /**
     * @description 构造模块UniID
     * @param ifms
     * @param uniResIDList
     * @return
     */
    private List<Integer> constructUniResID(Set<Interface> ifms, QAsnUniResIDList uniResIDList)
    {
        // Unlike the create report, each entry takes its serial number from the clock when that
        // entry is built, so entries in one report can carry different serials. The device list
        // again has one element per interface.
        List<Integer> neIDs = new ArrayList<>();
        for (Interface ifm : ifms)
        {
            QAsnUniResID uniResID = new QAsnUniResID();
            uniResID.neID = ifm.getDevID();
            uniResID.strFDN = ifm.getFdn().getBytes();
            uniResID.strMOC = "".getBytes();
            uniResID.poSerialNum = String.valueOf(System.currentTimeMillis()).getBytes();
            uniResIDList.add(uniResID);
            neIDs.add(ifm.getDevID());
        }
        return neIDs;
    }

    /**
     * @description 更新接口名为ifmname
     * @param ifms
     * @param flexEModeMap
     * @param context
     */
    private void setIfmNameAndType(Collection<Interface> ifms, Map<String, PtnPhyInterface> flexEModeMap,
                                   Context context)
    {
        // For each stored interface, the FlexE entry is looked up by the key
        // "devID-vrID-ifPosition", and interfaces without an entry are left alone. The change is
        // built on a clone, and the old object is recorded as a delete and the clone as a create;
        // those two sets become the delete and create reports in notifyChanges.
        if (CollectionUtils.isEmpty(ifms))
        {
            return;
        }
        IMOChangeRecord<Interface> ifmChangeRecord = context.addDBChangeRecord(Interface.class);
        ifms.forEach(ifm -> {
            PtnPhyInterface flexEMode =
                flexEModeMap.get(combainKey(ifm.getDevID(), ifm.getVrID(), ifm.getIfPosition()));
            Interface newIfm = (Interface)ifm.clone();
            Optional.ofNullable(flexEMode).ifPresent(fMode -> {
                if (FlexEMode.FLEX_ETH_MODE_TYPE_ENUM.ENABLED.equals(fMode.getFlexEthMode())
                    && isSupportIF(ifm.getIfPhyType()))
                {
                    // StringUtils.split treats "GE" as a set of separator characters, not as a
                    // word. For "100GE1/0/1" it still gives "100" as the first token, so the
                    // lookup key is "100GE". The name becomes the FlexE type plus the position.
                    String[] strTemp = StringUtils.split(ifm.getIfName(), "GE");
                    newIfm.setIfName(ifToFLexe.get(strTemp[0] + "GE") + ifm.getIfPosition());
                    newIfm.setIfPhyType(ifToFLexe.get(ifm.getIfPhyType()));
                }
                else if (FlexEMode.FLEX_ETH_MODE_TYPE_ENUM.DISABLED.equals(fMode.getFlexEthMode())
                    && isSupportFlex(ifm.getIfPhyType()))
                {
                    // Only the key whose FlexE value equals the current type matches. The name
                    // comes from getIfmName, which derives it from the FlexE name, and the type
                    // becomes that plain key.
                    for (String key : ifToFLexe.keySet())
                    {
                        if (ifm.getIfPhyType().equals(ifToFLexe.get(key)))
                        {
                            newIfm.setIfName(getIfmName(ifm));
                            newIfm.setIfPhyType(key);
                        }
                    }
                }
                // Waits one second, then reads speed, MTU and IPv6 MTU from the device for the
                // clone's (possibly new) name. Only non-null values replace the clone's copied
                // ones.
                delay(1000);
                /**查询速率**/
                Collection<Interface> devRecord = QueryDevObj.queryObj(Arrays.asList(copyIfm(newIfm)),
                    Arrays.asList("ifOperSpeed", "ifMtu", "ipv6Mtu"));
                setIfmAttr(newIfm, devRecord);
                // The FDN is recomputed from the new name unless the system property appName is
                // "nemgr_v8ptn". In that case the clone keeps the old FDN.
                if (!"nemgr_v8ptn".equals(System.getProperty("appName")))
                {
                    String fdn = FDNPARSER.getFdn(newIfm);
                    LOGGER.info("new Ifm fdn is {}", fdn);
                    newIfm.setFdn(fdn);
                }
                // The delete and create are recorded whenever a FlexE entry exists, even if the
                // mode and type fit neither branch and the name is unchanged.
                ifmChangeRecord.addDelete(ifm);
                ifmChangeRecord.addCreate(newIfm);
            });
        });

    }

    /**
     * Sleeps for the given number of milliseconds. An interruption is logged, and the caller
     * continues as if the wait had finished.
     */
    private void delay(long times)
    {
        try
        {
            Thread.sleep(times);
        }
        catch (InterruptedException e)
        {
            LOGGER.error("delay exception ", e);
        }
    }

    /**
     * Builds a key-only interface with devID, vrID and ifName, so the device query is driven by
     * the name and not by every field of the clone.
     */
    private Interface copyIfm(Interface ifm)
    {
        Interface copiedIfm = new Interface();
        copiedIfm.setDevID(ifm.getDevID());
        copiedIfm.setVrID(ifm.getVrID());
        copiedIfm.setIfName(ifm.getIfName());
        return copiedIfm;
    }

    /**
     * Takes only the first returned record. Each of the three attributes is copied only when the
     * device returned a value, so a missing value leaves the existing one.
     */
    private void setIfmAttr(Interface ifm, Collection<Interface> devRecord)
    {
        if (!CollectionUtils.isEmpty(devRecord))
        {
            Interface ifmDev = devRecord.iterator().next();
            LOGGER.info("setIfmAttr ifm is {}", ifmDev);
            Optional.ofNullable(ifmDev.getIfOperSpeed()).ifPresent(operSpeed -> {
                ifm.setIfOperSpeed(operSpeed);
            });
            Optional.ofNullable(ifmDev.getIfMtu()).ifPresent(mtu -> {
                ifm.setIfMtu(mtu);
            });
            Optional.ofNullable(ifmDev.getIpv6Mtu()).ifPresent(mtu -> {
                ifm.setIpv6Mtu(mtu);
            });
        }
    }

    /**
     * @description 更新端口名
     * @param ports
     * @param flexEModeMap
     * @param context
     */
    private void setPortNameAndType(Collection<Port> ports, Map<String, PtnPhyInterface> flexEModeMap,
                                    Context context)
    {

        // Unlike interfaces, ports are changed in place and recorded as modifications of name,
        // vendorType and description. This is done for every port that has a FlexE entry,
        // including ports whose values did not change.
        if (CollectionUtils.isEmpty(ports))
        {
            return;
        }
        IMOChangeRecord<Port> portChangeRecord = context.addDBChangeRecord(Port.class);
        Collection<String> props = Arrays.asList("name", "vendorType", "description");
        ports.forEach(port -> {
            PtnPhyInterface flexEMode =
                flexEModeMap.get(combainKey(port.getDevID(), port.getVrID(), port.getEntPosition()));
            Optional.ofNullable(flexEMode).ifPresent(fMode -> {
                if (FlexEMode.FLEX_ETH_MODE_TYPE_ENUM.ENABLED.equals(fMode.getFlexEthMode())
                    && PORT_HARDTYPE_ENUM.GE_IF.equals(getPortHardType(port)))
                {
                    // Uses String.split, a regex split on "GE". "100GE1/0/1" gives "100", so the
                    // name becomes "FlexE-100G1/0/1" and the vendor type "FlexE-100G".
                    String[] strTemp = port.getName().split("GE");
                    port.setName(ifToFLexe.get(strTemp[0] + "GE") + port.getEntPosition());
                    port.setVendorType(ifToFLexe.get(strTemp[0] + "GE"));
                }
                else if (FlexEMode.FLEX_ETH_MODE_TYPE_ENUM.DISABLED == fMode.getFlexEthMode()
                    && PORT_HARDTYPE_ENUM.FLEX_GE.equals(getPortHardType(port)))
                {
                    setPortName(port);
                    port.setVendorType("GE");
                }
                portChangeRecord.addModify(port, props);
            });
        });

    }

    /**
     * @description merge
     * @param dao
     */
    private void merge(IDao dao)
    {
        // Interfaces are merged before ports, both with false as the flag. A failure of either
        // merge is only logged, and the change notification in update still follows.
        try
        {
            dao.merge(Interface.class, false);
            dao.merge(Port.class, false);
        }
        catch (VMFException e)
        {
            LOGGER.error("merge failed, errMsg:{}", e.getMessage());
        }
    }

    /**
     * @description map devID-vrID-entPosition和flexEMode形成键值对
     * @param flexEModes
     * @return
     */
    private Map<String, PtnPhyInterface> constructFlexEModeMap(Set<PtnPhyInterface> flexEModes)
    {
        // When two entries produce the same devID-vrID-position key, the one iterated later
        // replaces the earlier one.
        Map<String, PtnPhyInterface> flexEModeMap = new HashMap<>(flexEModes.size());
        flexEModes.forEach(flexEMode -> {
            flexEModeMap.put(
                combainKey(flexEMode.getDevID(), flexEMode.getVrID(), flexEMode.getPortPosition()),
                flexEMode);
        });
        return flexEModeMap;
    }

    /**
     * @description combain the key,"devID"-"vrID"-"position"
     * @param devID
     * @param vrID
     * @param position
     * @return
     */
    private String combainKey(Integer devID, Integer vrID, String position)
    {
        // Example: devID 7, vrID 0 and position "1/0/1" give "7-0-1/0/1". A null devID or vrID
        // throws NullPointerException from toString, and a null position is appended as "null".
        return new StringJoiner("-").add(devID.toString()).add(vrID.toString()).add(position).toString();
    }

    /**
     * @description query interface from db
     * @param ifmConditions
     * @param dao
     * @return
     */
    private Collection<Interface> queryIfm(Set<Interface> ifmConditions, IDao dao)
    {
        // Interfaces are matched on devID, vrID and ifPosition. A query failure is logged, and
        // null is returned.
        Collection<Interface> ifms = null;
        try
        {
            ifms = dao.queryByFields(Interface.class,
                new String[] {"devID", "vrID", "ifPosition"},
                ifmConditions,
                false);
        }
        catch (VMFException e)
        {
            LOGGER.error("query exception,errMsg:{}", e.getMessage());
        }
        return ifms;
    }

    /**
     * @description query port from db
     * @param portConditions
     * @param dao
     * @return
     */
    private Collection<Port> queryPort(Set<Port> portConditions, IDao dao)
    {
        // Ports are matched only on devID and entPosition, even though the conditions also carry
        // vrID. A failure returns null.
        Collection<Port> ports = null;
        try
        {
            ports = dao.queryByFields(Port.class,
                new String[] {"devID", "entPosition"},
                portConditions,
                false);
        }
        catch (VMFException e)
        {
            LOGGER.error("query exception,errMsg:{}", e.getMessage());
        }
        return ports;
    }

    /**
     * @description construct interfae,port condition according to flexemes
     * @param ifms
     * @param ports
     * @param flexEModes
     */
    private void batchConstructMO(Set<Interface> ifms, Set<Port> ports, Set<PtnPhyInterface> flexEModes)
    {
        // For each FlexE entry, one interface condition and one port condition are built from its
        // devID, vrID and port position. The position becomes ifPosition for the interface and
        // entPosition for the port.
        for (PtnPhyInterface flexEMode : flexEModes)
        {
            Interface ifm = new Interface();
            ifm.setDevID(flexEMode.getDevID());
            ifm.setVrID(flexEMode.getVrID());
            ifm.setIfPosition(flexEMode.getPortPosition());
            ifms.add(ifm);
            Port port = new Port();
            port.setDevID(flexEMode.getDevID());
            port.setVrID(flexEMode.getVrID());
            port.setEntPosition(flexEMode.getPortPosition());
            ports.add(port);
        }

    }

    /**
     * @description mapping
     */
    private void handleMapping()
    {
        // Fills the plain-to-FlexE map with the five pairs. Repeated calls write the same pairs
        // again.
        ifToFLexe.put(IFNAME_200GE, IFNAME_FLEX_200GE);
        ifToFLexe.put(IFNAME_100GE, IFNAME_FLEX_100GE);
        ifToFLexe.put(IFNAME_400GE, IFNAME_FLEX_400GE);
        ifToFLexe.put(IFNAME_50GE, IFNAME_FLEX_50GE);
        ifToFLexe.put(IFNAME_50_100GE, IFNAME_FLEX_50_100GE);
    }

    /**
     * @description whether support interface or not
     * @param portType
     * @return
     */
    private boolean isSupportIF(String portType)
    {
        // Exact, case-sensitive match against the five plain types. A null type throws
        // NullPointerException.
        return (portType.equals(IFNAME_200GE) || portType.equals(IFNAME_50GE) || portType.equals(IFNAME_50_100GE)
            || portType.equals(IFNAME_100GE) || portType.equals(IFNAME_400GE));
    }

    /**
     * @description whether support flexe or not
     * @param portType
     * @return
     */
    private boolean isSupportFlex(String portType)
    {
        // Exact match against the five FlexE types, so a type such as "FlexE" or "FlexE-10G" is
        // not accepted.
        return (portType.equals(IFNAME_FLEX_200GE) || portType.equals(IFNAME_FLEX_50GE)
            || portType.equals(IFNAME_FLEX_50_100GE) || portType.equals(IFNAME_FLEX_100GE)
            || portType.equals(IFNAME_FLEX_400GE));
    }

    /**
     * @description get interface name
     * @param ifm
     * @return
     */
    private String getIfmName(Interface ifm)
    {
        // Finds the first FlexE prefix contained in the name, in the order shown, and returns the
        // plain type plus the interface position. Example: name "FlexE-400G2/0/1" with position
        // "2/0/1" gives "400GE2/0/1". If no prefix matches, the result is an empty string.
        String ifmName = "";
        if (ifm.getIfName().indexOf(IFNAME_FLEX_200GE) != -1)
        {
            ifmName = IFNAME_200GE + ifm.getIfPosition();
        }
        else if (ifm.getIfName().indexOf(IFNAME_FLEX_100GE) != -1)
        {
            ifmName = IFNAME_100GE + ifm.getIfPosition();
        }
        else if (ifm.getIfName().indexOf(IFNAME_FLEX_400GE) != -1)
        {
            ifmName = IFNAME_400GE + ifm.getIfPosition();
        }
        else if (ifm.getIfName().indexOf(IFNAME_FLEX_50GE) != -1)
        {
            ifmName = IFNAME_50GE + ifm.getIfPosition();
        }
        else if (ifm.getIfName().indexOf(IFNAME_FLEX_50_100GE) != -1)
        {
            ifmName = IFNAME_50_100GE + ifm.getIfPosition();
        }
        return ifmName;
    }

    /**
     * @description set port name
     * @param port
     */
    private void setPortName(Port port)
    {
        // Same substring order as getIfmName, but the new name uses the port's entPosition, and a
        // name with no FlexE prefix is left unchanged.
        if (port.getName().indexOf(IFNAME_FLEX_200GE) != -1)
        {
            port.setName(IFNAME_200GE + port.getEntPosition());
        }
        else if (port.getName().indexOf(IFNAME_FLEX_100GE) != -1)
        {
            port.setName(IFNAME_100GE + port.getEntPosition());
        }
        else if (port.getName().indexOf(IFNAME_FLEX_400GE) != -1)
        {
            port.setName(IFNAME_400GE + port.getEntPosition());
        }
        else if (port.getName().indexOf(IFNAME_FLEX_50GE) != -1)
        {
            port.setName(IFNAME_50GE + port.getEntPosition());
        }
        else if (port.getName().indexOf(IFNAME_FLEX_50_100GE) != -1)
        {
            port.setName(IFNAME_50_100GE + port.getEntPosition());
        }
    }

    /**
     * @description whether support flexe mode or not
     * @param portDb
     * @return
     */
    private Integer getPortHardType(Port portDb)
    {
        // The checks run in order. A vendor type starting with "FlexE-" gives FLEX_GE. A name
        // containing "GE" with vendor type exactly "GE" gives GE_IF. Vendor type "FlexE" gives
        // FLEXE. Anything else gives -1. A null vendor type throws NullPointerException.
        if (portDb.getVendorType().startsWith("FlexE-"))
        {
            return PORT_HARDTYPE_ENUM.FLEX_GE;
        }
        else if (portDb.getName().indexOf("GE") > -1 && "GE".equals(portDb.getVendorType()))
        {
            return PORT_HARDTYPE_ENUM.GE_IF;
        }
        else if ("FlexE".equals(portDb.getVendorType()))
        {
            return PORT_HARDTYPE_ENUM.FLEXE;
        }
        else
        {
            return -1;
        }
    }


    /**
     * <端口硬件类型>
     */
    public static final class PORT_HARDTYPE_ENUM
    {
        /**
         * Callers compare these Integer codes with equals; getPortHardType returns -1 when none of
         * them applies.
         */
        public static final Integer GE_IF = 0x0;
        public static final Integer FLEX_GE = 0x1;
        public static final Integer FLEXE = 0x2;
    }

    /**
     * For each stored row, finds the modified object with the same entPosition and copies the
     * row's location ids onto it. The ids copied depend on the type: only chassisID for Chassis,
     * plus slotID for Slot and Board, plus subSlotID for SubSlot and SubCard, and also
     * parentRelPosition for Port. Rows of other types are only logged.
     */
    private void fillMoKeys(Set modifies, Collection<Object> rs)
    {
        if (CollectionUtils.isEmpty(rs))
        {
            return;
        }
        for (Object o : rs)
        {
            if (o instanceof Chassis)
            {
                Chassis entModifyRec = null, ent = (Chassis)o;
                entModifyRec = (Chassis)getEntityByPos(modifies, ent.getEntPosition());
                entModifyRec.setChassisID(ent.getChassisID());
            }
            else if (o instanceof Slot)
            {
                Slot entModifyRec = null, ent = (Slot)o;
                entModifyRec = (Slot)getEntityByPos(modifies, ent.getEntPosition());
                entModifyRec.setChassisID(ent.getChassisID());
                entModifyRec.setSlotID(ent.getSlotID());
            }
            else if (o instanceof Board)
            {
                Board entModifyRec = null, ent = (Board)o;
                entModifyRec = (Board)getEntityByPos(modifies, ent.getEntPosition());
                entModifyRec.setChassisID(ent.getChassisID());
                entModifyRec.setSlotID(ent.getSlotID());
            }
            else if (o instanceof SubSlot)
            {
                SubSlot entModifyRec = null, ent = (SubSlot)o;
                entModifyRec = (SubSlot)getEntityByPos(modifies, ent.getEntPosition());
                entModifyRec.setChassisID(ent.getChassisID());
                entModifyRec.setSlotID(ent.getSlotID());
                entModifyRec.setSubSlotID(ent.getSubSlotID());
            }
            else if (o instanceof SubCard)
            {
                SubCard entModifyRec = null, ent = (SubCard)o;
                entModifyRec = (SubCard)getEntityByPos(modifies, ent.getEntPosition());
                entModifyRec.setChassisID(ent.getChassisID());
                entModifyRec.setSlotID(ent.getSlotID());
                entModifyRec.setSubSlotID(ent.getSubSlotID());
            }
            else if (o instanceof Port)
            {
                Port entModifyRec = null, ent = (Port)o;
                entModifyRec = (Port)getEntityByPos(modifies, ent.getEntPosition());
                entModifyRec.setChassisID(ent.getChassisID());
                entModifyRec.setSlotID(ent.getSlotID());
                entModifyRec.setSubSlotID(ent.getSubSlotID());
                entModifyRec.setParentRelPosition(ent.getParentRelPosition());
            }
            else
            {
                LOGGER.info("The motype didn't match, motype: " + o.getClass());
            }
        }
    }

    /**
     * Spring's BeanUtils returns null when the class has no bean property of that name. An
     * exception from the lookup is logged and also treated as no property.
     */
    private boolean isExistProperty(Class<?> beanClass, String fieldName)
    {
        PropertyDescriptor propertyDescriptor = null;
        try
        {
            propertyDescriptor = BeanUtils.getPropertyDescriptor(beanClass, fieldName);
        }
        catch (Exception e)
        {
            if (LOGGER.isErrorEnabled())
            {
                LOGGER.error("get PropertyDescriptor error, beanClass=" + beanClass + " fieldName= "
                    + fieldName);
            }
        }
        return (null != propertyDescriptor);
    }

    /**
     * Linear scan that returns the first modified entity whose entPosition equals the given one,
     * or null. Every element is cast to BasicEntity.
     */
    private BasicEntity getEntityByPos(Set modifies, String entPosition)
    {
        for (Object o : modifies)
        {
            BasicEntity ent = (BasicEntity)o;
            if (ent.getEntPosition().equals(entPosition))
            {
                return ent;
            }
        }
        return null;
    }

    /**
     * The child is a key-only template: the relation creates an instance and copies the parent's
     * key fields into it, and the template is then recorded as a delete of the child type.
     */
    private <T > T createCascadeDeleteChild(Object parent, Class<T> childType, IRelationMeta relation,
                                                  IMOChangeRecord<T> record) {
        T child = (T)relation.newInstance(childType);
        relation.setChildKeyByParentKey(parent, child);
        record.addDelete(child);
        return child;
    }

    /**
     * Two optical records match when all of chassis, slot, subslot and parent relative position
     * are equal, or else when their positions are equal. Objects.equals counts two nulls as equal,
     * so records with null values in those fields also match.
     */
    private boolean equalOptical(OpticalInfo mo, OpticalInfo other)
    {
        return (Objects.equals(mo.getChassisID(), other.getChassisID())
                && Objects.equals(mo.getSlotID(), other.getSlotID())
                && Objects.equals(mo.getSubSlotID(), other.getSubSlotID())
                && Objects.equals(mo.getParentRelPosition(), other.getParentRelPosition()))
               || (Objects.equals(mo.getPosition(), other.getPosition()));
    }

    private Integer getEntIndex(Object mo)
    {
        // Returns the entIndex for Board, SubCard, Port and OpticalInfo. It returns -1 for a null
        // object, for any other type, and for a null entIndex, so the result is never null.
        Integer entIndex = -1;
        if (null == mo)
        {
            return entIndex;
        }
        if (mo instanceof Board)
        {
            Board board = (Board)mo;
            entIndex = board.getEntIndex();
        }
        else if (mo instanceof SubCard)
        {
            SubCard subCard = (SubCard)mo;
            entIndex = subCard.getEntIndex();
        }
        else if (mo instanceof Port)
        {
            Port port = (Port)mo;
            entIndex = port.getEntIndex();
        }
        else if (mo instanceof OpticalInfo)
        {
            OpticalInfo optical = (OpticalInfo)mo;
            entIndex = optical.getEntIndex();
        }
        else
        {
            LOGGER.debug("The MO Type didn't match!");
        }
        if (null == entIndex)
        {
            return -1;
        }
        return entIndex;
    }

    /**
     * The NE objects for this class come from the context's cache map, keyed by class, and the DB
     * objects are loaded for the device of the first cached key. If nothing is cached for the
     * class, the method returns without changes.
     */
    private <P > void handleSlotId(FullSyncTranslationContext translationContext, Class<P> clazz) throws VMFException {
        IMOChangeRecord<P> changeRecord = translationContext.getContext().getChangeRecord(clazz);

        Map<Class<?>, Map<Object, Object>> cacheMoMap = translationContext.getContext().getCacheMoMap();
        Map<Object, Object> dataFromNe = cacheMoMap.get(clazz);
        if (null == dataFromNe || dataFromNe.isEmpty())
        {
            return;
        }

        VmfMO mo = (VmfMO)dataFromNe.keySet().iterator().next();
        Integer devId = mo.getDevID();
        Collection<Integer> neIDs = new ArrayList<Integer>();
        neIDs.add(devId);
        IDao dao = translationContext.getDao();
        Collection<P> dataFromDb = dao.queryByNeID(clazz, neIDs, false);
        Collection<P> toCreateMos = new ArrayList<P>();
        // 识别先删除后创建的MO对，仅保留真正的删除和真正的创建

        if (clazz.equals(OpticalInfo.class))
        {
            // For optics, the creates already in the record are candidates for the duplicate check
            // at the end of this method.
            toCreateMos.addAll(changeRecord.getCreates());
        }

        // Each NE object is compared with the DB objects until the first match. A pair found by
        // isDeleteThenCreate, or an optic at the same position and chassis whose slot or subslot
        // moved, is stored in the per-thread map, and a delete of the DB object and a create of
        // the NE object are added. Moved optics also join the duplicate-check candidates.
        for (Object moNe : dataFromNe.values())
        {
            for (P moDb : dataFromDb)
            {
                if (isDeleteThenCreate(moDb, moNe))
                {
                    add2Map(clazz, dataFromNe, moNe, moDb);

                    changeRecord.addDelete(moDb);
                    changeRecord.addCreate((P)moNe);
                    break;
                }
                else if (moDb instanceof OpticalInfo && moNe instanceof OpticalInfo)
                {
                    OpticalInfo dbOptical = (OpticalInfo)moDb;
                    OpticalInfo neOptical = (OpticalInfo)moNe;
                    if (Objects.equals(dbOptical.getPosition(), neOptical.getPosition())
                        && Objects.equals(dbOptical.getChassisID(), neOptical.getChassisID())
                        && (!Objects.equals(dbOptical.getSubSlotID(), neOptical.getSubSlotID())
                            || !Objects.equals(dbOptical.getSlotID(), neOptical.getSlotID())))
                    {
                        add2Map(OpticalInfo.class, dataFromNe, moNe, dbOptical);

                        changeRecord.addDelete(moDb);
                        changeRecord.addCreate((P)moNe);
                        toCreateMos.add((P)moNe);
                        break;
                    }
                }
            }
        }

        // Ports also get MPU board pairing. The MPU boards are read from the cached Board NE
        // objects of this full sync.
        if (clazz.equals(Port.class))
        {
            List<Integer> mpuBoardSlotIds = getMpuBoardSlotIds(cacheMoMap.get(Board.class));
            ignoreNotifyForDeleteThenCreatePortPairs((IMOChangeRecord<Port>)changeRecord, mpuBoardSlotIds);
        }

        // Only optics continue to the duplicate check, which cancels the create of any candidate
        // that fully matches a stored record on position, chassis, slot and subslot.
        if (!clazz.equals(OpticalInfo.class))
        {
            return;
        }

        for (P moNe : toCreateMos)
        {
            for (P moDb : dataFromDb)
            {
                handleDuplicateMo(changeRecord, moDb, moNe);
            }
        }
    }

    /**
     * Pairing needs at least two MPU boards, and only the first two slot ids in the board map's
     * iteration order are used. The two ids are treated symmetrically, so their order does not
     * change the result. The sizes logged before and after show how many port pairs were added.
     */
    private void ignoreNotifyForDeleteThenCreatePortPairs(IMOChangeRecord<Port> changeRecords, List<Integer> mpuBoardSlotIds)
    {
        if (mpuBoardSlotIds.size() < 2)
        {
            return;
        }

        // 取前两块主控板的槽位号
        Integer masterOrSlaveBoardSlotId = mpuBoardSlotIds.get(0);
        Integer slaveOrMasterBoardSlotId = mpuBoardSlotIds.get(1);

        Set<Port> willDeletePorts = changeRecords.getDeletes();
        Set<Port> willCreatePorts = changeRecords.getCreates();

        int deleteThenCreateSize = deleteThenCreateMo.get().containsKey(Port.class) ? deleteThenCreateMo.get().get(Port.class).size() : 0;
        getLogger().info("Before process: delete then create port size: {}", deleteThenCreateSize);
        add2mapForDeleteThenCreatePorts(willDeletePorts, willCreatePorts, masterOrSlaveBoardSlotId, slaveOrMasterBoardSlotId);
        deleteThenCreateSize = deleteThenCreateMo.get().containsKey(Port.class) ? deleteThenCreateMo.get().get(Port.class).size() : 0;
        getLogger().info("After process: delete then create port size: {}", deleteThenCreateSize);
    }

    /**
     * Collects slot ids of cached boards whose entity class is "mpuModule". Only map keys are
     * inspected; values are ignored.
     */
    private List<Integer> getMpuBoardSlotIds(Map<Object, Object> boards)
    {
        List<Integer> mpuBoardSlotIds = new ArrayList<>(2);
        boards.forEach((k, v) -> {
            if (k instanceof Board)
            {
                if ("mpuModule".equals(((Board)k).getEntityClass()))
                {
                    mpuBoardSlotIds.add(((Board)k).getSlotID());
                }
            }
        });
        return mpuBoardSlotIds;
    }

    /**
     * 当删除端口对应的是主备主控板时，如果上层先删除然后又创建端口，忽略此情况下的端口通知， 保持上层此时都认为端口是存在的。
     *  
     * @param deletedPorts willDeletePorts
     * @param createPorts willCreatePorts
     * @param slaveOrMasterSlotId 一块主控板的槽位号
     * @param masterOrSlaveSlotId 另一块主控板的槽位号
     */
    private void add2mapForDeleteThenCreatePorts(Set<Port> deletedPorts, Set<Port> createPorts, Integer slaveOrMasterSlotId, Integer masterOrSlaveSlotId)
    {
        // Create ports are indexed by entPosition, and a later port with the same position
        // replaces an earlier one. Each deleted port whose counterpart on the other MPU board is
        // being created is stored as a pair. The empty map passed to add2Map only sets the initial
        // list capacity.
        Map<String, Port> flatCreatePorts = new HashMap<>(createPorts.size());
        createPorts.forEach(port -> flatCreatePorts.put(port.getEntPosition(), port));

        for (Port deletePort : deletedPorts)
        {
            Port createPort = getSamePortOnTheOtherMpuBoard(deletePort, flatCreatePorts, slaveOrMasterSlotId, masterOrSlaveSlotId);
            if (createPort != null)
            {
                add2Map(Port.class, Collections.emptyMap(), createPort, deletePort);
            }
        }
    }

    /**
     * Returns the port that the other MPU board will create at the mirrored position, or null.
     */
    private Port getSamePortOnTheOtherMpuBoard(Port willDelPort, Map<String, Port> willCreatePorts, Integer slaveOrMasterSlotId, Integer masterOrSlaveSlotId)
    {
        // 1.判断端口是否在主备主控板上
        if (!isOnMpuBoard(willDelPort, slaveOrMasterSlotId, masterOrSlaveSlotId))
        {
            return null;
        }

        // 2.交换主备槽位号，查找待创建的端口中是否存在对应端口
        Integer sourceSlotId = willDelPort.getSlotID();
        // Example: MPU slots 9 and 10 and a deleted port at "9/0/1" in slot 9. The target slot is
        // 10, replaceFirst changes the first "9/" to "10/", and the lookup uses "10/0/1". The
        // found port must itself be on an MPU board.
        Integer targetSlotId = Objects.equals(sourceSlotId, slaveOrMasterSlotId) ? masterOrSlaveSlotId : slaveOrMasterSlotId;
        String sourcePosition = willDelPort.getEntPosition();
        String targetPosition = sourcePosition.replaceFirst(String.format("%d/", sourceSlotId), String.format("%d/", targetSlotId));
        Port willCreatePort = willCreatePorts.get(targetPosition);
        return willCreatePort != null && isOnMpuBoard(willCreatePort, slaveOrMasterSlotId, masterOrSlaveSlotId) ? willCreatePort : null;
    }

    /**
     * True only for ports whose subslot id is -1 and whose slot is one of the two MPU slots.
     */
    private boolean isOnMpuBoard(Port port, Integer slaveOrMasterSlotId, Integer masterOrSlaveSlotId)
    {
        Integer slotId = port.getSlotID();
        return Objects.equals(port.getSubSlotID(), -1)
            && (Objects.equals(slotId, slaveOrMasterSlotId) || Objects.equals(slotId, masterOrSlaveSlotId));
    }

    /**
     * The pair list for a class is created the first time it is needed, with the NE data size as
     * its initial capacity. The NE object is stored as the pair's key and the DB object as its
     * value.
     */
    private <P> void add2Map(Class<P> clazz, Map<Object, Object> dataFromNe, Object moNe, P moDb)
    {
        List<Pair> pairList = deleteThenCreateMo.get().get(clazz);
        if (pairList == null)
        {
            pairList = new ArrayList<>(dataFromNe.size());
            deleteThenCreateMo.get().put(clazz, pairList);
        }

        pairList.add(new Pair(moNe, moDb));
    }

    /**
     * Every stored pair is cancelled in this feature's change record (the NE object's create and
     * the DB object's delete) before the base merge combines the feature context into the total
     * context.
     */
    @Override
    protected void mergeFullSyncContext(Context featureContext, Context totalContext)
    {
        // 1.修正全同步时，handleSlotId可能影响的record
        deleteThenCreateMo.get().entrySet().stream().forEach(entry -> {
            // The map is per thread and is cleared once its pairs are cancelled, so pairs from
            // earlier syncs on a pooled thread are not cancelled again.
            Class clz = entry.getKey();
            // Entries with no class or no pairs are skipped; the map is removed after the loop in
            // either case.
            List<Pair> pairs = entry.getValue();
            if (clz == null || CollectionUtils.isEmpty(pairs))
            {
                return;
            }

            IMOChangeRecord record = featureContext.getChangeRecord(clz);
            pairs.stream().forEach(p -> {
                record.cancelCreate(p.getKey());
                record.cancelDelete(p.getValue());
            });
        });
        deleteThenCreateMo.remove();

        // 2.merge
        super.mergeFullSyncContext(featureContext, totalContext);
    }

    /**
     * 判断db与ne两个MO是否为"先删除后新增"
     */
    private boolean isDeleteThenCreate(Object db, Object ne)
    {
        // Optics are never treated as delete-then-create here; handleSlotId compares them
        // separately. Both objects must be physical entities, otherwise the result is false.
        if ((db instanceof OpticalInfo) || (ne instanceof OpticalInfo))
        {
            return false;
        }
        boolean bFlag = false;
        
        if (db instanceof PhyEntity && ne instanceof PhyEntity)
        {
            int entIndexDb = null == getEntIndex(db) ? -1 : getEntIndex(db);
            int entIndexNe = null == getEntIndex(ne) ? -1 : getEntIndex(ne);

            if (entIndexDb == entIndexNe)
            {
                if (db instanceof Port)
                {
                    Port dbPort = (Port)db;
                    Port nePort = (Port)ne;
                    
                    String dbPortPosition = dbPort.getEntPosition();
                    String nePortPosition = nePort.getEntPosition();
                    
                    if (dbPortPosition.equals(nePortPosition))
                    {
                        // Ports with equal entIndex and equal position count as delete-then-create
                        // when any of chassis, slot, subslot, parent relative position or split id
                        // differs. The second object is cast to Port, so a Port DB object must be
                        // compared with a Port NE object.
                        bFlag = !dbPort.getChassisID().equals(nePort.getChassisID()) ||
                                !dbPort.getSlotID().equals(nePort.getSlotID()) ||
                                !dbPort.getSubSlotID().equals(nePort.getSubSlotID()) || 
                                !dbPort.getParentRelPosition().equals(nePort.getParentRelPosition()) ||
                                !dbPort.getSplitID().equals(nePort.getSplitID());
                    }
                }
                else
                {
                    ((PhyEntity)db).setEntIndex(1);
                    ((PhyEntity)ne).setEntIndex(2);
                    
                    // For other entities, entIndex is temporarily set to 1 and 2 before equals
                    // compares the two objects, and is then restored from the values read earlier.
                    // A null entIndex is restored as -1.
                    bFlag = !db.equals(ne);
                    
                    ((PhyEntity)db).setEntIndex(entIndexDb);
                    ((PhyEntity)ne).setEntIndex(entIndexNe);
                }
            }
            else
            {
                // When entIndex differs, the pair counts only if the two objects are otherwise
                // equal by equals.
                bFlag = db.equals(ne);
            }

            if (bFlag)
            {
                LOGGER.error("phyentity delete then create for dbMo = {}, neMo = {}.", db, ne);
            }
            return bFlag;
        }
        return bFlag;
    }

    /**
     * Runs only when the inventory utility extension point is registered. Each modified port whose
     * optical equipped value is 0 gets transmission mode UNKNOWN, and both fields are recorded as
     * modified so that the merge writes them.
     */
    private void handlePortOpticalTransMode(FullSyncTranslationContext translationContext)
    {
        Object interfaceUtilExtPoint =
            ExtendPointServiceMgr.getInstance().getExtendPoitService(IInventoryUtilExtPoint.class);
        if (null == interfaceUtilExtPoint)
        {
            return;
        }
        LOGGER.info("DevmSyncHandler handlePortOpticalTransMode. ");
        Context context = translationContext.getContext();
        if (null == context)
        {
            return;
        }
        IMOChangeRecord<?> changeRecord = (IMOChangeRecord<?>)context.getChangeRecord(Port.class);
        Set<?> ports = changeRecord.getModifies();
        IMOChangeRecord<Port> addChangePorts = context.addChangeRecord(Port.class);
        Port port = null;
        for (Object obj : ports)
        {

            if (!(obj instanceof Port))
            {
                continue;
            }
            port = (Port)obj;
            if (OPTICAL_NOT_EQUIPED.equals(port.getOpticalIsEquipped()))
            {
                port.setOptTransMode(OpticalInfo.OPT_TRANS_MODE_ENUM.UNKNOWN);

                Collection<String> changeItems =
                    Arrays.asList("opticalIsEquipped", "optTransMode");
                addChangePorts.addModify(port, changeItems);
            }
        }
    }

    /**
     * Cancels the create of an NE optic that matches the DB optic on position, chassis, slot and
     * subslot. The record is cast to the concrete MOChangeRecord to reach cancelCreate. Null
     * inputs and DB objects of other types are ignored.
     */
    private void handleDuplicateMo(IMOChangeRecord<?> changeRecord, Object moDb, Object moNe)
    {
        if (null == moDb || null == moNe)
        {
            return;
        }
        if (moDb instanceof OpticalInfo)
        {
            OpticalInfo opticalDbMo = (OpticalInfo)moDb;
            OpticalInfo opticalNeMo = (OpticalInfo)moNe;
            if (Objects.equals(opticalDbMo.getPosition(), opticalNeMo.getPosition())
                && Objects.equals(opticalDbMo.getChassisID(), opticalNeMo.getChassisID())
                && Objects.equals(opticalDbMo.getSlotID(), opticalNeMo.getSlotID())
                && Objects.equals(opticalDbMo.getSubSlotID(), opticalNeMo.getSubSlotID()))
            {
                @SuppressWarnings("unchecked")
                MOChangeRecord<OpticalInfo> moChangeRecord = (MOChangeRecord<OpticalInfo>)changeRecord;
                moChangeRecord.cancelCreate(opticalNeMo);
            }
        }
        else
        {
            LOGGER.debug("The MO Type didn't match!");
        }
    }

    /**
     * The base decode runs first. Afterwards, only the first entry's content is checked for the
     * TSINFO tag, and only when the STM translator field is set. A match moves the Port the
     * context holds under Port's class name to the TSINFO key, so that incrSyncDynamicStatus later
     * polls that port's speed. Only the check is timed.
     */
    @Override
    public void decode(Map<Integer, Collection<String>> contents,
            DefaultSchemaTranslationContext translationContext) throws VMFException
    {
        String content;
        long endTime;

        LOGGER.info("decode. BEGIN.");

        super.decode(contents, translationContext);

        long beginTimeStamp = System.currentTimeMillis();

        if (!contents.isEmpty())
        {
            Set<Map.Entry<Integer, Collection<String>>> contentSet = contents.entrySet();
            content = contentSet.iterator().next().getValue().toString();
            // The content is the collection's toString, which for standard collections begins with
            // "[", so a tag can never be at index 0 and the test indexOf > 0 finds any occurrence.
            if (null != stmPortTranslatorExtPoint && content.indexOf("<" + TSINFO + ">") > 0)
            {
                LOGGER.info("changed TSINFO, so refresh port speed");
                IMOChangeRecord<EthernetPort> ethRecord =
                    translationContext.getContext().getChangeRecord(EthernetPort.class);
                if (null != ethRecord)
                {
                    Port port =
                        (Port)translationContext.getValue(Port.class.getName());
                    if (null != port && !StringUtils.isEmpty(port.getEntPosition()))
                    {
                        translationContext.setValue(TSINFO, port);
                        LOGGER.info("decode. TSINFO is change.");
                    }
                }
            }
            endTime = System.currentTimeMillis();
            if (LOGGER.isInfoEnabled())
            {
                LOGGER.info("check include TSINFO or not cost  time: "
                    + (endTime - beginTimeStamp));
            }
        }
    }

    /**
     * Modified optics are completed from stored rows. The rows are queried by devID and
     * entPosition but matched to objects by devID and position, and the first match supplies
     * chassis, slot, subslot and parent relative position.
     */
    private void handleModifieOptical(IncreaseSyncTranslationContext incrSyncContext)
        throws VMFException
    {
        @SuppressWarnings("unchecked")
        IMOChangeRecord<OpticalInfo> opticalInfoRecord =
            incrSyncContext.getContext().getChangeRecord(OpticalInfo.class);
        if (CollectionUtils.isEmpty(opticalInfoRecord.getModifies()))
        {
            return;
        }

        String[] fields =
        {"devID", "entPosition"};
        IDao dao = DaoFactory.getInstance().getDefaultDao(null);
        Collection<OpticalInfo> portInfoDBMos = dao.queryByFields(OpticalInfo.class,
            fields,
            opticalInfoRecord.getModifies(),
            false);
        for (OpticalInfo opticalInfoMo : opticalInfoRecord.getModifies())
        {
            for (OpticalInfo opticalInfoDBMo : portInfoDBMos)
            {
                if (opticalInfoMo.getDevID().equals(opticalInfoDBMo.getDevID())
                    && opticalInfoMo.getPosition().equals(opticalInfoDBMo.getPosition()))
                {
                    opticalInfoMo.setChassisID(opticalInfoDBMo.getChassisID());
                    opticalInfoMo.setSlotID(opticalInfoDBMo.getSlotID());
                    opticalInfoMo.setSubSlotID(opticalInfoDBMo.getSubSlotID());
                    opticalInfoMo.setParentRelPosition(opticalInfoDBMo.getParentRelPosition());
                    break;
                }
            }
        }

    }

    /**
     * Same completion as for optics, applied to modified lasers, with stored rows matched on devID
     * and position.
     */
    private void handleModifieLaser(IncreaseSyncTranslationContext incrSyncContext)
        throws VMFException
    {
        @SuppressWarnings("unchecked")
        IMOChangeRecord<Laser> laserInfoRecord =
            incrSyncContext.getContext().getChangeRecord(Laser.class);
        if (CollectionUtils.isEmpty(laserInfoRecord.getModifies()))
        {
            return;
        }

        String[] fields =
            {"devID", "entPosition"};
        IDao dao = DaoFactory.getInstance().getDefaultDao(null);
        Collection<Laser> portInfoDBMos =
            dao.queryByFields(Laser.class, fields, laserInfoRecord.getModifies(), false);
        for (Laser laserMo : laserInfoRecord.getModifies())
        {
            for (Laser laserDBMo : portInfoDBMos)
            {
                if (laserMo.getDevID().equals(laserDBMo.getDevID())
                    && laserMo.getPosition().equals(laserDBMo.getPosition()))
                {
                    laserMo.setChassisID(laserDBMo.getChassisID());
                    laserMo.setSlotID(laserDBMo.getSlotID());
                    laserMo.setSubSlotID(laserDBMo.getSubSlotID());
                    laserMo.setParentRelPosition(laserDBMo.getParentRelPosition());
                    break;
                }
            }
        }

    }

    /**
     * Completes deleted subcards, not modified ones, with their stored location ids, matching on
     * devID and entPosition, so that the Port deletes cascaded from them get full keys.
     */
    private void handleModifieSubCard(IncreaseSyncTranslationContext incrSyncContext)
        throws VMFException
    {
        @SuppressWarnings("unchecked")
        IMOChangeRecord<SubCard> subCardRecord =
            incrSyncContext.getContext().getChangeRecord(SubCard.class);
        if (CollectionUtils.isEmpty(subCardRecord.getDeletes()))
        {
            return;
        }
        String[] fields =
            {"devID", "entPosition"};
        IDao dao = DaoFactory.getInstance().getDefaultDao(null);
        Collection<SubCard> subCardDBMos =
            dao.queryByFields(SubCard.class, fields, subCardRecord.getDeletes(), false);
        for (SubCard subCardMo : subCardRecord.getDeletes())
        {
            for (SubCard subCardDBMo : subCardDBMos)
            {
                if (subCardMo.getDevID().equals(subCardDBMo.getDevID())
                    && subCardMo.getEntPosition().equals(subCardDBMo.getEntPosition()))
                {
                    subCardMo.setChassisID(subCardDBMo.getChassisID());
                    subCardMo.setSlotID(subCardDBMo.getSlotID());
                    subCardMo.setSubSlotID(subCardDBMo.getSubSlotID());
                    subCardMo.setParentRelPosition(subCardDBMo.getParentRelPosition());
                    break;
                }
            }
        }
    }
    
    /**
     * Runs the extension point's post step when it is registered, then the subcard change
     * handling, then the RuModuleInfo creation notice, then the base post step. Each listener
     * failure is logged, so later steps still run.
     */
    @Override
    protected void fullSyncPost(int ret, Context ctx)
    {
        IDevmSynHandleUtilExtPoint invUtilExtPoint = (IDevmSynHandleUtilExtPoint)ExtendPointServiceMgr.getInstance()
                .getExtendPoitService(IDevmSynHandleUtilExtPoint.class);
        if(invUtilExtPoint != null)
        {
            invUtilExtPoint.fullSyncPost(ret, ctx);
        }
        
        try
        {
            SubCardChangeListener.handleEvent(ctx);
        }
        catch (VMFException e)
        {
            getLogger().error("SubCardChangeListener dochange exception",e);
        }
        
        @SuppressWarnings("unchecked")
        IMOChangeRecord<RuModuleInfo> changeRecord = ctx.getChangeRecord(RuModuleInfo.class);
        if(null != changeRecord)
        {
            Set<RuModuleInfo> createMos = changeRecord.getCreates();
            try
            {
                RuModuleChangeListener.newAeNotify(createMos);
            }
            catch (VMFException e)
            {
                getLogger().error("newAeNotify exception",e);
            }         
        }       
        super.fullSyncPost(ret, ctx); 
    }

}
