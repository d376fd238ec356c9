package com.huawei.vmf.adapter.extendpoint.ifm.sync;

import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.framework.translation.schema.IncreaseSyncTranslationContext;

/**
 * IFM上报处理扩展点处理类
 * 
 */
public interface IIFMSyncHandlerExtPoint {
    /**
     * 增量处理参数前处理
     * 
     * @throws VMFException
     */
    void incrSyncPreProcess(IncreaseSyncTranslationContext ctx)
            throws VMFException;
}
