/*
 * Converts between the interface model and its ASN SAP record by handing both directions to one
 * QAsnSapTranslator, and lists the interface type codes it serves. The two-argument overloads
 * return a new object, while the three-argument ones fill an object the caller supplies.
 */
package com.huawei.vmf.adapter.ifm.translation.asn.factory;

import com.huawei.network.qasn.m_q_ip_ctp_model.QAsnSAP;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.common.utilty.AsnUtil;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslator;
import com.huawei.vmf.adapter.fservice.ifm.model.Interface;
import com.huawei.vmf.adapter.ifm.translation.asn.ifm.QAsnSapTranslator;

import java.util.Vector;

/**
 * 默认端口转换器.
 * 
 */
public class DefaultSAPTranslator implements ISAPTranslator
{
    /**
     * Created once per instance in the constructor and shared by all four conversion methods.
     */
    private IAsnTranslator<QAsnSAP, Interface> interfaceTranslator;
    
    /**
     * 构造函数.
     */
    public DefaultSAPTranslator()
    {
        interfaceTranslator = new QAsnSapTranslator();
    }
    
    @Override
    public Interface decode(IAsnTranslationContext context, QAsnSAP asnObj)
        throws VMFException
    {
        return interfaceTranslator.decode(asnObj, context);
    }
    
    @Override
    public QAsnSAP encode(IAsnTranslationContext context, Interface mo)
        throws VMFException
    {
        QAsnSAP qSap = new QAsnSAP();
        // The new record goes through AsnUtil.setDefaultAsnValue before the delegate writes to it,
        // so every field the delegate sets overrides what that call put there.
        AsnUtil.setDefaultAsnValue(qSap);
        
        interfaceTranslator.encode(mo, qSap, context);
        return qSap;
    }
    
    @Override
    public Vector<Integer> getType()
    {
        // Thirteen type codes. A fresh vector is built on each call, so a caller that changes the
        // result does not affect later calls.
        Vector<Integer> vec = new Vector<Integer>();
        vec.add(Integer.valueOf(65539));
        vec.add(Integer.valueOf(65544));
        vec.add(Integer.valueOf(65562));
        vec.add(Integer.valueOf(65540));
        vec.add(Integer.valueOf(65547));
        vec.add(Integer.valueOf(65549));
        vec.add(Integer.valueOf(1025));
        vec.add(Integer.valueOf(65635));
        vec.add(Integer.valueOf(65565));
        vec.add(Integer.valueOf(65541));
        vec.add(Integer.valueOf(65634));
        vec.add(Integer.valueOf(65640));
        vec.add(Integer.valueOf(17));
        return vec;
    }

	@Override
	public void decode(IAsnTranslationContext context, QAsnSAP qAsnSap, Interface mo) throws VMFException 
	{
		interfaceTranslator.decode(qAsnSap, mo, context);
	}

	@Override
	public void encode(IAsnTranslationContext context, Interface mo, QAsnSAP qAsnSap) throws VMFException 
	{
		// Unlike the two-argument encode, no defaults are applied here, and the caller's record is
		// written as it stands.
		interfaceTranslator.encode(mo, qAsnSap, context);
	}
}
