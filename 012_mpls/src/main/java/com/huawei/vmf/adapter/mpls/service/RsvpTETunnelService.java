package com.huawei.vmf.adapter.mpls.service;

import com.huawei.vmf.adapter.framework.service.DefaultCompositeService;
import com.huawei.vmf.adapter.fservice.mpls.model.RsvpTeTunnel;

/**
 * Composite service of RSVP-TE tunnels; the tasks that create, deploy or delete tunnels adjust its checks.
 */
public class RsvpTETunnelService extends DefaultCompositeService<RsvpTeTunnel>
{
    public RsvpTETunnelService()
    {
        // The class passed to super fixes the MO type this composite service handles.
        super(RsvpTeTunnel.class);
    }
}
