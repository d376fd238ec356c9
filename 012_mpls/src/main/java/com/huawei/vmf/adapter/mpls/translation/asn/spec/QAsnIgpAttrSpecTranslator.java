/*
 * Moves the IGP advertisement switch and the metric value between a tunnel's advertisement
 * settings and its record. The record has one metric field, while the tunnel keeps a relative and
 * an absolute value, and the tunnel's metric type chooses which one is read or written. Decoded
 * values go through the mask table of the IGP attribute translator so that changes can be flagged.
 */
package com.huawei.vmf.adapter.mpls.translation.asn.spec;

import com.huawei.network.qasn.m_q_ip_tunnel_model.QAsnIgpAttr;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.common.utilty.AsnUtil;
import com.huawei.vmf.adapter.framework.translation.asn.AbstractAsnSpecTranslator;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.mpls.model.RsvpTeTunnelAdv;
import com.huawei.vmf.adapter.mpls.translation.asn.QAsnIgpAttrTranslator;

/**
 * IGP advertisement switch and metric value of a tunnel; the value is the relative or absolute
 * metric as the metric type says.
 */
public class QAsnIgpAttrSpecTranslator extends AbstractAsnSpecTranslator<QAsnIgpAttrTranslator>
{
    public void decodeIAdvertiseEnable(QAsnIgpAttr asn, RsvpTeTunnelAdv mo, IAsnTranslationContext context)
        throws VMFException
    {
        mo.setAdvertiseEnable(parseBoolean(Integer.valueOf(asn.iAdvertiseEnable), "advertiseEnable",
            QAsnIgpAttrTranslator.z_rsvpTeTunnelAdvMasks, mo, context));
    }

    public void decodeIIgpMetricValue(QAsnIgpAttr asn, RsvpTeTunnelAdv mo, IAsnTranslationContext context)
        throws VMFException
    {
        // The metric type is read from the tunnel, not from the record, so it must already be set
        // when this runs. With any other type, or none, the value is dropped.
        if (RsvpTeTunnelAdv.IGP_METRIC_TYPE_ENUM.RELATIVE.equals(mo.getIgpMetricType()))
        {
            mo.setRelativeIgpMetricValue(integerValue(asn.iIgpMetricValue, "relativeIgpMetricValue",
                QAsnIgpAttrTranslator.z_rsvpTeTunnelAdvMasks, mo, context));
        }
        else if (RsvpTeTunnelAdv.IGP_METRIC_TYPE_ENUM.ABSOLUTE.equals(mo.getIgpMetricType()))
        {
            mo.setAbsoluteIgpMetricValue(integerValue(asn.iIgpMetricValue, "absoluteIgpMetricValue",
                QAsnIgpAttrTranslator.z_rsvpTeTunnelAdvMasks, mo, context));
        }
    }

    public void encodeIAdvertiseEnable(RsvpTeTunnelAdv mo, QAsnIgpAttr asn, IAsnTranslationContext context)
        throws VMFException
    {
        asn.iAdvertiseEnable = AsnUtil.intValue(mo.getAdvertiseEnable());
    }

    public void encodeIIgpMetricValue(RsvpTeTunnelAdv mo, QAsnIgpAttr asn, IAsnTranslationContext context)
        throws VMFException
    {
        // Any type other than RELATIVE, including null, encodes the absolute value. For example,
        // relative 10 and absolute 20 write 10 under RELATIVE and 20 otherwise, whereas decode
        // drops the value when the type is neither.
        asn.iIgpMetricValue = RsvpTeTunnelAdv.IGP_METRIC_TYPE_ENUM.RELATIVE.equals(mo.getIgpMetricType())
            ? AsnUtil.intValue(mo.getRelativeIgpMetricValue()) : AsnUtil.intValue(mo.getAbsoluteIgpMetricValue());
    }
}
