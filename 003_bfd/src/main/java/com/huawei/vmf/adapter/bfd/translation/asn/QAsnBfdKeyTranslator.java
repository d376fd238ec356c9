/*
 * Maps the resource identifier QAsnUniResID onto a BfdCfgSession, and QAsnBfdKeySpecTranslator
 * copies the keys and the BFD name. Decode sets the keys, stores the session in the context and
 * runs an add/delete check. It then copies the name only when the operation is not a delete.
 * Encode writes the keys and the name with no such check.
 */
package com.huawei.vmf.adapter.bfd.translation.asn;

import com.huawei.network.qasn.m_q_common.QAsnUniResID;
import com.huawei.vmf.adapter.bfd.translation.asn.spec.QAsnBfdKeySpecTranslator;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.framework.translation.asn.AbstractAsnTranslator;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.bfd.model.BfdCfgSession;
import com.huawei.vmf.adapter.fservice.model.EOperationType;

/**
 * Translator file for ASN type QAsnUniResID and VMF type BfdCfgSession
 * 
 */
public class QAsnBfdKeyTranslator extends AbstractAsnTranslator<QAsnUniResID, BfdCfgSession> {
    public static final Object[][] z_qasnBfdKeyMasks = new Object[][] {
    };

    private QAsnBfdKeySpecTranslator qasnBfdKeySpecTranslator;

    /**
     * Contructs the translator
     */
    public QAsnBfdKeyTranslator() {
        qasnBfdKeySpecTranslator = new QAsnBfdKeySpecTranslator();
    }

    @Override
    public void decode(QAsnUniResID qAsnUniResID, BfdCfgSession bfdCfgSession, IAsnTranslationContext context)
            throws VMFException {
        // If either argument is null, decode returns without touching the session or the context.
        if (qAsnUniResID == null || bfdCfgSession == null) {
            return;
        }
        // decode key properties
        qasnBfdKeySpecTranslator.decodeKeyProperties(qAsnUniResID, bfdCfgSession, context);
        // Keys are decoded ahead of the operation check, so a delete still leaves the session
        // keyed.
        qasnBfdKeySpecTranslator.decodeQAsnBfdKeySpecKeys(qAsnUniResID, bfdCfgSession, context);

        context.addProperty(BfdCfgSession.class.getName(), bfdCfgSession);
        // Unlike the other translators, this call passes no operation mask; the operation type is
        // decided from the session, the two zero arguments and the context.
        EOperationType operType = setAddOrDeleted(bfdCfgSession, 0, 0, context);
        // A DELETE returns before the BFD name is copied.
        if (operType.equals(EOperationType.DELETE)) {
            return;
        }
        qasnBfdKeySpecTranslator.decodeStrBfdName(qAsnUniResID, bfdCfgSession, context);
    }

    @Override
    public void encode(BfdCfgSession bfdCfgSession, QAsnUniResID qAsnUniResID, IAsnTranslationContext context)
            throws VMFException {
        if (qAsnUniResID == null || bfdCfgSession == null) {
            return;
        }
        // encode key properties
        qasnBfdKeySpecTranslator.encodeKeyProperties(bfdCfgSession, qAsnUniResID, context);
        // Encode has no delete check, so the name is always written once the keys are set.
        qasnBfdKeySpecTranslator.encodeStrBfdName(bfdCfgSession, qAsnUniResID, context);
    }

    public Class<QAsnUniResID> getAsnClass() {
        return QAsnUniResID.class;
    }

    public Class<BfdCfgSession> getMoClass() {
        return BfdCfgSession.class;
    }
}
