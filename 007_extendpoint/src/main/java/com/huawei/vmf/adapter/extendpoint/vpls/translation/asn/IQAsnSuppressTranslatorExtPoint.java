package com.huawei.vmf.adapter.extendpoint.vpls.translation.asn;

import com.huawei.network.qasn.m_q_ip_vpls_model.QAsnVplsVsiBasic;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.vpls.model.VplsInstance;

/**
 * 接口实现描述：转换专业中特殊的属性、方法语句接口，VSI抑制的特殊属性扩展接口
 */
public interface IQAsnSuppressTranslatorExtPoint
{
    /**
     * 将ASN.1 VSI抑制信息映射到Object相应的数据结构中
     * 
     * @param src ASN.1结构
     * @param dest Object数据结构
     * @param context 翻译上下文
     */
    void decodePoSuppress(QAsnVplsVsiBasic src, VplsInstance dest, IAsnTranslationContext context);

    /**
     * 将Object相应的数据结构中VSI入方向抑制信息映射到ASN.1 VSI抑制信息
     * 
     * @param src Object数据结构VSI
     * @param tar 入方向抑制信息
     * @param context 翻译上下文
     */
    void encodePoSuppressInbound(VplsInstance src, QAsnVplsVsiBasic tar, IAsnTranslationContext context);

    /**
     * 将Object相应的数据结构中VSI出方向抑制信息映射到ASN.1 VSI抑制信息
     * 
     * @param src Object数据结构VSI
     * @param tar 出方向抑制信息
     * @param context 翻译上下文
     */
    void encodePoSuppressOutbound(VplsInstance src, QAsnVplsVsiBasic tar, IAsnTranslationContext context);
}
