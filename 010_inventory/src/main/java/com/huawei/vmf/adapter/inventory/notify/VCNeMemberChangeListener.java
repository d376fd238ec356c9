package com.huawei.vmf.adapter.inventory.notify;

import com.huawei.vmf.adapter.fservice.inventory.model.VCNeMember;

/**
 * Tells the clients to refresh the devices whose virtual cluster members changed.
 */
public class VCNeMemberChangeListener extends ClientRefreshChangeListener
{
    public VCNeMemberChangeListener()
    {
        // Tracks VCNeMember changes only.
        super(VCNeMember.class);
    }
}
