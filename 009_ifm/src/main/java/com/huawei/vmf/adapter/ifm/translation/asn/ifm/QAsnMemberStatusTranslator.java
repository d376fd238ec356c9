/*
 * Maps a member port status message to and from an Interface by handing two fields, the member
 * port index and the port type, to QAsnMemberStatusSpecTranslator. Both directions use the same
 * order. The translator keeps no state beyond that spec translator instance.
 */
package com.huawei.vmf.adapter.ifm.translation.asn.ifm;

import com.huawei.network.qasn.m_q_interface_model.QAsnMemberStatus;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.framework.translation.asn.AbstractAsnTranslator;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.ifm.model.Interface;
import com.huawei.vmf.adapter.ifm.translation.asn.ifm.spec.QAsnMemberStatusSpecTranslator;

/**
 * Status of a member port, mapped through QAsnMemberStatusSpecTranslator.
 */
public class QAsnMemberStatusTranslator extends AbstractAsnTranslator<QAsnMemberStatus, Interface>
{
    /**
     * One spec translator per instance, used by both decode and encode.
     */
    private QAsnMemberStatusSpecTranslator specTranslator = new QAsnMemberStatusSpecTranslator();

    @Override
    public void decode(QAsnMemberStatus asn, Interface mo, IAsnTranslationContext context) throws VMFException
    {
        specTranslator.decodeMemberPortIndex(asn, mo, context);
        specTranslator.decodePorttype(asn, mo, context);
    }

    @Override
    public void encode(Interface mo, QAsnMemberStatus asn, IAsnTranslationContext context) throws VMFException
    {
        specTranslator.encodeMemberPortIndex(asn, mo, context);
        specTranslator.encodePorttype(asn, mo, context);
    }
}
