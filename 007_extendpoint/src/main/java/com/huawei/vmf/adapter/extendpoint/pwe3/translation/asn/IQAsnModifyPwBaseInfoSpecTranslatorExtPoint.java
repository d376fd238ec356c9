/*
 * Declares decode hooks for a modify-PW request, each handling one field and passing a VpwsPw and
 * the ASN translation context. TPID and VLAN ID are read from QAsnPwEesAttr. Payload compression,
 * alarm transparency, the two R-bit indexes and the TDM frame count are read from QAsnPwCesAttr.
 * Control word and flow label are read from QAsnModifyPwBaseInfo. Every method returns void and
 * declares no checked exception, so results must reach the caller through the VpwsPw or the
 * context.
 */
package com.huawei.vmf.adapter.extendpoint.pwe3.translation.asn;

import com.huawei.network.qasn.m_q_ip_pwe3_model.QAsnModifyPwBaseInfo;
import com.huawei.network.qasn.m_q_ip_pwe3_model.QAsnPwCesAttr;
import com.huawei.network.qasn.m_q_ip_pwe3_model.QAsnPwEesAttr;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.pwe3.model.VpwsPw;

public interface IQAsnModifyPwBaseInfoSpecTranslatorExtPoint {

    /**
     * 描述：解析TPID字段。
     * @param context 处理上下文
     */
    public void decodePoTPID(QAsnPwEesAttr eesAttr, VpwsPw vpws, IAsnTranslationContext context);
    
    /**
     * 描述：解析VLAN ID字段。
     * @param context 处理上下文
     */
    public void decodeVlanID(QAsnPwEesAttr eesAttr, VpwsPw vpws, IAsnTranslationContext context);

    /**
     * 描述：解析负载压缩字段。
     * @param context 处理上下文
     */
    public void decodePayloadCompression(QAsnPwCesAttr cesAttr, VpwsPw vpws, IAsnTranslationContext context);

    /**
     * 描述：解析告警透传字段。
     * @param context 处理上下文
     */
    public void decodeAlamTrans(QAsnPwCesAttr cesAttr, VpwsPw vpws, IAsnTranslationContext context);

    /**
     * 描述：解析R位入索引字段。
     * @param context 处理上下文
     */
    public void decodeRbitInindex(QAsnPwCesAttr cesAttr, VpwsPw vpws, IAsnTranslationContext context);

    /**
     * 描述：解析R位出索引字段。
     * @param context 处理上下文
     */
    public void decodeRbitOutndex(QAsnPwCesAttr cesAttr, VpwsPw vpws, IAsnTranslationContext context);

    /**
     * 描述：解析TDM封装帧数字段。
     * @param context 处理上下文
     */
    public void decodeTdmEncapsulateNumber(QAsnPwCesAttr cesAttr, VpwsPw vpws, IAsnTranslationContext context);
    
    /**
     * 描述：解析控制字字段。
     * @param context 处理上下文
     */
    public void decodeCtrlWord(QAsnModifyPwBaseInfo baseInfoSpec, VpwsPw vpws, IAsnTranslationContext context);
    
    /**
     * Reads from the same QAsnModifyPwBaseInfo argument as decodeCtrlWord, rather than from the
     * EES or CES attribute structures.
     */
    void decodeFlowLabel(QAsnModifyPwBaseInfo baseInfoSpec, VpwsPw vpws,IAsnTranslationContext context);

}
