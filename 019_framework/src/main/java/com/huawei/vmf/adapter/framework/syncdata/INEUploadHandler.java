package com.huawei.vmf.adapter.framework.syncdata;

import com.huawei.vmf.adapter.framework.transaction.Context;
import com.huawei.vmf.adapter.fservice.sync.model.DataSyncSNNode;

/**
 * Hears that a device's configuration was uploaded (fully synchronised).
 */
public interface INEUploadHandler
{
    /**
     * @param node the device synchronised
     * @param context the changes the upload brought
     */
    void neUploadNotify(DataSyncSNNode node, Context context);
}
