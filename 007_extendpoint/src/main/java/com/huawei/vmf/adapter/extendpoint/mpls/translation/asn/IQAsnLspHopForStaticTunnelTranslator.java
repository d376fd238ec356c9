package com.huawei.vmf.adapter.extendpoint.mpls.translation.asn;

import com.huawei.network.qasn.m_q_ip_tunnel_model.QAsnLspHop;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.mpls.model.StaticTunnel;

/**
 * QAsnLspHop的扩展点
 */
public interface IQAsnLspHopForStaticTunnelTranslator
{
    /**
     * QAsnLspHop编码
     * @param info StaticTunnel实例
     * @param hop   QAsnLspHop实例
     * @param context  资源翻译上下文
     * @throws VMFException
     */
    void encodeLspType(StaticTunnel info,QAsnLspHop hop, IAsnTranslationContext context)throws VMFException;
   
    /**
     * QAsnLspHop编码
     * @param info StaticTunnel实例
     * @param hop   QAsnLspHop实例
     * @param context  资源翻译上下文
     * @throws VMFException
     */
    void encodeLspHopeName(StaticTunnel info,QAsnLspHop hop, IAsnTranslationContext context)throws VMFException;
 
}
