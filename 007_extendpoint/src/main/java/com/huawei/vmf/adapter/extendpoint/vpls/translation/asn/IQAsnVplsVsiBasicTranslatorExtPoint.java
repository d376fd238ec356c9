package com.huawei.vmf.adapter.extendpoint.vpls.translation.asn;

import com.huawei.network.qasn.m_q_ip_vpls_model.QAsnVplsVsiBasic;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.vpls.model.VplsInstance;

/**
 * 接口实现描述：
 * 基本属性下发扩展
 */
public interface IQAsnVplsVsiBasicTranslatorExtPoint
{
    /**
     * 将Object中VSI的基本信息中VSI名和转发表名特殊属性映射到ASN.1数据结构中
     * @param vsi            VPLS实例对象
     * @param vsiBasic 传递Object数据结构中OPO VSIBasic结构
     * @param context      转换的上下文
     */
    void encodeVplsInstanceName(VplsInstance vsi, QAsnVplsVsiBasic vsiBasic, IAsnTranslationContext context);

    /**
     * 将ASN.1结构中VSI的基本信息的VSI名和转发表名特殊属性映射到Object相应的数据结构中
     * @param vsiBasic VSI基本信息的ASN.1结构
     * @param pdsVsiList VPLS实例对象
     * @param context 转换的上下文
     */
    void setInstanceNameOrID(QAsnVplsVsiBasic vsiBasic, VplsInstance pdsVsiList, IAsnTranslationContext context);

    /**
     * 将Object中VSI基本信息的EnableFlowLabel标签存在取值的信息映射到ASN.1相应的数据结构中
     * @param vsi VPLS实例对象
     * @param vsiBasic VSI基本信息的ASN.1结构
     * @param ctx 转换的上下文
     */
    void encodeVplsLdpInstFlowLabel(VplsInstance vsi, QAsnVplsVsiBasic vsiBasic, IAsnTranslationContext ctx);

    /**
     * 取VSI的名字
     * @param vsiBasic VSI基本信息的ASN.1结构
     * @return String VSI名
     */
    String getInstanceName(QAsnVplsVsiBasic vsiBasic);

    /**
     * 将ASN.1结构中VSI的基本信息的LoopDetectEnable标签存在取值的信息映射到Object相应的数据结构中
     * @param vsiBasic VSI基本信息的ASN.1结构
     * @param vsi VPLS实例对象
     * @param ctx 转换的上下文
     */
    void decodeLoopDetectEn(QAsnVplsVsiBasic vsiBasic, VplsInstance vsi, IAsnTranslationContext ctx);

    /**
     * 将ASN.1结构中VSI的基本信息的EnableFlowLabel标签存在取值的信息映射到Object相应的数据结构中
     * @param vsiBasic VSI基本信息的ASN.1结构
     * @param vsi VPLS实例对象
     * @param ctx 转换的上下文
     */
    void decodeFlowLabel(QAsnVplsVsiBasic vsiBasic, VplsInstance vsi, IAsnTranslationContext ctx);

    /**
     * 将Object中VSI基本信息中LoopDetectEnable标签存在取值的信息映射到ASN.1相应的数据结构中
     * @param vsi VPLS实例对象
     * @param vsiBasic VSI基本信息的ASN.1结构
     * @param ctx 转换的上下文
     */
    void encodeLoopDetectEn(VplsInstance vsi, QAsnVplsVsiBasic vsiBasic, IAsnTranslationContext ctx);
   
    /**
     * 处理VPLS VSI Tag类型
     * 
     * @param vsi            VSI对象
     * @param vsiBasic       VPLS VSI Basic属性
     * @param ctx            上下文
     */
    void decodeVsiTagType(VplsInstance vsi, QAsnVplsVsiBasic vsiBasic, IAsnTranslationContext ctx);
    
    /**
     * 将ASN.1结构中VSI的基本信息中LoopDetectBlockEnable配置的标签存在取值的信息映射到Object相应的数据结构中
     * 
     * @param vsiBasic VSI基本信息的ASN.1结构
     * @param vsi VPLS实例对象
     * @param ctx 转换的上下文
     */
    void decodeLoopDetectBlockEn(QAsnVplsVsiBasic vsiBasic, VplsInstance vsi, IAsnTranslationContext ctx);
    
    /**
     * 将Object中VSI基本信息中LoopDetectBlockEnable标签存在取值的信息映射到ASN.1相应的数据结构中
     * 
     * @param vsi VPLS实例对象
     * @param vsiBasic VSI基本信息的ASN.1结构
     * @param ctx 转换的上下文
     */
    void encodeLoopDetectBlockEn(VplsInstance vsi, QAsnVplsVsiBasic vsiBasic, IAsnTranslationContext ctx);
}
