/*
 * Fills the key and signal-type record for an RSVP-TE tunnel. The key comes from a
 * RsvpTeTunnelFdnParser built on each call, and the signal type is fixed. Nothing is written
 * unless both the record and the tunnel are given.
 */
package com.huawei.vmf.adapter.mpls.translation.asn;

import com.huawei.network.qasn.m_q_ip_tunnel_model.QAsnTunnelKeyAndSignalTypeInfo;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.framework.translation.asn.OnlyEncodeAsnTranslator;
import com.huawei.vmf.adapter.fservice.mpls.fdn.RsvpTeTunnelFdnParser;
import com.huawei.vmf.adapter.fservice.mpls.model.RsvpTeTunnel;

/**
 * Encodes the key and signal type of a deleted RSVP-TE tunnel.
 */
public class QAsnTunnelKeyAndSignalTypeInfoTranslator extends OnlyEncodeAsnTranslator<QAsnTunnelKeyAndSignalTypeInfo, RsvpTeTunnel>
{
    /**
     * Written to iSignalType for each tunnel encoded; the static LSP counterpart uses 2.
     */
    private static final int SIGNAL_TYPE = 4;

    @Override
    @SuppressWarnings("unchecked")
    public void encode(RsvpTeTunnel mo, QAsnTunnelKeyAndSignalTypeInfo asn, IAsnTranslationContext context) throws VMFException
    {
        if (null == asn || null == mo)
        {
            return;
        }
        // A new parser on each call, rather than one held by the instance as in
        // QAsnTunnelKeyInfoTranslator.
        asn.oTunnelKey = new RsvpTeTunnelFdnParser().getUniResID(mo);
        // RSVP-TE隧道的信令类型
        asn.iSignalType = SIGNAL_TYPE;
    }

    @Override
    public Class<QAsnTunnelKeyAndSignalTypeInfo> getAsnClass()
    {
        return QAsnTunnelKeyAndSignalTypeInfo.class;
    }

    @Override
    public Class<RsvpTeTunnel> getMoClass()
    {
        return RsvpTeTunnel.class;
    }
}
