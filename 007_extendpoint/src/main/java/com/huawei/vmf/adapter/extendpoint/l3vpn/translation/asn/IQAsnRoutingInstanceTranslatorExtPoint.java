/*
 * Declares hooks that translate between L3VPN models and their ASN forms: routing instances,
 * instance address families, static routes and VPN mode, plus one call on BFD sessions. Decode
 * methods take the ASN object first and the model second, and encode methods reverse that order.
 * Every translation method also receives the IAsnTranslationContext and returns void.
 */
package com.huawei.vmf.adapter.extendpoint.l3vpn.translation.asn;

import com.huawei.network.qasn.m_q_ip_l3vpn_model.QAsnRoutingInstIpv4Unicast;
import com.huawei.network.qasn.m_q_ip_l3vpn_model.QAsnRoutingInstance;
import com.huawei.network.qasn.m_q_ip_l3vpn_model.QAsnStaticRoute;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.bfd.model.BfdCfgSession;
import com.huawei.vmf.adapter.fservice.l3vpn.model.L3vpnInstance;
import com.huawei.vmf.adapter.fservice.l3vpn.model.VpnInstAF;
import com.huawei.vmf.adapter.fservice.route.model.SrRoute;

import java.util.Collection;

public interface IQAsnRoutingInstanceTranslatorExtPoint
{
    void decodeL3vpnInstance(
            QAsnRoutingInstance asnRoutingInst,
            L3vpnInstance l3vpnInstance,
            IAsnTranslationContext context);

    void decodeVpnInstAF(
            QAsnRoutingInstance asnRoutingInst,
            VpnInstAF vpnInstAF,
            IAsnTranslationContext context);

    /**
     * This overload of decodeVpnInstAF is chosen by the static type of the first argument. A
     * QAsnRoutingInstIpv4Unicast selects this one, and a QAsnRoutingInstance selects the one
     * above.
     */
    void decodeVpnInstAF(
            QAsnRoutingInstIpv4Unicast qAsnRoutingInstIpv4Unicast,
            VpnInstAF instAF,
            IAsnTranslationContext context);

    void encodeL3vpnInstance(
            L3vpnInstance l3vpnInstance,
            QAsnRoutingInstance asnRoutingInst,
            IAsnTranslationContext context);

    void decodeSrRoute(
            QAsnStaticRoute qAsnStaticRoute,
            SrRoute srRoute,
            IAsnTranslationContext context);

    void encodeSrRoute(
            SrRoute srRoute,
            QAsnStaticRoute qAsnStaticRoute,
            IAsnTranslationContext context);

    /**
     * Unlike the other methods, it takes only a collection of BFD sessions, with no context and no
     * ASN object.
     */
    void deleteBfdProcessVrf(
            Collection<BfdCfgSession> bfdCfgSessionColl);

    /**
     * This VPN-mode pair keeps the same argument order as the other decode and encode pairs.
     */
    void decodeVpnMode(QAsnRoutingInstance asnRoutingInst, L3vpnInstance l3vpnInstance, IAsnTranslationContext context);

    void encodeVpnMode(L3vpnInstance l3vpnInstance, QAsnRoutingInstance asnRoutingInst, IAsnTranslationContext context);
}
