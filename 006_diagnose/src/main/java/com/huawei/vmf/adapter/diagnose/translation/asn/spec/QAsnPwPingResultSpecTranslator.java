/*
 * Pairs with QAsnPwPingResultTranslator through AbstractAsnSpecTranslator as the spec hook between
 * QAsnPwPingResult records and Ipv4PingResult objects. Each of its decode and encode methods has
 * an empty body, so none of them reads or changes asn or mo.
 */
package com.huawei.vmf.adapter.diagnose.translation.asn.spec;

import com.huawei.network.qasn.m_q_ip_diagnose_model.QAsnPwPingResult;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.diagnose.translation.asn.QAsnPwPingResultTranslator;
import com.huawei.vmf.adapter.framework.translation.asn.AbstractAsnSpecTranslator;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.diagnose.model.Ipv4PingResult;

public class QAsnPwPingResultSpecTranslator extends AbstractAsnSpecTranslator<QAsnPwPingResultTranslator> 
{
    
    public void decodeKeyProperties(QAsnPwPingResult asn, Ipv4PingResult mo, IAsnTranslationContext context) throws VMFException {
    }

    public void decodeQAsnPwPingResultSpecKeys(QAsnPwPingResult asn, Ipv4PingResult mo, IAsnTranslationContext context) throws VMFException {
    }    

    public void encodeKeyProperties(Ipv4PingResult mo, QAsnPwPingResult asn, IAsnTranslationContext context) throws VMFException {

    }
    /**
     * Decode takes asn then mo, and encode takes mo then asn; both LSP reference methods are
     * empty.
     */
    public void decodeKeyRefMoLspPingResult(QAsnPwPingResult asn, Ipv4PingResult mo, IAsnTranslationContext context) throws VMFException {
    }
    public void encodeKeyRefMoLspPingResult(Ipv4PingResult mo, QAsnPwPingResult asn, IAsnTranslationContext context) throws VMFException {
    }
}
