package com.huawei.vmf.adapter.mpls.service;

import com.huawei.vmf.adapter.framework.service.DefaultCompositeService;
import com.huawei.vmf.adapter.fservice.mpls.model.Ring;

/**
 * Composite service of the OAM of ring directions.
 */
public class RingService extends DefaultCompositeService<Ring>
{
    public RingService()
    {
        // Binds this composite service to Ring, the only MO type it handles.
        super(Ring.class);
    }
}
