package com.huawei.vmf.adapter.framework.syncdata;

import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.framework.dao.IDao;
import com.huawei.vmf.adapter.framework.device.DeviceAccessorFactory;
import com.huawei.vmf.adapter.framework.device.INetconfPoller;
import com.huawei.vmf.adapter.framework.notify.IMOChangeRecord;
import com.huawei.vmf.adapter.framework.notify.MOChangePublisher;
import com.huawei.vmf.adapter.framework.notify.PropertyChangeItem;
import com.huawei.vmf.adapter.framework.transaction.Context;
import com.huawei.vmf.adapter.framework.translation.schema.AbstractSyncTranslationContext;
import com.huawei.vmf.adapter.framework.translation.schema.DefaultFeatureSchemaTranslator;
import com.huawei.vmf.adapter.framework.translation.schema.DefaultSchemaTranslationContext;
import com.huawei.vmf.adapter.framework.translation.schema.FullSyncTranslationContext;
import com.huawei.vmf.adapter.framework.translation.schema.IncreaseSyncTranslationContext;
import com.huawei.vmf.adapter.framework.translation.schema.NodeFactory;
import com.huawei.vmf.adapter.framework.translation.schema.QuerySchemaTranslatorContext;
import com.huawei.vmf.adapter.framework.util.ReflectHelper;
import com.huawei.vmf.adapter.fservice.ifm.model.Interface;
import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;
import com.huawei.vmf.adapter.fservice.sync.model.DataSyncSNNode;

import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Synchronises the MOs of a feature between a device and the database. A full synchronisation reads
 * the feature's MO types from the device, records what differs from the stored MOs (creates, modifies,
 * deletes), lets the subclass adjust that, stores it and publishes it; an incremental one does the same
 * for the changes the device reported.
 */
public abstract class AbstractFeatureSyncHandler
{
    /**
     * Devices with a full synchronisation under way. The set is shared by all handlers and
     * threads, and DefaultMOService checks it before configuring a device.
     */
    private static final Set<Integer> FULL_SYNCING = ConcurrentHashMap.newKeySet();

    protected final Logger logger = LoggerFactory.getLogger(getClass());

    /**
     * @return whether a full synchronisation of the device runs
     */
    public static boolean isFullSyncing(Integer devID)
    {
        return FULL_SYNCING.contains(devID);
    }

    public abstract FeatureName getFeatureName();

    /**
     * @return the MO types the feature synchronises, in order
     */
    public abstract LinkedHashSet<Class<? extends VmfMO>> getTopMoClasses();

    protected Logger getLogger()
    {
        return logger;
    }

    /**
     * @return MO types synchronised with the top types though belonging to other features
     */
    protected Set<Class<? extends VmfMO>> getRelationMoClasses()
    {
        return Collections.emptySet();
    }

    /**
     * @return the top and the relation MO types
     */
    protected LinkedHashSet<Class<? extends VmfMO>> getAbstractTopMoClasses()
    {
        // Top types come first, then the relation types not already among them.
        LinkedHashSet<Class<? extends VmfMO>> types = new LinkedHashSet<Class<? extends VmfMO>>(getTopMoClasses());
        types.addAll(getRelationMoClasses());
        return types;
    }

    /**
     * @return the stored MO types the synchronisation compares
     */
    protected Set<Class> getAllPersistentType(IDao dao)
    {
        // By default these are the types the device is queried for, so each type read is compared
        // with its stored MOs.
        return new LinkedHashSet<Class>(getAbstractTopMoClasses());
    }

    protected INetconfPoller getNetconfPoller(int devID)
    {
        return DeviceAccessorFactory.getNetconfPoller(devID);
    }

    /**
     * @return the stored MOs of a type on the device
     */
    protected Collection<?> fullSyncLoadData(IDao dao, Class<?> type, Integer neID) throws VMFException
    {
        // Only this device's stored MOs take part in the comparison.
        return dao.queryByNeID(type, Collections.singletonList(neID), false);
    }

    /**
     * Tells whether an interface read from the device is one whose status is always up, and then may set
     * that status; no interface is by default.
     */
    protected boolean isAlwaysUpInterface(Interface inf)
    {
        return false;
    }

