/*
 * Pre-processing hooks for Ethernet sync, one taking the full-sync translation context and one the
 * incremental one.
 */
package com.huawei.vmf.adapter.extendpoint.ifm.sync;

import com.huawei.vmf.adapter.framework.translation.schema.FullSyncTranslationContext;
import com.huawei.vmf.adapter.framework.translation.schema.IncreaseSyncTranslationContext;

/**
 * Ethernet上报处理扩展点处理类
 * 
 */
public interface IEthernetSyncHandlerExtPoint {

    /**
     * 全量处理参数前处理
     * 
     */
    void fullSyncPreProcess(FullSyncTranslationContext ctx);

    /**
     * Incremental counterpart of fullSyncPreProcess; it declares no checked exception.
     */
    void incrSyncPreProcess(IncreaseSyncTranslationContext ctx);

}
