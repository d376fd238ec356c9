package com.huawei.vmf.adapter.mpls.service;

import com.huawei.vmf.adapter.framework.service.DefaultCompositeService;
import com.huawei.vmf.adapter.fservice.mpls.model.StaticLsp;

/**
 * Composite service of static LSPs, as deployed and undeployed by the tunnel tasks.
 */
public class StaticLspService extends DefaultCompositeService<StaticLsp>
{
    public StaticLspService()
    {
        // The class passed to super fixes the MO type this service handles.
        super(StaticLsp.class);
    }
}
