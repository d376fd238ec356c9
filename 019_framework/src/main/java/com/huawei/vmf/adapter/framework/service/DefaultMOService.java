/*
 * Collects configuration, query and action jobs, runs them against the devices on request, and
 * gathers per-MO errors in one shared OperResult. Jobs added through addDeployJob, addQueryJob and
 * addActionJob are run by deploy, poll and execute; each run takes the pending jobs once and
 * empties the list. deployMos instead splits each given context into one nested context per
 * device, configures them all, then commits or rolls them all back and stores any error on that
 * context rather than throwing. Query and action contexts stay reachable by device id after their
 * run.
 */
package com.huawei.vmf.adapter.framework.service;

import com.huawei.vmf.adapter.common.exception.ErrorInfo;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.common.exception.VmfAdpFrameworkErrCode;
import com.huawei.vmf.adapter.framework.dao.DaoFactory;
import com.huawei.vmf.adapter.framework.device.DeviceAccessorFactory;
import com.huawei.vmf.adapter.framework.notify.IMOChangeRecord;
import com.huawei.vmf.adapter.framework.notify.MOChangeRecord;
import com.huawei.vmf.adapter.framework.syncdata.AbstractFeatureSyncHandler;
import com.huawei.vmf.adapter.framework.transaction.Context;
import com.huawei.vmf.adapter.framework.transaction.NestingContext;
import com.huawei.vmf.adapter.framework.translation.schema.ActionSchemaTranslatorContext;
import com.huawei.vmf.adapter.framework.translation.schema.QuerySchemaTranslatorContext;
import com.huawei.vmf.adapter.fservice.model.VmfMO;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Runs configuration, query and action jobs on the devices. A configuration job is stored through the
 * DAO of its per-device context, which configures the device first; a failed job is undone and every
 * MO of it gets the error. Only errors are kept. A query or action run records the error of each failed
 * device on its MOs and then throws the first one.
 */
public class DefaultMOService implements IMOService
{
    private static final Logger LOGGER = LoggerFactory.getLogger(DefaultMOService.class);

    /**
     * Pending configuration jobs; deploy runs them in the order they were added, then empties the
     * list.
     */
    private final List<NestingContext> deployJobs = new ArrayList<NestingContext>();

    /**
     * Latest query context per device id, kept after polling so getQueryContext can return it.
     */
    private final Map<Integer, QuerySchemaTranslatorContext> queryJobs = new LinkedHashMap<Integer, QuerySchemaTranslatorContext>();

    private final List<QuerySchemaTranslatorContext> pendingQueryJobs = new ArrayList<QuerySchemaTranslatorContext>();

    private final Map<Integer, ActionSchemaTranslatorContext> actionJobs = new LinkedHashMap<Integer, ActionSchemaTranslatorContext>();

    private final List<ActionSchemaTranslatorContext> pendingActionJobs = new ArrayList<ActionSchemaTranslatorContext>();

    /**
     * Shared error store for all three job kinds; it is filled across runs and never cleared in
     * this class.
     */
    private final OperResult errors = new OperResult();

    /**
     * When true, configure refuses any device that is in a full synchronisation.
     */
    private boolean conflictWithFullSync;

    @Override
    public void addDeployJob(NestingContext context)
    {
        deployJobs.add(context);
    }

    @Override
    public void deploy() throws VMFException
    {
        for (NestingContext job : deployJobs)
        {
            try
            {
                configure(job);
            }
            catch (VMFException e)
            {
                LOGGER.error("Configuration of device {} failed.", job.getDevID(), e);
                // The job is undone before its MOs get the error, so a failed device leaves no
                // partial writes; the loop then goes on with the next job.
                job.rollback();
                ErrorInfo error = new ErrorInfo(e.getErrorCode(), e.getErrorMessage());
                mosOf(job).forEach(mo -> errors.addMoOperResult(mo, error));
            }
        }
        deployJobs.clear();
    }

    /**
     * Configures and stores every change of a per-device context; its writes stay undoable until it is
     * committed.
     */
    private void configure(NestingContext job) throws VMFException
    {
        if (conflictWithFullSync && AbstractFeatureSyncHandler.isFullSyncing(job.getDevID()))
        {
            throw new VMFException(VmfAdpFrameworkErrCode.VMF_ADP_FRAMEWORK_SERVICE_DEPLOY_FAIL,
                "device " + job.getDevID() + " is being fully synchronised");
        }
        // The linked set merges the three type sources without duplicates, keeping the MO types
        // first, then the change types, then the DB change types.
        Set<Class<?>> types = new LinkedHashSet<Class<?>>(job.getAllMoTypes());
        types.addAll(job.getAllChanges().keySet());
        types.addAll(job.getAllDBChanges().keySet());
        DaoFactory.getInstance().getDefaultVmfDao(job).merge(true, types.toArray(new Class<?>[0]));
    }

