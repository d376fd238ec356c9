package com.huawei.vmf.adapter.extendpoint.vpls.translation.asn;

import com.huawei.network.qasn.m_q_ip_vpls_model.QAsnVplsPwBasicInfo;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.vpls.model.VplsLdpPw;

/**
 * 接口实现描述： PW基本属性下发扩展
 */
public interface IQAsnVplsPwBasicInfoTranslatorExtPoint
{
    /**
     * 将Object数据结构中PW基本信息的控制信息属性映射ASN.1相应的数据结构中
     * 
     * @param vsi VPLS的PW实体
     * @param asnPwBasicInfo ASN.1结构
     * @param requestData 上下文
     */
    void encodeRunStatus(VplsLdpPw vsi, QAsnVplsPwBasicInfo asnPwBasicInfo, IAsnTranslationContext requestData);

    /**
     * 处理PW的封装类型对于使能标签参数EnableFlowLabel的判断
     * 
     * @param vsiXml VPLS的PW实体
     * @param pwBasicInfoXml PW基本信息的ASN.1结构
     * @param requestData 上下文
     */
    void encodeIPwEncapsulationType(VplsLdpPw vsiXml, QAsnVplsPwBasicInfo pwBasicInfoXml,
        IAsnTranslationContext requestData);

    /**
     * 将ASN.1结构中PW基本信息的AdminStatus处理的信息映射到Object相应的数据结构中
     * 
     * @param pwBasicInfo ASN.1结构
     * @param vplsLdpPw Object数据结构中OPO VPLS PW信息
     * @param requestData 上下文
     */
    void decodePwServiceAdminStatus(QAsnVplsPwBasicInfo pwBasicInfo, VplsLdpPw vplsLdpPw,
        IAsnTranslationContext requestData);

    /**
     * 将ASN.1中PW基本信息的PW类型的枚举信息映射到Object相应的数据结构中
     * 
     * @param pwBasicInfo ASN.1结构
     * @param vplsLdpPw 传递Object数据结构中OPO VPLS PW信息
     * @param requestData IAsnTranslationContext流程传输
     */
    void decodeIPwType(QAsnVplsPwBasicInfo pwBasicInfo, VplsLdpPw vplsLdpPw, IAsnTranslationContext requestData);

    /**
     * 将Object数据PW基本信息的PW类型处理支持PW类型的枚举信息映射到ASN.1相应的数据结构中
     * 
     * @param vplsLdpPw Object数据结构中OPO VPLS PW信息
     * @param pwBasicInfo ASN.1结构
     * @param requestData IAsnTranslationContext流程传输
     */
    void encodeIPwType(VplsLdpPw vplsLdpPw, QAsnVplsPwBasicInfo pwBasicInfo, IAsnTranslationContext requestData);
}
