package com.huawei.vmf.adapter.extendpoint.vpls.translation.asn;

import com.huawei.network.qasn.m_q_ip_vpls_model.QAsnVplsPw;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.vpls.model.VplsInstance;
import com.huawei.vmf.adapter.fservice.vpls.model.VplsLdpPw;

/**
 * VPLS 扩展PW属性过滤的建立指定扩展属性的转换
 */
public interface IQAsnVplsPwSuppressPtnSpecTranslatorExtPoint
{
    /**
     * 将ASN.1信息中特有数据映射到Object中指定属性中，包括组播和非组播（未知单播、已知单播、广播）的双向抑制
     * 
     * @param asnVpls 源ASN.1结构
     * @param vsi 具有指定OPO类型的结构
     * @param pw 对象实例结构
     * @param context 转换上下文
     */
    void decodePwSuppressPtn(QAsnVplsPw asnVpls, VplsInstance vsi, VplsLdpPw pw, IAsnTranslationContext context);

    /**
     * 将Object中指定VPLS相关属性、操作类型等映射到ASN.1的对应数据结构中
     * 
     * @param vsi vpls
     * @param pw vpls pw
     * @param vplsVsi vplsvsi
     * @param context context
     */
    void encodePwSuppressPtn(VplsInstance vsi, VplsLdpPw pw, QAsnVplsPw vplsVsi, IAsnTranslationContext context);
}
