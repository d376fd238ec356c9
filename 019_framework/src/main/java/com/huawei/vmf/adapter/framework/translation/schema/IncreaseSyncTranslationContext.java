package com.huawei.vmf.adapter.framework.translation.schema;

import com.huawei.vmf.adapter.framework.transaction.Context;

/**
 * An incremental synchronisation of a device: only the changes the device reported.
 */
public class IncreaseSyncTranslationContext extends AbstractSyncTranslationContext
{
    /**
     * Holds nothing beyond AbstractSyncTranslationContext; the class itself marks an incremental
     * sync.
     */
    public IncreaseSyncTranslationContext(Integer devID, Context context)
    {
        super(devID, context);
    }
}