    /**
     * Lets the interfaces among the MOs read from the device get their always-up status.
     */
    private void applyAlwaysUpStatus(Collection<?> mos)
    {
        for (Object mo : mos)
        {
            if (mo instanceof Interface)
            {
                // The returned boolean is ignored here; only what the call does to the interface
                // counts.
                isAlwaysUpInterface((Interface) mo);
            }
        }
    }

    /**
     * Adjusts the changes a full synchronisation found; nothing by default.
     */
    protected void fullSyncPreProcess(FullSyncTranslationContext translationContext) throws VMFException
    {
    }

    /**
     * Adjusts the changes a device reported; nothing by default.
     */
    protected void incrSyncPreProcess(IncreaseSyncTranslationContext incrSyncContext) throws VMFException
    {
    }

    /**
     * Reads the dynamic status the reported changes affect; nothing by default.
     */
    protected void incrSyncDynamicStatus(IncreaseSyncTranslationContext incrSyncContext) throws VMFException
    {
    }

    /**
     * Runs after a full synchronisation, with its result code; nothing by default.
     */
    protected void fullSyncPost(int ret, Context context)
    {
    }

    /**
     * Runs after an incremental synchronisation, with its result code; nothing by default.
     */
    protected void incrSyncPost(int ret, Context context)
    {
    }

    /**
     * Stores the changes of the synchronised types.
     *
     * @return whether resources were confirmed (none by default)
     */
    protected boolean saveData(AbstractSyncTranslationContext translationContext) throws VMFException
    {
        // Merges all synchronised types, whether or not they have changes.
        translationContext.getDao().merge(true, getAbstractTopMoClasses().toArray(new Class<?>[0]));
        return false;
    }

