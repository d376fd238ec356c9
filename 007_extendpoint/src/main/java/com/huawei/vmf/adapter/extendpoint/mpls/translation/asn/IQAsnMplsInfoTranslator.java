package com.huawei.vmf.adapter.extendpoint.mpls.translation.asn;

import com.huawei.network.qasn.m_q_ip_common_model.QAsnMplsInfo;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.mpls.model.MplsCommonCfg;

/**
 * QAsnMplsInfo的扩展点
 */
public interface IQAsnMplsInfoTranslator
{
    /**
     * MPLS-TE扩展点
     * @return true: 支持MPLS-TE; false:不支持MPLS-TE
     */
    boolean isSupportMplsTE();
    
    /**
     * L2VPN扩展点
     * @return true: 支持L2VPN; false:不支持L2VPN
     */
    boolean isSupportL2vpn();
    
    /**
     * MPLS公共命令
     * @param ns QAsnMplsInfo实例
     * @param caps MplsCommonCfg
     * @param context 资源翻译上下文
     * @throws VMFException 
     */
    void decodeMplsCommonCfg(QAsnMplsInfo ns, MplsCommonCfg caps, IAsnTranslationContext context) throws VMFException;
}
