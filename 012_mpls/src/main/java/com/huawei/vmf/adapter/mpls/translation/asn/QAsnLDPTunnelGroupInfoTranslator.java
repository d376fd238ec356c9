/*
 * Fills an LDP tunnel group row from an LDP LSP. The key comes from the LDP LSP FDN parser,
 * strings pass through getBytes, and numeric fields are narrowed to int with -1 for absent values.
 * Encode only.
 */
package com.huawei.vmf.adapter.mpls.translation.asn;

import com.huawei.network.qasn.m_q_ip_tunnel_model.QAsnLDPTnlGroupInfo;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.framework.translation.asn.OnlyEncodeAsnTranslator;
import com.huawei.vmf.adapter.fservice.mpls.fdn.LdpLspFdnParser;
import com.huawei.vmf.adapter.fservice.mpls.model.LdpLsp;

/**
 * Encodes a created LDP LSP for the LDP tunnel report: its key, FEC (address and prefix length),
 * next hop, out-interface and labels (-1 for none).
 */
public class QAsnLDPTunnelGroupInfoTranslator extends OnlyEncodeAsnTranslator<QAsnLDPTnlGroupInfo, LdpLsp>
{
    @Override
    public void encode(LdpLsp mo, QAsnLDPTnlGroupInfo asn, IAsnTranslationContext context) throws VMFException
    {
        if (null == asn || null == mo)
        {
            return;
        }
        // A new parser is made on each call, and the key is the LSP's unique resource ID.
        asn.oTunnelKey = new LdpLspFdnParser().getUniResID(mo);
        asn.strLspAddr = getBytes(mo.getLspAddr());
        // A /24 FEC gives 24 and an unset prefix length gives -1. The in and out labels below
        // follow the same rule.
        asn.iPrefixLength = null == mo.getPrefixLength() ? -1 : mo.getPrefixLength().intValue();
        asn.strNextHop = getBytes(mo.getNextHop());
        asn.strOutIfName = getBytes(mo.getOutIfaceName());
        asn.iInLabel = null == mo.getInLabel() ? -1 : mo.getInLabel().intValue();
        asn.iOutLabel = null == mo.getOutLabel() ? -1 : mo.getOutLabel().intValue();
    }

    @Override
    public Class<QAsnLDPTnlGroupInfo> getAsnClass()
    {
        return QAsnLDPTnlGroupInfo.class;
    }

    @Override
    public Class<LdpLsp> getMoClass()
    {
        return LdpLsp.class;
    }
}
