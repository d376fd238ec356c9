package com.huawei.vmf.adapter.framework.service;

import com.huawei.vmf.adapter.common.exception.ErrorInfo;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.framework.transaction.Context;
import com.huawei.vmf.adapter.framework.transaction.NestingContext;
import com.huawei.vmf.adapter.framework.translation.schema.ActionSchemaTranslatorContext;
import com.huawei.vmf.adapter.framework.translation.schema.QuerySchemaTranslatorContext;
import com.huawei.vmf.adapter.fservice.model.VmfMO;

import java.util.List;
import java.util.Map;

/**
 * Runs jobs on the devices: configuration jobs (one per-device context each, configured and stored),
 * query jobs (polls) and action jobs, keeping the error of each MO.
 */
public interface IMOService
{
    /**
     * Only queues the job; nothing runs until deploy.
     */
    void addDeployJob(NestingContext context);

    /**
     * Runs the configuration jobs; a failed job is undone and its MOs get the error.
     */
    void deploy() throws VMFException;

    /**
     * Configures the changes of an MO type recorded in plain contexts, per device of the MOs; the error
     * of a context is left in its "errorInfo" property.
     */
    <T extends VmfMO> void deployMos(List<Context> contexts, Class<T> clazz) throws VMFException;

    /**
     * A later job for the same device replaces the one getQueryContext returns.
     */
    void addQueryJob(QuerySchemaTranslatorContext context);

    /**
     * Runs the query jobs added since the last run, filling their results.
     *
     * @throws VMFException the first failure of a device, after every job has run
     */
    void poll() throws VMFException;

    /**
     * Null when no query job was added for the device.
     */
    QuerySchemaTranslatorContext getQueryContext(Integer devID);

    /**
     * Only queues the job; nothing runs until execute.
     */
    void addActionJob(ActionSchemaTranslatorContext context);

    /**
     * Runs the action jobs.
     *
     * @throws VMFException the first failure of an action, after every job has run
     */
    void execute() throws VMFException;

    /**
     * Null when no action job was added for the device.
     */
    ActionSchemaTranslatorContext getActionContext(Integer devID);

    /**
     * @return the error of an MO of the jobs, code 0 when it has none
     */
    ErrorInfo getErrorInfo(VmfMO mo);

    /**
     * Only failed MOs appear in the map.
     */
    Map<VmfMO, ErrorInfo> getAllErrorInfos();

    /**
     * @param conflict true to refuse configuring a device while it is being fully synchronised
     */
    void setConflictWithFullSync(boolean conflict);
}
