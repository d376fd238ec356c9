/*
 * Encodes a ring-map virtual node into a unified resource ID, using RingMapVirtualNodeFdnParser to
 * build the key.
 */
package com.huawei.vmf.adapter.mpls.translation.asn.spec;

import com.huawei.network.qasn.m_q_common.QAsnUniResID;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.framework.translation.asn.OnlyEncodeAsnTranslator;
import com.huawei.vmf.adapter.fservice.mpls.fdn.RingMapVirtualNodeFdnParser;
import com.huawei.vmf.adapter.fservice.mpls.model.RingMapVirtualNode;
import com.huawei.vmf.adapter.fservice.service.IFdnParser;

public class QAsnVirtualNodeKeyTranslator extends OnlyEncodeAsnTranslator<QAsnUniResID, RingMapVirtualNode>
{
    /**
     * The parser is created once per translator and reused for every encode call.
     */
    private IFdnParser<RingMapVirtualNode> fdnParser = new RingMapVirtualNodeFdnParser();

    public Class<QAsnUniResID> getAsnClass()
    {
        return QAsnUniResID.class;
    }

    public Class<RingMapVirtualNode> getMoClass()
    {
        return RingMapVirtualNode.class;
    }

    @Override
    public void encode(RingMapVirtualNode mo, QAsnUniResID asn, IAsnTranslationContext context) throws VMFException
    {
        // The parser returns a new ID object, so its fields are copied into the caller's asn
        // instead of replacing the reference. Exactly four fields are copied (neID, strFDN,
        // strMOC, poSerialNum), and any other field of asn keeps its prior value.
        QAsnUniResID tempAsn = fdnParser.getUniResID(mo);
        asn.neID = tempAsn.neID;
        asn.strFDN = tempAsn.strFDN;
        asn.strMOC = tempAsn.strMOC;
        asn.poSerialNum = tempAsn.poSerialNum;

    }

}
