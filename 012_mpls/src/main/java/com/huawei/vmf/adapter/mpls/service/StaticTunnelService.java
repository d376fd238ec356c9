package com.huawei.vmf.adapter.mpls.service;

import com.huawei.vmf.adapter.framework.service.DefaultCompositeService;
import com.huawei.vmf.adapter.fservice.mpls.model.StaticTunnel;

/**
 * Composite service of static CR tunnels, as deployed and undeployed by the tunnel tasks.
 */
public class StaticTunnelService extends DefaultCompositeService<StaticTunnel>
{
    public StaticTunnelService()
    {
        // The class passed to super fixes the MO type this service handles.
        super(StaticTunnel.class);
    }
}
