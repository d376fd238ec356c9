/*
 * Maps a trunk interface to and from the port index of a port-and-member message, using one
 * TrunkIfFdnParser in both directions. On decode the index yields the trunk's device, VR and name;
 * on encode the trunk yields the index.
 */
package com.huawei.vmf.adapter.ifm.translation.asn.trunk;

import com.huawei.network.qasn.m_q_interface_model.QAsnPortAndMember;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.framework.translation.asn.AbstractAsnTranslator;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.ifm.fdn.TrunkIfFdnParser;
import com.huawei.vmf.adapter.fservice.ifm.model.TrunkIf;

/**
 * A trunk by its port index.
 */
public class QAsnPortAndMemberTranslator extends AbstractAsnTranslator<QAsnPortAndMember, TrunkIf>
{
    private final TrunkIfFdnParser fdnParser = new TrunkIfFdnParser();

    @Override
    public void decode(QAsnPortAndMember asn, TrunkIf mo, IAsnTranslationContext context) throws VMFException
    {
        TrunkIf index = fdnParser.getIndexMo(asn.portIndex);
        // When the parser finds no trunk for the index, the model keeps whatever keys it already
        // had.
        if (null != index)
        {
            mo.setDevID(index.getDevID());
            mo.setVrID(index.getVrID());
            mo.setIfName(index.getIfName());
        }
    }

    @Override
    public void encode(TrunkIf mo, QAsnPortAndMember asn, IAsnTranslationContext context) throws VMFException
    {
        asn.portIndex = fdnParser.getUniResID(mo);
    }
}
