/*
 * Fills the key and signal-type record for a static LSP. The key comes from a StaticLspFdnParser
 * built on each call, and the signal type is fixed. Nothing is written unless both the record and
 * the LSP are given.
 */
package com.huawei.vmf.adapter.mpls.translation.asn;

import com.huawei.network.qasn.m_q_ip_tunnel_model.QAsnTunnelKeyAndSignalTypeInfo;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.framework.translation.asn.OnlyEncodeAsnTranslator;
import com.huawei.vmf.adapter.fservice.mpls.fdn.StaticLspFdnParser;
import com.huawei.vmf.adapter.fservice.mpls.model.StaticLsp;

/**
 * Encodes the key and signal type of a deleted static LSP.
 */
public class QAsnTunnelKeyAndSignalTypeInfoStaticLspTranslator extends OnlyEncodeAsnTranslator<QAsnTunnelKeyAndSignalTypeInfo, StaticLsp>
{
    /**
     * Written to iSignalType for each LSP encoded; the RSVP-TE counterpart uses 4.
     */
    private static final int SIGNAL_TYPE = 2;

    @Override
    @SuppressWarnings("unchecked")
    public void encode(StaticLsp mo, QAsnTunnelKeyAndSignalTypeInfo asn, IAsnTranslationContext context) throws VMFException
    {
        if (null == asn || null == mo)
        {
            return;
        }
        asn.oTunnelKey = new StaticLspFdnParser().getUniResID(mo);
        // 静态LSP的信令类型
        asn.iSignalType = SIGNAL_TYPE;
    }

    @Override
    public Class<QAsnTunnelKeyAndSignalTypeInfo> getAsnClass()
    {
        return QAsnTunnelKeyAndSignalTypeInfo.class;
    }

    @Override
    public Class<StaticLsp> getMoClass()
    {
        return StaticLsp.class;
    }
}
