/*
 * Translates multicast VPN tunnel interface data between the ASN multicast info structure and the
 * MvpnTunnelInterface model. Field-level work is delegated to a spec translator, except the tunnel
 * number, IP address and mask length, which are encoded here. Decoding stops after the
 * tunnel-interface keys on a delete, while encoding always writes every field group.
 */
package com.huawei.vmf.adapter.l3vpn.translation.asn;

import com.huawei.network.qasn.m_q_ip_l3vpn_model.QAsnL3VPNMulticastInfo;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.framework.translation.asn.AbstractAsnTranslator;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.l3vpn.model.MvpnTunnelInterface;
import com.huawei.vmf.adapter.l3vpn.translation.asn.spec.QAsnL3VPNMulticastInfoSpecTranslator;

public class QAsnL3VPNMulticastInfoTranslator extends
        AbstractAsnTranslator<QAsnL3VPNMulticastInfo, MvpnTunnelInterface> {

    public static final Object[][] z_mvpnTunnelInterfaceMasks = new Object[][] {};

    public static final Object[][] z_qasnL3VPNMulticastInfoMasks = new Object[][] {};

    private QAsnL3VPNMulticastInfoSpecTranslator qasnL3VPNMulticastInfoSpecTranslator = 
            new QAsnL3VPNMulticastInfoSpecTranslator();

    @Override
    public void decode(QAsnL3VPNMulticastInfo asn, MvpnTunnelInterface mo, IAsnTranslationContext context)
            throws VMFException {

        if (asn == null || mo == null) {
            return;
        }

        this.qasnL3VPNMulticastInfoSpecTranslator.decodeMvpnTunnelInterface(asn, mo, context);

        // The delete check is made with bit 0 and a null mask. Group address, routing enable, PIM
        // and MTU are decoded only when it is not a delete.
        if (isDelete(0, null, context)) {
            return;
        }

        this.qasnL3VPNMulticastInfoSpecTranslator.decodePoGroupAddress(asn, mo, context);
        this.qasnL3VPNMulticastInfoSpecTranslator.decodePobRoutingEnable(asn, mo, context);
        this.qasnL3VPNMulticastInfoSpecTranslator.decodePoPim(asn, mo, context);
        this.qasnL3VPNMulticastInfoSpecTranslator.decodePoMtu(asn, mo, context);
    }

    @Override
    public void encode(MvpnTunnelInterface mo, QAsnL3VPNMulticastInfo asn, IAsnTranslationContext context)
            throws VMFException {

        if (asn == null || mo == null) {
            return;
        }

        // Encoding has no delete branch, so all four field groups follow the tunnel-interface
        // fields every time.
        this.encodeMvpnTunnelInterface(mo, asn, context);

        this.qasnL3VPNMulticastInfoSpecTranslator.encodePoGroupAddress(mo, asn, context);
        this.qasnL3VPNMulticastInfoSpecTranslator.encodePobRoutingEnable(mo, asn, context);
        this.qasnL3VPNMulticastInfoSpecTranslator.encodePoPim(mo, asn, context);
        this.qasnL3VPNMulticastInfoSpecTranslator.encodePoMtu(mo, asn, context);
    }

    public void encodeMvpnTunnelInterface(MvpnTunnelInterface mo, QAsnL3VPNMulticastInfo asn,
            IAsnTranslationContext context) throws VMFException {
        // The tunnel number is converted with intValue, while the address and mask length are both
        // written as byte arrays.
        asn.iMTunnelNum = intValue(mo.getMtlNum());
        asn.postrIPAddress = getBytes(mo.getMtunnelIfIpAddress());
        asn.postrIPAddMask = getBytes(mo.getMtunnelIfIpMaskLength());

        // Uses an empty mask table with add and delete bits both 0, so no operation bits can be
        // set for this object.
        setChangeMask(mo, context, z_mvpnTunnelInterfaceMasks, 0, 0);
    }

    @Override
    public Class<QAsnL3VPNMulticastInfo> getAsnClass() {
        return QAsnL3VPNMulticastInfo.class;
    }

    @Override
    public Class<MvpnTunnelInterface> getMoClass() {
        return MvpnTunnelInterface.class;
    }

}
