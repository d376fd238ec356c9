package com.huawei.vmf.adapter.extendpoint.mpls.translation.asn;

import com.huawei.network.qasn.m_q_ip_tunnel_model.QAsnInterfaceMplsInfo;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.mpls.model.MplsInterface;

/**
 * QAsnInterfaceMplsInfo的特性扩展点
 */
public interface IQAsnInterfaceMplsInfoSpecTranslator
{
    /**
     * QAsnInterfaceMplsInfo解码
     * @param mplseInfo QAsnInterfaceMplsInfo实例
     * @param mplsIf MPLS接口信息
     * @param context  资源翻译上下文
     * @throws VMFException
     */
    void decodeIInterfaceMpls(QAsnInterfaceMplsInfo mplseInfo,MplsInterface mplsIf, IAsnTranslationContext context)throws VMFException;
    /**
     * QAsnInterfaceMplsInfo解码MPLS-TE
     * @param mplseInfo QAsnInterfaceMplsInfo实例
     * @param mplsIf MPLS接口信息
     * @param context  资源翻译上下文
     * @throws VMFException
     */
    void decodeIInterfaceMplsTe(QAsnInterfaceMplsInfo mplseInfo,MplsInterface mplsIf, IAsnTranslationContext context)throws VMFException;
    /**
     * QAsnInterfaceMplsInfo解码Tunnel状态
     * @param mplseInfo QAsnInterfaceMplsInfo实例
     * @param mplsIf MPLS接口信息
     * @param context  资源翻译上下文
     * @throws VMFException
     */
    void decodeITunnelStatus(QAsnInterfaceMplsInfo mplseInfo,MplsInterface mplsIf, IAsnTranslationContext context)throws VMFException;
     /**
     * QAsnInterfaceMplsInfo编码Tunnel状态
     * @param info       MPLS接口信息
     * @param mplseInfo QAsnInterfaceMplsInfo实例，ASN对象
     * @param context    资源翻译上下文
     */
    void encodeITunnelStatus(MplsInterface info, QAsnInterfaceMplsInfo mplseInfo, IAsnTranslationContext context);
}