    @SuppressWarnings("unchecked")
    private static Set<VmfMO> mosOf(Context context)
    {
        // The linked set drops an MO found in both the change and the DB change maps, so it gets
        // its error only once.
        Set<VmfMO> mos = new LinkedHashSet<VmfMO>();
        for (IMOChangeRecord record : context.getAllChanges().values())
        {
            mos.addAll(record.getAllChanges());
        }
        for (IMOChangeRecord record : context.getAllDBChanges().values())
        {
            mos.addAll(record.getAllChanges());
        }
        return mos;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends VmfMO> void deployMos(List<Context> contexts, Class<T> clazz) throws VMFException
    {
        for (Context context : contexts)
        {
            // One nested context per device id, in the order the devices first appear; MOs on
            // devices 1, 2, 1 give two jobs, the first holding two MOs.
            Map<Integer, NestingContext> jobs = new LinkedHashMap<Integer, NestingContext>();
            for (Map<Class<?>, IMOChangeRecord> records : java.util.Arrays.asList(context.getAllChanges(),
                context.getAllDBChanges()))
            {
                IMOChangeRecord<T> record = records.get(clazz);
                if (null == record)
                {
                    continue;
                }
                // The identity check tells whether the map being walked is the DB change map,
                // which picks the kind of record the MO is copied into.
                boolean db = records == context.getAllDBChanges();
                for (T mo : record.getAllChanges())
                {
                    NestingContext job = jobs.computeIfAbsent(mo.getDevID(), devID -> new NestingContext(devID, true));
                    job.setTotalContext(context);
                    job.addFeatureMoType(mo.getFeatureName(), clazz);
                    MOChangeRecord.copy(mo, record, db ? job.addDBChangeRecord(clazz) : job.addChangeRecord(clazz));
                }
            }
            try
            {
                for (NestingContext job : jobs.values())
                {
                    // A failure on any device stops the loop, leaving later devices of this
                    // context unconfigured.
                    configure(job);
                }
                // Commits only after every device of the context is configured, so one failed
                // device rolls back all of them, including those already configured.
                jobs.values().forEach(NestingContext::commit);
            }
            catch (VMFException e)
            {
                jobs.values().forEach(NestingContext::rollback);
                // The error is kept on the outer context instead of being thrown, so the remaining
                // contexts are still deployed.
                context.addProperty("errorInfo", new ErrorInfo(e.getErrorCode(), e.getErrorMessage()));
            }
        }
    }

    @Override
    public void addQueryJob(QuerySchemaTranslatorContext context)
    {
        // A second job for the same device replaces the one getQueryContext returns, but both stay
        // pending and both are polled.
        queryJobs.put(context.getDevID(), context);
        pendingQueryJobs.add(context);
    }

    @Override
    public void poll() throws VMFException
    {
        // The pending list is copied and emptied first, so each job is polled once and a job added
        // later waits for the next poll.
        List<QuerySchemaTranslatorContext> jobs = new ArrayList<QuerySchemaTranslatorContext>(pendingQueryJobs);
        pendingQueryJobs.clear();
        VMFException first = null;
        for (QuerySchemaTranslatorContext job : jobs)
        {
            try
            {
                DeviceAccessorFactory.getNetconfPoller(job.getDevID()).query(job);
            }
            catch (VMFException e)
            {
                LOGGER.error("Query of device {} failed.", job.getDevID(), e);
                ErrorInfo error = new ErrorInfo(e.getErrorCode(), e.getErrorMessage());
                // The MOs of a query job are the keys of its query attributes; each gets the
                // device's error.
                job.getQueryAttributes().keySet().forEach(mo -> errors.addMoOperResult(mo, error));
                // Only the first failure is thrown after all jobs have run; later failures are
                // logged and recorded on their MOs.
                first = null == first ? e : first;
            }
        }
        if (null != first)
        {
            throw first;
        }
    }

    @Override
    public QuerySchemaTranslatorContext getQueryContext(Integer devID)
    {
        return queryJobs.get(devID);
    }

    @Override
    public void addActionJob(ActionSchemaTranslatorContext context)
    {
        actionJobs.put(context.getDevID(), context);
        pendingActionJobs.add(context);
    }

    @Override
    public void execute() throws VMFException
    {
        List<ActionSchemaTranslatorContext> jobs = new ArrayList<ActionSchemaTranslatorContext>(pendingActionJobs);
        pendingActionJobs.clear();
        VMFException first = null;
        for (ActionSchemaTranslatorContext job : jobs)
        {
            // The deployer returns the failed MOs with their exceptions instead of throwing, so
            // one bad MO does not stop the others.
            Map<VmfMO, VMFException> failed = DeviceAccessorFactory.getDefaultNetconfDeployer(job.getDevID(), job).execute(job);
            failed.forEach((mo, e) -> errors.addMoOperResult(mo, new ErrorInfo(e.getErrorCode(), e.getErrorMessage())));
            // The exception kept is that of the first entry of the first job that has any failure,
            // in the map's iteration order.
            first = null == first && !failed.isEmpty() ? failed.values().iterator().next() : first;
        }
        if (null != first)
        {
            throw first;
        }
    }

    @Override
    public ActionSchemaTranslatorContext getActionContext(Integer devID)
    {
        return actionJobs.get(devID);
    }

    @Override
    public ErrorInfo getErrorInfo(VmfMO mo)
    {
        ErrorInfo error = errors.getMoOperResult(mo);
        // An MO without a recorded error gets code 0 with a null message, so callers never receive
        // null.
        return null == error ? new ErrorInfo(0, null) : error;
    }

    @Override
    public Map<VmfMO, ErrorInfo> getAllErrorInfos()
    {
        return errors.getAllMoOperResults();
    }

    @Override
    public void setConflictWithFullSync(boolean conflict)
    {
        this.conflictWithFullSync = conflict;
    }
}
