package com.huawei.vmf.adapter.extendpoint.tpoam.translation.asn;

import com.huawei.network.qasn.m_q_ip_tpoam_model.QAsnTPOamInfo;
import com.huawei.vmf.adapter.fservice.tpoam.model.Meg;

import java.util.Collection;

/**
 * TP OAM MEG翻译扩展接口
 */
public interface IQAsnTPOamMegCfgTranslator
{
    /**
     * ASN.1 MEG翻译到 对象。
     * @param megCfg ASN.1 MEG模型
     * @param meg 对象模型
     */
    void doRouterAsn2Meg(QAsnTPOamInfo megCfg, Meg meg);

    /**
     * 对象模型转换为ASN.1 MEG模型
     * @param megCfgList 对象
     * @param megCfg ASN.1 MEG模型
     */
    void doEncodeMeg2Asn(Collection<Meg> megCfgList, QAsnTPOamInfo megCfg);
}
