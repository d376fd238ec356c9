/*
 * Translates the bandwidth re-optimization attribute of an RSVP-TE tunnel to and from its advanced
 * attributes. Decoding reads the tunnel stored in the context and copies its device, VR and tunnel
 * name keys onto the advanced attributes. Encoding hands the maximum and minimum bandwidth to the
 * spec translator.
 */
package com.huawei.vmf.adapter.mpls.translation.asn;

import com.huawei.network.qasn.m_q_ip_tunnel_model.QAsnBWReoptimizationAttr;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.framework.translation.asn.AbstractAsnTranslator;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.mpls.model.RsvpTeTunnel;
import com.huawei.vmf.adapter.fservice.mpls.model.RsvpTeTunnelAdv;
import com.huawei.vmf.adapter.mpls.translation.asn.spec.QAsnBWReoptimizationAttrSpecTranslator;

/**
 * Bandwidth re-optimization limits of an RSVP-TE tunnel. The advanced attributes hold none of them,
 * so a decode only keys the advanced attributes to the tunnel in the context.
 */
public class QAsnBWReoptimizationAttrTranslator extends AbstractAsnTranslator<QAsnBWReoptimizationAttr, RsvpTeTunnelAdv>
{
    /**
     * Holds the per-field encoders; each translator instance keeps one and uses it for every
     * encode call.
     */
    private final QAsnBWReoptimizationAttrSpecTranslator qasnBWReoptimizationAttrSpecTranslator =
        new QAsnBWReoptimizationAttrSpecTranslator();

    @Override
    public void decode(QAsnBWReoptimizationAttr asn, RsvpTeTunnelAdv mo, IAsnTranslationContext context)
        throws VMFException
    {
        if (null == asn || null == mo)
        {
            return;
        }
        // The tunnel must already be in the context under its class name, because the cast and the
        // getters that follow have no fallback if it is missing.
        RsvpTeTunnel tunnel = (RsvpTeTunnel) context.getProperty(RsvpTeTunnel.class.getName());
        mo.setDevID(tunnel.getDevID());
        mo.setVrID(tunnel.getVrID());
        mo.setTunnelName(tunnel.getTunnelName());
    }

    @Override
    public void encode(RsvpTeTunnelAdv mo, QAsnBWReoptimizationAttr asn, IAsnTranslationContext context)
        throws VMFException
    {
        if (null == asn || null == mo)
        {
            return;
        }
        // Only the field values are written; unlike the other translators here, this encode leaves
        // poOperMask as it came in.
        qasnBWReoptimizationAttrSpecTranslator.encodeIMaxBandwidth(mo, asn, context);
        qasnBWReoptimizationAttrSpecTranslator.encodeIMinBandwidth(mo, asn, context);
    }

    @Override
    public Class<QAsnBWReoptimizationAttr> getAsnClass()
    {
        return QAsnBWReoptimizationAttr.class;
    }

    @Override
    public Class<RsvpTeTunnelAdv> getMoClass()
    {
        return RsvpTeTunnelAdv.class;
    }
}
