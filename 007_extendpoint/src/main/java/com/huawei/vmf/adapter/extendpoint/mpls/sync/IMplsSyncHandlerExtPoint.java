package com.huawei.vmf.adapter.extendpoint.mpls.sync;

import com.huawei.vmf.adapter.framework.transaction.Context;
import com.huawei.vmf.adapter.fservice.model.VmfMO;

import java.util.LinkedHashSet;

/**
 * Hooks into NE synchronization. The two pre-process methods run before a full sync and before an
 * incremental sync. registerTopMos adds top-level MO types to an ordered set, so insertion order
 * is kept and duplicates are dropped.
 */
public interface IMplsSyncHandlerExtPoint
{
    /**
     * 网元全同步前处理
     * 
     * @param context 上下文
     */
    void syncPreProcess(Context context);
    
    /**
     * 网元增量同步前处理
     * 
     * @param context 上下文
     */
    void incrSyncPreProcess(Context context);
    
    /**
     * 注册顶层MO类型
     * 
     * @param topMoSet 顶层MO类型集合
     */
    void registerTopMos(LinkedHashSet<Class<? extends VmfMO>> topMoSet);
}
