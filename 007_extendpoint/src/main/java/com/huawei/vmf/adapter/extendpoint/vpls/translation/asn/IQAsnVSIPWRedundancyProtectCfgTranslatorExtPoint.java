package com.huawei.vmf.adapter.extendpoint.vpls.translation.asn;

import com.huawei.network.qasn.m_q_ip_vpls_model.QAsnVplsVsi;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.vpls.model.VplsInstance;

/**
 * 接口实现描述：VPLS segment接口扩展接口，处理VSI保护配置的转换
 * 
 */
public interface IQAsnVSIPWRedundancyProtectCfgTranslatorExtPoint
{
    /**
     * 将ASN.1中LSIPWRedundancy处理的Action信息映射到Object相应的数据结构中
     * 
     * @param src 传入的VSI的ASN.1结构
     * @param dest 传递Object数据结构中OPO VSI信息
     * @param context 翻译上下文
     * @throws VMFException 下层异常
     */
    void decodePolstPWRedundancyProtectCfg(QAsnVplsVsi src, VplsInstance dest, IAsnTranslationContext context)
        throws VMFException;

    /**
     * 将Object中LSIPWRedundancy处理的Action信息扩展属性映射到ASN.1相应的数据结构中
     * 
     * @param src 传入类对象
     * @param tar 下发的xml文件
     * @param context 翻译上下文
     * @throws VMFException 下层异常
     */
    void encodePolstPWRedundancyProtectCfg(VplsInstance src, QAsnVplsVsi tar, IAsnTranslationContext context)
        throws VMFException;
}
