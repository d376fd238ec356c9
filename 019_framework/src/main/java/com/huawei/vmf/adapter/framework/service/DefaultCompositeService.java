package com.huawei.vmf.adapter.framework.service;

import com.huawei.vmf.adapter.fservice.model.VmfMO;

/**
 * The composite service of an MO type as the framework carries it out.
 *
 * @param <T> the MO type
 */
public class DefaultCompositeService<T extends VmfMO> extends AbstractCompositeService<T>
{
    /**
     * Adds nothing of its own; all behaviour comes from AbstractCompositeService for the given MO
     * type.
     */
    public DefaultCompositeService(Class<T> moClazz)
    {
        super(moClazz);
    }
}
