/*
 * Fills the key properties of an ASN test case result base from an IPv4 ping result. It copies the
 * test name as bytes, the error type and the loss ratio, and, when there are details, the average
 * round-trip time across them. Only encodeKeyProperties has a body; the reference-key hooks for
 * RingPingResult, VplsPingResult and RingTraceResult and the decode hooks return without touching
 * their arguments.
 */
package com.huawei.vmf.adapter.diagnose.translation.asn.spec;

import com.huawei.network.qasn.m_q_ip_testdiag_model.QAsnTestCaseResultBase;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.common.utilty.AsnUtil;
import com.huawei.vmf.adapter.diagnose.translation.asn.QAsnTestCaseResultBaseTranslator;
import com.huawei.vmf.adapter.framework.translation.asn.AbstractAsnSpecTranslator;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.diagnose.model.Ipv4PingResult;
import com.huawei.vmf.adapter.fservice.diagnose.model.Ipv4PingResultDetail;

import java.util.Collection;

import org.springframework.util.CollectionUtils;

public class QAsnTestCaseResultBaseSpecTranslator extends AbstractAsnSpecTranslator<QAsnTestCaseResultBaseTranslator> {

    public QAsnTestCaseResultBaseSpecTranslator() {
        super();
    }

    public void encodeKeyRefMoRingPingResult(Ipv4PingResult mo, QAsnTestCaseResultBase asn,
                                             IAsnTranslationContext context)
        throws VMFException {
    }

    public void decodeKeyRefMoRingPingResult(QAsnTestCaseResultBase asn, Ipv4PingResult mo,
                                             IAsnTranslationContext context)
        throws VMFException {
    }

    public void encodeKeyRefMoVplsPingResult(Ipv4PingResult mo, QAsnTestCaseResultBase asn,
                                             IAsnTranslationContext context)
        throws VMFException {
    }

    public void decodeKeyRefMoVplsPingResult(QAsnTestCaseResultBase asn, Ipv4PingResult mo,
                                             IAsnTranslationContext context)
        throws VMFException {
    }

    public void encodeKeyRefMoRingTraceResult(Ipv4PingResult mo, QAsnTestCaseResultBase asn,
                                              IAsnTranslationContext context)
        throws VMFException {
    }

    public void decodeKeyRefMoRingTraceResult(QAsnTestCaseResultBase asn, Ipv4PingResult mo,
                                              IAsnTranslationContext context)
        throws VMFException {
    }

    public void encodeKeyProperties(Ipv4PingResult mo, QAsnTestCaseResultBase asn,
                                    IAsnTranslationContext context)
        throws VMFException {
        // getBytes uses the platform default charset, so a non-ASCII name can encode differently
        // from one platform to another; mo and its test name are used without a null check.
        asn.strTestCaseName = mo.getTestName().getBytes();

        asn.iExecutedResult = mo.getErrorType();
        asn.poiLostPacketRatio = mo.getLossRatio();
        Collection<Ipv4PingResultDetail> ipPingResultDetails = mo.getIpv4PingResultDetails();

        // With a null or empty detail collection, poiRttAvg is not written and keeps whatever
        // value asn already had; returning here also guarantees rttCount is above zero for the
        // division below.
        if (CollectionUtils.isEmpty(ipPingResultDetails)) {
            return;
        }

        // The RTT field holds the mean of all detail RTTs, for example 5 then 9 gives 7.
        long rttSum = 0;
        int rttCount = 0;
        for (Ipv4PingResultDetail ipPingResultDetail : ipPingResultDetails) {
            // The sum is kept in a long so that adding many large int RTTs cannot overflow before
            // the division.
            rttSum += AsnUtil.intValue(ipPingResultDetail.getRtt());
            rttCount++;
        }
        // Integer division truncates, so RTTs 5 and 6 give 11 / 2 = 5, and the mean of int values
        // always fits back into an int.
        asn.poiRttAvg = (int) (rttSum / rttCount);

    }

    public void decodeKeyProperties(QAsnTestCaseResultBase asn, Ipv4PingResult mo, IAsnTranslationContext context)
        throws VMFException {
    }

    public void decodeQAsnTestCaseResultBaseSpecKeys(QAsnTestCaseResultBase asn, Ipv4PingResult mo,
                                                     IAsnTranslationContext context)
        throws VMFException {
    }

}
