/*
 * Supplies field-level translation hooks between the ASN ring traceroute result
 * QAsnSPRingTracertRet and the RingTraceResult model. There are decode and encode pairs for
 * MinDelay, RspNodeID, NodeType, DestNodeID and Ttl, plus key-property and spec-key hooks. All
 * bodies are empty, so each call returns without changing the ASN structure, the model or the
 * context, and this class copies no ring trace field in either direction.
 */
package com.huawei.vmf.adapter.diagnose.translation.asn.spec;

import com.huawei.network.qasn.m_q_ip_diagnose_model.QAsnSPRingTracertRet;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.diagnose.translation.asn.QAsnSPRingTracertRetTranslator;
import com.huawei.vmf.adapter.framework.translation.asn.AbstractAsnSpecTranslator;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.diagnose.model.RingTraceResult;

/**
 * The generic parameter links this class to QAsnSPRingTracertRetTranslator through
 * AbstractAsnSpecTranslator.
 */
public class QAsnSPRingTracertRetSpecTranslator extends AbstractAsnSpecTranslator<QAsnSPRingTracertRetTranslator> {



    public void decodeMinDelay(QAsnSPRingTracertRet asn, RingTraceResult mo, IAsnTranslationContext context)
        throws VMFException {
    }

    public void encodeMinDelay(RingTraceResult mo, QAsnSPRingTracertRet asn, IAsnTranslationContext context)
        throws VMFException {
    }

    /**
     * RspNodeID and DestNodeID have separate hook pairs, so filling one never fills the other, and
     * a change to either must be made in its own decode and encode methods.
     */
    public void decodeRspNodeID(QAsnSPRingTracertRet asn, RingTraceResult mo, IAsnTranslationContext context)
        throws VMFException {
    }

    public void encodeRspNodeID(RingTraceResult mo, QAsnSPRingTracertRet asn, IAsnTranslationContext context)
        throws VMFException {
    }

    public void decodeNodeType(QAsnSPRingTracertRet asn, RingTraceResult mo, IAsnTranslationContext context)
        throws VMFException {
    }

    public void encodeNodeType(RingTraceResult mo, QAsnSPRingTracertRet asn, IAsnTranslationContext context)
        throws VMFException {
    }

    public void decodeDestNodeID(QAsnSPRingTracertRet asn, RingTraceResult mo, IAsnTranslationContext context)
        throws VMFException {
    }

    public void encodeDestNodeID(RingTraceResult mo, QAsnSPRingTracertRet asn, IAsnTranslationContext context)
        throws VMFException {
    }

    public void decodeTtl(QAsnSPRingTracertRet asn, RingTraceResult mo, IAsnTranslationContext context)
        throws VMFException {
    }

    public void encodeTtl(RingTraceResult mo, QAsnSPRingTracertRet asn, IAsnTranslationContext context)
        throws VMFException {
    }

    /**
     * The key-property encode and decode hooks are separate from the per-field hooks, and here
     * each leaves its target untouched.
     */
    public void encodeKeyProperties(RingTraceResult mo, QAsnSPRingTracertRet asn, IAsnTranslationContext context)
        throws VMFException {
    }

    public void decodeKeyProperties(QAsnSPRingTracertRet asn, RingTraceResult mo, IAsnTranslationContext context)
        throws VMFException {
    }

    public void decodeQAsnSPRingTracertRetSpecKeys(QAsnSPRingTracertRet asn, RingTraceResult mo,
                                                   IAsnTranslationContext context)
        throws VMFException {
    }

}
