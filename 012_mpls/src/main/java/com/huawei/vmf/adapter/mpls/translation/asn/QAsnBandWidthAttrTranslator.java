/*
 * Maps the CT0 bandwidth attribute of an RSVP-TE tunnel onto its advanced attributes and back.
 * Decoding keys the advanced attributes to the tunnel in the context and stops on a delete.
 * Otherwise it sets the class type through the spec translator and the bandwidth from iValue, then
 * records changes. Encoding writes the type and bandwidth and merges the single change bit into
 * poOperMask.
 */
package com.huawei.vmf.adapter.mpls.translation.asn;

import com.huawei.network.qasn.m_q_ip_tunnel_model.QAsnBandWidthAttr;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.common.utilty.AsnUtil;
import com.huawei.vmf.adapter.framework.translation.asn.AbstractAsnTranslator;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.model.EOperationType;
import com.huawei.vmf.adapter.fservice.mpls.model.RsvpTeTunnel;
import com.huawei.vmf.adapter.fservice.mpls.model.RsvpTeTunnelAdv;
import com.huawei.vmf.adapter.mpls.translation.asn.spec.QAsnBandWidthAttrSpecTranslator;

/**
 * Bandwidth of an RSVP-TE tunnel (class type CT0), kept in its advanced attributes. The tunnel must
 * be in the context.
 */
public class QAsnBandWidthAttrTranslator extends AbstractAsnTranslator<QAsnBandWidthAttr, RsvpTeTunnelAdv>
{
    /**
     * This is the only change bit of this message. It is 0x1 here, while the static tunnel
     * translator uses 32 for its own iValue bit, because each mask table belongs to its own model.
     */
    public static final int RI_IVALUE_CHG = 0x1;

    /**
     * Change bits of the advanced attributes, by property.
     */
    public static final Object[][] z_rsvpTeTunnelAdvMasks = {{"mplsTunnelBandwidth", RI_IVALUE_CHG}};

    private final QAsnBandWidthAttrSpecTranslator qasnBandWidthAttrSpecTranslator =
        new QAsnBandWidthAttrSpecTranslator();

    @Override
    public void decode(QAsnBandWidthAttr asn, RsvpTeTunnelAdv mo, IAsnTranslationContext context) throws VMFException
    {
        if (null == asn || null == mo)
        {
            return;
        }
        // The keys are copied before the delete check, so a deleted entry still names its device,
        // VR and tunnel.
        RsvpTeTunnel tunnel = (RsvpTeTunnel) context.getProperty(RsvpTeTunnel.class.getName());
        mo.setDevID(tunnel.getDevID());
        mo.setVrID(tunnel.getVrID());
        mo.setTunnelName(tunnel.getTunnelName());
        if (EOperationType.DELETE.equals(setAddOrDeleted(mo, 0, 0, asn.poOperMask, context)))
        {
            return;
        }
        qasnBandWidthAttrSpecTranslator.decodeIType(asn, mo, context);
        // The bandwidth is read from iValue with the property name and the mask table, the same
        // table that setChanged uses on the next line.
        mo.setMplsTunnelBandwidth(longValue(asn.iValue, "mplsTunnelBandwidth", z_rsvpTeTunnelAdvMasks, mo, context));
        setChanged(mo, z_rsvpTeTunnelAdvMasks, asn.poOperMask, context);
    }

    @Override
    public void encode(RsvpTeTunnelAdv mo, QAsnBandWidthAttr asn, IAsnTranslationContext context) throws VMFException
    {
        if (null == asn || null == mo)
        {
            return;
        }
        qasnBandWidthAttrSpecTranslator.encodeIType(mo, asn, context);
        asn.iValue = AsnUtil.getBytes(mo.getMplsTunnelBandwidth());
        asn.poOperMask = getOperMask(asn.poOperMask, setChangeMask(mo, context, z_rsvpTeTunnelAdvMasks, 0, 0));
    }

    @Override
    public Class<QAsnBandWidthAttr> getAsnClass()
    {
        return QAsnBandWidthAttr.class;
    }

    @Override
    public Class<RsvpTeTunnelAdv> getMoClass()
    {
        return RsvpTeTunnelAdv.class;
    }
}
