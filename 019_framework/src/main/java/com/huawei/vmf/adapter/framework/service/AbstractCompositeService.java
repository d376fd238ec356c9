package com.huawei.vmf.adapter.framework.service;

import com.huawei.vmf.adapter.common.exception.ErrorInfo;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.common.exception.VmfAdpFrameworkErrCode;
import com.huawei.vmf.adapter.common.exception.VmfErrorCode;
import com.huawei.vmf.adapter.framework.common.QTaskConfigInfoMgr;
import com.huawei.vmf.adapter.framework.dao.DaoFactory;
import com.huawei.vmf.adapter.framework.dao.IDao;
import com.huawei.vmf.adapter.framework.dao.IRelationMeta;
import com.huawei.vmf.adapter.framework.dao.SQLHelper;
import com.huawei.vmf.adapter.framework.device.DeviceAccessorFactory;
import com.huawei.vmf.adapter.framework.notify.IMOChangeRecord;
import com.huawei.vmf.adapter.framework.notify.MOChangeRecord;
import com.huawei.vmf.adapter.framework.notify.MOChangePublisher;
import com.huawei.vmf.adapter.framework.notify.PropertyChangeItem;
import com.huawei.vmf.adapter.framework.transaction.Context;
import com.huawei.vmf.adapter.framework.transaction.NestingContext;
import com.huawei.vmf.adapter.framework.translation.schema.QuerySchemaTranslatorContext;
import com.huawei.vmf.adapter.framework.util.ReflectHelper;
import com.huawei.vmf.adapter.fservice.model.DeployableMO;
import com.huawei.vmf.adapter.fservice.model.EErrorOption;
import com.huawei.vmf.adapter.fservice.model.EOperationType;
import com.huawei.vmf.adapter.fservice.model.VmfMO;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Carries out an operation on the MOs of one type recorded in a context: parameter, deploy status and
 * conflict checks (failures become the MOs' results in the context), per-device contexts holding each
 * MO's changes, their configuration on the devices and in the database, then the changed key-reference
 * MOs of each configured MO (a failure there is handled as the MO's EErrorOption for that reference
 * says: continue, stop, or roll the MO back on device and database), and the report of what succeeded.
 * The changes the context records for other MO types go with the MOs of their device.
 * A DeployableMO not deployed is only stored.
 *
 * @param <T> the MO type
 */
public abstract class AbstractCompositeService<T extends VmfMO> implements ICompositeService
{
    protected final Logger logger = LoggerFactory.getLogger(getClass());

    private final Class<T> moClazz;

    protected AbstractCompositeService(Class<T> moClazz)
    {
        this.moClazz = moClazz;
    }

    public Class<T> getMoClass()
    {
        return moClazz;
    }

    protected Logger getLogger()
    {
        return logger;
    }

    protected String getOperDescription()
    {
        return getClass().getSimpleName();
    }

    /**
     * @return whether a device being fully synchronised refuses the configuration
     */
    protected boolean isConflictWithFullSync()
    {
        return false;
    }

    /**
     * @return whether created MOs get the default deploy status of the operation
     */
    protected boolean autoSetDeafultValue()
    {
        return true;
    }

    /**
     * @return whether the MOs the context asks to check must have their stored deploy status
     */
    protected boolean isNeedVerifyMoDeployStatusConflict()
    {
        return true;
    }

    protected boolean isNeedVerifyMoDeployStatusConflict(Context context)
    {
        return isNeedVerifyMoDeployStatusConflict();
    }

    protected DefaultMOConflictChecker<T> getConflictChecker()
    {
        return new DefaultMOConflictChecker<T>(moClazz);
    }

    @Override
    public void create(Context context)
    {
        operate(EOperationType.CREATE, context);
    }

    @Override
    public void modify(Context context)
    {
        operate(EOperationType.MODIFY, context);
    }

    @Override
    public void delete(Context context)
    {
        operate(EOperationType.DELETE, context);
    }

    @Override
    public void deploy(Context context)
    {
        operate(EOperationType.DEPLOY, context);
    }

    @Override
    public void undeploy(Context context)
    {
        operate(EOperationType.UNDEPLOY, context);
    }

    @Override
    public void predeploy(Context context)
    {
        operate(EOperationType.PREDEPLOY, context);
    }

    private void operate(EOperationType operType, Context context)
    {
        // No MOs of the type means nothing is checked, configured or reported.
        List<T> mos = getOperMos(operType, context);
        if (mos.isEmpty())
        {
            return;
        }
        // Each check below records failures in the context instead of throwing. Later steps skip
        // failed MOs through getUnHandleMos, so the checks must run before the contexts are
        // composed.
        checkDevCapability(mos, context);
        checkParams(mos, context);
        // Default values are set before the conflict checks, so the checks see the deploy status
        // the MOs will be stored with.
        if (autoSetDeafultValue())
        {
            setDefaultValue(mos, operType);
        }
        checkDeployStatus(context);
        checkMoConflict(operType, mos, context);
        List<T> done = sendConfig(composeNestingContextDefault(mos, operType, context), mos, operType, context);
        // Deleted and undeployed MOs are not read back from their devices.
        if (EOperationType.DELETE != operType && EOperationType.UNDEPLOY != operType)
        {
            syncDevMoInfos(getDevOperSuccessMos(done, operType, context), context);
        }
        reportMoConfigChanges(done, context);
    }

    private void checkMoConflict(EOperationType operType, List<T> mos, Context context)
    {
        switch (operType)
        {
            case CREATE:
                checkCreateMoConflict(mos, context);
                break;
            case MODIFY:
                // A modify lists every change, creates included. MOs created in the same context
                // are taken out so they are not checked as modifies.
                List<T> modified = new ArrayList<T>(mos);
                modified.removeAll(getOperMos(EOperationType.CREATE, context));
                checkModifyMoConflict(modified, context);
                break;
            case DELETE:
                context.getOperResult().addMoOperResults(getConflictChecker().checkDelete(mos, context));
                break;
            case DEPLOY:
                checkDeployMoConflict(mos, context);
                break;
            case UNDEPLOY:
                context.getOperResult().addMoOperResults(getConflictChecker().checkUndeploy(mos, context));
                break;
            default:
                checkPredeployMoConflict(mos, context);
                break;
        }
    }

    /**
     * @return the MOs of the type the operation works on: the creates or deletes (all changes for
     *         modify, deploy and undeploy) of the context, device-bound or database-only
     */
    private List<T> getOperMos(EOperationType operType, Context context)
    {
        Set<T> mos = new LinkedHashSet<T>();
        // An MO changed both for the device and for the database only is listed once, in
        // first-seen order.
        for (IMOChangeRecord<T> record : Arrays.asList(context.getChangeRecord(moClazz), context.getDBChangeRecord(moClazz)))
        {
            if (null == record)
            {
                continue;
            }
            switch (operType)
            {
                case CREATE:
                case PREDEPLOY:
                    mos.addAll(record.getCreates());
                    break;
                case MODIFY:
                    mos.addAll(record.getAllChanges());
                    break;
                case DELETE:
                    mos.addAll(record.getDeletes());
                    break;
                default:
                    mos.addAll(record.getAllChanges());
                    break;
            }
        }
        return new ArrayList<T>(mos);
    }

    /**
     * MOs predeployed are stored as not deployed (an unset deploy status reads as deployed).
     */
    private void setDefaultValue(List<T> mos, EOperationType operType)
    {
        for (T mo : mos)
        {
            // Only predeploy changes anything; other operations leave the deploy status as set.
            if (EOperationType.PREDEPLOY == operType && mo instanceof DeployableMO)
            {
                ((DeployableMO) mo).setDeployStatus(DeployableMO.UNDEPLOY_ID);
            }
        }
    }

    /**
     * Checks what the device supports; capabilities are not known here, so nothing is refused.
     */
    protected void checkDevCapability(List<T> mos, Context context)
    {
    }

    /**
     * An MO without device gets the error "invalid parameter".
     */
    protected void checkParams(List<T> mos, Context context)
    {
        for (T mo : mos)
        {
            if (null == mo.getDevID())
            {
                context.addMoOperResult(mo, VmfErrorCode.VMF_COMMON_INVALID_PARA);
            }
        }
    }

    /**
     * An MO the context asks to check whose stored deploy status differs gets the error "not deployed".
     */
    private void checkDeployStatus(Context context)
    {
        if (isNeedVerifyMoDeployStatusConflict(context))
        {
            checkStoredDeployStatus(context.getDeployMos2Check(), context);
        }
    }

    /**
     * Checks the MOs against their stored deploy status when the check is switched on: an MO that is
     * stored with another deploy status gets the error "not deployed" and is left out of the later steps.
     */
    protected void checkDeployMoState(List<T> mos, Context context)
    {
        checkStoredDeployStatus(mos, context);
    }

    private static void checkStoredDeployStatus(Collection<? extends VmfMO> mos, Context context)
    {
        // A global switch. When it is off, no MO gets a deploy status error.
        if (!QTaskConfigInfoMgr.getInstance().isCheckDeployMoState())
        {
            return;
        }
        for (VmfMO mo : mos)
        {
            if (!(mo instanceof DeployableMO))
            {
                continue;
            }
            try
            {
                @SuppressWarnings("unchecked")
                Class<VmfMO> type = (Class<VmfMO>) mo.getClass();
                // Gives the stored copies of the MO. An MO not stored yet yields none and gets no
                // error.
                for (VmfMO stored : DaoFactory.getInstance().getDefaultVmfDao(null).exists(type, Collections.singletonList(mo)))
                {
                    if (((DeployableMO) mo).isDeployed() != ((DeployableMO) stored).isDeployed())
                    {
                        context.addMoOperResult(mo, VmfAdpFrameworkErrCode.VMF_ADP_FRAMEWORK_MO_IS_NOT_DEPLOYMO);
                    }
                }
            }
            catch (VMFException e)
            {
                // A failed lookup becomes the MO's result, so the MO drops out of the later steps.
                context.addMoOperResult(mo, e.getErrorCode());
            }
        }
    }

    protected void checkCreateMoConflict(List<T> mos, Context context)
    {
        context.getOperResult().addMoOperResults(getConflictChecker().checkCreate(mos, context));
    }

    protected void checkModifyMoConflict(List<T> mos, Context context)
    {
        context.getOperResult().addMoOperResults(getConflictChecker().checkModify(mos, context));
    }

    protected void checkDeployMoConflict(List<T> mos, Context context)
    {
        context.getOperResult().addMoOperResults(getConflictChecker().checkDeploy(mos, context));
    }

    protected void checkPredeployMoConflict(List<T> mos, Context context)
    {
        context.getOperResult().addMoOperResults(getConflictChecker().checkPredeploy(mos, context));
    }

    /**
     * Checks that key-reference MOs created with the MOs are not stored yet.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    protected void checkKeyRefMoConflict4PreDeploy(Map<Class<?>, Collection<VmfMO>> toCheckedKeyRefMos, Context context,
        Set<Object> checkedMos, EOperationType operType)
    {
        for (Map.Entry<Class<?>, Collection<VmfMO>> entry : toCheckedKeyRefMos.entrySet())
        {
            List<VmfMO> mos = new ArrayList<VmfMO>(entry.getValue());
            // MOs already checked by an earlier type or call are left out, so a shared
            // key-reference MO is checked once.
            mos.removeAll(checkedMos);
            context.getOperResult().addMoOperResults(new DefaultMOConflictChecker((Class) entry.getKey()).checkCreate(mos, context));
            checkedMos.addAll(mos);
        }
    }

    protected <M extends VmfMO> List<NestingContext> composeCreateNestingContext(List<M> mos, Context context)
    {
        return composeNestingContextDefault(mos, EOperationType.CREATE, context);
    }

    protected <M extends VmfMO> List<NestingContext> composeModifyNestingContext(List<M> mos, Context context)
    {
        return composeNestingContextDefault(mos, EOperationType.MODIFY, context);
    }

    protected <M extends VmfMO> List<NestingContext> composePredeployNestingContext(List<M> mos, Context context)
    {
        return composeNestingContextDefault(mos, EOperationType.PREDEPLOY, context);
    }

    /**
     * Puts the changes of the MOs not failed yet into per-device contexts: the MOs of a device that are
     * configured (or only stored) alike share one, an MO with changed key-reference MOs gets its own.
     */
    protected <M extends VmfMO> List<NestingContext> composeNestingContextDefault(List<M> moList,
        EOperationType operType, Context context)
    {
        Map<List<Object>, NestingContext> contexts = new LinkedHashMap<List<Object>, NestingContext>();
        for (M mo : getUnHandleMos(moList, context))
        {
            boolean configDev = isConfigDev(mo, operType, context);
            // MOs of one device with the same configDev share a context; for example, two deployed
            // MOs on device 5 share key [5, true], while a predeployed one there gets [5, false].
            // An MO with changed key-reference MOs is keyed by itself, so a rollback touches only
            // its own context.
            List<Object> key = changedKeyRefMos(mo, context).isEmpty() ? Arrays.<Object>asList(mo.getDevID(), configDev)
                : Arrays.<Object>asList(mo);
            // The first MO of a key sets the context's device, configDev and MO class.
            NestingContext nesting = contexts.computeIfAbsent(key, k -> newNestingContext(mo, configDev, context));
            nesting.addFeatureMoType(mo.getFeatureName(), mo.getClass());
            addChangeMo(mo, nesting, context);
        }
        return new ArrayList<NestingContext>(contexts.values());
    }

    private static NestingContext newNestingContext(VmfMO mo, boolean configDev, Context context)
    {
        NestingContext nesting = new NestingContext(mo.getDevID(), true);
        nesting.setTotalContext(context);
        nesting.setConfigDev(configDev);
        nesting.setMoClass(mo.getClass());
        return nesting;
    }

    /**
     * Copies the device-bound and database-only changes of an MO from the total context.
     */
    @SuppressWarnings("unchecked")
    private static <M> void addChangeMo(M mo, NestingContext nesting, Context context)
    {
        Class<M> type = (Class<M>) mo.getClass();
        IMOChangeRecord<M> record = context.getAllChanges().get(type);
        if (null != record && record.isChanged(mo))
        {
            MOChangeRecord.copy(mo, record, nesting.addChangeRecord(type));
        }
        IMOChangeRecord<M> db = context.getAllDBChanges().get(type);
        if (null != db && db.isChanged(mo))
        {
            MOChangeRecord.copy(mo, db, nesting.addDBChangeRecord(type));
        }
    }

    /**
     * @return the MOs that have no failure in the context
     */
    protected <M extends VmfMO> List<M> getUnHandleMos(List<M> mos, Context context)
    {
        List<M> unhandled = new ArrayList<M>();
        for (M mo : mos)
        {
            if (!context.getOperResult().hasFailed(mo))
            {
                unhandled.add(mo);
            }
        }
        return unhandled;
    }

    /**
     * @return whether the operation configures the MO on its device (else it is only stored)
     */
    protected boolean isConfigDev(VmfMO mo, EOperationType operType, Context context)
    {
        // && binds before ||. Deploy and undeploy always configure, predeploy never does, and
        // other operations configure a non-deployable MO or a deployed one.
        return EOperationType.DEPLOY == operType || EOperationType.UNDEPLOY == operType
            || EOperationType.PREDEPLOY != operType && (!(mo instanceof DeployableMO) || ((DeployableMO) mo).isDeployed());
    }

    /**
     * @return the MOs done that were configured on their devices
     */
    protected List<T> getDevOperSuccessMos(List<T> mos, EOperationType operType, Context context)
    {
        List<T> configured = new ArrayList<T>();
        for (T mo : mos)
        {
            if (isConfigDev(mo, operType, context))
            {
                configured.add(mo);
            }
        }
        return configured;
    }

    /**
     * @return by type, the key-reference MOs of an MO changed in the context
     */
    @SuppressWarnings("unchecked")
    private static Map<Class<? extends VmfMO>, List<VmfMO>> changedKeyRefMos(VmfMO mo, Context context)
    {
        Map<Class<? extends VmfMO>, List<VmfMO>> changed = new LinkedHashMap<Class<? extends VmfMO>, List<VmfMO>>();
        for (Map.Entry<Class<? extends VmfMO>, List<? extends VmfMO>> e : mo.getKeyRefMos().entrySet())
        {
            for (VmfMO ref : e.getValue())
            {
                IMOChangeRecord<VmfMO> record = (IMOChangeRecord<VmfMO>) context.getAllChanges().get(ref.getClass());
                IMOChangeRecord<VmfMO> db = (IMOChangeRecord<VmfMO>) context.getAllDBChanges().get(ref.getClass());
                // && binds before ||. A reference counts as changed when either the device record
                // or the database record holds it.
                if (null != record && record.isChanged(ref) || null != db && db.isChanged(ref))
                {
                    changed.computeIfAbsent(e.getKey(), k -> new ArrayList<VmfMO>()).add(ref);
                }
            }
        }
        return changed;
    }

    /**
     * Configures and stores the per-device contexts, then the changed key-reference MOs of each MO done.
     *
     * @return the MOs done, in order
     */
    protected List<T> sendConfig(List<NestingContext> nestingContexts, List<T> mos, EOperationType operType,
        Context context)
    {
        // Other types' changes must be in the contexts before they become deploy jobs.
        addOtherChanges(nestingContexts, mos, context);
        DefaultMOService service = new DefaultMOService();
        service.setConflictWithFullSync(isConflictWithFullSync());
        nestingContexts.forEach(service::addDeployJob);
        // A thrown deploy does not stop the loop below; it becomes the result of every MO without
        // an error of its own.
        VMFException failure = deployFailure(service);
        List<T> done = new ArrayList<T>();
        for (T mo : mos)
        {
            ErrorInfo error = service.getErrorInfo(mo);
            // Error code 0 means success.
            if (null != error && 0 != error.getErrorCode())
            {
                context.addMoOperResult(mo, error);
            }
            else if (null != failure && !context.getOperResult().hasFailed(mo))
            {
                context.addMoOperResult(mo, failure.getErrorCode());
            }
            else if (!context.getOperResult().hasFailed(mo))
            {
                done.add(mo);
            }
        }
        // The key-reference contexts are added here, so they are committed with the main ones.
        List<NestingContext> all = new ArrayList<NestingContext>(nestingContexts);
        // Iterates a copy, because MOs stopped by a key-reference failure are removed from done.
        for (T mo : new ArrayList<T>(done))
        {
            if (!sendKeyRefConfig(mo, operType, context, nestingContexts, all))
            {
                done.remove(mo);
            }
        }
        // Commits only after every MO's key-reference configuration has run, including the
        // contexts of MOs that were rolled back.
        all.forEach(NestingContext::commit);
        return done;
    }

    /**
     * Adds to the first per-device context of each device the changes the context records there for
     * the other MO types (but those a composite service of the task carries out and the changed
     * key-reference MOs), so they are configured and stored with the MOs; each MO is carried once.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private void addOtherChanges(List<NestingContext> nestingContexts, List<T> mos, Context context)
    {
        Map<Integer, NestingContext> byDevice = new LinkedHashMap<Integer, NestingContext>();
        // Only the first context of a device receives the other changes.
        nestingContexts.forEach(nesting -> byDevice.putIfAbsent(nesting.getDevID(), nesting));
        // Kept in the context's properties, so an MO carried by one service call is not carried
        // again by a later call on the same context.
        Set<Object> carried = (Set<Object>) context.getProperties().computeIfAbsent(
            AbstractCompositeService.class.getName(), k -> new HashSet<Object>());
        // Changed key-reference MOs count as carried, so they are configured only through
        // sendKeyRefConfig.
        mos.forEach(mo -> changedKeyRefMos(mo, context).values().forEach(carried::addAll));
        // Types listed here are carried out by their own composite service and are skipped.
        Collection<?> served = (Collection<?>) context.getProperty(ICompositeService.class.getName());
        for (Map<Class<?>, IMOChangeRecord> records : Arrays.asList(context.getAllChanges(), context.getAllDBChanges()))
        {
            for (Map.Entry<Class<?>, IMOChangeRecord> e : records.entrySet())
            {
                for (Object mo : moClazz == e.getKey() || null != served && served.contains(e.getKey())
                    ? Collections.emptySet() : e.getValue().getAllChanges())
                {
                    // A change on a device that has no context here is not carried.
                    NestingContext nesting = mo instanceof VmfMO ? byDevice.get(((VmfMO) mo).getDevID()) : null;
                    // add returns false for an MO already carried, so each MO is added once.
                    if (null != nesting && carried.add(mo))
                    {
                        addChangeMo(mo, nesting, context);
                    }
                }
            }
        }
    }

    /**
     * @return the exception the deploy threw, null when it returned
     */
    private static VMFException deployFailure(IMOService service)
    {
        try
        {
            service.deploy();
            return null;
        }
        catch (VMFException e)
        {
            // Logged here because the caller only receives the exception as a value.
            LoggerFactory.getLogger(AbstractCompositeService.class).error("Deploy failed.", e);
            return e;
        }
    }

    /**
     * Configures the changed key-reference MOs of an MO, type by type.
     *
     * @return false when a failure stopped or rolled back the MO
     */
    private boolean sendKeyRefConfig(T mo, EOperationType operType, Context context, List<NestingContext> mains,
        List<NestingContext> all)
    {
        for (Map.Entry<Class<? extends VmfMO>, List<VmfMO>> refs : changedKeyRefMos(mo, context).entrySet())
        {
            DefaultMOService service = new DefaultMOService();
            service.setConflictWithFullSync(isConflictWithFullSync());
            Map<Integer, NestingContext> byDevice = new LinkedHashMap<Integer, NestingContext>();
            for (VmfMO ref : refs.getValue())
            {
                NestingContext nesting = byDevice.computeIfAbsent(ref.getDevID(),
                    devID -> newNestingContext(ref, isConfigDev(mo, operType, context), context));
                nesting.addFeatureMoType(ref.getFeatureName(), ref.getClass());
                addChangeMo(ref, nesting, context);
            }
            byDevice.values().forEach(service::addDeployJob);
            all.addAll(byDevice.values());
            VMFException failure = deployFailure(service);
            ErrorInfo error = null;
            for (VmfMO ref : refs.getValue())
            {
                ErrorInfo refError = service.getErrorInfo(ref);
                if (null != refError && 0 != refError.getErrorCode())
                {
                    context.addMoOperResult(ref, refError);
                    error = refError;
                }
                else if (null != failure)
                {
                    context.addMoOperResult(ref, failure.getErrorCode());
                }
            }
            if (null == error && null == failure)
            {
                continue;
            }
            // The operation of the first reference stands for the whole type.
            EErrorOption option = errorOption(mo, refs.getKey(), operType, keyRefOperType(refs.getValue().get(0), context));
            if (EErrorOption.ROLLBACK_ON_ERROR == option || EErrorOption.ROLLBACK_ON_ERROR_KEYREF_FIRST == option)
            {
                // Both rollback options undo the MO on device and database before it is marked
                // failed.
                rollback(mo, mains);
            }
            // With no option registered, the failure is passed over, as with CONTINUE_ON_ERROR.
            // Stop and rollback both end the MO here and skip its remaining reference types.
            if (null != option && EErrorOption.CONTINUE_ON_ERROR != option)
            {
                // The reference's own error is preferred over the thrown failure.
                if (null != error)
                {
                    context.addMoOperResult(mo, error);
                }
                else
                {
                    context.addMoOperResult(mo, failure.getErrorCode());
                }
                return false;
            }
        }
        return true;
    }

    /**
     * @return the option the MO's type registered for a failure of a key-reference type, null when none
     */
    private static EErrorOption errorOption(VmfMO mo, Class<? extends VmfMO> keyRefType, EOperationType operType,
        EOperationType keyRefOperType)
    {
        try
        {
            return mo.getConfigErrorOption(keyRefType, operType, mo.getClass(), keyRefOperType);
        }
        catch (NullPointerException e)
        {
            // VmfMO keeps no option table until the first option is registered.
            return null;
        }
    }

    @SuppressWarnings("unchecked")
    private static EOperationType keyRefOperType(VmfMO ref, Context context)
    {
        IMOChangeRecord<VmfMO> record = (IMOChangeRecord<VmfMO>) context.getAllChanges().get(ref.getClass());
        IMOChangeRecord<VmfMO> db = (IMOChangeRecord<VmfMO>) context.getAllDBChanges().get(ref.getClass());
        // Falls back to the database record. One of the two holds the reference, since it came
        // from changedKeyRefMos.
        IMOChangeRecord<VmfMO> changed = null != record && record.isChanged(ref) ? record : db;
        return changed.isCreated(ref) ? EOperationType.CREATE : changed.isDeleted(ref) ? EOperationType.DELETE
            : EOperationType.MODIFY;
    }

    /**
     * Undoes the configuration of an MO: its device changes are reversed on the device (a create is
     * removed, a delete is created again, a modify gets back the old values it recorded) and its context's
     * database writes are undone.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private void rollback(T mo, List<NestingContext> mains)
    {
        for (NestingContext nesting : mains)
        {
            IMOChangeRecord<VmfMO> record = (IMOChangeRecord<VmfMO>) nesting.getAllChanges().get(mo.getClass());
            // Only the contexts holding a change of the MO are undone.
            if (null == record || !record.isChanged(mo))
            {
                continue;
            }
            try
            {
                if (nesting.isConfigDev())
                {
                    NestingContext inverse = new NestingContext(nesting.getDevID(), false);
                    // Every change in the context is inverted, including other types' changes
                    // carried into it.
                    nesting.getAllChanges().forEach((type, changes) -> invert(changes, inverse.addChangeRecord((Class) type)));
                    DeviceAccessorFactory.getDefaultNetconfDeployer(nesting.getDevID(), inverse).merge(nesting.getFeatures());
                }
            }
            catch (VMFException e)
            {
                getLogger().error("Rollback of {} on the device failed.", mo, e);
            }
            // The database writes are undone even when the device rollback failed.
            nesting.rollback();
        }
    }

    private static <M> void invert(IMOChangeRecord<M> changes, IMOChangeRecord<M> inverse)
    {
        // A create is undone by a delete, and a delete by a create.
        inverse.addDelete(changes.getCreates());
        inverse.addCreate(changes.getDeletes());
        ReflectHelper rh = ReflectHelper.getInstance();
        changes.getModifiesDetails().forEach((mo, items) -> {
            @SuppressWarnings("unchecked")
            M old = (M) (mo instanceof VmfMO ? ((VmfMO) mo).clone() : mo);
            for (PropertyChangeItem item : items.values())
            {
                // A null old value is not written, and the clone keeps its current value there.
                if (null != item.getOldValue())
                {
                    rh.setPropertyValue(old, item.getPropertyName(), item.getOldValue());
                }
                inverse.addModify(old, new PropertyChangeItem<M>(item.getPropertyName(), item.getOldValue(), item.getNewValue()));
            }
        });
    }

    /**
     * Reads the MOs from their devices and stores what the devices report of them, the child lists among it.
     */
    protected void syncDevMoInfos(List<T> mos, Context context)
    {
        if (null == mos || mos.isEmpty())
        {
            return;
        }
        IMOService pollService = new DefaultMOService();
        Map<Integer, List<T>> byDevice = new LinkedHashMap<Integer, List<T>>();
        mos.forEach(mo -> byDevice.computeIfAbsent(mo.getDevID(), k -> new ArrayList<T>()).add(mo));
        for (Map.Entry<Integer, List<T>> entry : byDevice.entrySet())
        {
            QuerySchemaTranslatorContext query = new QuerySchemaTranslatorContext(entry.getKey());
            // Each device is asked only for the MOs by their keys.
            query.setQueryByKey(true);
            for (T mo : entry.getValue())
            {
                // The query MO carries only the identifier properties of the configured MO.
                VmfMO key = ReflectHelper.getInstance().newInstance(mo.getClass());
                for (String name : SQLHelper.getIdentifierPropertyName(mo.getClass(), null))
                {
                    ReflectHelper.getInstance().setPropertyValue(key, name, ReflectHelper.getInstance().getPropertyValue(mo, name));
                }
                query.addQueryAttributes(mo.getFeatureName(), key, null);
            }
            pollService.addQueryJob(query);
        }
        try
        {
            pollService.poll();
            // A separate context, so the read-back is stored apart from the operation's own
            // changes.
            Context sync = new Context();
            IDao dao = DaoFactory.getInstance().getDefaultVmfDao(sync);
            IMOChangeRecord<T> record = sync.addDBChangeRecord(moClazz);
            for (Integer devID : byDevice.keySet())
            {
                for (T found : pollService.getQueryContext(devID).getQueryResult(moClazz))
                {
                    // An MO the device reports that is not stored yet is created; a stored one is
                    // modified.
                    if (dao.exists(moClazz, Collections.singletonList(found)).isEmpty())
                    {
                        record.addCreate(found);
                    }
                    else
                    {
                        List<String> names = new ArrayList<String>(dao.getPersistentProperties(moClazz));
                        IRelationMeta meta = dao.getRelationMeta(moClazz);
                        // Child lists are written along with the persistent properties.
                        meta.getChildrenType().stream().map(meta::getChildFieldName).forEach(names::add);
                        // Null values and empty lists are not written, so the stored values remain
                        // where the device reported nothing.
                        names.removeIf(name -> !reported(ReflectHelper.getInstance().getPropertyValue(found, name)));
                        record.addModify(found, names);
                    }
                }
            }
            // A failure here is only logged; the MOs stay done and are still reported.
            dao.merge(moClazz, true);
        }
        catch (VMFException e)
        {
            getLogger().error("{} could not read the configured MOs back.", getOperDescription(), e);
        }
    }

    /**
     * @return whether the device's answer holds a value: not null, nor an empty list
     */
    private static boolean reported(Object value)
    {
        return null != value && !(value instanceof Collection && ((Collection<?>) value).isEmpty());
    }

    /**
     * Publishes the changes of the MOs done (with their key-reference MOs' changes).
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    protected void reportMoConfigChanges(List<T> mos, Context context)
    {
        if (null == mos || mos.isEmpty())
        {
            return;
        }
        Context report = new Context();
        // The report keeps the task flag of the operation.
        report.setTaskFlag(context.getTaskFlag());
        for (T mo : mos)
        {
            List<VmfMO> changed = new ArrayList<VmfMO>();
            changed.add(mo);
            // The MO's changed key-reference MOs are reported with it.
            changedKeyRefMos(mo, context).values().forEach(changed::addAll);
            for (VmfMO one : changed)
            {
                Class<VmfMO> type = (Class<VmfMO>) one.getClass();
                IMOChangeRecord<VmfMO> record = context.getStoreRecord(type);
                if (record.isChanged(one))
                {
                    MOChangeRecord.copy(one, record, report.addChangeRecord(type));
                }
            }
        }
        MOChangePublisher.getInstance().notifyChanges(report);
    }
}
