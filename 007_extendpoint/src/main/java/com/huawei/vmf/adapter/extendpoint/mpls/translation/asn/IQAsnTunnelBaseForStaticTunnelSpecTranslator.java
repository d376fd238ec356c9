package com.huawei.vmf.adapter.extendpoint.mpls.translation.asn;

import com.huawei.network.qasn.m_q_ip_tunnel_model.QAsnTunnelBase;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.mpls.model.StaticTunnel;

/**
 * QAsnTunnelBase的扩展点
 */
public interface IQAsnTunnelBaseForStaticTunnelSpecTranslator
{
    /**
     * QAsnTunnelBase编码
     * @param out   StaticTunnel实例
     * @param asn  QAsnTunnelBase实例，ASN对象
     * @param context  资源翻译上下文
     */
    void encodeStrTunnelName(StaticTunnel out, QAsnTunnelBase asn, IAsnTranslationContext context);

    /**
     * QAsnTunnelBase解码
     * @param in    QAsnTunnelBase实例
     * @param out   StaticTunnel实例
     * @param context  资源翻译上下文
     */
    void decodeStrTunnelName(QAsnTunnelBase in, StaticTunnel out, IAsnTranslationContext context);
}
