/*
 * Encode-only translator that writes the key and signal type of an LDP LSP into a
 * QAsnTunnelKeyAndSignalTypeInfo. The key is the LSP's unique resource ID from LdpLspFdnParser,
 * and the signal type is a fixed constant.
 */
package com.huawei.vmf.adapter.mpls.translation.asn.spec;

import com.huawei.network.qasn.m_q_ip_tunnel_model.QAsnTunnelKeyAndSignalTypeInfo;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.framework.translation.asn.OnlyEncodeAsnTranslator;
import com.huawei.vmf.adapter.fservice.mpls.fdn.LdpLspFdnParser;
import com.huawei.vmf.adapter.fservice.mpls.model.LdpLsp;

/**
 * Encodes the key and signal type of a deleted LDP LSP.
 */
public class QAsnTunnelKeyAndSignalTypeInfoLdpLspTranslator extends OnlyEncodeAsnTranslator<QAsnTunnelKeyAndSignalTypeInfo, LdpLsp>
{
    /**
     * Written unchanged for every LSP this translator encodes.
     */
    private static final int SIGNAL_TYPE = 3;

    @Override
    @SuppressWarnings("unchecked")
    public void encode(LdpLsp mo, QAsnTunnelKeyAndSignalTypeInfo asn, IAsnTranslationContext context) throws VMFException
    {
        // With either side null, nothing is written and no error is raised.
        if (null == asn || null == mo)
        {
            return;
        }
        // A new parser is made on each call; the key depends only on mo.
        asn.oTunnelKey = new LdpLspFdnParser().getUniResID(mo);
        // LDP LSP的信令类型
        asn.iSignalType = SIGNAL_TYPE;
    }

    @Override
    public Class<QAsnTunnelKeyAndSignalTypeInfo> getAsnClass()
    {
        return QAsnTunnelKeyAndSignalTypeInfo.class;
    }

    @Override
    public Class<LdpLsp> getMoClass()
    {
        return LdpLsp.class;
    }
}
