/*
 * Converts BFD session configuration between the ASN record QAsnBfdInfo and the BfdCfgSession
 * model, and QAsnBfdInfoSpecTranslator does each per-field copy. Decoding first fills the key
 * fields and stores the session in the translation context. It then derives an add or delete
 * operation from the record's poOperMask, and only a non-delete goes on to copy the remaining
 * fields. Encoding runs the other way and writes every field back into the record. When a
 * transaction context exists, encoding also stores a result in poOperResult.
 */
package com.huawei.vmf.adapter.bfd.translation.asn;

import com.huawei.network.qasn.m_q_ip_bfd_vrrp_model.QAsnBfdInfo;
import com.huawei.vmf.adapter.bfd.translation.asn.spec.QAsnBfdInfoSpecTranslator;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.framework.translation.asn.AbstractAsnTranslator;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.bfd.model.BfdCfgSession;
import com.huawei.vmf.adapter.fservice.model.EOperationType;

/**
 * Translator file for ASN type QAsnBfdInfo and VMF type BfdCfgSession
 * 
 */
public class QAsnBfdInfoTranslator extends AbstractAsnTranslator<QAsnBfdInfo, BfdCfgSession> {
    /**
     * Field helper created once in the constructor and reused by every decode and encode call on
     * this instance.
     */
    private QAsnBfdInfoSpecTranslator qasnBfdInfoSpecTranslator;

    /**
     * Constructs the translator
     */
    public QAsnBfdInfoTranslator() {
        qasnBfdInfoSpecTranslator = new QAsnBfdInfoSpecTranslator();
    }

    @Override
    public void decode(QAsnBfdInfo qAsnBfdInfo, BfdCfgSession bfdCfgSession, IAsnTranslationContext context)
            throws VMFException {
        // If either argument is null, decode does nothing: it writes nothing to the session or the
        // context and throws no exception.
        if (qAsnBfdInfo == null || bfdCfgSession == null) {
            return;
        }
        // decode key properties
        qasnBfdInfoSpecTranslator.decodeKeyProperties(qAsnBfdInfo, bfdCfgSession, context);
        // Keys are decoded before the add/delete decision, so even a delete request leaves the
        // session identified.
        qasnBfdInfoSpecTranslator.decodeQAsnBfdInfoSpecKeys(qAsnBfdInfo, bfdCfgSession, context);

        // The session is stored in the context under the BfdCfgSession class name before the
        // operation check, so the context holds it on a delete as well as on an add.
        context.addProperty(BfdCfgSession.class.getName(), bfdCfgSession);
        // The operation type comes from the record's poOperMask through the inherited
        // setAddOrDeleted.
        EOperationType operType = setAddOrDeleted(bfdCfgSession, 0, 0, qAsnBfdInfo.poOperMask, context);
        // On DELETE the method returns here, so description, status, intervals, multiplier and the
        // other non-key fields below are never copied into the session.
        if (operType.equals(EOperationType.DELETE)) {
            return;
        }

        qasnBfdInfoSpecTranslator.decodeStrDescription(qAsnBfdInfo, bfdCfgSession, context);
        qasnBfdInfoSpecTranslator.decodeIAdminStatus(qAsnBfdInfo, bfdCfgSession, context);
        qasnBfdInfoSpecTranslator.decodeISessionType(qAsnBfdInfo, bfdCfgSession, context);
        qasnBfdInfoSpecTranslator.decodeILocalID(qAsnBfdInfo, bfdCfgSession, context);
        qasnBfdInfoSpecTranslator.decodeIRemoteID(qAsnBfdInfo, bfdCfgSession, context);
        qasnBfdInfoSpecTranslator.decodeIMinTxInterval(qAsnBfdInfo, bfdCfgSession, context);
        qasnBfdInfoSpecTranslator.decodeIMinRxInterval(qAsnBfdInfo, bfdCfgSession, context);
        qasnBfdInfoSpecTranslator.decodeIDetectMult(qAsnBfdInfo, bfdCfgSession, context);
        qasnBfdInfoSpecTranslator.decodeITosExp(qAsnBfdInfo, bfdCfgSession, context);
        qasnBfdInfoSpecTranslator.decodeIWtr(qAsnBfdInfo, bfdCfgSession, context);
        qasnBfdInfoSpecTranslator.decodeIsProcessIf(qAsnBfdInfo, bfdCfgSession, context);
        qasnBfdInfoSpecTranslator.decodeIsProcessPst(qAsnBfdInfo, bfdCfgSession, context);
        qasnBfdInfoSpecTranslator.decodeISessionStatus(qAsnBfdInfo, bfdCfgSession, context);
        qasnBfdInfoSpecTranslator.decodeStrName(qAsnBfdInfo, bfdCfgSession, context);
        qasnBfdInfoSpecTranslator.decodePoAutoNegotiate(qAsnBfdInfo, bfdCfgSession, context);
    }

