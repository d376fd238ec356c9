package com.huawei.vmf.adapter.framework.transaction;

import com.huawei.vmf.adapter.common.exception.ErrorInfo;
import com.huawei.vmf.adapter.framework.notify.IMOChangeRecord;
import com.huawei.vmf.adapter.framework.notify.MOChangeRecord;
import com.huawei.vmf.adapter.framework.service.OperResult;
import com.huawei.vmf.adapter.fservice.model.VmfMO;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Transaction context of one job: the change records to configure (device-bound), the change records
 * only for the database, the per-MO operation result, free properties and the undo log of a transaction.
 */
public class Context
{
    /**
     * Linked maps keep the order in which types were first added, so iterating the records follows
     * that order.
     */
    private final Map<Class<?>, IMOChangeRecord> changeRecords = new LinkedHashMap<Class<?>, IMOChangeRecord>();

    private final Map<Class<?>, IMOChangeRecord> dbChangeRecords = new LinkedHashMap<Class<?>, IMOChangeRecord>();

    private final Map<String, Object> properties = new LinkedHashMap<String, Object>();

    private final List<IDBLinkageHandler> dbLinkageHandlers = new ArrayList<IDBLinkageHandler>();

    private final List<ICallBackHandler> callBacks = new ArrayList<ICallBackHandler>();

    private final List<VmfMO> deployMos2Check = new ArrayList<VmfMO>();

    /**
     * Keys and values are untyped; whoever fills the cache decides what they hold.
     */
    private final Map<Class<?>, Map<Object, Object>> cacheMoMap = new LinkedHashMap<Class<?>, Map<Object, Object>>();

    /** Undo actions of the stores written in this transaction, newest last. */
    private final List<Runnable> undoLog = new ArrayList<Runnable>();

    /**
     * When false, addUndo keeps nothing, so rollback undoes nothing.
     */
    private final boolean transaction;

    private OperResult operResult = new OperResult();

    private String taskFlag;

    private boolean bestEffort;

    /**
     * A context whose store writes take effect at once.
     */
    public Context()
    {
        this(false);
    }

    /**
     * @param transaction true to keep the writes of this context undoable until commit
     */
    public Context(boolean transaction)
    {
        this.transaction = transaction;
    }

    /**
     * Returns the change record of a type, creating it when absent.
     *
     * @param clazz MO type
     * @return the device-bound change record
     */
    public <T> IMOChangeRecord<T> addChangeRecord(Class<T> clazz)
    {
        return record(changeRecords, clazz);
    }

    /**
     * @param clazz MO type
     * @return the device-bound change record, created empty when none was added
     */
    public <T> IMOChangeRecord<T> getChangeRecord(Class<T> clazz)
    {
        // Same as addChangeRecord: a get stores an empty record. That record then makes
        // getDBChangeRecord return null for the type.
        return record(changeRecords, clazz);
    }

    /**
     * Returns the change record of a type that is only stored, never configured on a device.
     *
     * @param clazz MO type
     * @return the database-only change record
     */
    public <T> IMOChangeRecord<T> addDBChangeRecord(Class<T> clazz)
    {
        return record(dbChangeRecords, clazz);
    }

    /**
     * @param clazz MO type
     * @return the database-only change record; when none was added, null if the type has a device-bound
     *         record (its changes are there), else an empty record
     */
    @SuppressWarnings("unchecked")
    public <T> IMOChangeRecord<T> getDBChangeRecord(Class<T> clazz)
    {
        IMOChangeRecord<T> record = dbChangeRecords.get(clazz);
        // With no database-only record, a type that has a device-bound record gets null, so
        // callers must check for it. A type with neither gets a fresh record that is not kept in
        // the map, so changes made to it are not stored.
        return null != record || changeRecords.containsKey(clazz) ? record : new MOChangeRecord<T>(clazz);
    }

    @SuppressWarnings("unchecked")
    private static <T> IMOChangeRecord<T> record(Map<Class<?>, IMOChangeRecord> records, Class<T> clazz)
    {
        IMOChangeRecord<T> record = records.get(clazz);
        if (null == record)
        {
            record = new MOChangeRecord<T>(clazz);
            records.put(clazz, record);
        }
        return record;
    }

    /**
     * @return the live map of device-bound change records by MO type
     */
    public Map<Class<?>, IMOChangeRecord> getAllChanges()
    {
        return changeRecords;
    }

    /**
     * @return the live map of database-only change records by MO type
     */
    public Map<Class<?>, IMOChangeRecord> getAllDBChanges()
    {
        return dbChangeRecords;
    }

    /**
     * The changes the store applies for a type: per MO its database-only change when it has one (with
     * the properties of a device-bound modify added to a database-only modify), else its device-bound
     * change.
     *
     * @param clazz MO type
     * @return a new record of the changes to store
     */
    @SuppressWarnings("unchecked")
    public <T> IMOChangeRecord<T> getStoreRecord(Class<T> clazz)
    {
        IMOChangeRecord<T> store = new MOChangeRecord<T>(clazz);
        IMOChangeRecord<T> db = dbChangeRecords.get(clazz);
        IMOChangeRecord<T> device = changeRecords.get(clazz);
        if (null != db)
        {
            // Database-only changes go in first, and for a given MO they take the place of its
            // device-bound change.
            db.getAllChanges().forEach(mo -> MOChangeRecord.copy(mo, db, store));
        }
        if (null != device)
        {
            for (T mo : device.getAllChanges())
            {
                // A device-bound change is copied only for MOs that the database-only record
                // leaves untouched.
                if (null == db || !db.isChanged(mo))
                {
                    MOChangeRecord.copy(mo, device, store);
                }
                else if (db.isModified(mo) && !db.isCreated(mo) && !db.isDeleted(mo) && device.isModified(mo))
                {
                    // The properties of the device-bound modify are added on top of the properties
                    // already copied from the database-only modify.
                    device.getAllPropertyChanges(mo).values().forEach(item -> store.addModify(mo, item));
                }
            }
        }
        return store;
    }

