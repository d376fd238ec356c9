package com.huawei.vmf.adapter.l3vpn.translation.asn.spec;

import com.huawei.network.qasn.m_q_ip_l3vpn_model.QAsnL3VPNMulticastInfo;
import com.huawei.network.qasn.m_q_ip_l3vpn_model.QAsnRoutingInstance;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.common.utilty.IpAddressUtil;
import com.huawei.vmf.adapter.common.utilty.StringUtil;
import com.huawei.vmf.adapter.framework.dao.DaoFactory;
import com.huawei.vmf.adapter.framework.translation.asn.AbstractAsnSpecTranslator;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.ifm.model.Interface;
import com.huawei.vmf.adapter.fservice.l3vpn.model.L3vpnInstance;
import com.huawei.vmf.adapter.fservice.l3vpn.model.MvpnFeature;
import com.huawei.vmf.adapter.fservice.l3vpn.model.MvpnIpmsi;
import com.huawei.vmf.adapter.fservice.l3vpn.model.MvpnTunnelInterface;
import com.huawei.vmf.adapter.fservice.mcast.model.McastAfsEnable;
import com.huawei.vmf.adapter.fservice.model.EOperationType;
import com.huawei.vmf.adapter.l3vpn.common.Utility;
import com.huawei.vmf.adapter.l3vpn.translation.asn.QAsnL3VPNMulticastInfoTranslator;

import java.util.Arrays;
import java.util.List;

/**
 * Spec translator for the multicast (MVPN) information of a routing instance. The information
 * becomes the VRF's IPv4 MvpnFeature with its MTunnel interface, share-group (MvpnIpmsi), the
 * MTunnel's MTU (an Interface named MTunnel[number]) and, when multicast routing is enabled, a
 * McastAfsEnable. The feature being translated is kept in the context under its class name.
 */
public class QAsnL3VPNMulticastInfoSpecTranslator extends AbstractAsnSpecTranslator<QAsnL3VPNMulticastInfoTranslator> {

    /**
     * Prefix of the MTunnel interface name: decodePoMtu appends the tunnel number (3 gives
     * "MTunnel3"), and encodePoMtu matches on the prefix.
     */
    private static final String MTUNNEL = "MTunnel";

    /**
     * Decodes poMulticastInfo of the VRF; a missing one, or one with neID -1, means no multicast.
     * On a modify an MVPN feature already stored is modified, else it is created.
     */
    public void decodeMcastInfo(L3vpnInstance mo, IAsnTranslationContext context, QAsnRoutingInstance asn)
        throws VMFException {
        // neID -1 marks the information as absent, so no feature is created.
        if (null == asn.poMulticastInfo || -1 == asn.poMulticastInfo.neID) {
            return;
        }
        MvpnFeature feature = Utility.INSTANCE.instanceMo(MvpnFeature.class, mo);
        feature.setVrfName(mo.getVrfName());
        feature.setAddressFamily(MvpnFeature.ADDRESS_FAMILY_ENUM.IPV4UNICAST);
        feature.setMvpnTunnelInterface(Utility.INSTANCE.instanceMo(MvpnTunnelInterface.class, mo));
        // The nested decoders read the VRF and the feature from the context, so both must be set
        // before the decode below.
        context.addProperty(L3vpnInstance.class.getName(), mo);
        context.addProperty(MvpnFeature.class.getName(), feature);
        new QAsnL3VPNMulticastInfoTranslator().decode(asn.poMulticastInfo, feature.getMvpnTunnelInterface(), context);
        // A stored feature is modified only on a modify, and only in mvpnTunnelInterface and
        // mvpnIpmsi; in every other case, including a modify with nothing stored, it is created.
        if (context.isModifyOper() && !DaoFactory.getInstance().getDefaultVmfDao(null)
            .exists(MvpnFeature.class, Arrays.asList(feature)).isEmpty()) {
            context.getTransactionContext().addChangeRecord(MvpnFeature.class)
                .addModify(feature, Arrays.asList("mvpnTunnelInterface", "mvpnIpmsi"));
        } else {
            context.getTransactionContext().addChangeRecord(MvpnFeature.class).addCreate(feature);
        }
        // The feature becomes a key-ref MO of the VRF; encodePoMulticastInfo reads the first such
        // feature.
        mo.addKeyRefMo(feature);
    }

    /**
     * Encodes the VRF's MVPN feature as poMulticastInfo; it stays unset when the VRF has none.
     */
    public void encodePoMulticastInfo(L3vpnInstance mo, QAsnRoutingInstance asn, IAsnTranslationContext context)
        throws VMFException {
        List<MvpnFeature> features = mo.getKeyRefMos(MvpnFeature.class);
        // Only the first MVPN feature is encoded, and only when it has a tunnel interface.
        if (features.isEmpty() || null == features.get(0).getMvpnTunnelInterface()) {
            return;
        }
        // The nested encoders read the feature from the context.
        context.addProperty(MvpnFeature.class.getName(), features.get(0));
        asn.poMulticastInfo = new QAsnL3VPNMulticastInfo();
        asn.poMulticastInfo.neID = mo.getDevID();
        new QAsnL3VPNMulticastInfoTranslator().encode(features.get(0).getMvpnTunnelInterface(), asn.poMulticastInfo,
            context);
    }

