package com.huawei.vmf.adapter.extendpoint.pwe3.translation.asn;

import com.huawei.network.qasn.m_q_ip_pwe3_model.QAsnPwCesAttr;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.pwe3.model.VpwsSwitchPw;

/**
 * Extension point for the CES attributes of a switch PW. Encode methods read the switch PW and
 * fill the CES attributes; decode methods read the attributes and fill the switch PW. Every method
 * may throw VMFException, so a failure stops the translation instead of only being recorded in the
 * context. Paired methods should stay symmetric, so a value written by encode reads back unchanged
 * through decode.
 */
public interface IQAsnPwSwitchCesSvrAttrTranslatorExtPoint {

    /**
     * @param translateContext 错误处理上下文
     */
    public void encodePayloadCompression(VpwsSwitchPw pwSwitch,
            QAsnPwCesAttr cesAttrInfo, IAsnTranslationContext translateContext)throws VMFException;

    /**
     * @param pwSwitch 输入参数
     * @param cesAttrInfo 输出参数
     * @param translateContext 错误处理上下文
     */
    public void encodeTimeSlot(VpwsSwitchPw pwSwitch,
            QAsnPwCesAttr cesAttrInfo, IAsnTranslationContext translateContext)throws VMFException;

    /**
     * @param pwSwitch 输入参数
     * @param cesAttrInfo 输出参数
     * @param translateContext 错误处理上下文
     */
    public void encodeTdmEncapsulateNumber(VpwsSwitchPw pwSwitch,
            QAsnPwCesAttr cesAttrInfo, IAsnTranslationContext translateContext)throws VMFException;

    /**
     * @param pwSwitch 输入参数
     * @param cesAttrInfo 输出参数
     * @param translateContext 错误处理上下文
     */
    public void encodeRtpHeader(VpwsSwitchPw pwSwitch,
            QAsnPwCesAttr cesAttrInfo, IAsnTranslationContext translateContext)throws VMFException;

    /**
     * @param pwSwitch 输入参数
     * @param cesAttrInfo 输出参数
     * @param translateContext 错误处理上下文
     */
    public void encodeVcServiceClass(VpwsSwitchPw pwSwitch,
            QAsnPwCesAttr cesAttrInfo, IAsnTranslationContext translateContext)throws VMFException;

    /**
     * @param pwSwitch 输入参数
     * @param cesAttrInfo 输出参数
     * @param translateContext 错误处理上下文
     */
    public void encodeJitterBuffer(VpwsSwitchPw pwSwitch,
            QAsnPwCesAttr cesAttrInfo, IAsnTranslationContext translateContext)throws VMFException;

    /**
     * @param pwSwitch 输出参数
     * @param cesAttrInfo 输入参数
     * @param translateContext 错误处理上下文
     */
    public void decodeJitterBuffer(QAsnPwCesAttr cesAttrInfo, VpwsSwitchPw pwSwitch,
            IAsnTranslationContext translateContext)throws VMFException;

    /**
     * @param pwSwitch 输出参数
     * @param cesAttrInfo 输入参数
     * @param translateContext 错误处理上下文
     */
    public void decodeTimeSlot(QAsnPwCesAttr cesAttrInfo, VpwsSwitchPw pwSwitch,
            IAsnTranslationContext translateContext)throws VMFException;

    /**
     * @param pwSwitch 输出参数
     * @param cesAttrInfo 输入参数
     * @param translateContext 错误处理上下文
     */
    public void decodeTdmEncapsulateNumber(QAsnPwCesAttr cesAttrInfo, VpwsSwitchPw pwSwitch,
            IAsnTranslationContext translateContext)throws VMFException;

    /**
     * @param pwSwitch 输出参数
     * @param cesAttrInfo 输入参数
     * @param translateContext 错误处理上下文
     */
    public void decodeRtpHeader(QAsnPwCesAttr cesAttrInfo, VpwsSwitchPw pwSwitch,
            IAsnTranslationContext translateContext)throws VMFException;

    /**
     * @param pwSwitch 输出参数
     * @param cesAttrInfo 输入参数
     * @param translateContext 错误处理上下文
     */
    public void decodeVcServiceClass(QAsnPwCesAttr cesAttrInfo, VpwsSwitchPw pwSwitch,
            IAsnTranslationContext translateContext)throws VMFException;

    /**
     * @param pwSwitch 输出参数
     * @param cesAttrInfo 输入参数
     * @param translateContext 错误处理上下文
     */
    public void decodePayloadCompression(QAsnPwCesAttr cesAttrInfo, VpwsSwitchPw pwSwitch,
            IAsnTranslationContext translateContext)throws VMFException;

    /**
     * Writes the sequence number setting of the switch PW into the CES attributes.
     */
    void encodeSequenceNumber(VpwsSwitchPw pwSwitch, QAsnPwCesAttr cesAttrInfo,
            IAsnTranslationContext translateContext)throws VMFException;

    /**
     * Reads the sequence number setting back into the switch PW; keep it in step with the encode
     * method.
     */
    void decodeSequenceNumber(QAsnPwCesAttr cesAttrInfo, VpwsSwitchPw pwSwitch,
            IAsnTranslationContext translateContext)throws VMFException;
}
