/*
 * Spec translator pairing the interface-index record with the interface model. Both its decode and
 * encode hooks have empty bodies, so calling either returns without changing the record, the model
 * or the context.
 */
package com.huawei.vmf.adapter.ifm.translation.asn.ifm.spec;

import com.huawei.network.qasn.m_q_inventory_port.QAsnIfIndex;
import com.huawei.vmf.adapter.framework.translation.asn.AbstractAsnSpecTranslator;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.ifm.model.Interface;
import com.huawei.vmf.adapter.ifm.translation.asn.ifm.QAsnIfIndexTranslator;

/**
 * class from Map QASnIFIndex to Interface
 *  
 */
public class QAsnIfIndexSpecTranslator
        extends AbstractAsnSpecTranslator<QAsnIfIndexTranslator>
{
    public QAsnIfIndexSpecTranslator()
    {
    
    }
    
    public void decodeIfIndex(QAsnIfIndex asn, com.huawei.vmf.adapter.fservice.ifm.model.Interface mo, IAsnTranslationContext context)
    {
    }
    
    public void encodeIfIndex(QAsnIfIndex asn, com.huawei.vmf.adapter.fservice.ifm.model.Interface mo, IAsnTranslationContext context)
    {
    }

}
