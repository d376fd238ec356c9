/*
 * Encodes one tunnel of a device into a tunnel info record, in the encode direction only. The
 * device ID is always set. The name, ID, ingress and egress LSR IDs and signal type are filled
 * only for RSVP-TE or static tunnels, chosen by the runtime type, and any other tunnel leaves them
 * unset. The interface index comes from the first Interface the tunnel references.
 */
package com.huawei.vmf.adapter.mpls.translation.asn.spec;

import com.huawei.network.qasn.m_q_ip_resquery.QAsnEmlNeMplsTunnelInfo;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.framework.translation.asn.OnlyEncodeAsnTranslator;
import com.huawei.vmf.adapter.fservice.ifm.model.Interface;
import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.mpls.model.RsvpTeTunnel;
import com.huawei.vmf.adapter.fservice.mpls.model.StaticTunnel;

import java.util.List;

/**
 * Encodes an RSVP-TE or static tunnel of a device with its tunnel interface: name, tunnel ID, ends,
 * signal type (4 RSVP-TE, 1 static) and the interface index (-1 when it has none).
 *
 * @param <M> the tunnel type
 */
public class QAsnEmlNeMplsTunnelInfoTranslator<M extends VmfMO> extends OnlyEncodeAsnTranslator<QAsnEmlNeMplsTunnelInfo, M>
{
    @Override
    public void encode(M mo, QAsnEmlNeMplsTunnelInfo asn, IAsnTranslationContext context) throws VMFException
    {
        if (null == asn || null == mo)
        {
            return;
        }
        asn.iNeID = intValue(mo.getDevID());
        // RSVP-TE tunnels supply their MPLS tunnel index as the tunnel ID.
        if (mo instanceof RsvpTeTunnel)
        {
            RsvpTeTunnel tunnel = (RsvpTeTunnel) mo;
            asn.strTunnelName = getBytes(tunnel.getTunnelName());
            asn.iTunnelID = intValue(tunnel.getMplsTunnelIndex());
            asn.strIngressLsrID = getBytes(tunnel.getMplsTunnelIngressLSRId());
            asn.strEgressLsrID = getBytes(tunnel.getMplsTunnelEgressLSRId());
            asn.iSignalType = 4;
        }
        else if (mo instanceof StaticTunnel)
        {
            StaticTunnel tunnel = (StaticTunnel) mo;
            asn.strTunnelName = getBytes(tunnel.getTunnelName());
            asn.iTunnelID = intValue(tunnel.getTunnelId());
            asn.strIngressLsrID = getBytes(tunnel.getIngressLsrId());
            asn.strEgressLsrID = getBytes(tunnel.getEgressLsrId());
            asn.iSignalType = 1;
        }
        // Only the first referenced interface counts. With none, or with a null index, -1 is
        // written; a tunnel whose first interface has index 12 writes 12.
        List<Interface> ifms = mo.getKeyRefMos(Interface.class);
        asn.iIfIndex = ifms.isEmpty() || null == ifms.get(0).getIfIndex() ? -1 : ifms.get(0).getIfIndex().intValue();
    }

    @Override
    public Class<QAsnEmlNeMplsTunnelInfo> getAsnClass()
    {
        return QAsnEmlNeMplsTunnelInfo.class;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Class<M> getMoClass()
    {
        // Declared as the base VmfMO class through a double cast, because the type parameter has
        // no class object of its own; the instanceof checks in encode do the narrowing.
        return (Class<M>) (Class<?>) VmfMO.class;
    }
}
