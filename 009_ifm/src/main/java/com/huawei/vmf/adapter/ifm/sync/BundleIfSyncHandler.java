/*
 * Registers the bundle interface feature for synchronization, with BundleIf as its only top object
 * class.
 */
package com.huawei.vmf.adapter.ifm.sync;

import com.huawei.vmf.adapter.framework.syncdata.AbstractFeatureSyncHandler;
import com.huawei.vmf.adapter.fservice.ifm.model.BundleIf;
import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Arrays;
import java.util.LinkedHashSet;

public class BundleIfSyncHandler extends AbstractFeatureSyncHandler{

    @Override
    public FeatureName getFeatureName() {
        return FeatureName.IFMBUNDLE;
    }
    /**
     * Built once and shared by all instances; the getter returns this same set.
     */
    private static final LinkedHashSet<Class<? extends VmfMO>> topMos = new LinkedHashSet<Class<? extends VmfMO>>(
            Arrays.asList(BundleIf.class));

    @Override
    public LinkedHashSet<Class<? extends VmfMO>> getTopMoClasses() {
        return topMos;
    } 
}
