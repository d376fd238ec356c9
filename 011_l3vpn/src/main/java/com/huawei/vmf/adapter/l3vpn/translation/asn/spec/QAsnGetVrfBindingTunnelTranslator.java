package com.huawei.vmf.adapter.l3vpn.translation.asn.spec;

import com.huawei.network.qasn.m_q_ip_l3vpn_model.QAsnRoutingInstIpv6Unicast;
import com.huawei.network.qasn.m_q_ip_l3vpn_model.QAsnRoutingInstance;
import com.huawei.network.qasn.m_q_ip_l3vpn_op.QAsnVrfBindingTunnel;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.framework.dao.DaoFactory;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.framework.translation.asn.OnlyEncodeAsnTranslator;
import com.huawei.vmf.adapter.fservice.l3vpn.fdn.L3vpnInstanceFdnParser;
import com.huawei.vmf.adapter.fservice.l3vpn.model.L3vpnInstance;
import com.huawei.vmf.adapter.fservice.l3vpn.model.VpnInstAF;

import java.util.Arrays;

import org.springframework.util.CollectionUtils;

/**
 * Encodes the tunnels a VRF is bound to: per address family its tunnel policy or its static VPN
 * tunnels, as the routing instance encodes them in its tunnel policy lists.
 */
public class QAsnGetVrfBindingTunnelTranslator extends OnlyEncodeAsnTranslator<QAsnVrfBindingTunnel, L3vpnInstance> {

    /**
     * A VRF given by its key only gets its address families from the database.
     */
    @Override
    public void encode(L3vpnInstance mo, QAsnVrfBindingTunnel asn, IAsnTranslationContext context)
        throws VMFException {
        // Address families are loaded only when the VRF carries none (null or empty); ones already
        // set are kept, and the loaded ones stay on the VRF.
        if (CollectionUtils.isEmpty(mo.getVpnInstAFs())) {
            mo.setVpnInstAFs(DaoFactory.getInstance().getDefaultVmfDao(null)
                .queryByParentKey(VpnInstAF.class, L3vpnInstance.class, Arrays.asList(mo)));
        }
        asn.vrfKey = new L3vpnInstanceFdnParser().getUniResID(mo);
        // Scratch routing instance: encodeTnlPolicyList fills its lists, and the two lists are
        // then copied to the answer.
        QAsnRoutingInstance vrfAsn = new QAsnRoutingInstance();
        // Created up front so the IPv6 part exists for encodeTnlPolicyList to fill and for its
        // list to be read below.
        vrfAsn.poAfIpv6Unicast = new QAsnRoutingInstIpv6Unicast();
        new QAsnRoutingInstanceSpecTranslator().encodeTnlPolicyList(mo, vrfAsn, context);
        asn.tnlPolicyList = vrfAsn.tnlPolicyList;
        asn.poIpv6TnlPolicyList = vrfAsn.poAfIpv6Unicast.poTnlPolicyList;
    }

    @Override
    public Class<QAsnVrfBindingTunnel> getAsnClass() {
        return QAsnVrfBindingTunnel.class;
    }

    @Override
    public Class<L3vpnInstance> getMoClass() {
        return L3vpnInstance.class;
    }
}
