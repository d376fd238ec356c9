package com.huawei.vmf.adapter.extendpoint.mpls.translation.asn;

import com.huawei.network.qasn.m_q_ip_tunnel_model.QAsnStaticCRTunnelInfo;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.mpls.model.StaticTunnel;

/**
 * QAsnStaticCRTunnelInfo的扩展点
 */
public interface IQAsnStaticCRTunnelInfoTranslator
{
    /**
     * QAsnStaticCRTunnelInfo编码
     * @param mplsTunnel StaticTunnel静态隧道
     * @param info  QAsnStaticCRTunnelInfo实例
     * @param context  资源翻译上下文
     * @throws VMFException
     */
    void encodeMplsTeQos(StaticTunnel mplsTunnel, QAsnStaticCRTunnelInfo info, IAsnTranslationContext context)throws VMFException;
}