    public void addProperty(String key, Object value)
    {
        properties.put(key, value);
    }

    public Object getProperty(String key)
    {
        return properties.get(key);
    }

    public Map<String, Object> getProperties()
    {
        return properties;
    }

    /**
     * Copies the given properties into this context.
     */
    public void setProperties(Map<String, Object> properties)
    {
        // Keys already present are overwritten and other keys are kept. A null map throws
        // NullPointerException.
        this.properties.putAll(properties);
    }

    public OperResult getOperResult()
    {
        return operResult;
    }

    public void setOperResult(OperResult operResult)
    {
        // Results recorded before this call stay in the replaced object.
        this.operResult = operResult;
    }

    /**
     * Records an error code for an MO (0 marks success).
     */
    public void addMoOperResult(VmfMO mo, int errorCode)
    {
        operResult.addMoOperResult(mo, errorCode);
    }

    public void addMoOperResult(VmfMO mo, ErrorInfo errorInfo)
    {
        operResult.addMoOperResult(mo, errorInfo);
    }

    public void addMoOperResults(Collection<? extends VmfMO> mos, int errorCode)
    {
        operResult.addMoOperResults(mos, errorCode);
    }

    /**
     * Records the given results of MOs.
     */
    public void addMoOperResults(Map<? extends VmfMO, ErrorInfo> results)
    {
        results.forEach(operResult::addMoOperResult);
    }

    /**
     * @return the live cache of MOs read from a device, by type and key
     */
    public Map<Class<?>, Map<Object, Object>> getCacheMoMap()
    {
        return cacheMoMap;
    }

    /**
     * @return the error code recorded for the MO, 0 when none
     */
    public int getMoErrorCode(VmfMO mo)
    {
        ErrorInfo info = operResult.getMoOperResult(mo);
        // A recorded ErrorInfo with code 0 reads the same as no record.
        return null == info ? 0 : info.getErrorCode();
    }

    public String getTaskFlag()
    {
        return taskFlag;
    }

    public void setTaskFlag(String taskFlag)
    {
        this.taskFlag = taskFlag;
    }

    public boolean isBestEffort()
    {
        return bestEffort;
    }

    public void setBestEffort(boolean bestEffort)
    {
        this.bestEffort = bestEffort;
    }

    /**
     * Adds a handler run when this context's changes are written to the store.
     */
    public void addDBLinkageHandler(IDBLinkageHandler handler)
    {
        dbLinkageHandlers.add(handler);
    }

    public List<IDBLinkageHandler> getDBLinkageHandlers()
    {
        return dbLinkageHandlers;
    }

    /**
     * Adds a handler called once the job's configuration has been done.
     */
    public void addCallBacks(ICallBackHandler handler)
    {
        callBacks.add(handler);
    }

    public List<ICallBackHandler> getCallBacks()
    {
        return callBacks;
    }

    /**
     * Asks for a check, before the operation, that the stored MOs have the deploy status of these.
     */
    public void addDeployMo2Check(Collection<? extends VmfMO> mos)
    {
        deployMos2Check.addAll(mos);
    }

    public List<VmfMO> getDeployMos2Check()
    {
        return deployMos2Check;
    }

    /**
     * Logs how to undo a store write; outside a transaction the write is final and nothing is kept.
     */
    public void addUndo(Runnable undo)
    {
        // The lock lets writes on several threads log their undos into one transaction.
        if (transaction)
        {
            synchronized (undoLog)
            {
                undoLog.add(undo);
            }
        }
    }

    /**
     * Makes the writes so far final.
     */
    public void commit()
    {
        synchronized (undoLog)
        {
            undoLog.clear();
        }
    }

    /**
     * Undoes the store writes since the last commit, newest first.
     */
    public void rollback()
    {
        synchronized (undoLog)
        {
            // The log is copied and cleared before any undo runs, so an undo that logs a new undo
            // does not disturb this pass. If an undo throws, the later ones do not run and the log
            // is already empty.
            List<Runnable> undo = new ArrayList<Runnable>(undoLog);
            // Newest first, so each undo sees the state its write left behind.
            Collections.reverse(undo);
            undoLog.clear();
            undo.forEach(Runnable::run);
        }
    }

    /**
     * Ends the transaction; writes not rolled back stay.
     */
    public void endTransaction()
    {
        // Identical to commit: only the undo log is cleared.
        commit();
    }

    public boolean isTransaction()
    {
        return transaction;
    }

    @Override
    public String toString()
    {
        return getClass().getSimpleName() + " [changes=" + changeRecords + ", dbChanges=" + dbChangeRecords + "]";
    }
}
