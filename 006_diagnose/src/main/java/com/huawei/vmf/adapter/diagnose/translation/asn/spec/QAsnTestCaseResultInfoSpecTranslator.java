/*
 * Encodes the key of an ASN test case result info from an IPv4 ping result by building a nested
 * result base that carries only the test name. The decode, spec-key and LspTraceResult
 * reference-key hooks have empty bodies and leave their arguments unchanged.
 */
package com.huawei.vmf.adapter.diagnose.translation.asn.spec;

import com.huawei.network.qasn.m_q_ip_testdiag_model.QAsnTestCaseResultBase;
import com.huawei.network.qasn.m_q_ip_testdiag_model.QAsnTestCaseResultInfo;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.diagnose.translation.asn.QAsnTestCaseResultInfoTranslator;
import com.huawei.vmf.adapter.framework.translation.asn.AbstractAsnSpecTranslator;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.diagnose.model.Ipv4PingResult;

public class QAsnTestCaseResultInfoSpecTranslator extends AbstractAsnSpecTranslator<QAsnTestCaseResultInfoTranslator> {

    public QAsnTestCaseResultInfoSpecTranslator() {
        super();
    }

    public void encodeKeyProperties(Ipv4PingResult mo, QAsnTestCaseResultInfo asn,
                                    IAsnTranslationContext context)
        throws VMFException {
        // A new base object is created on every call and replaces any oTestCaseResultBase already
        // on asn, so values set there earlier are lost, and every field other than the name keeps
        // the new object's defaults.
        QAsnTestCaseResultBase testCaseResultBase = new QAsnTestCaseResultBase();
        asn.oTestCaseResultBase = testCaseResultBase;
        // The name is converted with the platform default charset, as in the base translator, and
        // mo and its test name are used without a null check.
        asn.oTestCaseResultBase.strTestCaseName = mo.getTestName().getBytes();
    }

    public void decodeKeyProperties(QAsnTestCaseResultInfo asn, Ipv4PingResult mo, IAsnTranslationContext context)
        throws VMFException {
    }

    public void decodeQAsnTestCaseResultInfoSpecKeys(QAsnTestCaseResultInfo asn, Ipv4PingResult mo,
                                                     IAsnTranslationContext context)
        throws VMFException {
    }

    public void encodeKeyRefMoLspTraceResult(Ipv4PingResult mo, QAsnTestCaseResultInfo asn,
                                             IAsnTranslationContext context)
        throws VMFException {
    }

    public void decodeKeyRefMoLspTraceResult(QAsnTestCaseResultInfo asn, Ipv4PingResult mo,
                                             IAsnTranslationContext context)
        throws VMFException {
    }

}
