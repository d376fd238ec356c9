package com.huawei.vmf.adapter.extendpoint.ifm.translation.asn.serial;

import com.huawei.network.qasn.m_q_ip_ctp_model.QAsnCesLbl;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.ifm.model.StmPort;

/**
 * Extension point mapping StmPort models to and from QAsnCesLbl, the same ASN type the E1-T1
 * translator uses. getMoClass is pinned to StmPort.
 */
public interface IQAsnStmPortTranslatorExtPoint {

    /**
     * STM端口类型的 类型
     * 
     * @return
     */
    public Class<StmPort> getMoClass();
    
    /**
     * 
     * @param qstmport
     * @param stm
     * @param ctx
     * @return void
     */
    public void decode(QAsnCesLbl qstmport, StmPort stm,IAsnTranslationContext ctx);
    
    
    /**
     * 
     * @param stmport
     * @param qasncesl
     * @param ctx
     * @return void
     */
    public void encode(StmPort stmport, QAsnCesLbl qasncesl,IAsnTranslationContext ctx);
    
    
}
