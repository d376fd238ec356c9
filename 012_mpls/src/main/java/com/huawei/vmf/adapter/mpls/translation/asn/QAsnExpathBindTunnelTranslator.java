/*
 * Builds the record that links a changed explicit path to the tunnels that use it. The path key
 * comes from the shared spec translator. The unique resource IDs of the RSVP-TE tunnels and then
 * the SR-TE tunnels among the path's key-ref MOs are appended to one list. Only encoding is
 * supported.
 */
package com.huawei.vmf.adapter.mpls.translation.asn;

import com.huawei.network.qasn.m_q_common.QAsnUniResIDList;
import com.huawei.network.qasn.m_q_ip_tunnel_model.QAsnExpathBindTunnel;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.framework.translation.asn.OnlyEncodeAsnTranslator;
import com.huawei.vmf.adapter.fservice.mpls.fdn.RsvpTeTunnelFdnParser;
import com.huawei.vmf.adapter.fservice.mpls.fdn.SRTeTunnelFdnParser;
import com.huawei.vmf.adapter.fservice.mpls.model.ExplicitPath;
import com.huawei.vmf.adapter.fservice.mpls.model.RsvpTeTunnel;
import com.huawei.vmf.adapter.fservice.mpls.model.SrTeTunnel;
import com.huawei.vmf.adapter.mpls.translation.asn.spec.QAsnExpathSpecTranslator;

/**
 * Encodes a changed explicit path for the change report: its key and the keys of the RSVP-TE and
 * SR-TE tunnels (its key-ref MOs) that use it.
 */
public class QAsnExpathBindTunnelTranslator extends OnlyEncodeAsnTranslator<QAsnExpathBindTunnel, ExplicitPath>
{
    /**
     * Builds the path key the same way the key and result translators for explicit paths do.
     */
    private final QAsnExpathSpecTranslator spec = new QAsnExpathSpecTranslator();

    @Override
    @SuppressWarnings("unchecked")
    public void encode(ExplicitPath mo, QAsnExpathBindTunnel asn, IAsnTranslationContext context) throws VMFException
    {
        if (null == asn || null == mo)
        {
            return;
        }
        asn.oExpathKey = spec.encodeKey(mo);
        // A new list replaces anything already in the record. RSVP-TE IDs are appended before
        // SR-TE IDs, and the report keeps that order.
        asn.lstTunnelKey = new QAsnUniResIDList();
        RsvpTeTunnelFdnParser rsvpParser = new RsvpTeTunnelFdnParser();
        for (RsvpTeTunnel tunnel : mo.getKeyRefMos(RsvpTeTunnel.class))
        {
            asn.lstTunnelKey.add(rsvpParser.getUniResID(tunnel));
        }
        // SR-TE tunnel IDs are built by a parser created with the ROUTER type.
        SRTeTunnelFdnParser<SrTeTunnel> srTeParser = new SRTeTunnelFdnParser<SrTeTunnel>(SRTeTunnelFdnParser.SBI_TYPE.ROUTER);
        for (SrTeTunnel tunnel : mo.getKeyRefMos(SrTeTunnel.class))
        {
            asn.lstTunnelKey.add(srTeParser.getUniResID(tunnel));
        }
    }

    @Override
    public Class<QAsnExpathBindTunnel> getAsnClass()
    {
        return QAsnExpathBindTunnel.class;
    }

    @Override
    public Class<ExplicitPath> getMoClass()
    {
        return ExplicitPath.class;
    }
}
