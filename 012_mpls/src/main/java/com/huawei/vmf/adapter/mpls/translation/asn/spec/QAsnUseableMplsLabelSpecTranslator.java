/*
 * Maps a usable MPLS label record to MplsStaticLabelSeg. The key is the device ID, with the VR ID
 * set to 0 on decode, and the mask passes between the record's bytes and the model's string
 * through AsnUtil.
 */
package com.huawei.vmf.adapter.mpls.translation.asn.spec;

import com.huawei.network.qasn.m_q_ip_spring_model.QAsnUseableMplsLabel;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.common.utilty.AsnUtil;
import com.huawei.vmf.adapter.framework.translation.asn.AbstractAsnSpecTranslator;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.mpls.model.MplsStaticLabelSeg;
import com.huawei.vmf.adapter.mpls.translation.asn.QAsnUseableMplsLabelTranslator;

public class QAsnUseableMplsLabelSpecTranslator
                extends
                AbstractAsnSpecTranslator<QAsnUseableMplsLabelTranslator>
{
    public void decodeKeyProperties(QAsnUseableMplsLabel asn,
                    MplsStaticLabelSeg mo, IAsnTranslationContext context)
                    throws VMFException
    {

        // neID is copied as-is, with no 0/-1 filtering, and the VR ID is fixed to 0 rather than
        // read from the record.
        mo.setDevID(asn.neID);
        mo.setVrID(0);
    }

    public void decodeMask(QAsnUseableMplsLabel asn, MplsStaticLabelSeg mo,
                    IAsnTranslationContext context) throws VMFException
    {

        // AsnUtil.strValue turns the mask bytes into the model's string; encodeMask performs the
        // reverse with AsnUtil.getBytes.
        mo.setMask(AsnUtil.strValue(asn.mask));
    }

    public void encodeKeyProperties(MplsStaticLabelSeg mo,
                    QAsnUseableMplsLabel asn, IAsnTranslationContext context)
                    throws VMFException
    {
        // Only the device ID is encoded; the VR ID that decode sets has no counterpart in the
        // record.
        asn.neID = AsnUtil.intValue(mo.getDevID());
    }

    public void encodeMask(MplsStaticLabelSeg mo, QAsnUseableMplsLabel asn,
                    IAsnTranslationContext context) throws VMFException
    {
        asn.mask = AsnUtil.getBytes(mo.getMask());
    }

    public void decodeQAsnUseableMplsLabelSpecKeys(QAsnUseableMplsLabel asn,
                    MplsStaticLabelSeg mo, IAsnTranslationContext context)
    {
    }
}
