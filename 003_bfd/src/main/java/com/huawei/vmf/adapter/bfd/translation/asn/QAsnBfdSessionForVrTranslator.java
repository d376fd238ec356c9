/*
 * Converts QAsnBfdSessionForVr, a wrapper that holds an optional nested QAsnBfdKeyForVr in
 * oBfdKeyForVR, to and from a BfdCfgSession. Both directions first handle the wrapper's own keys
 * through QAsnBfdSessionForVrSpecTranslator. They then hand the nested record to a
 * QAsnBfdKeyForVrTranslator, which does its own context registration, operation check and field
 * copies on the same session. Decode skips the nested record when isDelete reports true or when
 * the record is absent. Encode creates and defaults the nested record if it is missing, so the
 * nested record is always filled.
 */
package com.huawei.vmf.adapter.bfd.translation.asn;

import com.huawei.network.qasn.m_q_ip_bfd_vrrp_model.QAsnBfdKeyForVr;
import com.huawei.network.qasn.m_q_ip_bfd_vrrp_model.QAsnBfdSessionForVr;
import com.huawei.vmf.adapter.bfd.translation.asn.spec.QAsnBfdSessionForVrSpecTranslator;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.common.utilty.AsnUtil;
import com.huawei.vmf.adapter.framework.translation.asn.AbstractAsnTranslator;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslator;
import com.huawei.vmf.adapter.fservice.bfd.model.BfdCfgSession;

/**
 * Translator file for ASN type QAsnBfdSessionForVr and VMF type BfdCfgSession
 * 
 */
public class QAsnBfdSessionForVrTranslator extends AbstractAsnTranslator<QAsnBfdSessionForVr, BfdCfgSession> {
    public static final Object[][] z_bfdCfgSessionMasks = new Object[][] {
    };

    /**
     * Translator for the nested oBfdKeyForVR record, held through the IAsnTranslator interface and
     * created in the constructor; it writes into the same BfdCfgSession instance that is passed to
     * this translator.
     */
    private IAsnTranslator<QAsnBfdKeyForVr, BfdCfgSession> qasnBfdKeyForVrTranslator;
    private QAsnBfdSessionForVrSpecTranslator qasnBfdSessionForVrSpecTranslator;

    /**
     * Contructs the translator
     */
    public QAsnBfdSessionForVrTranslator() {
        qasnBfdKeyForVrTranslator = new QAsnBfdKeyForVrTranslator();
        qasnBfdSessionForVrSpecTranslator = new QAsnBfdSessionForVrSpecTranslator();
    }

    @Override
    public void decode(QAsnBfdSessionForVr qAsnBfdSessionForVr, BfdCfgSession bfdCfgSession, IAsnTranslationContext context)
            throws VMFException {
        // If either argument is null, decode returns without any effect.
        if (qAsnBfdSessionForVr == null || bfdCfgSession == null) {
            return;
        }
        qasnBfdSessionForVrSpecTranslator.decodeKeyProperties(qAsnBfdSessionForVr, bfdCfgSession, context);
        // Wrapper keys are decoded before the body, so the session is identified before the nested
        // key record adds to it.
        decodeBfdCfgSession(qAsnBfdSessionForVr, bfdCfgSession, context);
        if (isDelete(0, null, context)) {
            return;
        }
    }
    
    /**
     * decodeBfdCfgSession
     * 
     * @param qAsnBfdSessionForVr
     *            qAsnBfdSessionForVr
     * @param bfdCfgSession
     *            bfdCfgSession
     * @param context
     *            context
     */
    public void decodeBfdCfgSession(QAsnBfdSessionForVr qAsnBfdSessionForVr, BfdCfgSession bfdCfgSession,
            IAsnTranslationContext context) throws VMFException {
        // Spec keys come first; the delete check below receives only the context, with 0 and null
        // for its other arguments, and does not look at the wrapper itself.
        qasnBfdSessionForVrSpecTranslator.decodeQAsnBfdSessionForVrSpecKeys(qAsnBfdSessionForVr,bfdCfgSession, context);
        
        // When isDelete reports true, the nested key record is not decoded, so its local ID and
        // priority fields stay unset.
        if (isDelete(0, null, context)) {
            return;
        }
        decodeOBfdKeyForVR(qAsnBfdSessionForVr,bfdCfgSession, context);
        
    }

    @Override
    public void encode(BfdCfgSession bfdCfgSession, QAsnBfdSessionForVr qAsnBfdSessionForVr, IAsnTranslationContext context)
            throws VMFException {
        if (qAsnBfdSessionForVr == null || bfdCfgSession == null) {
            return;
        }
        // Wrapper keys are encoded first, then the nested record.
        qasnBfdSessionForVrSpecTranslator.encodeKeyProperties(bfdCfgSession, qAsnBfdSessionForVr, context);
        encodeBfdCfgSession(bfdCfgSession, qAsnBfdSessionForVr, context);
    }
    
    /**
     * encodeBfdCfgSession
     * 
     * @param bfdCfgSession
     *            bfdCfgSession
     * @param qAsnBfdSessionForVr
     *            qAsnBfdSessionForVr
     * @param context
     *            context
     */
    public void encodeBfdCfgSession(BfdCfgSession bfdCfgSession, QAsnBfdSessionForVr qAsnBfdSessionForVr,
            IAsnTranslationContext context) throws VMFException {
        // Encoding has no delete check and always reaches the nested key record.
        encodeOBfdKeyForVR(bfdCfgSession, qAsnBfdSessionForVr, context);
    }

    public Class<QAsnBfdSessionForVr> getAsnClass() {
        return QAsnBfdSessionForVr.class;
    }

    public Class<BfdCfgSession> getMoClass() {
        return BfdCfgSession.class;
    }
    private void decodeOBfdKeyForVR(QAsnBfdSessionForVr qAsnBfdSessionForVr, BfdCfgSession bfdCfgSession,
            IAsnTranslationContext context) throws VMFException {
        // An absent nested record is skipped, not treated as an error, so the session keeps only
        // the wrapper's keys.
        if (null == qAsnBfdSessionForVr.oBfdKeyForVR) {
            return;
        }
        qasnBfdKeyForVrTranslator.decode(qAsnBfdSessionForVr.oBfdKeyForVR, bfdCfgSession, context);
    }

    private void encodeOBfdKeyForVR(BfdCfgSession bfdCfgSession, QAsnBfdSessionForVr qAsnBfdSessionForVr,
            IAsnTranslationContext context) throws VMFException {
        if (null == qAsnBfdSessionForVr.oBfdKeyForVR) {
            // A missing nested record is created and given default ASN values through AsnUtil
            // before encoding, so the wrapper always leaves this method with a non-null
            // oBfdKeyForVR.
            qAsnBfdSessionForVr.oBfdKeyForVR = new QAsnBfdKeyForVr();
            AsnUtil.setDefaultAsnValue(qAsnBfdSessionForVr.oBfdKeyForVR);
        }
        // The nested encode returns early only on null arguments, so here it always writes the
        // keys, the local ID and the priority change fields.
        qasnBfdKeyForVrTranslator.encode(bfdCfgSession, qAsnBfdSessionForVr.oBfdKeyForVR, context);
    }

}
