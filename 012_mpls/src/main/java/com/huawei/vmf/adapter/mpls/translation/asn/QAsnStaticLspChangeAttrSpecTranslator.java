/*
 * Provides key-translation hooks between QAsnStaticTunnelChangeAttr and StaticLsp for
 * QAsnStaticLspChangeAttrTranslator, which calls them before its own decoding and encoding; all
 * three bodies are empty.
 */
package com.huawei.vmf.adapter.mpls.translation.asn;

import com.huawei.network.qasn.m_q_ip_tunnel_model.QAsnStaticTunnelChangeAttr;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.framework.translation.asn.AbstractAsnSpecTranslator;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.mpls.model.StaticLsp;

/**
 * spec级别key属性和对象级别关联key属性的翻译
 */
public class QAsnStaticLspChangeAttrSpecTranslator extends AbstractAsnSpecTranslator<QAsnStaticLspChangeAttrTranslator>
{

    /**
     * Called first in QAsnStaticLspChangeAttrTranslator.decode.
     */
    public void decodeKeyProperties(QAsnStaticTunnelChangeAttr asn, StaticLsp mo, IAsnTranslationContext context)
            throws VMFException
    {

    }

    /**
     * key属性解码
     */
    public void decodeQAsnStaticLspChangeAttrSpecKeys(QAsnStaticTunnelChangeAttr asn, StaticLsp mo,
            IAsnTranslationContext context) throws VMFException
    {

    }

    /**
     * Called at the start of QAsnStaticLspChangeAttrTranslator.encode, before the two tunnel
     * halves are encoded.
     */
    public void encodeKeyProperties(StaticLsp mo, QAsnStaticTunnelChangeAttr asn, IAsnTranslationContext context)
            throws VMFException
    {
    }
}
