/*
 * Holds one shared list of upload handlers and calls each, in the order added, with the device and
 * its changes; the full synchronisation of a feature calls notifyUpload after its changes are
 * stored and published.
 */
package com.huawei.vmf.adapter.framework.syncdata;

import com.huawei.vmf.adapter.framework.transaction.Context;
import com.huawei.vmf.adapter.fservice.sync.model.DataSyncSNNode;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Keeps the handlers of device uploads and tells them of each upload.
 */
public final class NEUploadHandlerHolder
{
    private static final Logger LOGGER = LoggerFactory.getLogger(NEUploadHandlerHolder.class);

    private static final NEUploadHandlerHolder INSTANCE = new NEUploadHandlerHolder();

    /**
     * The copy-on-write list lets handlers be added while a notification runs; the loop walks a
     * snapshot, so a new handler is first told of the next upload.
     */
    private final List<INEUploadHandler> listeners = new CopyOnWriteArrayList<INEUploadHandler>();

    private NEUploadHandlerHolder()
    {
    }

    public static NEUploadHandlerHolder getInstance()
    {
        return INSTANCE;
    }

    public void addListener(INEUploadHandler listener)
    {
        // Duplicates are not checked, so a handler added twice is told twice.
        listeners.add(listener);
    }

    /**
     * Tells every handler of an upload; a failing handler does not stop the others.
     */
    public void notifyUpload(DataSyncSNNode node, Context context)
    {
        for (INEUploadHandler listener : listeners)
        {
            try
            {
                listener.neUploadNotify(node, context);
            }
            catch (RuntimeException e)
            {
                LOGGER.error("Upload handler {} failed.", listener.getClass().getName(), e);
            }
        }
    }
}
