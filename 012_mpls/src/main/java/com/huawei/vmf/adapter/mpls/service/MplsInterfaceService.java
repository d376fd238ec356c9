package com.huawei.vmf.adapter.mpls.service;

import com.huawei.vmf.adapter.framework.service.DefaultCompositeService;
import com.huawei.vmf.adapter.fservice.mpls.model.MplsInterface;

/**
 * Composite service of the MPLS settings of interfaces.
 */
public class MplsInterfaceService extends DefaultCompositeService<MplsInterface>
{
    /**
     * Binds the default composite service to MplsInterface.
     */
    public MplsInterfaceService()
    {
        super(MplsInterface.class);
    }
}
