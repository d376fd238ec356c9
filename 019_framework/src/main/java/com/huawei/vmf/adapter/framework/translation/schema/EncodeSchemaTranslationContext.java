package com.huawei.vmf.adapter.framework.translation.schema;

import com.huawei.vmf.adapter.framework.transaction.Context;

/**
 * Encoding of the changes of a context into configuration requests of a device.
 */
public class EncodeSchemaTranslationContext extends DefaultSchemaTranslationContext
{
    /**
     * Takes an int, so unlike the other contexts it cannot be given a null device ID.
     */
    public EncodeSchemaTranslationContext(int devID, Context context)
    {
        super(devID, context);
    }
}
