/*
 * A spec translator for QAsnBfdKeyForVr whose every decode and encode hook returns at once. The
 * local ID, the priority change type and value, and the key properties are therefore never copied
 * between the ASN record and BfdCfgSession by this class.
 */
package com.huawei.vmf.adapter.bfd.translation.asn.spec;

import com.huawei.network.qasn.m_q_ip_bfd_vrrp_model.QAsnBfdKeyForVr;
import com.huawei.vmf.adapter.bfd.translation.asn.QAsnBfdKeyForVrTranslator;
import com.huawei.vmf.adapter.framework.translation.asn.AbstractAsnSpecTranslator;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.bfd.model.BfdCfgSession;

public class QAsnBfdKeyForVrSpecTranslator extends AbstractAsnSpecTranslator<QAsnBfdKeyForVrTranslator> {
    /**
     * The model's localDiscr is not touched here, so it keeps whatever other translators, such as
     * the QAsnBfdInfo one, set.
     */
    public void decodeILocalID(QAsnBfdKeyForVr asn, BfdCfgSession mo, IAsnTranslationContext context) {
        return;
    }

    public void decodeIPriorityChangeType(QAsnBfdKeyForVr asn, BfdCfgSession mo, IAsnTranslationContext context) {
        return;
    }

    public void decodeIPriorityChangeValue(QAsnBfdKeyForVr asn, BfdCfgSession mo, IAsnTranslationContext context) {
        return;
    }

    public void decodeKeyProperties(QAsnBfdKeyForVr asn, BfdCfgSession mo, IAsnTranslationContext context) {
        return;
    }

    public void decodeQAsnBfdKeyForVrSpecKeys(QAsnBfdKeyForVr asn, BfdCfgSession mo, IAsnTranslationContext context) {
        return;
    }

    /**
     * Encoding likewise leaves each QAsnBfdKeyForVr field exactly as the caller built it.
     */
    public void encodeILocalID(BfdCfgSession mo, QAsnBfdKeyForVr asn, IAsnTranslationContext context) {
        return;
    }

    public void encodeIPriorityChangeType(BfdCfgSession mo, QAsnBfdKeyForVr asn, IAsnTranslationContext context) {
        return;
    }

    public void encodeIPriorityChangeValue(BfdCfgSession mo, QAsnBfdKeyForVr asn, IAsnTranslationContext context) {
        return;
    }

    public void encodeKeyProperties(BfdCfgSession mo, QAsnBfdKeyForVr asn, IAsnTranslationContext context) {
        return;
    }
}
