package com.huawei.vmf.adapter.framework.transaction;

import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;

/**
 * Work to do when a configuration job fails and its changes are rolled back.
 */
public interface ICallBackHandler
{
    /**
     * @param ctx the translation context of the failed job
     */
    void handler(IAsnTranslationContext ctx);
}
