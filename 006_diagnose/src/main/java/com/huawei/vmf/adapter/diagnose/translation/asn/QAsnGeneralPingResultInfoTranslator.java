/*
 * Maps a general ping result between its ASN form and an Ipv4PingResult, handing every field to
 * the spec translator. decode fills the keys and registers the result in the context. It stops
 * there when the operation is a delete, and otherwise also decodes the hop index and the LSP, ring
 * and VPLS ping result references. encode writes the keys and the same four fields with no
 * operation check. Null input on either side makes both methods return unchanged.
 */
package com.huawei.vmf.adapter.diagnose.translation.asn;

import com.huawei.network.qasn.m_q_ip_testdiag_model.QAsnGeneralPingResultInfo;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.diagnose.translation.asn.spec.QAsnGeneralPingResultInfoSpecTranslator;
import com.huawei.vmf.adapter.framework.translation.asn.AbstractAsnTranslator;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.diagnose.model.Ipv4PingResult;
import com.huawei.vmf.adapter.fservice.model.EOperationType;

/**
 * Translator of the general ping result info and the IPv4 ping result, each field through the spec
 * translator.
 */
public class QAsnGeneralPingResultInfoTranslator extends AbstractAsnTranslator<QAsnGeneralPingResultInfo, Ipv4PingResult>
{
    /**
     * Spec translator that does all field work for both directions; it is created once per
     * translator instance.
     */
    private final QAsnGeneralPingResultInfoSpecTranslator qasnGeneralPingResultInfoSpecTranslator =
        new QAsnGeneralPingResultInfoSpecTranslator();

    @Override
    public void decode(QAsnGeneralPingResultInfo asn, Ipv4PingResult mo, IAsnTranslationContext context)
        throws VMFException
    {
        if (null == asn || null == mo)
        {
            return;
        }
        qasnGeneralPingResultInfoSpecTranslator.decodeKeyProperties(asn, mo, context);
        qasnGeneralPingResultInfoSpecTranslator.decodeQAsnGeneralPingResultInfoSpecKeys(asn, mo, context);
        // The result is put in the context under its class name before the delete check, so the
        // context holds it even for a delete.
        context.addProperty(Ipv4PingResult.class.getName(), mo);
        // On a delete only the keys are decoded.
        if (EOperationType.DELETE.equals(setAddOrDeleted(mo, 0, 0, context)))
        {
            return;
        }
        // Only add and modify reach here; these four fields are decoded in the same order that
        // encode writes them.
        qasnGeneralPingResultInfoSpecTranslator.decodeIHopIndex(asn, mo, context);
        qasnGeneralPingResultInfoSpecTranslator.decodeKeyRefMoLspPingResult(asn, mo, context);
        qasnGeneralPingResultInfoSpecTranslator.decodeKeyRefMoRingPingResult(asn, mo, context);
        qasnGeneralPingResultInfoSpecTranslator.decodeKeyRefMoVplsPingResult(asn, mo, context);
    }

    @Override
    public void encode(Ipv4PingResult mo, QAsnGeneralPingResultInfo asn, IAsnTranslationContext context)
        throws VMFException
    {
        if (null == asn || null == mo)
        {
            return;
        }
        // encode has no delete branch: the keys and all four fields are always written when both
        // objects are non-null.
        qasnGeneralPingResultInfoSpecTranslator.encodeKeyProperties(mo, asn, context);
        qasnGeneralPingResultInfoSpecTranslator.encodeIHopIndex(mo, asn, context);
        qasnGeneralPingResultInfoSpecTranslator.encodeKeyRefMoLspPingResult(mo, asn, context);
        qasnGeneralPingResultInfoSpecTranslator.encodeKeyRefMoRingPingResult(mo, asn, context);
        qasnGeneralPingResultInfoSpecTranslator.encodeKeyRefMoVplsPingResult(mo, asn, context);
    }
}