    /**
     * Decodes the MTunnel number, address and mask (dotted or as a length) of the VRF in the
     * context.
     */
    public void decodeMvpnTunnelInterface(QAsnL3VPNMulticastInfo asn, MvpnTunnelInterface mo,
        IAsnTranslationContext context) {
        L3vpnInstance vrf = (L3vpnInstance) context.getProperty(L3vpnInstance.class.getName());
        Utility.INSTANCE.setMoDevID(vrf, mo);
        mo.setVrfName(vrf.getVrfName());
        mo.setAddressFamily(MvpnFeature.ADDRESS_FAMILY_ENUM.IPV4UNICAST);
        // A missing tunnel number leaves mtlNum null.
        mo.setMtlNum(null == asn.iMTunnelNum ? null : Long.valueOf(asn.iMTunnelNum));
        String ip = StringUtil.globalString(asn.postrIPAddress);
        // Without an address neither address nor mask is set.
        if (StringUtil.isEmpty(ip)) {
            return;
        }
        mo.setMtunnelIfIpAddress(ip);
        String mask = StringUtil.globalString(asn.postrIPAddMask);
        // An empty mask gives 0, a dotted one goes through dotMask2Int, and anything else is read
        // as a length such as "24"; a non-numeric one throws NumberFormatException.
        mo.setMtunnelIfIpMaskLength(StringUtil.isEmpty(mask) ? 0L
            : mask.contains(".") ? (long) IpAddressUtil.dotMask2Int(mask) : Long.valueOf(mask));
    }

    /**
     * Stores the share-group address as the MvpnIpmsi of the feature in the context, with the VRF
     * and address family of the tunnel interface.
     */
    public void decodePoGroupAddress(QAsnL3VPNMulticastInfo asn, MvpnTunnelInterface mo,
        IAsnTranslationContext context) throws VMFException {
        if (null == asn.poGroupAddress) {
            return;
        }
        MvpnFeature feature = feature(context);
        MvpnIpmsi ipmsi = Utility.INSTANCE.instanceMo(MvpnIpmsi.class, mo);
        ipmsi.setVrfName(mo.getVrfName());
        ipmsi.setAddressFamily(mo.getAddressFamily());
        ipmsi.setShareGrpAddr(StringUtil.globalString(asn.poGroupAddress));
        feature.setMvpnIpmsi(ipmsi);
    }

    /**
     * Multicast routing is enabled (a McastAfsEnable of the VRF) when pobRoutingEnable is 1.
     */
    public void decodePobRoutingEnable(QAsnL3VPNMulticastInfo asn, MvpnTunnelInterface mo,
        IAsnTranslationContext context) throws VMFException {
        // Only the value 1 enables; null, 0 and any other value leave multicast routing off.
        if (null == asn.pobRoutingEnable || 1 != asn.pobRoutingEnable.intValue()) {
            return;
        }
        McastAfsEnable enable = Utility.INSTANCE.instanceMo(McastAfsEnable.class, mo);
        enable.setVrfName(mo.getVrfName());
        enable.setAddressFamily(McastAfsEnable.ADDRESS_FAMILY_ENUM.IPV4UNICAST);
        // Created under the feature and also added as a key-ref MO of the VRF in the context.
        Utility.INSTANCE.addMo2Context(context, McastAfsEnable.class, enable, feature(context),
            EOperationType.CREATE);
        ((L3vpnInstance) context.getProperty(L3vpnInstance.class.getName())).addKeyRefMo(enable);
    }

    /**
     * The PIM settings of the VRF travel in the routing instance's poPimInfo
     * (QAsnPimInfoTranslator), not in the multicast information.
     */
    public void decodePoPim(QAsnL3VPNMulticastInfo asn, MvpnTunnelInterface mo, IAsnTranslationContext context) {
    }

    /**
     * The MTU is set on the MTunnel interface, created with the feature.
     */
    public void decodePoMtu(QAsnL3VPNMulticastInfo asn, MvpnTunnelInterface mo, IAsnTranslationContext context)
        throws VMFException {
        if (null == asn.poMtu) {
            return;
        }
        Interface mtunnel = Utility.INSTANCE.instanceMo(Interface.class, mo);
        mtunnel.setIfMtu(asn.poMtu);
        mtunnel.setIfName(MTUNNEL + asn.iMTunnelNum);
        Utility.INSTANCE.addMo2Context(context, Interface.class, mtunnel, feature(context), EOperationType.CREATE);
    }

    /**
     * The feature in the context must be set; no MvpnIpmsi leaves poGroupAddress unset.
     */
    public void encodePoGroupAddress(MvpnTunnelInterface mo, QAsnL3VPNMulticastInfo asn,
        IAsnTranslationContext context) {
        MvpnIpmsi ipmsi = feature(context).getMvpnIpmsi();
        if (null != ipmsi) {
            asn.poGroupAddress = StringUtil.globalByte(ipmsi.getShareGrpAddr());
        }
    }

    public void encodePobRoutingEnable(MvpnTunnelInterface mo, QAsnL3VPNMulticastInfo asn,
        IAsnTranslationContext context) {
        // 1 when the feature holds any McastAfsEnable, else 0.
        asn.pobRoutingEnable = feature(context).getKeyRefMos(McastAfsEnable.class).isEmpty() ? 0 : 1;
    }

    /**
     * See decodePoPim.
     */
    public void encodePoPim(MvpnTunnelInterface mo, QAsnL3VPNMulticastInfo asn, IAsnTranslationContext context) {
    }

    public void encodePoMtu(MvpnTunnelInterface mo, QAsnL3VPNMulticastInfo asn, IAsnTranslationContext context) {
        // The last interface named MTunnel... wins; with none, poMtu stays unset.
        for (Interface ifMo : feature(context).getKeyRefMos(Interface.class)) {
            if (ifMo.getIfName().startsWith(MTUNNEL)) {
                asn.poMtu = ifMo.getIfMtu();
            }
        }
    }

    /**
     * Null when no MVPN feature is in the context.
     */
    private static MvpnFeature feature(IAsnTranslationContext context) {
        return (MvpnFeature) context.getProperty(MvpnFeature.class.getName());
    }
}
