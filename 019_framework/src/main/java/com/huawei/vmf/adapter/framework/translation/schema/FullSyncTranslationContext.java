package com.huawei.vmf.adapter.framework.translation.schema;

import com.huawei.vmf.adapter.framework.transaction.Context;

/**
 * A full synchronisation of a device: the device's whole configuration against the stored one.
 */
public class FullSyncTranslationContext extends AbstractSyncTranslationContext
{
    /**
     * Holds nothing beyond AbstractSyncTranslationContext; the class itself marks a full sync.
     */
    public FullSyncTranslationContext(Integer devID, Context context)
    {
        super(devID, context);
    }
}