    /**
     * Adds the changes of the feature's synchronisation to those of the whole device.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    protected void mergeFullSyncContext(Context featureContext, Context totalContext)
    {
        // Each type's record is added to the total context's record for that type.
        featureContext.getAllChanges().forEach((type, record) -> totalContext.addChangeRecord((Class) type).addAll(record));
    }

    /**
     * Decodes uploaded configuration data (XML per virtual router) into creates of the context.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void decode(Map<Integer, Collection<String>> contents, DefaultSchemaTranslationContext translationContext)
        throws VMFException
    {
        QuerySchemaTranslatorContext found = new QuerySchemaTranslatorContext(translationContext.getDevID());
        for (Map.Entry<Integer, Collection<String>> vr : contents.entrySet())
        {
            // Each virtual router's content is decoded into the same query context, with its vrID
            // set first.
            found.setVrID(vr.getKey());
            new DefaultFeatureSchemaTranslator(getFeatureName()).decode(NodeFactory.parse(vr.getValue()), found);
        }
        // Every decoded MO becomes a create; nothing is compared with stored data.
        found.getQueryResult().forEach((type, mos) -> translationContext.getContext().addChangeRecord(type)
            .addCreate(mos.values()));
    }

    /**
     * Fully synchronises the feature's MOs of a device and tells the upload handlers.
     *
     * @return 0, or the error code of the failure (nothing is stored then)
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public int fullSync(int devID)
    {
        // Marked before anything runs and unmarked in finally, so configuring the device is
        // refused for the whole run, failed or not.
        FULL_SYNCING.add(devID);
        Context context = new Context(true);
        int ret = 0;
        try
        {
            QuerySchemaTranslatorContext query = new QuerySchemaTranslatorContext(devID);
            for (Class<? extends VmfMO> type : getAbstractTopMoClasses())
            {
                // One instance per type, with only the device ID set, is the query attribute for
                // that type.
                VmfMO all = ReflectHelper.getInstance().newInstance(type);
                all.setDevID(devID);
                query.addQueryAttributes(all.getFeatureName(), all, null);
            }
            // A single device query covers all types. If it fails, the exception comes before
            // anything is compared or stored.
            getNetconfPoller(devID).query(query);
            FullSyncTranslationContext sync = new FullSyncTranslationContext(devID, context);
            for (Class type : getAllPersistentType(sync.getDao()))
            {
                // Always-up status is applied before the diff, so it counts in the comparison.
                applyAlwaysUpStatus(query.getQueryResult(type));
                diff(type, query.getQueryResult(type), fullSyncLoadData(sync.getDao(), type, devID),
                    context.addChangeRecord(type), sync.getDao());
            }
            // The subclass adjusts the found changes after the diff and before they are stored.
            fullSyncPreProcess(sync);
            saveData(sync);
            // Committed before publishing, so listeners hear only of stored changes.
            context.commit();
            // A separate context carries the feature's changes to listeners and upload handlers.
            Context total = new Context();
            mergeFullSyncContext(context, total);
            MOChangePublisher.getInstance().notifyChanges(total);
            NEUploadHandlerHolder.getInstance().notifyUpload(new DataSyncSNNode(devID), total);
        }
        catch (VMFException e)
        {
            getLogger().error("Full synchronisation of {} on device {} failed.", getFeatureName(), devID, e);
            context.rollback();
            // The error code is returned, not thrown, and the rollback leaves nothing stored.
            ret = e.getErrorCode();
        }
        finally
        {
            FULL_SYNCING.remove(devID);
            // Runs on success and on failure; on failure it comes after the rollback.
            context.endTransaction();
        }
        // Runs after the device is unmarked and the transaction has ended, with 0 or the error
        // code.
        fullSyncPost(ret, context);
        return ret;
    }

    /**
     * Records what the device holds and the store lacks, what differs and what the device lacks.
     */
    private static <T> void diff(Class<T> type, Collection<T> device, Collection<?> stored, IMOChangeRecord<T> record,
        IDao dao)
    {
        ReflectHelper rh = ReflectHelper.getInstance();
        for (T mo : device)
        {
            // Stored MOs are matched by equals, so equals must identify an MO rather than compare
            // all its properties. Otherwise every changed MO turns into a create plus a delete.
            Object old = stored.stream().filter(mo::equals).findFirst().orElse(null);
            if (null == old)
            {
                record.addCreate(mo);
                continue;
            }
            for (String name : dao.getPersistentProperties(type))
            {
                Object value = rh.getPropertyValue(mo, name);
                // A null read from the device is never a change, so the device cannot clear a
                // stored property this way.
                if (null != value && !Objects.equals(value, rh.getPropertyValue(old, name)))
                {
                    // One modify per differing property: two differing properties give two
                    // modifies for the same MO.
                    record.addModify(mo, new PropertyChangeItem<T>(name, value, rh.getPropertyValue(old, name)));
                }
            }
        }
        // Stored MOs the device no longer holds are deleted. contains also relies on equals.
        stored.stream().filter(old -> !device.contains(old)).forEach(old -> record.addDelete(type.cast(old)));
    }

    /**
     * Stores the changes a device reported for the feature and publishes them.
     *
     * @return 0, or the error code of the failure (nothing is stored then)
     */
    public int incrSync(int devID, Context changes)
    {
        Context context = new Context(true);
        // The reported changes are copied into a new transactional context, which is stored,
        // committed or rolled back here.
        mergeFullSyncContext(changes, context);
        int ret = 0;
        try
        {
            IncreaseSyncTranslationContext sync = new IncreaseSyncTranslationContext(devID, context);
            // Creates and modifies get always-up status before the subclass hooks see them;
            // deletes do not.
            context.getAllChanges().values().forEach(record -> applyAlwaysUpStatus(record.getCreates()));
            context.getAllChanges().values().forEach(record -> applyAlwaysUpStatus(record.getModifies()));
            incrSyncPreProcess(sync);
            // Runs after the pre-process, so status is read for the adjusted changes.
            incrSyncDynamicStatus(sync);
            saveData(sync);
            context.commit();
            // Unlike fullSync, this publishes the context itself and tells no upload handler.
            MOChangePublisher.getInstance().notifyChanges(context);
        }
        catch (VMFException e)
        {
            getLogger().error("Incremental synchronisation of {} on device {} failed.", getFeatureName(), devID, e);
            context.rollback();
            ret = e.getErrorCode();
        }
        finally
        {
            context.endTransaction();
        }
        incrSyncPost(ret, context);
        return ret;
    }
}
