/*
 * Translates a tunnel's excluded-path attribute record to and from the RSVP-TE tunnel object
 * through a spec translator. decode sets the keys, stores the tunnel in the context under its
 * class name, and then converts the path type and name. It has no add or delete branch, so both
 * fields are decoded for every notification. encode writes the keys first, then the type and the
 * name.
 */
package com.huawei.vmf.adapter.mpls.translation.asn;

import com.huawei.network.qasn.m_q_ip_tunnel_model.QAsnTunnelExPathAttr;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.framework.translation.asn.AbstractAsnTranslator;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.mpls.model.RsvpTeTunnel;
import com.huawei.vmf.adapter.mpls.translation.asn.spec.QAsnTunnelExPathAttrSpecTranslator;

/**
 * QAsnTunnelExPathAttr和TunnelFdn相关属性转换
 */
public class QAsnTunnelExPathAttrTranslator extends
    AbstractAsnTranslator<QAsnTunnelExPathAttr, RsvpTeTunnel>
{
    /**
     * The add and delete operation flags share one bit space with the iType and strName change
     * bits, as four distinct powers of two.
     */
    public static final int EXPATH_ADD = 1;

    public static final int EXPATH_DEL = 2;

    public static final int RI_IType_CHG = 4;

    public static final int RI_STRName_CHG = 8;
    
    public static final Object[][] z_qasnTunnelExPathAttrMasks = new Object[][] {
        {"add", EXPATH_ADD}, {"delete", EXPATH_DEL}, {"iType", RI_IType_CHG},
        {"strName", RI_STRName_CHG}};

    private QAsnTunnelExPathAttrSpecTranslator qasnTunnelExPathAttrSpecTranslator = new QAsnTunnelExPathAttrSpecTranslator();

    @Override
    public void decode(QAsnTunnelExPathAttr asn, RsvpTeTunnel mo, IAsnTranslationContext context)
        throws VMFException
    {
        if (asn == null || mo == null)
        {
            return;
        }
        // Both key steps come before the type and name conversions.
        qasnTunnelExPathAttrSpecTranslator.decodeKeyProperties(asn, mo, context);
        qasnTunnelExPathAttrSpecTranslator.decodeQAsnTunnelExPathAttrSpecKeys(asn, mo, context);
        context.addProperty(RsvpTeTunnel.class.getName(), mo);

        qasnTunnelExPathAttrSpecTranslator.decodeIType(asn, mo, context);
        qasnTunnelExPathAttrSpecTranslator.decodeStrName(asn, mo, context);
    }

    @Override
    public void encode(RsvpTeTunnel mo, QAsnTunnelExPathAttr asn, IAsnTranslationContext context)
        throws VMFException
    {
        if (asn == null || mo == null)
        {
            return;
        }
        // The key fields are written before the two attribute fields.
        qasnTunnelExPathAttrSpecTranslator.encodeKeyProperties(mo, asn, context);
        qasnTunnelExPathAttrSpecTranslator.encodeIType(mo, asn, context);
        qasnTunnelExPathAttrSpecTranslator.encodeStrName(mo, asn, context);
    }

    public Class<QAsnTunnelExPathAttr> getAsnClass()
    {
        return QAsnTunnelExPathAttr.class;
    }

    public Class<RsvpTeTunnel> getMoClass()
    {
        return RsvpTeTunnel.class;
    }

}
