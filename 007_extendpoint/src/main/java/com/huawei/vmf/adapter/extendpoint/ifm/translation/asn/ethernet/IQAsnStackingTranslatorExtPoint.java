package com.huawei.vmf.adapter.extendpoint.ifm.translation.asn.ethernet;

import com.huawei.network.qasn.m_q_ip_ctp_model.QAsnStacking;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.ifm.model.EthSubIf;

/**
 * Extension point that translates between QAsnStacking and EthSubIf. Decode may throw
 * VMFException, encode declares none, and encode takes the model before the ASN structure.
 */
public interface IQAsnStackingTranslatorExtPoint {
    
    /**
     * 
     * @param qAsnst
     * @param model
     * @param ctx
     * @return void
     */
    public void decode(QAsnStacking qAsnst,EthSubIf model,
            IAsnTranslationContext ctx) throws VMFException;
    
    /**
     * 
     * @param ethSubIf
     * @param qAsnst
     * @param ctx
     * @return void
     */
    public void encode(EthSubIf ethSubIf,
            QAsnStacking qAsnst,IAsnTranslationContext ctx);
    
}
