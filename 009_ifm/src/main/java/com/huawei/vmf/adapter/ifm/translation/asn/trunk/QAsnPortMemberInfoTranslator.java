package com.huawei.vmf.adapter.ifm.translation.asn.trunk;

import com.huawei.network.qasn.m_q_interface_model.QAsnPortMemberInfo;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.framework.translation.asn.AbstractAsnTranslator;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.ifm.fdn.TrunkMemberIfFdnParser;
import com.huawei.vmf.adapter.fservice.ifm.model.TrunkMemberIf;
import com.huawei.vmf.adapter.fservice.model.EOperationType;

/**
 * A member port of a trunk: its index and the operation bits of the member. A member decoded for a
 * delete is recorded as deleted.
 */
public class QAsnPortMemberInfoTranslator extends AbstractAsnTranslator<QAsnPortMemberInfo, TrunkMemberIf>
{
    private final TrunkMemberIfFdnParser fdnParser = new TrunkMemberIfFdnParser();

    /**
     * Held on the instance, so it applies to every later decode until it is set again.
     */
    private EOperationType opType;

    /**
     * @param opType the operation on the trunk's members the next decodes belong to
     */
    public void setOpType(EOperationType opType)
    {
        this.opType = opType;
    }

    @Override
    public void decode(QAsnPortMemberInfo asn, TrunkMemberIf mo, IAsnTranslationContext context) throws VMFException
    {
        mo.setOperBit(asn.operBit);
        // A change is recorded only for deletes. For any other operation, decode just copies the
        // operation bits.
        if (EOperationType.DELETE == opType)
        {
            context.getTransactionContext().addChangeRecord(TrunkMemberIf.class).addDelete(mo);
        }
    }

    @Override
    public void encode(TrunkMemberIf mo, QAsnPortMemberInfo asn, IAsnTranslationContext context) throws VMFException
    {
        // Encode writes the member index from the member's key. Decode doesn't read it.
        asn.memberPortIndex = fdnParser.getUniResID(mo);
        asn.operBit = intValue(mo.getOperBit());
    }
}
