/*
 * Translates the APS record of an MPLS ring to and from an MplsRing, with the APS base record
 * handled by QAsnSPRingAPSBaseTranslator. Decode sets the ring keys, stores the ring in the
 * translation context and then decodes the base record if there is one. Encode writes the keys and
 * always fills a base record, creating one when the record has none.
 */
package com.huawei.vmf.adapter.mpls.translation.asn;

import com.huawei.network.qasn.m_q_ip_spring_model.QAsnSPRingAPSBase;
import com.huawei.network.qasn.m_q_ip_spring_model.QAsnSPRingAPSInfo;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.framework.translation.asn.AbstractAsnTranslator;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.mpls.model.MplsRing;
import com.huawei.vmf.adapter.mpls.translation.asn.spec.QAsnSPRingAPSInfoSpecTranslator;

/**
 * The APS record of an MPLS ring: the ring it belongs to; its switches come with the APS base record.
 */
public class QAsnSPRingAPSInfoTranslator extends AbstractAsnTranslator<QAsnSPRingAPSInfo, MplsRing>
{
    private final QAsnSPRingAPSInfoSpecTranslator spec = new QAsnSPRingAPSInfoSpecTranslator();

    @Override
    public void decode(QAsnSPRingAPSInfo asn, MplsRing mo, IAsnTranslationContext context) throws VMFException
    {
        if (null == asn || null == mo)
        {
            return;
        }
        spec.decodeKeyProperties(asn, mo, context);
        spec.decodeQAsnSPRingAPSInfoSpecKeys(asn, mo, context);
        // Stored before the base record is decoded, so the ring is already in the context while
        // the base record is decoded.
        context.addProperty(MplsRing.class.getName(), mo);
        if (null != asn.apsBase)
        {
            // A new base translator is created on each call; when apsBase is null, the switches
            // and timers are not read.
            new QAsnSPRingAPSBaseTranslator().decode(asn.apsBase, mo, context);
        }
    }

    @Override
    public void encode(MplsRing mo, QAsnSPRingAPSInfo asn, IAsnTranslationContext context) throws VMFException
    {
        if (null == asn || null == mo)
        {
            return;
        }
        spec.encodeKeyProperties(mo, asn, context);
        // Makes sure the base record exists so the base encoder always has a target; an existing
        // base record is reused and overwritten.
        if (null == asn.apsBase)
        {
            asn.apsBase = new QAsnSPRingAPSBase();
        }
        new QAsnSPRingAPSBaseTranslator().encode(mo, asn.apsBase, context);
    }

    @Override
    public Class<QAsnSPRingAPSInfo> getAsnClass()
    {
        return QAsnSPRingAPSInfo.class;
    }

    @Override
    public Class<MplsRing> getMoClass()
    {
        return MplsRing.class;
    }
}
