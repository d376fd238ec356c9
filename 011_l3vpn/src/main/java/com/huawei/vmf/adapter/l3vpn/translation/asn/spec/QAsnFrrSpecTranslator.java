package com.huawei.vmf.adapter.l3vpn.translation.asn.spec;

import com.huawei.network.qasn.m_q_ip_l3vpn_model.QAsnFrr;
import com.huawei.vmf.adapter.framework.translation.asn.AbstractAsnSpecTranslator;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.l3vpn.model.L3vpnInstance;
import com.huawei.vmf.adapter.l3vpn.translation.asn.QAsnFrrTranslator;

/**
 * Spec translator for the FRR part of a routing instance. The message identifies no object of its
 * own: it belongs to the VRF being translated, and carries only the static FRR list, which
 * QAsnFrrTranslator translates.
 */
public class QAsnFrrSpecTranslator extends AbstractAsnSpecTranslator<QAsnFrrTranslator> {

    /**
     * Puts the VRF in the context, where the static FRR translator takes its device, VR and VRF
     * name from.
     */
    public void decodeKeyProperties(QAsnFrr asn, L3vpnInstance mo, IAsnTranslationContext context) {
        // The VRF is stored under the L3vpnInstance class name; this message adds no object of its
        // own to the context.
        context.addProperty(L3vpnInstance.class.getName(), mo);
    }

    /**
     * The message has no key fields beyond the VRF's.
     */
    public void decodeQAsnFrrSpecKeys(QAsnFrr asn, L3vpnInstance mo, IAsnTranslationContext context) {
    }

    /**
     * The IP FRR parameters travel as static FRRs of type IP in the list; nothing else to decode.
     */
    public void decodeIpFrrPara(QAsnFrr asn, L3vpnInstance mo, IAsnTranslationContext context) {
    }

    /**
     * The message has no key fields beyond the VRF's.
     */
    public void encodeKeyProperties(L3vpnInstance mo, QAsnFrr asn, IAsnTranslationContext context) {
    }

    /**
     * The IP FRR parameters travel as static FRRs of type IP in the list; nothing else to encode.
     */
    public void encodeIpFrrPara(L3vpnInstance mo, QAsnFrr asn, IAsnTranslationContext context) {
    }
}
