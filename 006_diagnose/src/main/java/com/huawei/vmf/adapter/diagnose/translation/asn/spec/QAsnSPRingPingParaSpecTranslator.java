/*
 * Decodes a QAsnSPRingPingPara record into a StartRingPing action; both methods leave the action
 * unchanged.
 */
package com.huawei.vmf.adapter.diagnose.translation.asn.spec;

import com.huawei.network.qasn.m_q_ip_diagnose_model.QAsnSPRingPingPara;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.diagnose.model.act.StartRingPing;

public class QAsnSPRingPingParaSpecTranslator
    {

    public void decodeKeyProperties(QAsnSPRingPingPara asn, StartRingPing mo, IAsnTranslationContext context) throws VMFException
    {
    }

    public void decodeStartRingPing(QAsnSPRingPingPara asn, StartRingPing mo,
            IAsnTranslationContext context) throws VMFException
    {
        // Null input returns early, and non-null input also returns without copying any field into
        // mo.
        if (null == asn || null == mo)
        {
            return;
        }
    }

}
