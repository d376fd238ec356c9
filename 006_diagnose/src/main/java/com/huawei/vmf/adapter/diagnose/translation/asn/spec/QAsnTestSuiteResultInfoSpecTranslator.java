/*
 * Declares translation hooks between the ASN test suite result info and an IPv4 ping result. There
 * are decode and encode hooks for the nested OTestSuiteResultBase, plus key-property and spec-key
 * hooks. Every body is empty, so none of these calls copies data in either direction or uses the
 * context.
 */
package com.huawei.vmf.adapter.diagnose.translation.asn.spec;

import com.huawei.network.qasn.m_q_ip_testdiag_model.QAsnTestSuiteResultInfo;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.diagnose.translation.asn.QAsnTestSuiteResultInfoTranslator;
import com.huawei.vmf.adapter.framework.translation.asn.AbstractAsnSpecTranslator;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.diagnose.model.Ipv4PingResult;

public class QAsnTestSuiteResultInfoSpecTranslator extends AbstractAsnSpecTranslator<QAsnTestSuiteResultInfoTranslator> {

    /**
     * Decode hooks take the ASN source first and the model target second, and encode hooks such as
     * the next one reverse that order.
     */
    public void decodeOTestSuiteResultBase(QAsnTestSuiteResultInfo asn, Ipv4PingResult mo,
                                           IAsnTranslationContext context)
        throws VMFException {
    }

    public void encodeOTestSuiteResultBase(Ipv4PingResult mo, QAsnTestSuiteResultInfo asn,
                                           IAsnTranslationContext context)
        throws VMFException {
    }

    public void encodeKeyProperties(Ipv4PingResult mo, QAsnTestSuiteResultInfo asn,
                                    IAsnTranslationContext context)
        throws VMFException {

    }

    public void decodeKeyProperties(QAsnTestSuiteResultInfo asn, Ipv4PingResult mo, IAsnTranslationContext context)
        throws VMFException {
    }

    public void decodeQAsnTestSuiteResultInfoSpecKeys(QAsnTestSuiteResultInfo asn, Ipv4PingResult mo,
                                                      IAsnTranslationContext context)
        throws VMFException {
    }


}
