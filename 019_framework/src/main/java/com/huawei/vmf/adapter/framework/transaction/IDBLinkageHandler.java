package com.huawei.vmf.adapter.framework.transaction;

/**
 * Work linked to the database write of a job: run after the device configuration and before the
 * context's change records are stored.
 */
public interface IDBLinkageHandler
{
    /**
     * @param transaction the per-device context being stored; its total context is the job's context
     */
    void handler(NestingContext transaction);
}
