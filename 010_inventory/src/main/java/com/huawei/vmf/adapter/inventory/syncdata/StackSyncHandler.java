/*
 * Supplies the STACK feature name and an ordered set of top-level MO classes holding only
 * GlobalPara to the AbstractFeatureSyncHandler base for full synchronisation.
 */
package com.huawei.vmf.adapter.inventory.syncdata;

import com.huawei.vmf.adapter.framework.syncdata.AbstractFeatureSyncHandler;
import com.huawei.vmf.adapter.fservice.inventory.model.GlobalPara;
import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.LinkedHashSet;

/**
 * STACK特性全量同步处理类
 */
public class StackSyncHandler extends AbstractFeatureSyncHandler
{
    
    /**
     * Filled once in the constructor and returned as is by getTopMoClasses.
     */
    private LinkedHashSet<Class<? extends VmfMO>> moTypes = new LinkedHashSet<Class<? extends VmfMO>>();
    
    public StackSyncHandler()
    {
        moTypes.add(GlobalPara.class);
    }

    @Override
    public FeatureName getFeatureName()
    {
        return FeatureName.STACK;
    }

    @Override
    public LinkedHashSet<Class<? extends VmfMO>> getTopMoClasses()
    {
        return moTypes;
    }

}
