package com.huawei.vmf.adapter.extendpoint.mpls.translation.asn;

import com.huawei.network.qasn.m_q_ip_tunnel_model.QAsnTunnelOAMInfo;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.mpls.model.MplsOamTunnelExt;

/**
 * QAsnTunnelOAMExtInfo的扩展点
 */
public interface IQAsnTunnelOAMExtInfoTranslator
{
    /**
     * QAsnTunnelOAMExtInfo编码
     * @param info  QAsnTunnelOAMInfo实例
     * @param out MplsOamTunnelExt实例
     * @param context  资源翻译上下文
     * @throws VMFException
     */
    void encodeiOAMEnable(QAsnTunnelOAMInfo info, MplsOamTunnelExt out, IAsnTranslationContext context)throws VMFException;
    
    /**
     * QAsnTunnelOAMExtInfo编码
     * @param info  QAsnTunnelOAMInfo实例
     * @param out MplsOamTunnelExt实例
     * @param context  资源翻译上下文
     * @throws VMFException
     */
    void encodeiDectectMode(QAsnTunnelOAMInfo info, MplsOamTunnelExt out, IAsnTranslationContext context)throws VMFException;
}
