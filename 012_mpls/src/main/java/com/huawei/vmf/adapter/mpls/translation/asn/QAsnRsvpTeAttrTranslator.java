/*
 * Translates the RSVP-TE attribute record of a tunnel to and from an RsvpTeTunnel through a spec
 * translator. Decode always reads the keys, then stops if the operation mask marks a delete.
 * Otherwise it links the reverse LSP and, when the tunnel has advanced attributes, reads their
 * service classes. Encode writes the keys, builds the reverse LSP attribute from the tunnel's
 * first key-ref reverse LSP, and writes the service classes under the same advanced-attributes
 * condition.
 */
package com.huawei.vmf.adapter.mpls.translation.asn;

import com.huawei.network.qasn.m_q_ip_tunnel_model.QAsnReverseLspAttr;
import com.huawei.network.qasn.m_q_ip_tunnel_model.QAsnRsvpTeAttr;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.common.utilty.StringUtil;
import com.huawei.vmf.adapter.framework.translation.asn.AbstractAsnTranslator;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.mpls.model.ReverseRsvpTeLsp;
import com.huawei.vmf.adapter.fservice.mpls.model.RsvpTeTunnel;
import com.huawei.vmf.adapter.mpls.translation.asn.spec.QAsnRsvpTeAttrSpecTranslator;

import java.util.List;

/**
 * RSVP-TE attributes of a tunnel: its reverse LSP (a key-ref ReverseRsvpTeLsp) and the service
 * classes of its advanced attributes.
 */
public class QAsnRsvpTeAttrTranslator extends AbstractAsnTranslator<QAsnRsvpTeAttr, RsvpTeTunnel>
{
    private final QAsnRsvpTeAttrSpecTranslator qasnRsvpTeAttrSpecTranslator = new QAsnRsvpTeAttrSpecTranslator();

    @Override
    public void decode(QAsnRsvpTeAttr asn, RsvpTeTunnel mo, IAsnTranslationContext context) throws VMFException
    {
        if (null == asn || null == mo)
        {
            return;
        }
        qasnRsvpTeAttrSpecTranslator.decodeKeyProperties(asn, mo, context);
        qasnRsvpTeAttrSpecTranslator.decodeQAsnRsvpTeAttrSpecKeys(asn, mo, context);
        // The keys are set before this check so that a deleted tunnel can still be identified;
        // nothing else is read for a delete.
        if (isDelete(0, asn.poOperMask, context))
        {
            return;
        }
        qasnRsvpTeAttrSpecTranslator.decodeKeyRefMoReverseRsvpTeLsp(asn, mo, context);
        // Service classes are written into the advanced-attributes object, so they are skipped
        // when the tunnel has none.
        if (null != mo.getRsvpTeTunnelAdv())
        {
            qasnRsvpTeAttrSpecTranslator.decodeServiceClass(asn, mo.getRsvpTeTunnelAdv(), context);
        }
    }

    @Override
    public void encode(RsvpTeTunnel mo, QAsnRsvpTeAttr asn, IAsnTranslationContext context) throws VMFException
    {
        if (null == asn || null == mo)
        {
            return;
        }
        qasnRsvpTeAttrSpecTranslator.encodeKeyProperties(mo, asn, context);
        // Only the first entry is encoded; with two reverse LSPs, the second is ignored.
        List<ReverseRsvpTeLsp> reverseLsps = mo.getKeyRefMos(ReverseRsvpTeLsp.class);
        // With no reverse LSP, poReverseLspAttr is left as it was on the record; it is not
        // cleared.
        if (!reverseLsps.isEmpty())
        {
            asn.poReverseLspAttr = new QAsnReverseLspAttr();
            // The ingress LSR ID of the reverse LSP goes into the peer LSR ID field, converted to
            // bytes by StringUtil.globalByte.
            asn.poReverseLspAttr.strPeerLsrID = StringUtil.globalByte(reverseLsps.get(0).getReverseLspIngressLsrId());
            asn.poReverseLspAttr.iTunnelID = reverseLsps.get(0).getReverseLspTunnelId();
        }
        if (null != mo.getRsvpTeTunnelAdv())
        {
            qasnRsvpTeAttrSpecTranslator.encodeServiceClass(mo.getRsvpTeTunnelAdv(), asn, context);
        }
    }

    @Override
    public Class<QAsnRsvpTeAttr> getAsnClass()
    {
        return QAsnRsvpTeAttr.class;
    }

    @Override
    public Class<RsvpTeTunnel> getMoClass()
    {
        return RsvpTeTunnel.class;
    }
}
