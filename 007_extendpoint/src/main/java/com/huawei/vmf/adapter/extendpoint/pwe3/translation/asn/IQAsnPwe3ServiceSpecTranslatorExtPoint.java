/*
 * Declares paired encode and decode hooks between a VpwsInstance and the ASN PWE3 service message,
 * covering four fields: CES channel, cespohen, service mode and instance name. Encode methods take
 * the VpwsInstance first and the ASN object second, and decode methods take them in the reverse
 * order. The CES channel pair works on a QAsnSAP instead of QAsnPwe3Service, so the caller
 * supplies that type rather than the service object. All eight methods may throw VMFException and
 * return void, so results travel only through the target argument or the translation context.
 */
package com.huawei.vmf.adapter.extendpoint.pwe3.translation.asn;

import com.huawei.network.qasn.m_q_ip_ctp_model.QAsnSAP;
import com.huawei.network.qasn.m_q_ip_pwe3_model.QAsnPwe3Service;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.pwe3.model.VpwsInstance;

public interface IQAsnPwe3ServiceSpecTranslatorExtPoint {

    /**
     * 描述：封装CES通道信息
     * @param translateContext 错误处理上下文
     */
    void encodeCesCtp(VpwsInstance vpwsInst, QAsnSAP sapInfo,
    		IAsnTranslationContext translateContext) throws VMFException;

    /**
     * 描述：封装Inverse MUX组标识
     * @param infoSpec 输出参数，目标数据结构
     * @param translateContext 错误处理上下文
     */
    void encodeCespohen(VpwsInstance vpwsInst, QAsnPwe3Service infoSpec,
    		IAsnTranslationContext translateContext)throws VMFException;

    /**
     * 描述：封装业务模式
     * @param infoSpec 目标数据结构
     * @param translateContext 错误处理上下文
     */
    void encodeServiceMode(VpwsInstance vpwsInst, QAsnPwe3Service infoSpec,
    		IAsnTranslationContext translateContext)  throws VMFException;

    /**
     * 描述：封装实例名称属性
     * @param translateContext 错误处理上下文
     */
    void encodeInstanceName(VpwsInstance vpwsInst, QAsnPwe3Service infoSpec,
    		IAsnTranslationContext translateContext) throws VMFException;

    /**
     * 描述：解析CES通道信息
     * @param translateContext 错误处理上下文
     */
    void decodeCesCtp(QAsnSAP sapInfo, VpwsInstance vpwsInst,
    		IAsnTranslationContext translateContext)throws VMFException;

    /**
     * 描述：解析Inverse MUX组标识
     * @param translateContext 错误处理上下文
     */
    void decodeCespohen(QAsnPwe3Service infoSpec, VpwsInstance vpwsInst,
    		IAsnTranslationContext translateContext) throws VMFException;

    /**
     * 描述：解析业务模式
     * @param translateContext 错误处理上下文
     */
    void decodeServiceMode(QAsnPwe3Service infoSpec, VpwsInstance vpwsInst,
    		IAsnTranslationContext translateContext)throws VMFException ;

    /**
     * 描述：解析实例名称属性
     * @param translateContext 错误处理上下文
     */
    void decodeInstanceName(QAsnPwe3Service infoSpec, VpwsInstance vpwsInst,
    		IAsnTranslationContext translateContext) throws VMFException;

}
