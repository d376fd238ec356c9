/*
 * Encodes a Port into a board resource entry. The parent's encodeIndex supplies the index, and the
 * interface description comes from scanning the context's "portToInerfacePairs" list for a pair
 * whose key is this same port object.
 */
package com.huawei.vmf.adapter.inventory.translation.asn;

import com.huawei.network.qasn.m_q_ip_ctp_model.QAsnPortBoardRes;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.common.utilty.Pair;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.ifm.model.Interface;
import com.huawei.vmf.adapter.fservice.inventory.model.Port;

import java.util.List;

/**
 * Port --> QAsnPortBoardRes, a port available to services: its index, name and oper state, and the
 * description of its interface taken from the pairs "portToInerfacePairs" of the context.
 */
public class QAsnPortBoardResTranslator extends AbstractQAsnPortTranslator<QAsnPortBoardRes, Port>
{
    @Override
    public void decode(QAsnPortBoardRes asn, Port mo, IAsnTranslationContext context) throws VMFException
    {
        // decoding is not supported
    }

    @Override
    @SuppressWarnings("unchecked")
    public void encode(Port mo, QAsnPortBoardRes asn, IAsnTranslationContext context) throws VMFException
    {
        asn.portIndex = encodeIndex(mo);
        asn.portName = getBytes(mo.getName());
        // A missing oper status is sent as -1.
        asn.operState = intValue(mo.getOperStatus(), -1);
        // The description stays empty when the context is null, the property is not a List, or no
        // pair matches.
        asn.ifDescr = new byte[0];
        Object pairs = null == context ? null : context.getProperty("portToInerfacePairs");
        if (pairs instanceof List)
        {
            for (Pair<Port, Interface> pair : (List<Pair<Port, Interface>>) pairs)
            {
                // Keys are matched by identity, not equals, so the list must hold the very
                // instances being encoded. The loop does not stop at a match, so the last matching
                // pair with an interface wins.
                if (mo == pair.getKey() && null != pair.getValue())
                {
                    asn.ifDescr = getBytes(pair.getValue().getIfDescr());
                }
            }
        }
    }

    @Override
    public Class<QAsnPortBoardRes> getAsnClass()
    {
        return QAsnPortBoardRes.class;
    }

    @Override
    public Class<Port> getMoClass()
    {
        return Port.class;
    }
}
