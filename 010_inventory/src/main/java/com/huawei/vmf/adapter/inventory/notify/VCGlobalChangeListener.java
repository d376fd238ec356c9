package com.huawei.vmf.adapter.inventory.notify;

import com.huawei.vmf.adapter.fservice.inventory.model.VirtualClusterGlobal;

/**
 * Tells the clients to refresh the devices whose virtual cluster settings changed.
 */
public class VCGlobalChangeListener extends ClientRefreshChangeListener
{
    public VCGlobalChangeListener()
    {
        // Tracks VirtualClusterGlobal changes only.
        super(VirtualClusterGlobal.class);
    }
}
