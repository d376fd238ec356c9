package com.huawei.vmf.adapter.extendpoint.vpls.translation.asn;

import com.huawei.network.qasn.m_q_ip_vpls_model.QAsnVplsMacWithdraw;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.vpls.model.VplsInstance;

/**
 * 接口实现描述：VPLS VSI的转换专业中的扩展属性
 */
public interface IQAsnVplsVsiMacWithdrawTranslatorExtPoint
{

    /**
     * 
     * 将ASN.1结构中的MAC自动撤销信息映射到Object相应的数据结构中
     * 
     * @param asnMacWithdraw ASN.1结构
     * @param vSIXml Object数据结构中OPO VPLS VSI信息
     * @param context 转换的上下文
     */
    void decodeSelfMacWithdraw(QAsnVplsMacWithdraw asnMacWithdraw, VplsInstance vSIXml, IAsnTranslationContext context);

    /**
     * 将Object中VSI的MAC自动撤销信息映射到ASN.1相应的数据结构中
     * 
     * @param vsiE Object数据结构VSI
     * @param asnMacWithdraw ASN.1结构
     * @param context 转换的上下文
     */
    void encodeSelfMacWithdraw(VplsInstance vsiE, QAsnVplsMacWithdraw asnMacWithdraw, IAsnTranslationContext context);

}
