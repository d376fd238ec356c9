/*
 * Translates a static MPLS label segment to and from a usable-label record. Keys and the
 * free-label mask go through a spec translator, while the first and last labels are copied
 * directly. Decode widens the record's int labels to the segment's Long begin and end, and encode
 * converts them back. Unlike the tunnel translators above, decode does not register the segment in
 * the context.
 */
package com.huawei.vmf.adapter.mpls.translation.asn;

import com.huawei.network.qasn.m_q_ip_spring_model.QAsnUseableMplsLabel;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.framework.translation.asn.AbstractAsnTranslator;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.mpls.model.MplsStaticLabelSeg;
import com.huawei.vmf.adapter.mpls.translation.asn.spec.QAsnUseableMplsLabelSpecTranslator;

/**
 * A range of static MPLS labels of a device (first to last label) and the mask of its free labels.
 */
public class QAsnUseableMplsLabelTranslator extends AbstractAsnTranslator<QAsnUseableMplsLabel, MplsStaticLabelSeg>
{
    private final QAsnUseableMplsLabelSpecTranslator spec = new QAsnUseableMplsLabelSpecTranslator();

    @Override
    public void decode(QAsnUseableMplsLabel asn, MplsStaticLabelSeg mo, IAsnTranslationContext context) throws VMFException
    {
        if (null == asn || null == mo)
        {
            return;
        }
        spec.decodeKeyProperties(asn, mo, context);
        spec.decodeQAsnUseableMplsLabelSpecKeys(asn, mo, context);
        spec.decodeMask(asn, mo, context);
        // Both bounds are boxed from the record's ints, so after decode they are never null; for
        // example, first 16 and last 1023 become begin 16L and end 1023L.
        mo.setLabelBegin(Long.valueOf(asn.first));
        mo.setLabelEnd(Long.valueOf(asn.last));
    }

    @Override
    public void encode(MplsStaticLabelSeg mo, QAsnUseableMplsLabel asn, IAsnTranslationContext context) throws VMFException
    {
        if (null == asn || null == mo)
        {
            return;
        }
        spec.encodeKeyProperties(mo, asn, context);
        spec.encodeMask(mo, asn, context);
        // The bounds are written after the mask, mirroring decode, which reads them back with
        // Long.valueOf.
        asn.first = intValue(mo.getLabelBegin());
        asn.last = intValue(mo.getLabelEnd());
    }

    @Override
    public Class<QAsnUseableMplsLabel> getAsnClass()
    {
        return QAsnUseableMplsLabel.class;
    }

    @Override
    public Class<MplsStaticLabelSeg> getMoClass()
    {
        return MplsStaticLabelSeg.class;
    }
}
