package com.huawei.vmf.adapter.extendpoint.ifm.translation.asn.ethernet;

import com.huawei.network.qasn.m_q_ip_ctp_model.QAsnMappingTerministation;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.ifm.model.EthSubIf;

/**
 * Extension point that translates between QAsnMappingTerministation and EthSubIf. The argument
 * order flips between directions: decode takes the ASN structure first, encode takes the model
 * first.
 */
public interface IQAsnMappingTerministationTranslatorExtPoint {
    
    /**
     * @param qAsnmts
     * @param model
     * @param ctx
     * @return void
     */
    public void decode(QAsnMappingTerministation qAsnmts,EthSubIf model,
            IAsnTranslationContext ctx) throws VMFException;
    
    /**
     * @param ethSubIf
     * @param qAsnmts
     * @param ctx
     * @return void
     */
    public void encode(EthSubIf ethSubIf,
            QAsnMappingTerministation qAsnmts,IAsnTranslationContext ctx);
    
}
