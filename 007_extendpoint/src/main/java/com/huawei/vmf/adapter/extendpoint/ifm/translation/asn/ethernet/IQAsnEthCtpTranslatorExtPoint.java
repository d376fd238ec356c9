package com.huawei.vmf.adapter.extendpoint.ifm.translation.asn.ethernet;

import com.huawei.network.qasn.m_q_ip_ctp_model.QAsnEthCtp;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.ifm.model.EthSubIf;

/**
 * Extension point that maps VLAN data between a QAsnEthCtp structure and an EthSubIf model, in
 * both directions. Only decode may throw VMFException; encode declares no checked exception.
 */
public interface IQAsnEthCtpTranslatorExtPoint {
    
    /**
     * 从poeth中获取vlanid
     * 
     * @param ethCtp
     * @param model
     * @param context
     * @param conditionCheckResults
     * @return void
     */
    public void decodePoEthVlan(QAsnEthCtp ethCtp,EthSubIf model,
            IAsnTranslationContext context, Object[][] conditionCheckResults)
            throws VMFException;
    
    /**
     * 
     * @param qAsnctp
     * @param ethSubIf
     * @param ctx
     * @return void
     */
    public void encodePoEthVlan(QAsnEthCtp qAsnctp,EthSubIf ethSubIf,
            IAsnTranslationContext ctx);
        
}
