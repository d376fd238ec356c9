package com.huawei.vmf.adapter.extendpoint.pwe3.translation.asn;

import com.huawei.network.qasn.m_q_ip_pwe3_model.QAsnPwInfo;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.pwe3.model.VpwsPw;

/**
 * Extension point for moving PW fields in both directions. Encode methods take the PW first and
 * fill the record; decode methods take the record first and fill the PW. Keep this argument order
 * when adding methods, because the two directions share names and types. Errors are reported
 * through the translation context.
 */
public interface IQAsnPwInfoTranslatorExtPoint {

    /**
     * 描述：封装负载压缩字段。
     * @param context 处理上下文
     */
    public void encodePayloadCompression(VpwsPw vpws, QAsnPwInfo pwInfo, IAsnTranslationContext translateContext);

    /**
     * 描述：封装告警透传字段。
     * @param context 处理上下文
     */
    public void encodeAlamTrans(VpwsPw vpws, QAsnPwInfo pwInfo, IAsnTranslationContext translateContext);

    /**
     * 描述：解析负载压缩字段。
     * @param context 处理上下文
     */
    public void decodePayloadCompression(QAsnPwInfo pwInfo, VpwsPw vpws, IAsnTranslationContext context);

    /**
     * 描述：解析告警透传字段。
     * @param context 处理上下文
     */
    public void decodeAlamTrans(QAsnPwInfo pwInfo, VpwsPw vpws, IAsnTranslationContext context);

    /**
     * 描述：封装R位入索引字段。
     * @param context 处理上下文
     */
    public void encodeRbitInindex(VpwsPw vpws, QAsnPwInfo pwInfo, IAsnTranslationContext translateContext);

    /**
     * 描述：封装R位出索引字段。
     * @param context 处理上下文
     */
    public void encodeRbitOutndex(VpwsPw vpws, QAsnPwInfo pwInfo, IAsnTranslationContext translateContext);

    /**
     * 描述：解析R位入索引字段。
     * @param context 处理上下文
     */
    public void decodeRbitInindex(QAsnPwInfo pwInfo, VpwsPw vpws, IAsnTranslationContext context);

    /**
     * 描述：解析R位出索引字段。
     * @param context 处理上下文
     */
    public void decodeRbitOutndex(QAsnPwInfo pwInfo, VpwsPw vpws, IAsnTranslationContext context);

    /**
     * 描述：封装TDM封装帧数字段。
     * @param context 处理上下文
     */
    public void encodeTdmEncapsulateNumber(VpwsPw vpws, QAsnPwInfo pwInfo, IAsnTranslationContext translateContext);

    /**
     * 描述：封装隧道的资源关键字信息。
     * @param context 处理上下文
     */
    public void encodeTnlKey(VpwsPw vpws, QAsnPwInfo pwInfo, IAsnTranslationContext translateContext);

    /**
     * 描述：解析TDM封装帧数字段。
     * @param context 处理上下文
     */
    public void decodeTdmEncapsulateNumber(QAsnPwInfo pwInfo, VpwsPw vpws, IAsnTranslationContext context);

    /**
     * 描述：解析隧道的资源关键字信息。
     * @param context 处理上下文
     */
    public void decodeTnlKey(QAsnPwInfo pwInfo, VpwsPw vpws, IAsnTranslationContext context);

    /**
     * 描述：解析VLAN信息。
     * @param context 处理上下文
     */
    public void decodeTagInfo(QAsnPwInfo pwInfo, VpwsPw vpws, IAsnTranslationContext context);
    /**
     * 描述：解析控制字字段。
     * @param context 处理上下文
     */
    public void decodeCtrlWord(QAsnPwInfo baseInfoSpec, VpwsPw vpws, IAsnTranslationContext context);

    /**
     * 描述：封装VLAN信息。
     * @param context 处理上下文
     */
    public void encodeTagInfo(VpwsPw vpws, QAsnPwInfo pwInfo, IAsnTranslationContext translateContext);
    
    /**
     * Returns the enable status to send for the PW; the wrapper type allows null.
     */
    public Integer getPwEnableStatus (VpwsPw pw);

    /**
     * 描述：封装时隙信息
     * @param pw 输入参数, 包含active vpws与protectvpws信息
     * @param infoSpec  输出参数, 封装时隙起始信息
     * @param translateContext 错误处理上下文
     */
    public void encodeTimeSlot(VpwsPw pw , QAsnPwInfo infoSpec , IAsnTranslationContext translateContext);

	/**
	 * Writes the VC service class of the PW into the record.
	 */
	public void encodeVcServiceClass(VpwsPw pw, QAsnPwInfo infoSpec,
			IAsnTranslationContext translateContext);

	/**
	 * Reads the PW direction from the record into the PW.
	 */
	void decodePwDirection(QAsnPwInfo pwInfo, VpwsPw vpws,
			IAsnTranslationContext context) ;

	/**
	 * Writes the PW direction into the record.
	 */
	void encodePwDirection(VpwsPw vpws, QAsnPwInfo pwInfo,
			IAsnTranslationContext translateContext) ;
	/**
	 * Writes the PW enable flag into the record.
	 */
	public void encodePwEnable(VpwsPw vpws, QAsnPwInfo pwInfo,
			IAsnTranslationContext translateContext);
}
