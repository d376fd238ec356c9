package com.huawei.vmf.adapter.inventory.fault;

import com.huawei.vmf.adapter.common.exception.ServiceNotAvailableException;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.fservice.service.FeatureName;
import com.huawei.vmf.adapter.fservice.sync.service.ISyncService;
import com.huawei.vmf.adapter.inventory.Activator;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Reads features of a device anew from the device (a sync of those features), run on a thread pool
 * when a fault or a change makes the stored data stale.
 */
public class AlarmFreshDevTask implements Runnable
{
    private static final Logger LOGGER = LoggerFactory.getLogger(AlarmFreshDevTask.class);

    private final int devID;

    /**
     * Feature names are taken at construction, so later changes to the given collection do not
     * affect the task.
     */
    private final List<String> featureNames = new ArrayList<String>();

    /**
     * @param devID the device
     * @param features the features to read anew
     */
    public AlarmFreshDevTask(int devID, Collection<FeatureName> features)
    {
        this.devID = devID;
        for (FeatureName feature : features)
        {
            featureNames.add(feature.name());
        }
    }

    @Override
    public void run()
    {
        LOGGER.info("refresh device {} features {}", devID, featureNames);
        try
        {
            // The sync service is looked up when the task runs, not when it is built.
            ISyncService syncService = Activator.getService(ISyncService.class);
            syncService.manualSyncDevice(devID, featureNames);
        }
        catch (VMFException | ServiceNotAvailableException e)
        {
            LOGGER.error("refresh device {} failed.", devID, e);
        }
    }
}
