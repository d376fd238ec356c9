package com.huawei.vmf.adapter.extendpoint.ifm.translation.asn.serial;

import com.huawei.network.qasn.m_q_ip_ctp_model.QAsnCesLbl;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.ifm.model.E1t1Port;

/**
 * Extension point mapping E1t1Port models to and from QAsnCesLbl structures. getMoClass ties each
 * implementation to E1t1Port, and neither direction declares a checked exception.
 */
public interface IQAsnE1t1PortTranslatorExtPoint {
    
    /**
     * E1-T1端口类型的 类型
     * 
     * @return
     */
    public Class<E1t1Port> getMoClass();
    
    /**
     * 
     * @param qasncesl
     * @param e1t1port
     * @param ctx
     * @return void
     */
    public void decode(QAsnCesLbl qasncesl, E1t1Port e1t1port,IAsnTranslationContext ctx);
    
    /**
     * 
     * @param e1t1port
     * @param qasncesl
     * @param ctx
     * @return void
     */
    public void encode(E1t1Port e1t1port, QAsnCesLbl qasncesl,IAsnTranslationContext ctx);
    
}
