/*
 * Translates the base test case result message to and from an Ipv4PingResult model. decode decodes
 * the key properties and the spec keys, registers the model in the context, and then lets the base
 * class choose add or delete. Only when the result is not a delete does it resolve the key
 * references to the ring ping, ring trace and VPLS ping results. encode registers the model,
 * encodes the key properties and then the same three references, with no delete check. All field
 * work is delegated to one spec translator instance.
 */
package com.huawei.vmf.adapter.diagnose.translation.asn;

import com.huawei.network.qasn.m_q_ip_testdiag_model.QAsnTestCaseResultBase;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.diagnose.translation.asn.spec.QAsnTestCaseResultBaseSpecTranslator;
import com.huawei.vmf.adapter.framework.translation.asn.AbstractAsnTranslator;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.diagnose.model.Ipv4PingResult;
import com.huawei.vmf.adapter.fservice.model.EOperationType;

public class QAsnTestCaseResultBaseTranslator extends AbstractAsnTranslator<QAsnTestCaseResultBase, Ipv4PingResult> {

    private final QAsnTestCaseResultBaseSpecTranslator qasnTestCaseResultBaseSpecTranslator =
            new QAsnTestCaseResultBaseSpecTranslator();

    @Override
    public void decode(QAsnTestCaseResultBase asn, Ipv4PingResult mo, IAsnTranslationContext context)
            throws VMFException {

        if (asn == null || mo == null) {
            return;
        }

        // 1.key properties are decoded.
        qasnTestCaseResultBaseSpecTranslator.decodeKeyProperties(asn, mo, context);
        qasnTestCaseResultBaseSpecTranslator.decodeQAsnTestCaseResultBaseSpecKeys(asn, mo, context);
        // The model is stored in the context under its class name after the keys are decoded and
        // before the add/delete decision reads the context.
        context.addProperty(Ipv4PingResult.class.getName(), mo);

        // On a DELETE the method returns here, so none of the three reference decodes below runs.
        EOperationType operType = setAddOrDeleted(mo, 0, 0, context);

        if (operType.equals(EOperationType.DELETE)) {
            return;
        }

        // 2.key properties reference.
        qasnTestCaseResultBaseSpecTranslator.decodeKeyRefMoRingPingResult(asn, mo, context);
        // The reference decodes run in a fixed order: ring ping, then ring trace, then VPLS ping.
        // The encode side follows the same order.
        qasnTestCaseResultBaseSpecTranslator.decodeKeyRefMoRingTraceResult(asn, mo, context);
        qasnTestCaseResultBaseSpecTranslator.decodeKeyRefMoVplsPingResult(asn, mo, context);
    }

    @Override
    public void encode(Ipv4PingResult mo, QAsnTestCaseResultBase asn, IAsnTranslationContext context)
            throws VMFException {

        if (asn == null || mo == null) {
            return;
        }

        // Registration happens before any key property is encoded.
        context.addProperty(Ipv4PingResult.class.getName(), mo);

        // 1.key properties are encoded.
        qasnTestCaseResultBaseSpecTranslator.encodeKeyProperties(mo, asn, context);

        // 2.key properties reference.
        qasnTestCaseResultBaseSpecTranslator.encodeKeyRefMoRingPingResult(mo, asn, context);
        qasnTestCaseResultBaseSpecTranslator.encodeKeyRefMoRingTraceResult(mo, asn, context);
        qasnTestCaseResultBaseSpecTranslator.encodeKeyRefMoVplsPingResult(mo, asn, context);

    }

    @Override
    public Class<QAsnTestCaseResultBase> getAsnClass() {

        return QAsnTestCaseResultBase.class;
    }

    @Override
    public Class<Ipv4PingResult> getMoClass() {

        return Ipv4PingResult.class;
    }
}
