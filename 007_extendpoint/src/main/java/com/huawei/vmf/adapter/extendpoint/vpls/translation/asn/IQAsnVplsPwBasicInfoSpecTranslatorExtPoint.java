package com.huawei.vmf.adapter.extendpoint.vpls.translation.asn;

import com.huawei.network.qasn.m_q_ip_common_model.QAsnTunnelSelection;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.vpls.model.VplsLdpPw;

/**
 * 接口实现描述：ASN1模型下的VPLS PW基本属性配置专业中特殊的属性、方法语句接口
 * 
 */
public interface IQAsnVplsPwBasicInfoSpecTranslatorExtPoint
{

    /**
     * 
     * 将ASN.1 Tunnel选择的结构中TunnelPolicy的名称映射到Object相应的数据结构中
     * 
     * @param tunnelSelection
     *            隧道选择的ASN.1结构
     * @param vplsLdpPw
     *            VPLS的PW对象实体
     * @param nLinkNumber
     *            链路编号
     * @param ctx
     *            转换的上下文
     */
    void decodeOTunnelSelection(QAsnTunnelSelection tunnelSelection, VplsLdpPw vplsLdpPw, Integer nLinkNumber,
            IAsnTranslationContext ctx);

    /**
     * 将Object数据结构中PW的Tunnel选择信息映射到ASN.1数据结构中
     * 
     * @param vplsLdpPw
     *            VPLS的PW对象实体
     * @param tunnelSelection
     *            ASN.1 Tunnel选择的结构
     * @param ctx
     *            转换的上下文
     */
    void encodeOTunnelSelection(VplsLdpPw vplsLdpPw, QAsnTunnelSelection tunnelSelection, IAsnTranslationContext ctx);
}
