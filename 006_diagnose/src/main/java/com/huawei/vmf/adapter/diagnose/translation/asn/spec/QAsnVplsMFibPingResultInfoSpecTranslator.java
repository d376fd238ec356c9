/*
 * Provides translation hooks between QAsnVplsMFibPingResultInfo and the Ipv4PingResult model.
 * There are decode and encode pairs for PingList, StrMultiAddress and Statistic, plus key-property
 * and spec-key hooks. All bodies are empty, so none of these methods reads or writes the ASN
 * structure, the model or the translation context, and an Ipv4PingResult passed through here keeps
 * the values it already had.
 */
package com.huawei.vmf.adapter.diagnose.translation.asn.spec;

import com.huawei.network.qasn.m_q_ip_diagnose_model.QAsnVplsMFibPingResultInfo;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.diagnose.translation.asn.QAsnVplsMFibPingResultInfoTranslator;
import com.huawei.vmf.adapter.framework.translation.asn.AbstractAsnSpecTranslator;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.diagnose.model.Ipv4PingResult;

/**
 * The generic parameter binds this class to QAsnVplsMFibPingResultInfoTranslator through
 * AbstractAsnSpecTranslator.
 */
public class QAsnVplsMFibPingResultInfoSpecTranslator
    extends AbstractAsnSpecTranslator<QAsnVplsMFibPingResultInfoTranslator> {



    /**
     * PingList has a decode and an encode hook, as do StrMultiAddress and Statistic, so logic
     * added to one direction needs a matching change in the other for values to round-trip.
     */
    public void decodePingList(QAsnVplsMFibPingResultInfo asn, Ipv4PingResult mo, IAsnTranslationContext context)
        throws VMFException {
    }

    public void encodePingList(Ipv4PingResult mo, QAsnVplsMFibPingResultInfo asn, IAsnTranslationContext context)
        throws VMFException {
    }

    public void decodeStrMultiAddress(QAsnVplsMFibPingResultInfo asn, Ipv4PingResult mo, IAsnTranslationContext context)
        throws VMFException {
    }

    public void encodeStrMultiAddress(Ipv4PingResult mo, QAsnVplsMFibPingResultInfo asn, IAsnTranslationContext context)
        throws VMFException {
    }

    public void decodeStatistic(QAsnVplsMFibPingResultInfo asn, Ipv4PingResult mo, IAsnTranslationContext context)
        throws VMFException {
    }

    public void encodeStatistic(Ipv4PingResult mo, QAsnVplsMFibPingResultInfo asn, IAsnTranslationContext context)
        throws VMFException {
    }

    public void encodeKeyProperties(Ipv4PingResult mo, QAsnVplsMFibPingResultInfo asn,
                                    IAsnTranslationContext context)
        throws VMFException {
    }

    public void decodeKeyProperties(QAsnVplsMFibPingResultInfo asn, Ipv4PingResult mo, IAsnTranslationContext context)
        throws VMFException {
    }

    /**
     * The spec-keys decode hook uses the same argument order as the other decode methods: ASN
     * source, model target, then context.
     */
    public void decodeQAsnVplsMFibPingResultInfoSpecKeys(QAsnVplsMFibPingResultInfo asn, Ipv4PingResult mo,
                                                         IAsnTranslationContext context)
        throws VMFException {
    }

}
