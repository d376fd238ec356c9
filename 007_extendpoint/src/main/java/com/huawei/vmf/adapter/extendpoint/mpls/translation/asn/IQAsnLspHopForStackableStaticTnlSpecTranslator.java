package com.huawei.vmf.adapter.extendpoint.mpls.translation.asn;

import com.huawei.network.qasn.m_q_ip_tunnel_model.QAsnLspHop;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.mpls.model.StaticTunnel;

/**
 * QAsnLspHop的扩展点
 */
public interface IQAsnLspHopForStackableStaticTnlSpecTranslator
{
    /**
     * QAsnLspHop编码
     * @param hop   QAsnLspHop实例
     * @param info  StaticTunnel实例
     * @param context  资源翻译上下文
     */
    void encodeOpStackableFlag(QAsnLspHop hop, StaticTunnel info, IAsnTranslationContext context);
    
    /**
     * QAsnLspHop解码
     * @param hop   QAsnLspHop实例
     * @param info  StaticTunnel实例
     * @param context  资源翻译上下文
     */
    void decodeOpStackableFlag(QAsnLspHop hop, StaticTunnel info, IAsnTranslationContext context);
    /**
     * SE ASN解码，解码IncomingTnlKey
     * @param asnLspHop LSP跳ASN对象
     * @param out StaticTunnel对象
     * @param context 翻译上下文
     */
    void decodeOIncomingTnlKey(QAsnLspHop asnLspHop, StaticTunnel out, IAsnTranslationContext context);
    /**
     * SE ASN解码，解码OutgoingTnlKey
     * @param asnLspHop LSP跳ASN对象
     * @param out StaticTunnel对象
     * @param context 翻译上下文
     */
    void decodeOOutgoingTnlKey(QAsnLspHop asnLspHop, StaticTunnel out, IAsnTranslationContext context);
    
    /**
     * SE ASN编码，编码IncomingTnlKey
     * @param info StaticTunnel对象
     * @param hop LSP跳ASN对象
     * @param context  资源翻译上下文
     */
    void encodeOIncomingTnlKey(StaticTunnel info,QAsnLspHop hop, IAsnTranslationContext context)throws VMFException;
    /**
     * SE ASN编码，编码OutgoingTnlKey
     * @param info StaticTunnel对象
     * @param hop LSP跳ASN对象
     * @param context  资源翻译上下文
     */
    void encodeOOutgoingTnlKey(StaticTunnel info,QAsnLspHop hop, IAsnTranslationContext context)throws VMFException;    
}
