package com.huawei.vmf.adapter.bfd.notify;

import com.huawei.vmf.adapter.fservice.bfd.model.BfdCfgSession;
import com.huawei.vmf.adapter.fservice.pwe3.model.L2vpnAc;

/**
 * Unbinds the VLL PW BFD sessions of a deleted PWE3 attachment circuit (sessions whose out interface is
 * the AC interface).
 */
public class BfdForPwe3ChangeListener extends AbstractBfdUnbindListener<L2vpnAc>
{
    public BfdForPwe3ChangeListener()
    {
        super(L2vpnAc.class, BfdCfgSession.OUT_IF_NAME, BfdCfgSession.LINK_TYPE);
    }

    @Override
    protected void setBindProperties(L2vpnAc mo, BfdCfgSession session)
    {
        session.setOutIfName(mo.getInterfaceName());
        // The link type narrows the match to VLL PW sessions, so other sessions on the same
        // interface stay.
        session.setLinkType(BfdCfgSession.LINK_TYPE_ENUM.VLL_PW);
    }
}
