package com.huawei.vmf.adapter.bfd.notify;

import com.huawei.vmf.adapter.fservice.bfd.model.BfdCfgSession;
import com.huawei.vmf.adapter.fservice.vpls.model.VplsLdpPw;

/**
 * Unbinds the VSI PW BFD sessions of a deleted VPLS PW (sessions bound to its VSI and peer).
 */
public class BfdForVplsChangeListener extends AbstractBfdUnbindListener<VplsLdpPw>
{
    public BfdForVplsChangeListener()
    {
        super(VplsLdpPw.class, BfdCfgSession.VSI_NAME, BfdCfgSession.PEER_IP);
    }

    @Override
    protected void setBindProperties(VplsLdpPw mo, BfdCfgSession session)
    {
        // The session's VSI name is the PW's instance name. Device, VSI and peer must all match.
        session.setVsiName(mo.getInstanceName());
        session.setPeerIp(mo.getPeerIp());
    }
}
