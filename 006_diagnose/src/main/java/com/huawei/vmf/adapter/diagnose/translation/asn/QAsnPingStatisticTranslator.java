/*
 * Maps a ping statistic record to and from an Ipv4PingResult. decode reads key properties and spec
 * keys, stores the result in the context and gets the operation type from setAddOrDeleted. If the
 * type is not DELETE, it decodes the ring, VPLS and LSP reference keys and the packet count.
 * encode reverses this: it stores the model, writes the key properties, then writes the packet
 * count and the three reference keys. The transmitted-packet count is the only plain field mapped
 * in either direction, through txNum and packetSend.
 */
package com.huawei.vmf.adapter.diagnose.translation.asn;

import com.huawei.network.qasn.m_q_ip_diagnose_model.QAsnPingStatistic;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.diagnose.translation.asn.spec.QAsnPingStatisticSpecTranslator;
import com.huawei.vmf.adapter.framework.translation.asn.AbstractAsnTranslator;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.diagnose.model.Ipv4PingResult;
import com.huawei.vmf.adapter.fservice.model.EOperationType;

public class QAsnPingStatisticTranslator extends AbstractAsnTranslator<QAsnPingStatistic, Ipv4PingResult> {
    /**
     * Shared by decode and encode, and also used by decodeIpPingResult, so spec-key and reference
     * handling comes from one object.
     */
    private final QAsnPingStatisticSpecTranslator qasnPingStatisticSpecTranslator = new QAsnPingStatisticSpecTranslator();
    /**
     * Empty, so longValue gets no mask entries when it converts txNum into packetSend.
     */
    public static final Object[][] Z_IPV4PINGRESULTMASKS = new Object[][] {};

    public Class<QAsnPingStatistic> getAsnClass() {
        return QAsnPingStatistic.class;
    }

    public Class<Ipv4PingResult> getMoClass() {
        return Ipv4PingResult.class;
    }

    @Override
    public void decode(final QAsnPingStatistic asnModel,
                       final Ipv4PingResult moModel,
                       final IAsnTranslationContext context) throws VMFException {
        if (asnModel == null || moModel == null) {
            return;
        }

        this.qasnPingStatisticSpecTranslator.decodeKeyProperties(asnModel,
                moModel, context);
        // Spec keys are read before the context entry is added, so setAddOrDeleted sees a result
        // that already has its keys.
        this.qasnPingStatisticSpecTranslator.decodeQAsnPingStatisticSpecKeys(asnModel, moModel, context);

        context.addProperty(Ipv4PingResult.class.getName(), moModel);
        EOperationType operType = setAddOrDeleted(moModel, 0, 0, context);
        // A deleted result stops here, so no reference keys and no packet count are decoded for
        // it.
        if (operType.equals(EOperationType.DELETE)) {
            return;
        }

        this.qasnPingStatisticSpecTranslator.decodeKeyRefMoRingPingResult(asnModel, moModel, context);
        this.qasnPingStatisticSpecTranslator.decodeKeyRefMoVplsPingResult(asnModel, moModel, context);
        this.qasnPingStatisticSpecTranslator.decodeKeyRefMoLspPingResult(asnModel, moModel, context);
        // decodeIpPingResult repeats the spec-key, context and operation-type steps itself, so it
        // can also be called on its own.
        this.decodeIpPingResult(asnModel, moModel, context);
        this.qasnPingStatisticSpecTranslator.decodeKeyRefMoRingPingResult(asnModel, moModel, context);
        this.qasnPingStatisticSpecTranslator.decodeKeyRefMoVplsPingResult(asnModel, moModel, context);
        this.qasnPingStatisticSpecTranslator.decodeKeyRefMoLspPingResult(asnModel, moModel, context);
        if (isDelete(0, null, context)) {
            return;
        }
        
    }

    @Override
    public void encode(final Ipv4PingResult moModel,
                       final QAsnPingStatistic asnModel,
                       final IAsnTranslationContext context) throws VMFException {
        if (asnModel == null || moModel == null) {
            return;
        }

        // In encode the model is added to the context before the key properties are written, the
        // reverse of the order used in decode.
        context.addProperty(Ipv4PingResult.class.getName(), moModel);
        this.qasnPingStatisticSpecTranslator.encodeKeyProperties(moModel,
                asnModel, context);

        // The packet count is written first, and the ring, VPLS and LSP references follow.
        this.encodeIpPingResult(moModel, asnModel, context);
        this.qasnPingStatisticSpecTranslator.encodeKeyRefMoRingPingResult(moModel, asnModel, context);
        this.qasnPingStatisticSpecTranslator.encodeKeyRefMoVplsPingResult(moModel, asnModel, context);
        this.qasnPingStatisticSpecTranslator.encodeKeyRefMoLspPingResult(moModel, asnModel, context);
    }

    public void decodeIpPingResult(final QAsnPingStatistic asnModel,
                                   final Ipv4PingResult moModel,
                                   final IAsnTranslationContext context) throws VMFException {
        this.qasnPingStatisticSpecTranslator.decodeQAsnPingStatisticSpecKeys(asnModel, moModel, context);
        context.addProperty(Ipv4PingResult.class.getName(), moModel);
        // If the operation type is DELETE, packetSend keeps whatever value it had.
        EOperationType operType = setAddOrDeleted(moModel, 0, 0, context);
        if (operType.equals(EOperationType.DELETE)) {
            return;
        }
        // txNum goes through longValue together with the field name and the empty mask table, and
        // the result becomes packetSend.
        moModel.setPacketSend(longValue(asnModel.txNum, "packetSend", Z_IPV4PINGRESULTMASKS, moModel, context));

    }

    public void encodeIpPingResult(final Ipv4PingResult moModel,
                                   final QAsnPingStatistic asnModel,
                                   final IAsnTranslationContext context) throws VMFException {
        // Reverse of the decode mapping: packetSend goes back into txNum through intValue.
        asnModel.txNum = intValue(moModel.getPacketSend());
    }
}
