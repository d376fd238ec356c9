package com.huawei.vmf.adapter.mpls.service;

import com.huawei.vmf.adapter.framework.service.DefaultCompositeService;
import com.huawei.vmf.adapter.fservice.mpls.model.SrTeTunnel;

/**
 * Composite service of SR-TE tunnels; the tasks that create or delete tunnels adjust its checks.
 */
public class SrTETunnelService extends DefaultCompositeService<SrTeTunnel>
{
    public SrTETunnelService()
    {
        // The class passed to super fixes the MO type this service handles.
        super(SrTeTunnel.class);
    }
}
