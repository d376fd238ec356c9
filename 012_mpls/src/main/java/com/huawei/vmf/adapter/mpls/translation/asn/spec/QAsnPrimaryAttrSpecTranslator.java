/*
 * Translates the two FRR switches of a primary LSP record to and from RsvpTeTunnelAdv, with one
 * decode and one encode hook per field. Decode boxes each int field and passes it to parseBoolean
 * together with the property name, QAsnPrimaryAttrTranslator.z_rsvpTeTunnelAdvMasks, the MO and
 * the context. Encode turns each Boolean back into an int with AsnUtil.intValue. No hook reads
 * another hook's result.
 */
package com.huawei.vmf.adapter.mpls.translation.asn.spec;

import com.huawei.network.qasn.m_q_ip_tunnel_model.QAsnPrimaryAttr;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.common.utilty.AsnUtil;
import com.huawei.vmf.adapter.framework.translation.asn.AbstractAsnSpecTranslator;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.mpls.model.RsvpTeTunnelAdv;
import com.huawei.vmf.adapter.mpls.translation.asn.QAsnPrimaryAttrTranslator;

/**
 * The FRR switches of a tunnel's primary LSP: FRR itself and its bandwidth protection.
 */
public class QAsnPrimaryAttrSpecTranslator extends AbstractAsnSpecTranslator<QAsnPrimaryAttrTranslator>
{
    public void decodeIFrrEnable(QAsnPrimaryAttr asn, RsvpTeTunnelAdv mo, IAsnTranslationContext context)
        throws VMFException
    {
        // The property name passed here is the same one the value is set on: frrEnable goes with
        // setFrrEnable.
        mo.setFrrEnable(parseBoolean(Integer.valueOf(asn.iFrrEnable), "frrEnable",
            QAsnPrimaryAttrTranslator.z_rsvpTeTunnelAdvMasks, mo, context));
    }

    public void decodeIEnableBandWidthProtect(QAsnPrimaryAttr asn, RsvpTeTunnelAdv mo, IAsnTranslationContext context)
        throws VMFException
    {
        // Same pattern as the FRR switch, with bwProtEnable as the property name.
        mo.setBwProtEnable(parseBoolean(Integer.valueOf(asn.iEnableBandWidthProtect), "bwProtEnable",
            QAsnPrimaryAttrTranslator.z_rsvpTeTunnelAdvMasks, mo, context));
    }

    public void encodeIFrrEnable(RsvpTeTunnelAdv mo, QAsnPrimaryAttr asn, IAsnTranslationContext context)
        throws VMFException
    {
        // Encode passes no masks or context; the field is written from the MO's value alone.
        asn.iFrrEnable = AsnUtil.intValue(mo.getFrrEnable());
    }

    public void encodeIEnableBandWidthProtect(RsvpTeTunnelAdv mo, QAsnPrimaryAttr asn, IAsnTranslationContext context)
        throws VMFException
    {
        asn.iEnableBandWidthProtect = AsnUtil.intValue(mo.getBwProtEnable());
    }
}
