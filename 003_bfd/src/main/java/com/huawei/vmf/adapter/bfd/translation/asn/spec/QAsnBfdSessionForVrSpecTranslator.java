/*
 * Translates the VR key fields of a configured BFD session between the model object and its ASN
 * form by delegating each field to one shared key spec translator. Both directions return silently
 * when either side is null, and decoding also requires the nested key structure to be present.
 */
package com.huawei.vmf.adapter.bfd.translation.asn.spec;

import com.huawei.network.qasn.m_q_ip_bfd_vrrp_model.QAsnBfdSessionForVr;
import com.huawei.vmf.adapter.bfd.translation.asn.QAsnBfdSessionForVrTranslator;
import com.huawei.vmf.adapter.framework.translation.asn.AbstractAsnSpecTranslator;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.bfd.model.BfdCfgSession;

public class QAsnBfdSessionForVrSpecTranslator extends
        AbstractAsnSpecTranslator<QAsnBfdSessionForVrTranslator> {

    /**
     * One key translator instance is created per spec translator and reused for every encode and
     * decode call, so it must not keep per-call state.
     */
    QAsnBfdKeyForVrSpecTranslator qAsnBfdKeyForVrSpecTranslator = new QAsnBfdKeyForVrSpecTranslator();

    public void encodeKeyProperties(BfdCfgSession mo,
            QAsnBfdSessionForVr asn, IAsnTranslationContext context){

        if ((null == asn) || (null == mo)) {
            return;
        }

        // The local ID and the two priority-change fields are written one at a time before the
        // generic key properties, all into the nested key structure of the ASN object.
        qAsnBfdKeyForVrSpecTranslator.encodeILocalID(mo, asn.oBfdKeyForVR, context);
        qAsnBfdKeyForVrSpecTranslator.encodeIPriorityChangeType(mo, asn.oBfdKeyForVR, context);
        qAsnBfdKeyForVrSpecTranslator.encodeIPriorityChangeValue(mo, asn.oBfdKeyForVR, context);
        qAsnBfdKeyForVrSpecTranslator.encodeKeyProperties(mo, asn.oBfdKeyForVR, context);
    }

    public void decodeKeyProperties(QAsnBfdSessionForVr asn,
            BfdCfgSession mo, IAsnTranslationContext context){

        // Only decoding checks the nested key; without it there is nothing to read.
        if ((null == asn) || (null == mo)|| (null == asn.oBfdKeyForVR)) {
            return;
        }

        qAsnBfdKeyForVrSpecTranslator.decodeILocalID(asn.oBfdKeyForVR, mo, context);
        qAsnBfdKeyForVrSpecTranslator.decodeIPriorityChangeType(asn.oBfdKeyForVR, mo, context);
        qAsnBfdKeyForVrSpecTranslator.decodeIPriorityChangeValue(asn.oBfdKeyForVR, mo, context);
        qAsnBfdKeyForVrSpecTranslator.decodeKeyProperties(asn.oBfdKeyForVR, mo, context);
        // Decoding has one more step than encoding: after the individual fields and generic key
        // properties are read, the key translator's own key-decoding hook runs last.
        qAsnBfdKeyForVrSpecTranslator.decodeQAsnBfdKeyForVrSpecKeys(asn.oBfdKeyForVR, mo, context);
    }


    public void decodeQAsnBfdSessionForVrSpecKeys(final QAsnBfdSessionForVr asn, final BfdCfgSession mo,
            final IAsnTranslationContext context) {
    }
}
