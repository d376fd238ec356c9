/*
 * Receives FlexE port mode changes through the extension point and passes the whole set to
 * DevmSyncHandler, which batch-updates port names and types.
 */
package com.huawei.vmf.adapter.inventory.service;

import com.huawei.vmf.adapter.extendpoint.flexe.IFlexEModeChangeExtPoint;
import com.huawei.vmf.adapter.fservice.flexe.model.PtnPhyInterface;
import com.huawei.vmf.adapter.inventory.syncdata.DevmSyncHandler;

import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Flexe通道端口模式变化通知服务实现
 */
public class FlexeModeChangeService implements IFlexEModeChangeExtPoint {
    private static final Logger LOGGER = LoggerFactory.getLogger(FlexeModeChangeService.class);

    /**
     * Each service instance owns its own handler, created along with the instance.
     */
    private final DevmSyncHandler syncHandler = new DevmSyncHandler();

    @Override
    public void updateResByFlexeMode(Set<PtnPhyInterface> flexEModes) {
        LOGGER.info("FlexeModeChangeService begin!");

        syncHandler.batchUpdateNameAndType(flexEModes);
    }
}
