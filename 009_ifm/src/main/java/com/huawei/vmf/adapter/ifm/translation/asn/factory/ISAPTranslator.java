package com.huawei.vmf.adapter.ifm.translation.asn.factory;

import com.huawei.network.qasn.m_q_ip_ctp_model.QAsnSAP;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.ifm.model.Interface;

import java.util.Vector;

/**
 * 接口类.
 * 
 */
public interface ISAPTranslator
{
    /**
     * 解码.
     * 
     * @param context 转换上下文
     * @param asnObj ASN1对象
     * @return 非ASN1对象
     * @throws VMFException 异常
     */
    public Interface decode(IAsnTranslationContext context, QAsnSAP asnObj)
        throws VMFException;
    
    /**
     * 解码.
     * 
     * @param context 转换上下文
     * @param qAsnSap ASN1对象
     * @param mo 非ASN1对象
     * @throws VMFException 异常
     */
    public void decode(IAsnTranslationContext context, QAsnSAP qAsnSap, Interface mo)
        throws VMFException;
    
    /**
     * 编码.
     * 
     * @param context 转换上下文
     * @param mo 非ASN1对象
     * @return ASN1对象
     * @throws VMFException 异常
     */
    public QAsnSAP encode(IAsnTranslationContext context, Interface mo)
        throws VMFException;
    
    /**
     * 编码.
     * 
     * @param context 转换上下文
     * @param mo 非ASN1对象
     * @param qAsnSap ASN1对象
     * @throws VMFException 异常
     */
    public void encode(IAsnTranslationContext context, Interface mo, QAsnSAP qAsnSap)
        throws VMFException;
    
    /**
     * 获得SAP对应的类型.
     * 
     * @return SAP对应的类型
     */
    public Vector<Integer> getType();
    
    
}
