package com.huawei.vmf.adapter.fservice.sync.service;

import com.huawei.vmf.adapter.common.exception.OperResult;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.common.exception.VmfErrorCode;
import com.huawei.vmf.adapter.framework.syncdata.AbstractFeatureSyncHandler;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Synchronises the MOs of devices from the devices with the sync handlers of the features, one job after
 * another in the background. Each listener hears once, at progress 100, the device, the error code (0 when
 * every feature synchronised) and the features that failed.
 */
public class SyncService implements ISyncService
{
    private static final Logger LOGGER = LoggerFactory.getLogger(SyncService.class);

    /**
     * This is the only progress value ever reported. Listeners never see intermediate progress.
     */
    private static final int DONE = 100;

    /**
     * Insertion order keeps the handlers in the order the constructor receives them, so a full
     * sync runs features in that order. A second handler with the same feature name replaces the
     * first but keeps its position.
     */
    private final Map<FeatureName, AbstractFeatureSyncHandler> handlers =
        new LinkedHashMap<FeatureName, AbstractFeatureSyncHandler>();

    /**
     * A single thread runs jobs strictly one after another, in submission order. As a daemon it
     * does not keep the JVM alive, so queued or running jobs end with the process.
     */
    private final ExecutorService jobs = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "device-sync");
        thread.setDaemon(true);
        return thread;
    });

    /**
     * @param handlers the sync handlers of the features, in sync order
     */
    public SyncService(List<AbstractFeatureSyncHandler> handlers)
    {
        for (AbstractFeatureSyncHandler handler : handlers)
        {
            this.handlers.put(handler.getFeatureName(), handler);
        }
    }

    /**
     * Synchronises every feature of the device.
     */
    @Override
    public void manualSyncDevice(int devID, ISynchronizeJobProgressListener... listeners) throws VMFException
    {
        start(devID, handlers.values(), listeners);
    }

    /**
     * Synchronises the named features of the device (names or root names of FeatureName), every feature when
     * none is named.
     *
     * @throws VMFException when a name is no feature with a sync handler
     */
    @Override
    public void manualSyncDevice(int devID, List<String> syncFeatureNames, ISynchronizeJobProgressListener... listeners)
        throws VMFException
    {
        // An empty list means every feature; a null list throws NullPointerException.
        if (syncFeatureNames.isEmpty())
        {
            manualSyncDevice(devID, listeners);
            return;
        }
        List<AbstractFeatureSyncHandler> chosen = new ArrayList<AbstractFeatureSyncHandler>();
        // All names are resolved before anything is queued, so one unknown name throws and no job
        // starts. A name given twice syncs that feature twice.
        for (String name : syncFeatureNames)
        {
            chosen.add(handler(FeatureName.getFeatureName(name)));
        }
        start(devID, chosen, listeners);
    }

    /**
     * Not called by the program.
     */
    @Override
    public void manualSyncDeviceAndWait(int devID) throws VMFException
    {
        throw new UnsupportedOperationException("manualSyncDeviceAndWait");
    }

    /**
     * Synchronises one feature of the device.
     *
     * @throws VMFException when the feature has no sync handler
     */
    @Override
    public void singleFeatureSync(int devID, FeatureName fname, ISynchronizeJobProgressListener... listeners)
        throws VMFException
    {
        List<AbstractFeatureSyncHandler> chosen = new ArrayList<AbstractFeatureSyncHandler>();
        chosen.add(handler(fname));
        start(devID, chosen, listeners);
    }

    /**
     * Same as singleFeatureSync without canCover: a full synchronisation always stores what the device holds.
     */
    @Override
    public void singleFeatureSync(int devID, FeatureName fname, boolean canCover,
        ISynchronizeJobProgressListener... listeners) throws VMFException
    {
        // canCover is ignored.
        singleFeatureSync(devID, fname, listeners);
    }

    /**
     * Not called by the program.
     */
    @Override
    public void singleFeatureSyncCanCover(int devID, FeatureName fname, boolean canCover, boolean force,
        ISynchronizeJobProgressListener... listeners) throws VMFException
    {
        throw new UnsupportedOperationException("singleFeatureSyncCanCover");
    }

    /**
     * Not called by the program.
     */
    @Override
    public int cancelSyncDevice(int devID)
    {
        throw new UnsupportedOperationException("cancelSyncDevice");
    }

    /**
     * Not called by the program.
     */
    @Override
    public OperResult<Integer> cancelDevFullSync(Set<Integer> neIds)
    {
        throw new UnsupportedOperationException("cancelDevFullSync");
    }

    private AbstractFeatureSyncHandler handler(FeatureName feature) throws VMFException
    {
        AbstractFeatureSyncHandler handler = handlers.get(feature);
        if (null == handler)
        {
            throw new VMFException(VmfErrorCode.VMF_COMMON_INVALID_PARA, "no sync handler of " + feature);
        }
        return handler;
    }

    private void start(int devID, Collection<AbstractFeatureSyncHandler> chosen,
        ISynchronizeJobProgressListener... listeners)
    {
        // The caller returns at once; results reach only the listeners. Without listeners, the log
        // is the only trace of the outcome.
        jobs.execute(() -> {
            int ret = 0;
            List<FeatureName> failed = new ArrayList<FeatureName>();
            for (AbstractFeatureSyncHandler handler : chosen)
            {
                int featureRet;
                try
                {
                    featureRet = handler.fullSync(devID);
                }
                catch (RuntimeException e)
                {
                    LOGGER.error("synchronisation of {} on device {} failed", handler.getFeatureName(), devID, e);
                    featureRet = VmfErrorCode.INTERNAL_ERROR;
                }
                // Any nonzero code counts as failure, and ret keeps the last one. For example,
                // codes 0, 5 and 7 give ret 7, with the second and third features listed as
                // failed.
                if (0 != featureRet)
                {
                    ret = featureRet;
                    failed.add(handler.getFeatureName());
                }
            }
            LOGGER.info("device {} synchronised, result {}, failed features {}", devID, ret, failed);
            for (ISynchronizeJobProgressListener listener : listeners)
            {
                // The message is empty when every feature synchronised; otherwise it is "failed: "
                // followed by the list, such as "failed: [BGP, RTP]".
                listener.handleProgress(devID, DONE, ret, failed.isEmpty() ? "" : "failed: " + failed);
            }
        });
    }
}
