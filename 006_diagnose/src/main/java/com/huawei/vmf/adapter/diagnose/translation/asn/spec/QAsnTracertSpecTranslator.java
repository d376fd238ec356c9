/*
 * Holds field-level translation hooks between the ASN traceroute record QAsnTracert and the
 * Ipv4TraceResultDetail model. There are decode and encode pairs for PktSeq, MidIp and MaxDelay,
 * plus key-property and spec-key hooks. Each body is empty, so calling any of them leaves both the
 * ASN record and the detail model unchanged.
 */
package com.huawei.vmf.adapter.diagnose.translation.asn.spec;

import com.huawei.network.qasn.m_q_ip_diagnose_model.QAsnTracert;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.diagnose.translation.asn.QAsnTracertTranslator;
import com.huawei.vmf.adapter.framework.translation.asn.AbstractAsnSpecTranslator;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.diagnose.model.Ipv4TraceResultDetail;

/**
 * The generic parameter links this class to QAsnTracertTranslator through
 * AbstractAsnSpecTranslator.
 */
public class QAsnTracertSpecTranslator extends AbstractAsnSpecTranslator<QAsnTracertTranslator> {



    public void decodePktSeq(QAsnTracert asn, Ipv4TraceResultDetail mo, IAsnTranslationContext context)
        throws VMFException {
    }

    public void encodePktSeq(Ipv4TraceResultDetail mo, QAsnTracert asn, IAsnTranslationContext context)
        throws VMFException {
    }

    public void decodeMidIp(QAsnTracert asn, Ipv4TraceResultDetail mo, IAsnTranslationContext context)
        throws VMFException {
    }

    public void encodeMidIp(Ipv4TraceResultDetail mo, QAsnTracert asn, IAsnTranslationContext context)
        throws VMFException {
    }

    public void decodeMaxDelay(QAsnTracert asn, Ipv4TraceResultDetail mo, IAsnTranslationContext context)
        throws VMFException {
    }

    public void encodeMaxDelay(Ipv4TraceResultDetail mo, QAsnTracert asn, IAsnTranslationContext context)
        throws VMFException {
    }

    /**
     * Encode takes the detail model first and the ASN record second, and decode takes the reverse,
     * matching the other spec translators in this package.
     */
    public void encodeKeyProperties(Ipv4TraceResultDetail mo, QAsnTracert asn, IAsnTranslationContext context)
        throws VMFException {
    }

    public void decodeKeyProperties(QAsnTracert asn, Ipv4TraceResultDetail mo, IAsnTranslationContext context)
        throws VMFException {
    }

    public void decodeQAsnTracertSpecKeys(QAsnTracert asn, Ipv4TraceResultDetail mo,
                                          IAsnTranslationContext context)
        throws VMFException {
    }

}
