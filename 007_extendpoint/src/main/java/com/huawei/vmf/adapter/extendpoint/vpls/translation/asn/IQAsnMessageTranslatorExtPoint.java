package com.huawei.vmf.adapter.extendpoint.vpls.translation.asn;

import com.huawei.network.qasn.m_q_ip_vpls_model.QAsnVplsPw;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.vpls.model.VplsLdpPw;

/**
 * 接口实现描述： 转换专业中特殊的属性、方法语句接口，oMessage相关属性特殊处理扩展
 */
public interface IQAsnMessageTranslatorExtPoint
{
    /**
     * 
     * 将ASN.1中信令协议相关参数抑制的信息映射到Object相应的数据结构中
     * 
     * @param src ASN.1消息结构
     * @param dest VPLS PW结构
     * @param context 翻译上下文
     */
    void decodePoMessageSup(QAsnVplsPw src, VplsLdpPw dest, IAsnTranslationContext context);

    /**
     * 
     * 将Object中VPLS PW结构的信息映射到ASN.1相应的数据结构中
     * 
     * @param src 传递Object数据结构中相关信息
     * @param tar ASN.1结构
     * @param context 翻译上下文
     */
    void encodePoMessageSup(VplsLdpPw src, QAsnVplsPw tar, IAsnTranslationContext context);
}
