/*
 * Maps a single ping reply record to and from an Ipv4PingResultDetail, with every field handled by
 * a spec translator. decode reads key properties and spec keys, stores the detail in the context
 * under its class name and asks setAddOrDeleted for the operation type. For any type other than
 * DELETE, it then decodes destination, packet length, sequence, TTL and delay. encode stores the
 * detail, writes the key properties and writes the same five fields in the same order.
 */
package com.huawei.vmf.adapter.diagnose.translation.asn;

import com.huawei.network.qasn.m_q_ip_diagnose_model.QAsnPing;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.diagnose.translation.asn.spec.QAsnPingSpecTranslator;
import com.huawei.vmf.adapter.framework.translation.asn.AbstractAsnTranslator;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.diagnose.model.Ipv4PingResultDetail;
import com.huawei.vmf.adapter.fservice.model.EOperationType;

public class QAsnPingTranslator extends AbstractAsnTranslator<QAsnPing, Ipv4PingResultDetail> {
    /**
     * A single instance is reused by decode and encode, which call its field methods in matching
     * order.
     */
    private final QAsnPingSpecTranslator qasnPingSpecTranslator = new QAsnPingSpecTranslator();
    
    public Class<QAsnPing> getAsnClass() {
        return QAsnPing.class;
    }

    public Class<Ipv4PingResultDetail> getMoClass() {
        return Ipv4PingResultDetail.class;
    }

    @Override
    public void decode(final QAsnPing asnModel,
                       final Ipv4PingResultDetail moModel,
                       final IAsnTranslationContext context) throws VMFException {
        if (asnModel == null || moModel == null) {
            return;
        }

        this.qasnPingSpecTranslator.decodeKeyProperties(asnModel,
                moModel, context);
        this.qasnPingSpecTranslator.decodeQAsnPingSpecKeys(asnModel, moModel, context);

        // Added to the context after the keys are decoded, so the stored detail already carries
        // its identity.
        context.addProperty(Ipv4PingResultDetail.class.getName(), moModel);
        EOperationType operType = setAddOrDeleted(moModel, 0, 0, context);
        // A deleted detail keeps only its keys, and none of the five reply fields are read.
        if (operType.equals(EOperationType.DELETE)) {
            return;
        }

        this.qasnPingSpecTranslator.decodeDestination(asnModel, moModel, context);
        this.qasnPingSpecTranslator.decodePktLen(asnModel, moModel, context);
        this.qasnPingSpecTranslator.decodePktSeq(asnModel, moModel, context);
        this.qasnPingSpecTranslator.decodeTtl(asnModel, moModel, context);
        this.qasnPingSpecTranslator.decodeDelay(asnModel, moModel, context);
        
    }

    @Override
    public void encode(final Ipv4PingResultDetail moModel,
                       final QAsnPing asnModel,
                       final IAsnTranslationContext context) throws VMFException {
        if (asnModel == null || moModel == null) {
            return;
        }

        // Here the context entry is added before the key properties are encoded, the opposite of
        // the order in decode.
        context.addProperty(Ipv4PingResultDetail.class.getName(), moModel);
        this.qasnPingSpecTranslator.encodeKeyProperties(moModel,
                asnModel, context);

        this.qasnPingSpecTranslator.encodeDestination(moModel, asnModel, context);
        this.qasnPingSpecTranslator.encodePktLen(moModel, asnModel, context);
        this.qasnPingSpecTranslator.encodePktSeq(moModel, asnModel, context);
        this.qasnPingSpecTranslator.encodeTtl(moModel, asnModel, context);
        this.qasnPingSpecTranslator.encodeDelay(moModel, asnModel, context);
    }

}
