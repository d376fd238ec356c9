/*
 * Spec translator pairing the member-status record with the interface model. It has decode and
 * encode hooks for the member port index and the port type. All four hook bodies are empty, so
 * each call returns without touching the record, the model or the context. The two index hooks
 * declare VMFException but have no statement that could raise it.
 */
package com.huawei.vmf.adapter.ifm.translation.asn.ifm.spec;

import com.huawei.network.qasn.m_q_interface_model.QAsnMemberStatus;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.framework.translation.asn.AbstractAsnSpecTranslator;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.ifm.model.Interface;
import com.huawei.vmf.adapter.ifm.translation.asn.ifm.QAsnMemberStatusTranslator;

/**
 * mapping between QAsnMemberStatus and Interface
 *  
 */
public class QAsnMemberStatusSpecTranslator
        extends AbstractAsnSpecTranslator<QAsnMemberStatusTranslator>
{
    public QAsnMemberStatusSpecTranslator()
    {

    }

 
    public void decodeMemberPortIndex(QAsnMemberStatus asn, Interface mo,
            IAsnTranslationContext context) throws VMFException
    {
    }
    
    public void decodePorttype(QAsnMemberStatus asn, Interface mo,
            IAsnTranslationContext context)
    {
    }
    
    public void encodeMemberPortIndex(QAsnMemberStatus asn, Interface mo,
            IAsnTranslationContext context)
        throws VMFException
    {
    }
    
    public void encodePorttype(QAsnMemberStatus asn, Interface mo,
            IAsnTranslationContext context)
    {
    }
}
