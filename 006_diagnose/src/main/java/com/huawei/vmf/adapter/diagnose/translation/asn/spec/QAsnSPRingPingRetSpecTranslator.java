/*
 * Declares field-level translation hooks between the ASN ring ping result QAsnSPRingPingRet and
 * the RingPingResult model. There are paired decode (ASN to model) and encode (model to ASN)
 * methods for PktSeq, Ttl, PktLen and Delay, plus key-property and spec-key hooks. Every method
 * body is empty, so none of these calls reads or writes the ASN structure, the model or the
 * context.
 */
package com.huawei.vmf.adapter.diagnose.translation.asn.spec;

import com.huawei.network.qasn.m_q_ip_diagnose_model.QAsnSPRingPingRet;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.diagnose.translation.asn.QAsnSPRingPingRetTranslator;
import com.huawei.vmf.adapter.framework.translation.asn.AbstractAsnSpecTranslator;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.diagnose.model.RingPingResult;

/**
 * The generic parameter ties these hooks to QAsnSPRingPingRetTranslator through
 * AbstractAsnSpecTranslator.
 */
public class QAsnSPRingPingRetSpecTranslator extends AbstractAsnSpecTranslator<QAsnSPRingPingRetTranslator> {



    public void decodePktSeq(QAsnSPRingPingRet asn, RingPingResult mo, IAsnTranslationContext context)
        throws VMFException {
    }

    public void encodePktSeq(RingPingResult mo, QAsnSPRingPingRet asn, IAsnTranslationContext context)
        throws VMFException {
    }

    public void decodeTtl(QAsnSPRingPingRet asn, RingPingResult mo, IAsnTranslationContext context)
        throws VMFException {
    }

    public void encodeTtl(RingPingResult mo, QAsnSPRingPingRet asn, IAsnTranslationContext context)
        throws VMFException {
    }

    public void decodePktLen(QAsnSPRingPingRet asn, RingPingResult mo, IAsnTranslationContext context)
        throws VMFException {
    }

    public void encodePktLen(RingPingResult mo, QAsnSPRingPingRet asn, IAsnTranslationContext context)
        throws VMFException {
    }

    public void decodeDelay(QAsnSPRingPingRet asn, RingPingResult mo, IAsnTranslationContext context)
        throws VMFException {
    }

    public void encodeDelay(RingPingResult mo, QAsnSPRingPingRet asn, IAsnTranslationContext context)
        throws VMFException {
    }

    /**
     * Encode hooks take the model first and the ASN target second, and decode hooks take the
     * reverse order, so keep that argument order when adding logic to any of them.
     */
    public void encodeKeyProperties(RingPingResult mo, QAsnSPRingPingRet asn, IAsnTranslationContext context)
        throws VMFException {
    }

    public void decodeKeyProperties(QAsnSPRingPingRet asn, RingPingResult mo, IAsnTranslationContext context)
        throws VMFException {
    }

    public void decodeQAsnSPRingPingRetSpecKeys(QAsnSPRingPingRet asn, RingPingResult mo,
                                                IAsnTranslationContext context)
        throws VMFException {
    }

}
