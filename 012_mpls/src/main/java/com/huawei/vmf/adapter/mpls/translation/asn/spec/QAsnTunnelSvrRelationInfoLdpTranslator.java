/*
 * Encodes the tunnel side of a relation record for an LDP LSP. The tunnel key is built by
 * LdpLspFdnParser, signal type and next hop are not set, and the base class then fills the service
 * key.
 */
package com.huawei.vmf.adapter.mpls.translation.asn.spec;

import com.huawei.network.qasn.m_q_ip_tnl_vpn.QAsnTunnelSvrRelationInfo;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.mpls.fdn.LdpLspFdnParser;
import com.huawei.vmf.adapter.fservice.mpls.model.LdpLsp;
import com.huawei.vmf.adapter.fservice.service.IFdnParser;

public class QAsnTunnelSvrRelationInfoLdpTranslator extends QAsnTunnelSvrRelationInfoTranslator<LdpLsp>
{

    public Class<LdpLsp> getMoClass()
    {
        return LdpLsp.class;
    }

    @Override
    protected void encodeTunnelKey(LdpLsp mo, QAsnTunnelSvrRelationInfo asn, IAsnTranslationContext context)
    {
        // A fresh parser is created on each call and used only for this single conversion.
        IFdnParser<LdpLsp> fdnParser = new LdpLspFdnParser();
        asn.oTunnelKey = fdnParser.getUniResID(mo);

    }

}
