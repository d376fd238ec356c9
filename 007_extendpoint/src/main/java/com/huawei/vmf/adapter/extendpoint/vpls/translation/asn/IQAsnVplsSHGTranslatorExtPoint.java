package com.huawei.vmf.adapter.extendpoint.vpls.translation.asn;

import com.huawei.network.qasn.m_q_ip_vpls_model.QAsnVplsVsi;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.vpls.model.VplsInstance;

/**
 * 接口实现描述： VPLS水平切割扩展
 */
public interface IQAsnVplsSHGTranslatorExtPoint
{
    /**
     * 将ASN.1中VPLS与水平切割相关的属性的信息映射到Object相应的数据结构中
     * 
     * @param src ASN.1结构
     * @param dest Object数据结构中VSI信息
     * @param context 翻译上下文
     */
    void decodeVplsShg(QAsnVplsVsi src, VplsInstance dest, IAsnTranslationContext context);

    /**
     * 将Object中VPLS与水平切割相关的属性的信息映射到ASN.1相应的数据结构中
     * 
     * @param src VSI
     * @param tar 水平分割组
     * @param context 翻译上下文
     */
    void encodeVplsShg(VplsInstance src, QAsnVplsVsi tar, IAsnTranslationContext context);
}
