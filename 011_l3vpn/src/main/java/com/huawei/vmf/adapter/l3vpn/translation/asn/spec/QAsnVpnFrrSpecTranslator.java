package com.huawei.vmf.adapter.l3vpn.translation.asn.spec;

import com.huawei.network.qasn.m_q_ip_l3vpn_model.QAsnVpnFrr;
import com.huawei.vmf.adapter.framework.translation.asn.AbstractAsnSpecTranslator;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.l3vpn.fdn.L3vpnAutoFrrFdnParser;
import com.huawei.vmf.adapter.fservice.l3vpn.fdn.L3vpnStaticFrrFdnParser;
import com.huawei.vmf.adapter.fservice.l3vpn.model.AutoFrr;
import com.huawei.vmf.adapter.fservice.l3vpn.model.StaticFrr;
import com.huawei.vmf.adapter.l3vpn.common.Utility;
import com.huawei.vmf.adapter.l3vpn.translation.asn.QAsnVpnFrrTranslator;

/**
 * Spec translator for the VPN FRR message: the FRR key (poVpnFrrKey), the BFD session name and
 * the VRRP key (poVRRPKey, the VRRP interface, with poVRRPID).
 */
public class QAsnVpnFrrSpecTranslator extends AbstractAsnSpecTranslator<QAsnVpnFrrTranslator> {

    /**
     * Keeps the FDN of the message's FRR key on the static FRR.
     */
    public void decodeKeyProperties(QAsnVpnFrr in, StaticFrr out, IAsnTranslationContext context) {
        // A message without a FRR key leaves the FDN unchanged.
        if (null != in.poVpnFrrKey) {
            out.setFdn(strValue(in.poVpnFrrKey.strFDN));
        }
    }

    /**
     * The key fields of a static FRR (VRF, next hops and interfaces) are all decoded by
     * QAsnVpnFrrTranslator.decodeStaticFrr; the message has no further key fields.
     */
    public void decodeQAsnVpnFrrSpecKeys(QAsnVpnFrr in, StaticFrr out, IAsnTranslationContext context) {
    }

    public void decodePoBFDName(QAsnVpnFrr in, StaticFrr out, IAsnTranslationContext context) {
        out.setBfdSessionName(strValue(in.poBFDName));
    }

    /**
     * Decodes the VRRP interface and ID; both stay null when the message has no VRRP key.
     */
    public void decodePoVRRPKey(QAsnVpnFrr in, StaticFrr out, IAsnTranslationContext context) {
        if (null == in.poVRRPKey) {
            return;
        }
        // Only the interface name is taken from the VRRP key's FDN.
        out.setVrrpIfName(new QAsnVpnFrrTranslator().decodeInterface(strValue(in.poVRRPKey.strFDN)));
        // The VRRP ID is read only together with a VRRP key.
        out.setVrrpId(in.poVRRPID);
    }

    /**
     * Overloaded on the MO type: static and auto FRRs each build the key with their own FDN
     * parser.
     */
    public void encodeKeyProperties(StaticFrr in, QAsnVpnFrr out, IAsnTranslationContext context) {
        out.poVpnFrrKey = new L3vpnStaticFrrFdnParser().getUniResID(in);
    }

    public void encodeKeyProperties(AutoFrr in, QAsnVpnFrr out, IAsnTranslationContext context) {
        out.poVpnFrrKey = new L3vpnAutoFrrFdnParser().getUniResID(in);
    }

    public void encodePoVRRPKey(StaticFrr in, QAsnVpnFrr out, IAsnTranslationContext context) {
        // Without a VRRP interface neither poVRRPKey nor poVRRPID is set, so an ID on its own is
        // never encoded.
        if (null == in.getVrrpIfName()) {
            return;
        }
        // The key is built from the interface name and the static FRR.
        out.poVRRPKey = Utility.INSTANCE.getKeyUniResID(in.getVrrpIfName(), in);
        out.poVRRPID = in.getVrrpId();
    }
}
