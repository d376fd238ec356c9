/*
 * Turns pseudo-wire ping configuration records into ping-start actions for PWE3, VPLS and EVPN
 * VPWS. Every variant sends the actual field work to one spec translator, and the record type
 * itself does not change between variants. decode reads key properties and then the PWE3 fields.
 * decodeVplsPing and decodeEvpnVpwsPing read only the fields for their own action, with no
 * separate key-property step.
 */
package com.huawei.vmf.adapter.diagnose.translation.asn;

import com.huawei.network.qasn.m_q_ip_diagnose_model.QAsnPwPingConfInfo;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.diagnose.translation.asn.spec.QAsnPwPingConfInfoSpecTranslator;
import com.huawei.vmf.adapter.framework.translation.asn.AbstractAsnTranslator;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.diagnose.model.act.StartEvpnVpwsPing;
import com.huawei.vmf.adapter.fservice.diagnose.model.act.StartPwe3Ping;
import com.huawei.vmf.adapter.fservice.diagnose.model.act.StartVplsPing;

public class QAsnPwPingConfInfoTranslator extends AbstractAsnTranslator<QAsnPwPingConfInfo, StartPwe3Ping> {
    /**
     * Created with the translator and reused by all three decode variants.
     */
    private QAsnPwPingConfInfoSpecTranslator qasnPwPingConfInfoSpecTranslator = new QAsnPwPingConfInfoSpecTranslator();
    
    public Class<QAsnPwPingConfInfo> getAsnClass() {
        return null;
    }

    public Class<StartPwe3Ping> getMoClass() {
        return null;
    }

    @Override
    public void decode(final QAsnPwPingConfInfo asnModel,
                       final StartPwe3Ping moModel,
                       final IAsnTranslationContext context) throws VMFException {
        // A null record or target returns at once, so no fields are decoded.
        if (asnModel == null || moModel == null) {
            return;
        }

        // Key properties are decoded before the PWE3 fields, so the action already has its
        // identity when the spec translator fills in the rest.
        this.qasnPwPingConfInfoSpecTranslator.decodeKeyProperties(asnModel,
                moModel, context);
        this.qasnPwPingConfInfoSpecTranslator.decodeStartPwe3Ping(asnModel, moModel, context);
        if (isDelete(0, null, context)) {
            return;
        }
        
    }

    @Override
    public void encode(final StartPwe3Ping moModel,
                       final QAsnPwPingConfInfo asnModel,
                       final IAsnTranslationContext context) throws VMFException {

    }
    
    /**
     * VPLS variant: it takes the same record type but fills a StartVplsPing, and its key
     * properties are not decoded here.
     */
    public void decodeVplsPing(final QAsnPwPingConfInfo asnModel,
                               final StartVplsPing moModel,
                               final IAsnTranslationContext context) throws VMFException {
    	if (asnModel == null || moModel == null) {
    		return;
    	}
    	
    	this.qasnPwPingConfInfoSpecTranslator.decodeStartVplsPing(asnModel, moModel, context);
    	if (isDelete(0, null, context)) {
    		return;
    	}
    	
    }

    /**
     * EVPN VPWS variant: after the null check it hands the whole record to the spec translator in
     * a single call.
     */
    public void decodeEvpnVpwsPing(final QAsnPwPingConfInfo asnModel,
                                   final StartEvpnVpwsPing moModel,
                                   final IAsnTranslationContext context) throws VMFException {
        if (null == asnModel || null == moModel) {
            return;
        }
        this.qasnPwPingConfInfoSpecTranslator.decodeStartEvpnVpwsPing(asnModel, moModel, context);
    }
}
