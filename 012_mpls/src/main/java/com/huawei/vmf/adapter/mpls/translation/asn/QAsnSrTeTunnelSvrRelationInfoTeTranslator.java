/*
 * Supplies the SR-TE tunnel case of the generic tunnel-to-service relation translator: it names
 * SrTeTunnel as the model class and fills the ASN tunnel key from the tunnel's resource ID.
 */
package com.huawei.vmf.adapter.mpls.translation.asn;

import com.huawei.network.qasn.m_q_ip_tnl_vpn.QAsnTunnelSvrRelationInfo;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.mpls.fdn.SRTeTunnelFdnParser;
import com.huawei.vmf.adapter.fservice.mpls.model.SrTeTunnel;
import com.huawei.vmf.adapter.fservice.service.IFdnParser;
import com.huawei.vmf.adapter.mpls.translation.asn.spec.QAsnTunnelSvrRelationInfoTranslator;

public class QAsnSrTeTunnelSvrRelationInfoTeTranslator extends QAsnTunnelSvrRelationInfoTranslator<SrTeTunnel>
{
    @Override
    public Class<SrTeTunnel> getMoClass()
    {
        return SrTeTunnel.class;
    }

    @Override
    protected void encodeTunnelKey(SrTeTunnel mo,QAsnTunnelSvrRelationInfo asn, IAsnTranslationContext context)
    {
        // A new parser is built on each call with SBI_TYPE.ROUTER, and the ID it derives from mo
        // becomes oTunnelKey.
        IFdnParser<SrTeTunnel> fdnParser = new SRTeTunnelFdnParser(SRTeTunnelFdnParser.SBI_TYPE.ROUTER);
        asn.oTunnelKey = fdnParser.getUniResID(mo);
    }
}
