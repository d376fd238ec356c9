/*
 * Converts the key record QAsnBfdKeyForVr to and from a BfdCfgSession, and
 * QAsnBfdKeyForVrSpecTranslator does the per-field copies. Decode sets the keys, stores the
 * session in the context and derives the operation from poOperMask. Unless the operation is a
 * delete, it then copies the local ID and the priority change type and value. Encode writes the
 * keys and those same three fields back.
 */
package com.huawei.vmf.adapter.bfd.translation.asn;

import com.huawei.network.qasn.m_q_ip_bfd_vrrp_model.QAsnBfdKeyForVr;
import com.huawei.vmf.adapter.bfd.translation.asn.spec.QAsnBfdKeyForVrSpecTranslator;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.framework.translation.asn.AbstractAsnTranslator;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.bfd.model.BfdCfgSession;
import com.huawei.vmf.adapter.fservice.model.EOperationType;

/**
 * Translator file for ASN type QAsnBfdKeyForVr and VMF type BfdCfgSession
 * 
 */
public class QAsnBfdKeyForVrTranslator extends AbstractAsnTranslator<QAsnBfdKeyForVr, BfdCfgSession> {
    /**
     * Public mask table, declared with no entries.
     */
    public static final Object[][] z_qasnBfdKeyForVrMasks = new Object[][] {
    };

    /**
     * Field helper built once in the constructor and shared by decode and encode.
     */
    private QAsnBfdKeyForVrSpecTranslator qasnBfdKeyForVrSpecTranslator;

    /**
     * Contructs the translator
     */
    public QAsnBfdKeyForVrTranslator() {
        qasnBfdKeyForVrSpecTranslator = new QAsnBfdKeyForVrSpecTranslator();
    }

    @Override
    public void decode(QAsnBfdKeyForVr q_asn_bfd_key_for_vr, BfdCfgSession bfdCfgSession, IAsnTranslationContext context)
            throws VMFException {
        // If the record or the session is null, decode returns at once with no effect.
        if (q_asn_bfd_key_for_vr == null || bfdCfgSession == null) {
            return;
        }
        // decode key properties
        qasnBfdKeyForVrSpecTranslator.decodeKeyProperties(q_asn_bfd_key_for_vr, bfdCfgSession, context);
        // Keys are set before the operation check, so a delete still leaves the session
        // identified.
        qasnBfdKeyForVrSpecTranslator.decodeQAsnBfdKeyForVrSpecKeys(q_asn_bfd_key_for_vr, bfdCfgSession, context);

        // The session is stored under the BfdCfgSession class name before the check, so the
        // context holds it even for a delete.
        context.addProperty(BfdCfgSession.class.getName(), bfdCfgSession);
        EOperationType operType =
                setAddOrDeleted(bfdCfgSession, 0, 0, q_asn_bfd_key_for_vr.poOperMask, context);
        // A DELETE stops here, leaving the local ID and the priority change fields unset in the
        // session.
        if (operType.equals(EOperationType.DELETE)) {
            return;
        }
        qasnBfdKeyForVrSpecTranslator.decodeILocalID(q_asn_bfd_key_for_vr, bfdCfgSession, context);
        qasnBfdKeyForVrSpecTranslator.decodeIPriorityChangeType(q_asn_bfd_key_for_vr, bfdCfgSession, context);
        qasnBfdKeyForVrSpecTranslator.decodeIPriorityChangeValue(q_asn_bfd_key_for_vr, bfdCfgSession, context);
    }

    @Override
    public void encode(BfdCfgSession bfdCfgSession, QAsnBfdKeyForVr q_asn_bfd_key_for_vr, IAsnTranslationContext context)
            throws VMFException {
        if (q_asn_bfd_key_for_vr == null || bfdCfgSession == null) {
            return;
        }
        // encode key properties
        qasnBfdKeyForVrSpecTranslator.encodeKeyProperties(bfdCfgSession, q_asn_bfd_key_for_vr, context);
        // Encode has no delete branch: whenever both arguments are non-null, it writes the keys
        // and all three fields.
        qasnBfdKeyForVrSpecTranslator.encodeILocalID(bfdCfgSession, q_asn_bfd_key_for_vr, context);
        qasnBfdKeyForVrSpecTranslator.encodeIPriorityChangeType(bfdCfgSession, q_asn_bfd_key_for_vr, context);
        qasnBfdKeyForVrSpecTranslator.encodeIPriorityChangeValue(bfdCfgSession, q_asn_bfd_key_for_vr, context);
    }

    public Class<QAsnBfdKeyForVr> getAsnClass() {
        return QAsnBfdKeyForVr.class;
    }

    public Class<BfdCfgSession> getMoClass() {
        return BfdCfgSession.class;
    }
}
