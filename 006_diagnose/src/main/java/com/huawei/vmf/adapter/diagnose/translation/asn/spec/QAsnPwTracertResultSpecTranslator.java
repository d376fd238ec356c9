/*
 * Pairs with QAsnPwTracertResultTranslator through AbstractAsnSpecTranslator as the spec hook
 * between QAsnPwTracertResult records and Ipv4TraceResult objects. All three methods, two decoding
 * and one encoding, have empty bodies, so none of them reads or changes asn or mo.
 */
package com.huawei.vmf.adapter.diagnose.translation.asn.spec;

import com.huawei.network.qasn.m_q_ip_diagnose_model.QAsnPwTracertResult;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.diagnose.translation.asn.QAsnPwTracertResultTranslator;
import com.huawei.vmf.adapter.framework.translation.asn.AbstractAsnSpecTranslator;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.diagnose.model.Ipv4TraceResult;

public class QAsnPwTracertResultSpecTranslator
    extends AbstractAsnSpecTranslator<QAsnPwTracertResultTranslator>
{

    public void decodeKeyProperties(QAsnPwTracertResult asn, Ipv4TraceResult mo, IAsnTranslationContext context)
            throws VMFException
    {

    }

    public void decodeQAsnPwTracertResultSpecKeys(QAsnPwTracertResult asn, Ipv4TraceResult mo,
            IAsnTranslationContext context)
            throws VMFException
    {
    }

    /**
     * The encode direction takes mo first and asn second, the reverse of the decode methods.
     */
    public void encodeKeyProperties(Ipv4TraceResult mo, QAsnPwTracertResult asn, IAsnTranslationContext context)
            throws VMFException
    {

    }
}
