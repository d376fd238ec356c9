/*
 * Copies ring ping request parameters from an ASN message into a StartRingPing action, one field
 * per setter, and only when both objects are non-null. The size, count, interval and timeout
 * values are cast to long before being set. The reply type is copied only when present, so a reply
 * mode already on the action is kept when the message carries none. Direction, destination node,
 * exp and ttl pass through unchanged.
 */
package com.huawei.vmf.adapter.diagnose.translation.asn;

import com.huawei.network.qasn.m_q_ip_diagnose_model.QAsnSPRingPingPara;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.framework.translation.asn.AbstractAsnTranslator;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.diagnose.model.act.StartRingPing;

public class QAsnSPRingPingParaTranslator extends
        AbstractAsnTranslator<QAsnSPRingPingPara, StartRingPing> {

    @Override
    public void decode(QAsnSPRingPingPara asn, StartRingPing mo,
            IAsnTranslationContext context) throws VMFException {
    	
    	// A null message or a null target makes decode do nothing; it raises no exception and
    	// touches no field.
    	if (asn != null && mo != null) {
    		
        mo.setRingDirect(asn.direction);
        
        mo.setSinkNodeId(asn.destNodeID);
        
        mo.setExp(asn.exp);
        
        // The message carries the send length, echo request count, send distance and reply timeout
        // in fields that the model takes as long. Each one is cast where it is set.
        mo.setPacketSize((long)asn.sendMessagelen);
        
        mo.setPacketCount((long)asn.echoRequest);
        
        mo.setInterval((long)asn.sendDistant);
        
        mo.setTimeout((long)asn.replyTimeOut);
        
        mo.setTtl(asn.ttl);
        
        // only the values which are not null have to be decoded
        if (null != asn.poReplyType) {
        	mo.setReplyMode(asn.poReplyType);
        }
    	
        if (isDelete(0, null, context)) {
            return;
        }
    	}

    }

    @Override
    public void encode(StartRingPing mo, QAsnSPRingPingPara asn,
            IAsnTranslationContext context) throws VMFException {
    }

	@Override
	public Class<QAsnSPRingPingPara> getAsnClass() {
		return null;
	}

	@Override
	public Class<StartRingPing> getMoClass() {
		return null;
	}

}
