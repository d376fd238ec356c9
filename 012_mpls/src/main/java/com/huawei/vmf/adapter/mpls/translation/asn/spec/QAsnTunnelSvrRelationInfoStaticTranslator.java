/*
 * Encodes the tunnel side of a relation record for a static tunnel. The tunnel key is built by
 * StaticTunnelFdnParser, and the base class then fills the service key.
 */
package com.huawei.vmf.adapter.mpls.translation.asn.spec;

import com.huawei.network.qasn.m_q_ip_tnl_vpn.QAsnTunnelSvrRelationInfo;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.mpls.fdn.StaticTunnelFdnParser;
import com.huawei.vmf.adapter.fservice.mpls.model.StaticTunnel;
import com.huawei.vmf.adapter.fservice.service.IFdnParser;

public class QAsnTunnelSvrRelationInfoStaticTranslator extends QAsnTunnelSvrRelationInfoTranslator<StaticTunnel>
{

    public Class<StaticTunnel> getMoClass()
    {
        return StaticTunnel.class;
    }

    @Override
    protected void encodeTunnelKey(StaticTunnel mo, QAsnTunnelSvrRelationInfo asn, IAsnTranslationContext context)
    {
        // A new parser is created per call; only getUniResID is used on it, and oTunnelKey is the
        // only field this method writes.
        IFdnParser<StaticTunnel> fdnParser = new StaticTunnelFdnParser();
        asn.oTunnelKey = fdnParser.getUniResID(mo);

    }

}
