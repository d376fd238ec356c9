/*
 * Encodes an Interface as an MC-LAG port entry that holds only its port index; decode leaves the
 * model untouched.
 */
package com.huawei.vmf.adapter.ifm.translation.asn.ifm;

import com.huawei.network.qasn.m_q_common.QAsnUniResID;
import com.huawei.network.qasn.m_q_interface_model.QAsnPortMCLAG;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.framework.translation.asn.AbstractAsnTranslator;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.ifm.model.Interface;
import com.huawei.vmf.adapter.ifm.translation.asn.util.TranslatorUtil;

/**
 * Reports a port found in an MC-LAG query by its index; nothing is decoded.
 */
public class QAsnPortMCLAGTranslator extends AbstractAsnTranslator<QAsnPortMCLAG, Interface>
{
    @Override
    public void decode(QAsnPortMCLAG asn, Interface mo, IAsnTranslationContext context) throws VMFException
    {
    }

    @Override
    public void encode(Interface mo, QAsnPortMCLAG asn, IAsnTranslationContext context) throws VMFException
    {
        // A new index object is created on every encode, replacing any index the message held.
        // TranslatorUtil then fills it from the interface.
        asn.portIndex = new QAsnUniResID();
        TranslatorUtil.encodePortUniResID(mo, asn.portIndex);
    }
}
