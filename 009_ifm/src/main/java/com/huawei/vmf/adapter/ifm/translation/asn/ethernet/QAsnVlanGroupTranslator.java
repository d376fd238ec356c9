/*
 * Pairs the QAsnVlanGroup structure with the FlowGroup model for the translation framework and
 * reports both classes through getAsnClass and getMoClass. Its decode and encode make no change to
 * either object or to the context. Both mask tables have no entries.
 */
package com.huawei.vmf.adapter.ifm.translation.asn.ethernet;

import com.huawei.network.qasn.m_q_ip_ctp_model.QAsnVlanGroup;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.framework.translation.asn.AbstractAsnTranslator;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.ifm.model.FlowGroup;

/**
 * The generic parameters fix the structure and model types that this translator's decode and
 * encode accept.
 */
public class QAsnVlanGroupTranslator
    extends AbstractAsnTranslator<QAsnVlanGroup, FlowGroup>
{
    
    /**
     * 翻译QAsnVLANGroup和MO的MASK
     */
    private final static Object[][] flowIdentifyMasks =
    {
    };
    
    /**
     * QAsnVlanGroup物理结构的掩码字段
     */
    private final static Object[][] qasnVlanGroupMasks =
    {
    };
    
    @Override
    public void decode(QAsnVlanGroup asn, FlowGroup mo, IAsnTranslationContext context)
        throws VMFException
    {
    }
    
    @Override
    public void encode(FlowGroup mo, QAsnVlanGroup asn, IAsnTranslationContext context)
        throws VMFException
    {
    }
    
    /**
     * @see com.huawei.vmf.adapter.framework.translation.asn.AbstractAsnTranslator#getAsnClass()
     */
    @Override
    public Class<QAsnVlanGroup> getAsnClass()
    {
        return QAsnVlanGroup.class;
    }
    
    /**
     * @see com.huawei.vmf.adapter.framework.translation.asn.AbstractAsnTranslator#getMoClass()
     */
    @Override
    public Class<FlowGroup> getMoClass()
    {
        return FlowGroup.class;
    }
    
}
