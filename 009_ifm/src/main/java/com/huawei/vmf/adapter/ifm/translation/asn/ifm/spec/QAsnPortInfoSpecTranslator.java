/*
 * Spec translator pairing the inventory port-info record with the interface model, with decode and
 * encode hooks for the port type and the extended attribute list. Each of the four hooks has an
 * empty body, so none of them reads or changes the record, the model or the context.
 */
package com.huawei.vmf.adapter.ifm.translation.asn.ifm.spec;

import com.huawei.network.qasn.m_q_inventory_port.QAsnPortInfo;
import com.huawei.vmf.adapter.framework.translation.asn.AbstractAsnSpecTranslator;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.ifm.model.Interface;
import com.huawei.vmf.adapter.ifm.translation.asn.ifm.QAsnPortInfoTranslator;

/**
 * class mapping QAsnPortInfo and Interface
 *  
 */
public class QAsnPortInfoSpecTranslator
        extends AbstractAsnSpecTranslator<QAsnPortInfoTranslator>
{
    public void decodeType(QAsnPortInfo asn, Interface mo,
            IAsnTranslationContext context)
    {
    }

    public void decodeExAttribList(QAsnPortInfo asn, Interface mo,
            IAsnTranslationContext context)
    {
    }

    public void encodeType(QAsnPortInfo asn, Interface mo,
            IAsnTranslationContext context)
    {
    }

    public void encodeExAttribList(QAsnPortInfo asn, Interface mo,
            IAsnTranslationContext context)
    {
    }
}
