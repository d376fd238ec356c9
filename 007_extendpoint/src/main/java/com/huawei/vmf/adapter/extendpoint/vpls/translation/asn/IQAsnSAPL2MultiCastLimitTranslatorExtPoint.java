package com.huawei.vmf.adapter.extendpoint.vpls.translation.asn;

import com.huawei.network.qasn.m_q_ip_ctp_model.QAsnSAP;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.ifm.model.Interface;

import java.util.Collection;

/**
 * 接口实现描述： VPLS接口组播接口设置扩展接口
 */
public interface IQAsnSAPL2MultiCastLimitTranslatorExtPoint
{
    /**
     * 将ASN.1结构中VPLS相关组播接口的信息映射到Object相应的数据结构中
     * 
     * @param src ASN.1结构
     * @param dest Object数据结构
     * @param context xml和类之间转换的上下文
     */
    void decodePoL2MutiCastLimitList(QAsnSAP src, Interface dest, IAsnTranslationContext context);

    /**
     * 将Object数据结构中VPLS相关组播接口的信息映射到ASN.1相应的数据结构中
     * 
     * @param src Object数据结构中相关信息
     * @param tar ASN.1结构
     * @param context xml和类之间转换的上下文
     */
    void encodePoL2MutiCastLimitList(Interface src, QAsnSAP tar, IAsnTranslationContext context);

    /**
     * 修改接口组播配置时，如果是干道，需要加成员口
     * 
     * @param list 数据结构中相关信息
     * @param obj xml和类之间转换转换后的类
     */
    void processSAP(Collection<Interface> list, Object obj);
}
