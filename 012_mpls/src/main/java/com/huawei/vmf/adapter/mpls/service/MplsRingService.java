/*
 * Gives MplsRing MOs the framework's default composite service behaviour by passing their class to
 * the DefaultCompositeService constructor.
 */
package com.huawei.vmf.adapter.mpls.service;

import com.huawei.vmf.adapter.framework.service.DefaultCompositeService;
import com.huawei.vmf.adapter.fservice.mpls.model.MplsRing;

/**
 * Composite service of MPLS rings.
 */
public class MplsRingService extends DefaultCompositeService<MplsRing>
{
    public MplsRingService()
    {
        super(MplsRing.class);
    }
}
