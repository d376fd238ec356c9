/*
 * Builds an encode-only relation record linking one tunnel to the service that uses it. Encoding
 * first calls the subclass hook, which sets the tunnel key and, for some tunnel types, the signal
 * type and next hop. It then fills the service key from the first service object the tunnel
 * references. Subclasses supply the tunnel model class and the tunnel-key logic, while the record
 * class and the service lookup are shared.
 */
package com.huawei.vmf.adapter.mpls.translation.asn.spec;

import com.huawei.network.qasn.m_q_ip_tnl_vpn.QAsnTunnelSvrRelationInfo;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.framework.translation.asn.OnlyEncodeAsnTranslator;
import com.huawei.vmf.adapter.fservice.evpn.fdn.EvpnInstanceFdnParser;
import com.huawei.vmf.adapter.fservice.evpn.model.EvpnInstance;
import com.huawei.vmf.adapter.fservice.l3vpn.fdn.L3vpnInstanceFdnParser;
import com.huawei.vmf.adapter.fservice.l3vpn.model.L3vpnInstance;
import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.pwe3.fdn.VpwsPwFdnParser;
import com.huawei.vmf.adapter.fservice.pwe3.fdn.VpwsSwitchPwFdnParser;
import com.huawei.vmf.adapter.fservice.pwe3.model.VpwsPw;
import com.huawei.vmf.adapter.fservice.pwe3.model.VpwsSwitchPw;
import com.huawei.vmf.adapter.fservice.service.IFdnParser;
import com.huawei.vmf.adapter.fservice.vpls.fdn.VplsPwFdnParser;
import com.huawei.vmf.adapter.fservice.vpls.model.VplsLdpPw;

import java.util.List;

import org.springframework.util.CollectionUtils;

public abstract class QAsnTunnelSvrRelationInfoTranslator<MOType extends VmfMO> 
    extends OnlyEncodeAsnTranslator<QAsnTunnelSvrRelationInfo, MOType>
{

    @Override
    public void encode(MOType mo, QAsnTunnelSvrRelationInfo asn,
                    IAsnTranslationContext context) throws VMFException
    {
        // The tunnel hook runs first, then the shared service lookup. Each step writes its own
        // fields, so neither overwrites the other.
        encodeTunnelKey(mo, asn, context);
        encodeServiceKey(mo, asn, context);
    }

    public Class<QAsnTunnelSvrRelationInfo> getAsnClass()
    {
        return QAsnTunnelSvrRelationInfo.class;
    }

    /**
     * Implementations must set oTunnelKey. They may also set iSignalType and poNextHop, as the BGP
     * and SR policy variants do.
     */
    protected abstract void encodeTunnelKey(MOType mo,
                    QAsnTunnelSvrRelationInfo asn,
                    IAsnTranslationContext context);

    /**
     * 填充tnl关联的业务实例
     * @param mo
     * @param asn
     * @param context
     */
    protected void encodeServiceKey(MOType mo,
                                    QAsnTunnelSvrRelationInfo asn, IAsnTranslationContext context)
    {

        // All five reference lists are fetched up front, even though at most one of them is used.
        List<L3vpnInstance> l3vpnInstances = mo.getKeyRefMos(L3vpnInstance.class);
        List<VpwsPw> ldpPws = mo.getKeyRefMos(VpwsPw.class);
        List<VpwsSwitchPw> switchLdpPws = mo.getKeyRefMos(VpwsSwitchPw.class);
        List<VplsLdpPw> vsiPws = mo.getKeyRefMos(VplsLdpPw.class);
        List<EvpnInstance> evis = mo.getKeyRefMos(EvpnInstance.class);

        // Service types are checked in fixed priority: L3VPN instance, VPWS PW, VPWS switch PW,
        // VPLS LDP PW, then EVPN instance. The first non-empty list wins; for example, a tunnel
        // referenced by both an L3VPN instance and a VPLS PW gets the L3VPN key.
        // CollectionUtils.isEmpty treats null as empty.
        if (!CollectionUtils.isEmpty(l3vpnInstances))
        {
            // Only the first referenced object is used; any further references of the same type
            // are ignored, so list order decides which service is reported.
            L3vpnInstance instance = l3vpnInstances.iterator().next();
            IFdnParser<L3vpnInstance> serviceFdnParser = new L3vpnInstanceFdnParser();
            asn.serviceKey = serviceFdnParser.getUniResID(instance);
        }
        else if (!CollectionUtils.isEmpty(ldpPws))
        {
            VpwsPw instance = ldpPws.iterator().next();
            IFdnParser<VpwsPw> serviceFdnParser = new VpwsPwFdnParser();
            asn.serviceKey = serviceFdnParser.getUniResID(instance);
        }
        else if (!CollectionUtils.isEmpty(switchLdpPws))
        {
            VpwsSwitchPw instance = switchLdpPws.iterator().next();
            IFdnParser<VpwsSwitchPw> serviceFdnParser = new VpwsSwitchPwFdnParser();
            asn.serviceKey = serviceFdnParser.getUniResID(instance);
        }
        else if (!CollectionUtils.isEmpty(vsiPws))
        {
            VplsLdpPw vsiPw = vsiPws.iterator().next();
            IFdnParser<VplsLdpPw> serviceFdnParser = new VplsPwFdnParser();
            asn.serviceKey = serviceFdnParser.getUniResID(vsiPw);
        }
        else if(!CollectionUtils.isEmpty(evis))
        {
            EvpnInstance evi = evis.iterator().next();
            IFdnParser<EvpnInstance> serviceFdnParser = new EvpnInstanceFdnParser();
            asn.serviceKey = serviceFdnParser.getUniResID(evi);
        }
        else
        {
            // When no service is referenced, serviceKey is left unset and the only effect is a
            // debug log line.
            getLogger().debug("encodeServiceKey don't do anything about it");
        }

    }

}
