/*
 * Translates an RSVP-TE LSP route record to the Lsp model and back by handing each part to one
 * spec translator. Decode runs five steps in a fixed order: key properties, the spec keys, the LSP
 * type, the key-ref link to the owning RSVP-TE LSP and the route hops. Encode mirrors these steps
 * except the spec keys, which have no encode step.
 */
package com.huawei.vmf.adapter.mpls.translation.asn;

import com.huawei.network.qasn.m_q_ip_tunnel_model.QAsnRouteLsp;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.framework.translation.asn.AbstractAsnTranslator;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.mpls.model.Lsp;
import com.huawei.vmf.adapter.mpls.translation.asn.spec.QAsnRouteLspSpecTranslator;

/**
 * The route of an RSVP-TE LSP: its key, the tunnel it belongs to, its type (primary or backup) and its hops; decode reads nothing.
 */
public class QAsnRouteLspTranslator extends AbstractAsnTranslator<QAsnRouteLsp, Lsp>
{
    /**
     * Created once per translator and used by both directions.
     */
    private final QAsnRouteLspSpecTranslator spec = new QAsnRouteLspSpecTranslator();

    @Override
    public void decode(QAsnRouteLsp asn, Lsp mo, IAsnTranslationContext context) throws VMFException
    {
        if (null == asn || null == mo)
        {
            return;
        }
        // Keys are decoded first, before the type, the key-ref and the hops.
        spec.decodeKeyProperties(asn, mo, context);
        spec.decodeQAsnRouteLspSpecKeys(asn, mo, context);
        spec.decodeITnlLspType(asn, mo, context);
        spec.decodeKeyRefMoRsvpTeLsp(asn, mo, context);
        spec.decodeLstRouteHop(asn, mo, context);
    }

    @Override
    public void encode(Lsp mo, QAsnRouteLsp asn, IAsnTranslationContext context) throws VMFException
    {
        if (null == asn || null == mo)
        {
            return;
        }
        // Encode has no counterpart to the spec-keys decode step; it writes only the key
        // properties, type, key-ref and hops.
        spec.encodeKeyProperties(mo, asn, context);
        spec.encodeITnlLspType(mo, asn, context);
        spec.encodeKeyRefMoRsvpTeLsp(mo, asn, context);
        spec.encodeLstRouteHop(mo, asn, context);
    }

    @Override
    public Class<QAsnRouteLsp> getAsnClass()
    {
        return QAsnRouteLsp.class;
    }

    @Override
    public Class<Lsp> getMoClass()
    {
        return Lsp.class;
    }
}