    @Override
    public void encode(BfdCfgSession bfdCfgSession, QAsnBfdInfo qAsnBfdInfo, IAsnTranslationContext context)
            throws VMFException {
        // Same null guard as decode: if either argument is null, the record is left unchanged.
        if (qAsnBfdInfo == null || bfdCfgSession == null) {
            return;
        }
        // encode key properties
        qasnBfdInfoSpecTranslator.encodeKeyProperties(bfdCfgSession, qAsnBfdInfo, context);
        // Unlike decode, encode has no delete branch, so every field is written whatever the
        // session's operation is.
        qasnBfdInfoSpecTranslator.encodeILocalID(bfdCfgSession, qAsnBfdInfo, context);
        qasnBfdInfoSpecTranslator.encodeIRemoteID(bfdCfgSession, qAsnBfdInfo, context);
        qasnBfdInfoSpecTranslator.encodeStrDescription(bfdCfgSession, qAsnBfdInfo, context);
        qasnBfdInfoSpecTranslator.encodeIAdminStatus(bfdCfgSession, qAsnBfdInfo, context);
        qasnBfdInfoSpecTranslator.encodeISessionType(bfdCfgSession, qAsnBfdInfo, context);
        qasnBfdInfoSpecTranslator.encodeIMinTxInterval(bfdCfgSession, qAsnBfdInfo, context);
        qasnBfdInfoSpecTranslator.encodeIMinRxInterval(bfdCfgSession, qAsnBfdInfo, context);
        qasnBfdInfoSpecTranslator.encodeIDetectMult(bfdCfgSession, qAsnBfdInfo, context);
        qasnBfdInfoSpecTranslator.encodeITosExp(bfdCfgSession, qAsnBfdInfo, context);
        qasnBfdInfoSpecTranslator.encodeIWtr(bfdCfgSession, qAsnBfdInfo, context);
        qasnBfdInfoSpecTranslator.encodeIsProcessIf(bfdCfgSession, qAsnBfdInfo, context);
        qasnBfdInfoSpecTranslator.encodeIsProcessPst(bfdCfgSession, qAsnBfdInfo, context);
        qasnBfdInfoSpecTranslator.encodeISessionStatus(bfdCfgSession, qAsnBfdInfo, context);
        qasnBfdInfoSpecTranslator.encodeStrName(bfdCfgSession, qAsnBfdInfo, context);
        qasnBfdInfoSpecTranslator.encodePoAutoNegotiate(bfdCfgSession, qAsnBfdInfo, context);
        // poOperResult is set only when a transaction context is present; otherwise the record's
        // result field keeps its previous value.
        if (null != context.getTransactionContext()) {
            qAsnBfdInfo.poOperResult = getQAsnSingleReturn(bfdCfgSession, context);
        }
    }

    /**
     * getAsnClass and getMoClass return the fixed pair of types that this translator maps between.
     */
    public Class<QAsnBfdInfo> getAsnClass() {
        return QAsnBfdInfo.class;
    }

    public Class<BfdCfgSession> getMoClass() {
        return BfdCfgSession.class;
    }
}
