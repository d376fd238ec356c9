/*
 * Decodes the ASN ring traceroute parameters QAsnSPRingTracertPara into a StartRingTrace action.
 * The decode method returns at once when the input or the target is null and otherwise copies
 * nothing, and the key-property hook is empty.
 */
package com.huawei.vmf.adapter.diagnose.translation.asn.spec;

import com.huawei.network.qasn.m_q_ip_diagnose_model.QAsnSPRingTracertPara;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.diagnose.model.act.StartRingTrace;

public class QAsnSPRingTracertParaSpecTranslator {

    public void decodeStartRingTrace(QAsnSPRingTracertPara asn, StartRingTrace mo, IAsnTranslationContext context)
        throws VMFException {
        if (null == asn || null == mo) {
            return;
        }

    }

    public void decodeKeyProperties(QAsnSPRingTracertPara asn, StartRingTrace mo, IAsnTranslationContext context)
        throws VMFException {
    }


}
