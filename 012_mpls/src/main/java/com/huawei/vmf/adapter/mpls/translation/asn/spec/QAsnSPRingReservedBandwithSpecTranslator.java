/*
 * Translates the key of a ring's reserved-bandwidth record between the ASN ringKey and an
 * MplsRing. Decoding parses ringKey into a ring and copies its device, VR, ring ID and FDN onto
 * mo. Encoding rebuilds ringKey from mo with the same parser, so both directions go through one
 * FDN format.
 */
package com.huawei.vmf.adapter.mpls.translation.asn.spec;

import com.huawei.network.qasn.m_q_ip_spring_model.QAsnSPRingReservedBandwith;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.framework.translation.asn.AbstractAsnSpecTranslator;
import com.huawei.vmf.adapter.framework.translation.asn.AsnTranslatorUtil;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.mpls.fdn.MplsRingFdnParser;
import com.huawei.vmf.adapter.fservice.mpls.model.MplsRing;
import com.huawei.vmf.adapter.fservice.service.IFdnParser;
import com.huawei.vmf.adapter.mpls.translation.asn.QAsnSPRingReservedBandwithTranslator;

/**
 * Keys of the bandwidth reserved on a ring: the ring named by the ring key.
 */
public class QAsnSPRingReservedBandwithSpecTranslator extends AbstractAsnSpecTranslator<QAsnSPRingReservedBandwithTranslator>
{
    /**
     * One parser per translator instance, shared by the decode and encode key hooks.
     */
    private final IFdnParser<MplsRing> fdnParser = new MplsRingFdnParser();

    public void decodeKeyProperties(QAsnSPRingReservedBandwith asn, MplsRing mo, IAsnTranslationContext context)
        throws VMFException
    {
        // Only key fields are copied onto mo, and its other properties are left as they are.
        // Unlike the switch-status translator, the FDN is copied too, so mo carries the ring's
        // full name after decoding.
        MplsRing ring = fdnParser.getIndexMo(asn.ringKey);
        AsnTranslatorUtil.copyDevAndVrId(ring, mo);
        mo.setRingId(ring.getRingId());
        mo.setFdn(ring.getFdn());
    }

    public void decodeQAsnSPRingReservedBandwithSpecKeys(QAsnSPRingReservedBandwith asn, MplsRing mo,
        IAsnTranslationContext context) throws VMFException
    {
        // no operator
    }

    public void encodeKeyProperties(MplsRing mo, QAsnSPRingReservedBandwith asn, IAsnTranslationContext context)
        throws VMFException
    {
        // The ring key is the only field this class encodes; the record's other fields are left to
        // the generated translator.
        asn.ringKey = fdnParser.getUniResID(mo);
    }
}
