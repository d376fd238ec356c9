package com.huawei.vmf.adapter.bfd.notify;

import com.huawei.vmf.adapter.fservice.bfd.model.BfdCfgSession;
import com.huawei.vmf.adapter.fservice.ifm.model.Interface;

/**
 * Unbinds the BFD sessions of a deleted interface (sessions whose out interface it is).
 */
public class BfdForIfmChangeListener extends AbstractBfdUnbindListener<Interface>
{
    public BfdForIfmChangeListener()
    {
        super(Interface.class, BfdCfgSession.OUT_IF_NAME);
    }

    @Override
    protected void setBindProperties(Interface mo, BfdCfgSession session)
    {
        // Any session of the device with this out interface is unbound, whatever its link type.
        session.setOutIfName(mo.getIfName());
    }
}
