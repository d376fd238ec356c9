package com.huawei.vmf.adapter.extendpoint.vpls.translation.asn;

import com.huawei.network.qasn.m_q_ip_vpls_model.QAsnVplsVsi;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.vpls.model.L2McVsiCfg;
import com.huawei.vmf.adapter.fservice.vpls.model.VplsInstance;

/**
 * 接口实现描述：VPLS Igmp信息翻译扩展接口
 * 
 */
public interface IQAsnVplsIgmpTransExtPoint
{
    /**
     * 将ASN.1结构中VSI Igmp信息的增加默认值的信息映射到Object相应的数据结构中
     * 
     * @param dest Object数据结构中相关信息
     * @param context 翻译上下文
     */
    void decodeVplsIgmpSnpDetailInfo(L2McVsiCfg dest, IAsnTranslationContext context);

    /**
     * 将Object数据结构中VPLS Igmp信息的特殊属性映射到ASN.1相应的数据结构中
     * 
     * @param vsi VPLSVSI对象实体类 
     * @param tar ASN.1 数据结构下的VSI结构
     * @param context 翻译上下文
     */
    void encodePoIgmpSnpInfo(VplsInstance vsi, QAsnVplsVsi tar, IAsnTranslationContext context);
}
