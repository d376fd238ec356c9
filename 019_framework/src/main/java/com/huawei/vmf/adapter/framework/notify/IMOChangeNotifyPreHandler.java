package com.huawei.vmf.adapter.framework.notify;

import com.huawei.vmf.adapter.framework.transaction.Context;

/**
 * Prepares a context's change records before the listeners hear them.
 */
public interface IMOChangeNotifyPreHandler
{
    /**
     * Runs once per delivered context, before any listener's prepareChangeRecord, whatever types
     * the context holds.
     */
    void prepareChangeRecord(Context context);
}
