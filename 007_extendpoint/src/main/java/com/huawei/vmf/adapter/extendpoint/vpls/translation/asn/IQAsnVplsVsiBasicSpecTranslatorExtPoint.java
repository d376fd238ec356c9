package com.huawei.vmf.adapter.extendpoint.vpls.translation.asn;

import com.huawei.network.qasn.m_q_ip_vpls_model.QAsnVplsVsiBasic;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.vpls.model.VplsInstance;

/**
 * 接口实现描述：
 * ASN1模型下VPLS VSI基本属性转换特殊的属性、方法语句接口
 *
 */
public interface IQAsnVplsVsiBasicSpecTranslatorExtPoint
{
    /**
     * 将Object中VSI号的特殊属性映射到ASN.1相应的数据结构中
     *
     * @param vplsInstance
     *            VPLS实例
     * @param vsiBasic
     *            VSI基本信息的ASN.1数据结构
     * @param context
     *            xml和类之间转换的上下文
     */
    void encodeIVsiID(VplsInstance vplsInstance, QAsnVplsVsiBasic vsiBasic, IAsnTranslationContext context);
}
