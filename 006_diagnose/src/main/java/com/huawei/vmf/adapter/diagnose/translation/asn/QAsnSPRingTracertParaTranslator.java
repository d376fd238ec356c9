/*
 * Copies ring trace request parameters from an ASN message into a StartRingTrace action, and only
 * when both objects are non-null. It mirrors the ring ping request mapping but has no packet count
 * or interval. Size and timeout are cast to long, and the reply type is copied only when the
 * message has one.
 */
package com.huawei.vmf.adapter.diagnose.translation.asn;

import com.huawei.network.qasn.m_q_ip_diagnose_model.QAsnSPRingTracertPara;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.framework.translation.asn.AbstractAsnTranslator;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.diagnose.model.act.StartRingTrace;

public class QAsnSPRingTracertParaTranslator extends
        AbstractAsnTranslator<QAsnSPRingTracertPara, StartRingTrace> {

    @Override
    public void decode(QAsnSPRingTracertPara asn, StartRingTrace mo,
            IAsnTranslationContext context) throws VMFException {
    	// With a null message or a null action, no field is written and no exception is raised.
    	if (asn != null && mo != null) {
    	
        mo.setRingDirect(asn.direction);
        
        mo.setSinkNodeId(asn.destNodeID);
        
        // The send length and reply timeout are cast to long for the model's setters. Direction,
        // destination node, ttl and exp pass through uncast.
        mo.setPacketSize((long)asn.sendMessagelen);
        
        mo.setTimeout((long)asn.replyTimeOut);
        
        mo.setTtl(asn.ttl);
        
        mo.setExp(asn.exp);
        
        if (null != asn.poReplyType) {
        	mo.setReplyMode(asn.poReplyType);
        }

        if (isDelete(0, null, context)) {
            return;
        }
    	}

    }

    @Override
    public void encode(StartRingTrace mo, QAsnSPRingTracertPara asn,
            IAsnTranslationContext context) throws VMFException {
    }

	@Override
	public Class<QAsnSPRingTracertPara> getAsnClass() {
		return null;
	}

	@Override
	public Class<StartRingTrace> getMoClass() {
		return null;
	}

}
