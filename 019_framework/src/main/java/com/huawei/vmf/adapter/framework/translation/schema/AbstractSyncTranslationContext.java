package com.huawei.vmf.adapter.framework.translation.schema;

import com.huawei.vmf.adapter.framework.transaction.Context;

/**
 * Decoding of a device's configuration during a synchronisation: the changes found go to the context.
 */
public abstract class AbstractSyncTranslationContext extends DefaultSchemaTranslationContext
{
    /**
     * Both the device ID and the context pass to the default schema context unchanged.
     */
    protected AbstractSyncTranslationContext(Integer devID, Context context)
    {
        super(devID, context);
    }
}
