/*
 * Encodes the tunnel side of a relation record for an RSVP-TE tunnel. The tunnel key is built by
 * RsvpTeTunnelFdnParser, and the base class then fills the service key.
 */
package com.huawei.vmf.adapter.mpls.translation.asn.spec;

import com.huawei.network.qasn.m_q_ip_tnl_vpn.QAsnTunnelSvrRelationInfo;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.mpls.fdn.RsvpTeTunnelFdnParser;
import com.huawei.vmf.adapter.fservice.mpls.model.RsvpTeTunnel;
import com.huawei.vmf.adapter.fservice.service.IFdnParser;

public class QAsnTunnelSvrRelationInfoTeTranslator extends QAsnTunnelSvrRelationInfoTranslator<RsvpTeTunnel>
{

    public Class<RsvpTeTunnel> getMoClass()
    {
        return RsvpTeTunnel.class;
    }

    @Override
    protected void encodeTunnelKey(RsvpTeTunnel mo, QAsnTunnelSvrRelationInfo asn, IAsnTranslationContext context)
    {
        // Builds the key the same way as the status translator, so both records name a TE tunnel
        // identically.
        IFdnParser<RsvpTeTunnel> fdnParser = new RsvpTeTunnelFdnParser();
        asn.oTunnelKey = fdnParser.getUniResID(mo);
    }

}
