package com.huawei.vmf.adapter.extendpoint.mpls.translation.asn;

import com.huawei.network.qasn.m_q_ip_tunnel_model.QAsnMplsIfBaseInfo;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.mpls.model.MplsInterface;

/**
 * MplsIfBaseInfo的扩展点
 */
public interface IQAsnMplsIfBaseInfoSpecTranslator
{
    /**
     * 编码后处理
     * @param out 接口的MPLS信息
     * @param asn MPLS接口基础信息
     * @param context 资源翻译上下文
     */
    void postEncode(MplsInterface out, QAsnMplsIfBaseInfo asn, IAsnTranslationContext context);
}
