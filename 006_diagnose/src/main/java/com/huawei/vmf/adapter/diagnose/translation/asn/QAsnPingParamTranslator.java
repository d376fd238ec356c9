/*
 * Converts ping parameter records into the ping-start actions for IPv4, IPv6 and LSP, handing
 * field-level work to one shared spec translator. The IPv4 path goes through decode, which reads
 * key properties and then calls decodeStartIpPing, while decodeLspPing leads to
 * decodeStartLspPing. Each decodeStart method stores the action in the context under its class
 * name and then asks setAddOrDeleted for the operation type. The remaining fields are decoded only
 * when that type is not DELETE.
 */
package com.huawei.vmf.adapter.diagnose.translation.asn;

import com.huawei.network.qasn.m_q_ip_common_model.QAsnPingParam;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.diagnose.translation.asn.spec.QAsnPingParamSpecTranslator;
import com.huawei.vmf.adapter.framework.translation.asn.AbstractAsnTranslator;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.diagnose.model.act.StartIp6Ping;
import com.huawei.vmf.adapter.fservice.diagnose.model.act.StartIpPing;
import com.huawei.vmf.adapter.fservice.diagnose.model.act.StartLspPing;
import com.huawei.vmf.adapter.fservice.model.EOperationType;

public class QAsnPingParamTranslator extends AbstractAsnTranslator<QAsnPingParam, StartIpPing> {
    /**
     * Built once with the translator and reused by every decode method, so all ping variants read
     * fields the same way.
     */
    private final QAsnPingParamSpecTranslator qasnPingParamSpecTranslator = new QAsnPingParamSpecTranslator();
    
    public Class<QAsnPingParam> getAsnClass() {
        return null;
    }

    public Class<StartIpPing> getMoClass() {
        return null;
    }

    @Override
    public void decode(final QAsnPingParam asnModel,
                       final StartIpPing moModel,
                       final IAsnTranslationContext context) throws VMFException {
        // A null record or target ends the decode quietly, with no exception and nothing written
        // to the context.
        if (asnModel == null || moModel == null) {
            return;
        }

        // Key properties are read before decodeStartIpPing, so the action already carries its
        // identity when setAddOrDeleted inspects it.
        this.qasnPingParamSpecTranslator.decodeKeyProperties(asnModel,
                moModel, context);
        this.decodeStartIpPing(asnModel, moModel, context);
        if (isDelete(0, null, context)) {
            return;
        }
        
    }

    /**
     * Entry point for LSP ping actions: unlike decode, it reads no key properties itself and goes
     * straight to decodeStartLspPing.
     */
    public void decodeLspPing(final QAsnPingParam asnModel,
            final StartLspPing moModel,
            final IAsnTranslationContext context) throws VMFException {
    	if (asnModel == null || moModel == null) {
    		return;
    	}
    	
    	this.decodeStartLspPing(asnModel, moModel, context);
    	if (isDelete(0, null, context)) {
    		return;
    	}
    }
    
    @Override
    public void encode(final StartIpPing moModel,
                       final QAsnPingParam asnModel,
                       final IAsnTranslationContext context) throws VMFException {

    }
    
    /**
     * The spec keys are decoded before the action is added to the context, so the stored model
     * already holds its keys when the operation type is computed.
     */
    public void decodeStartIpPing(final QAsnPingParam asnModel,
                                  final StartIpPing moModel,
                                  final IAsnTranslationContext context) throws VMFException {
    	this.qasnPingParamSpecTranslator.decodeQAsnPingParamSpecKeys(asnModel, moModel, context);
        context.addProperty(StartIpPing.class.getName(), moModel);

        // On DELETE only the keys and the context entry are kept, and the ping fields are left
        // unread.
        EOperationType operType = setAddOrDeleted(moModel, 0, 0, context);
        if (operType.equals(EOperationType.DELETE)) {
            return;
        }
                                 	
        this.qasnPingParamSpecTranslator.decodeStartIpPing(asnModel, moModel, context);
    }

    /**
     * Same flow as the IPv4 variant but without decoding spec keys first, so the operation type is
     * worked out from whatever the IPv6 action holds on entry.
     */
    public void decodeStartIp6Ping(final QAsnPingParam asnModel,
                                   final StartIp6Ping moModel,
                                   final IAsnTranslationContext context) throws VMFException {
        if (null == asnModel || null == moModel) {
            return;
        }

        context.addProperty(StartIp6Ping.class.getName(), moModel);
        EOperationType operType = setAddOrDeleted(moModel, 0, 0, context);
        if (operType.equals(EOperationType.DELETE)) {
            return;
        }
        this.qasnPingParamSpecTranslator.decodeStartIp6Ping(asnModel, moModel, context);

    }

    public void decodeStartLspPing(final QAsnPingParam asnModel,
                                   final StartLspPing moModel,
                                   final IAsnTranslationContext context) throws VMFException {
        if (null == asnModel || null == moModel) {
            return;
        }

        // Stored under the fully qualified name of StartLspPing, so it does not clash with the
        // IPv4 or IPv6 entries in the same context.
        context.addProperty(StartLspPing.class.getName(), moModel);
        EOperationType operType = setAddOrDeleted(moModel, 0, 0, context);
        if (operType.equals(EOperationType.DELETE)) {
            return;
        }
        this.qasnPingParamSpecTranslator.decodeStartLspPing(asnModel, moModel, context);

    }
}
