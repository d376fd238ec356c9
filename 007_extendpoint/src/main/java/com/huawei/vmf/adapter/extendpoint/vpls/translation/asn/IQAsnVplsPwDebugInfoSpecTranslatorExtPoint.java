package com.huawei.vmf.adapter.extendpoint.vpls.translation.asn;

import com.huawei.network.qasn.m_q_ip_vpls_model.QAsnVplsPwDebugInfo;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.vpls.model.VplsLdpPw;

/**
 * 接口实现描述：ASN1模型下的VPLS转换专业中的DebugInfo特殊的属性、方法语句接口
 * 
 */
public interface IQAsnVplsPwDebugInfoSpecTranslatorExtPoint
{
    /**
     * 将Object数据结构中ITunnelID特殊属性映射ASN.1相应的数据结构中
     * 
     * @param vplsLdpPw VPLS的PW实体
     * @param asnDebugInfo ASN.1结构
     * @param context 上下文
     */
    void encodeITunnelID(VplsLdpPw vplsLdpPw, QAsnVplsPwDebugInfo asnDebugInfo, IAsnTranslationContext context);
}
