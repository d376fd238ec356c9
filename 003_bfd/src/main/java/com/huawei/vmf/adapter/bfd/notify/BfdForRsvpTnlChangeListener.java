package com.huawei.vmf.adapter.bfd.notify;

import com.huawei.vmf.adapter.fservice.bfd.model.BfdCfgSession;
import com.huawei.vmf.adapter.fservice.mpls.model.RsvpTeTunnel;

/**
 * Unbinds the BFD sessions of a deleted RSVP TE tunnel (sessions bound to the tunnel by its name).
 */
public class BfdForRsvpTnlChangeListener extends AbstractBfdUnbindListener<RsvpTeTunnel>
{
    public BfdForRsvpTnlChangeListener()
    {
        super(RsvpTeTunnel.class, BfdCfgSession.TUNNEL_NAME);
    }

    @Override
    protected void setBindProperties(RsvpTeTunnel mo, BfdCfgSession session)
    {
        // The match is on device and tunnel name only, so any session of the device with this
        // tunnel name is unbound.
        session.setTunnelName(mo.getTunnelName());
    }
}
