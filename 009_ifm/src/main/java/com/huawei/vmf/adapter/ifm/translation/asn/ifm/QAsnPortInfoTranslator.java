/*
 * Maps port inventory information to and from an Interface through two calls to
 * QAsnPortInfoSpecTranslator. The type is handled first and the extended attribute list second, in
 * the same order in each direction.
 */
package com.huawei.vmf.adapter.ifm.translation.asn.ifm;

import com.huawei.network.qasn.m_q_inventory_port.QAsnPortInfo;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.framework.translation.asn.AbstractAsnTranslator;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.ifm.model.Interface;
import com.huawei.vmf.adapter.ifm.translation.asn.ifm.spec.QAsnPortInfoSpecTranslator;

/**
 * Port information of an Interface, mapped through QAsnPortInfoSpecTranslator.
 */
public class QAsnPortInfoTranslator extends AbstractAsnTranslator<QAsnPortInfo, Interface>
{
    /**
     * One spec translator per instance, shared by decode and encode.
     */
    private QAsnPortInfoSpecTranslator specTranslator = new QAsnPortInfoSpecTranslator();

    @Override
    public void decode(QAsnPortInfo asn, Interface mo, IAsnTranslationContext context) throws VMFException
    {
        specTranslator.decodeType(asn, mo, context);
        specTranslator.decodeExAttribList(asn, mo, context);
    }

    @Override
    public void encode(Interface mo, QAsnPortInfo asn, IAsnTranslationContext context) throws VMFException
    {
        specTranslator.encodeType(asn, mo, context);
        specTranslator.encodeExAttribList(asn, mo, context);
    }
}
