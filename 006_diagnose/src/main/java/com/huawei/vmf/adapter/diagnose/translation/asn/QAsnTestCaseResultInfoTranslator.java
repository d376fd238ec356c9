/*
 * Translates a test case result info message to and from an Ipv4PingResult model, including the
 * nested general ping result info. decode decodes the key properties, then decodeLspPingResult
 * registers the model, chooses add or delete and, for a non-delete, passes the nested info to a
 * separate translator. The LSP trace reference is decoded afterwards whatever the operation is.
 * encode registers the model and encodes the key properties, creating the nested info if needed,
 * and then the LSP trace reference. Both translator instances are held as fields and shared by
 * both directions.
 */
package com.huawei.vmf.adapter.diagnose.translation.asn;

import com.huawei.network.qasn.m_q_ip_testdiag_model.QAsnGeneralPingResultInfo;
import com.huawei.network.qasn.m_q_ip_testdiag_model.QAsnTestCaseResultInfo;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.common.utilty.AsnUtil;
import com.huawei.vmf.adapter.diagnose.translation.asn.spec.QAsnTestCaseResultInfoSpecTranslator;
import com.huawei.vmf.adapter.framework.translation.asn.AbstractAsnTranslator;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslator;
import com.huawei.vmf.adapter.fservice.diagnose.model.Ipv4PingResult;
import com.huawei.vmf.adapter.fservice.model.EOperationType;

public class QAsnTestCaseResultInfoTranslator extends
        AbstractAsnTranslator<QAsnTestCaseResultInfo, Ipv4PingResult> {

    private final QAsnTestCaseResultInfoSpecTranslator qasnTestCaseResultInfoSpecTranslator =
            new QAsnTestCaseResultInfoSpecTranslator();
            
    /**
     * The nested translator is held through the IAsnTranslator interface and gets the same model
     * and context as the outer translator. Its fields are written straight onto this
     * Ipv4PingResult.
     */
    private final IAsnTranslator<QAsnGeneralPingResultInfo, Ipv4PingResult> qasnGeneralPingResultInfoTranslator =
            new QAsnGeneralPingResultInfoTranslator();

    @Override
    public void decode(QAsnTestCaseResultInfo asn, Ipv4PingResult mo, IAsnTranslationContext context)
            throws VMFException {

        if (asn == null || mo == null) {
            return;
        }

        // 1.key properties are decoded.
        qasnTestCaseResultInfoSpecTranslator.decodeKeyProperties(asn, mo, context);

        decodeLspPingResult(asn, mo, context);

        // This is called even when decodeLspPingResult returned early for a delete, so the trace
        // reference is decoded in both cases.
        qasnTestCaseResultInfoSpecTranslator.decodeKeyRefMoLspTraceResult(asn, mo, context);

        if (isDelete(0, null, context)) {
            return;
        }
    }

    public void decodeLspPingResult(QAsnTestCaseResultInfo asn, Ipv4PingResult mo, IAsnTranslationContext context)
            throws VMFException {

        // Spec keys are decoded first, then the model is registered in the context under its class
        // name, and then setAddOrDeleted reads that context.
        qasnTestCaseResultInfoSpecTranslator.decodeQAsnTestCaseResultInfoSpecKeys(asn, mo, context);
        context.addProperty(Ipv4PingResult.class.getName(), mo);

        EOperationType operType = setAddOrDeleted(mo, 0, 0, context);

        if (operType.equals(EOperationType.DELETE)) {
            return;
        }

        // Reached only for a non-delete operation. A delete leaves the nested result fields unset.
        decodeOResultInfo(asn, mo, context);
    }
    
    private void decodeOResultInfo(QAsnTestCaseResultInfo asn,
            Ipv4PingResult mo, IAsnTranslationContext context) throws VMFException {

        // A message without nested result info leaves the model's nested fields untouched rather
        // than clearing them.
        if (null == asn.oResultInfo) {
            return;
        }
        qasnGeneralPingResultInfoTranslator.decode(asn.oResultInfo, mo, context);
        
    }

    @Override
    public void encode(Ipv4PingResult mo, QAsnTestCaseResultInfo asn, IAsnTranslationContext context)
            throws VMFException {

        if (asn == null || mo == null) {
            return;
        }

        context.addProperty(Ipv4PingResult.class.getName(), mo);

        qasnTestCaseResultInfoSpecTranslator.encodeKeyProperties(mo, asn, context);

        encodeLspPingResult(mo, asn, context);

        qasnTestCaseResultInfoSpecTranslator.encodeKeyRefMoLspTraceResult(mo, asn, context);

    }

    public void encodeLspPingResult(Ipv4PingResult mo,
            QAsnTestCaseResultInfo asn, IAsnTranslationContext context)
            throws VMFException {

        // There is no add/delete check on the encode side, so the nested info is always encoded.
        encodeOResultInfo(mo, asn, context);
    }
    
    private void encodeOResultInfo(Ipv4PingResult mo,
            QAsnTestCaseResultInfo asn, IAsnTranslationContext context) throws VMFException {

        // create the nested result info with default values before filling it
        if (null == asn.oResultInfo) {
            asn.oResultInfo = new QAsnGeneralPingResultInfo();
            // A freshly created nested info is passed through AsnUtil.setDefaultAsnValue before
            // the nested encode. An existing oResultInfo is reused and is not reset.
            AsnUtil.setDefaultAsnValue(asn.oResultInfo);
        }
        // The nested translator writes the model's values into the nested info object that the
        // message now holds.
        qasnGeneralPingResultInfoTranslator.encode(mo, asn.oResultInfo, context);
        
    }

    @Override
    public Class<QAsnTestCaseResultInfo> getAsnClass() {

        return QAsnTestCaseResultInfo.class;
    }

    @Override
    public Class<Ipv4PingResult> getMoClass() {

        return Ipv4PingResult.class;
    }

}
