package com.huawei.vmf.adapter.mpls.translation.asn.spec;

import com.huawei.network.qasn.m_q_ip_tunnel_model.QAsnStaticCRTunnelChangeAttr;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.framework.translation.asn.AbstractAsnSpecTranslator;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.mpls.model.StaticTunnel;
import com.huawei.vmf.adapter.mpls.translation.asn.QAsnStaticCRTunnelChangeAttrTranslator;

/**
 * Key hooks of the old/new static CR tunnel change record; the record has no keys of its own.
 */
public class QAsnStaticCRTunnelChangeAttrSpecTranslator extends AbstractAsnSpecTranslator<QAsnStaticCRTunnelChangeAttrTranslator>
{
    public void decodeKeyProperties(QAsnStaticCRTunnelChangeAttr asn, StaticTunnel mo, IAsnTranslationContext context) throws VMFException
    {
        // no operator: the keys are decoded with the nested tunnel records
    }

    public void decodeQAsnStaticCRTunnelChangeAttrSpecKeys(QAsnStaticCRTunnelChangeAttr asn, StaticTunnel mo, IAsnTranslationContext context) throws VMFException
    {
        // no operator
    }

    public void encodeKeyProperties(StaticTunnel mo, QAsnStaticCRTunnelChangeAttr asn, IAsnTranslationContext context) throws VMFException
    {
        // no operator: the keys are encoded with the nested tunnel records
    }
}
