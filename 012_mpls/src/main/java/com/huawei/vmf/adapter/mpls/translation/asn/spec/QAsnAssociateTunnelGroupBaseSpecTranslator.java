/*
 * Translates the key of an associate tunnel group, using the fdnParser field in both directions.
 * Decoding parses a QAsnUniResID into an index object and copies its key fields onto the model,
 * and encoding builds the ASN group key back from the model.
 */
package com.huawei.vmf.adapter.mpls.translation.asn.spec;

import com.huawei.vmf.adapter.framework.translation.asn.AbstractAsnSpecTranslator;
import com.huawei.vmf.adapter.fservice.mpls.fdn.AssociateTunnelGroupFdnParser;
import com.huawei.vmf.adapter.fservice.mpls.model.AssociateTunnelGroup;
import com.huawei.vmf.adapter.fservice.service.IFdnParser;
import com.huawei.vmf.adapter.mpls.translation.asn.QAsnAssociateTunnelGroupBaseTranslator;

public class QAsnAssociateTunnelGroupBaseSpecTranslator
    extends AbstractAsnSpecTranslator<QAsnAssociateTunnelGroupBaseTranslator> {

    /**
     * The raw cast adapts the parser to the generic IFdnParser type; one instance serves every
     * call on this translator.
     */
    private IFdnParser<AssociateTunnelGroup> fdnParser = (IFdnParser) new AssociateTunnelGroupFdnParser();


    public void decodeKeyProperties(com.huawei.network.qasn.m_q_common.QAsnUniResID asn, com.huawei.vmf.adapter.fservice.mpls.model.AssociateTunnelGroup mo, com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext context) throws com.huawei.vmf.adapter.common.exception.VMFException {
        // devID, vrID, serialNum, groupId and fdn all come from the parsed index object,
        // overwriting whatever mo held.
        AssociateTunnelGroup keyMo = fdnParser.getIndexMo(asn);
        mo.setDevID(keyMo.getDevID());
        mo.setVrID(keyMo.getVrID());
        mo.setSerialNum(keyMo.getSerialNum());
        mo.setGroupId(keyMo.getGroupId());
        mo.setFdn(keyMo.getFdn());
    }

    public void encodeKeyProperties(com.huawei.vmf.adapter.fservice.mpls.model.AssociateTunnelGroup mo, com.huawei.network.qasn.m_q_ip_tunnel_model.QAsnAssociateTunnelGroupBase asn, com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext context) throws com.huawei.vmf.adapter.common.exception.VMFException {
        asn.oTunnelGroupKey = fdnParser.getUniResID(mo);
        // poVrID is copied straight from mo rather than taken from the parser's result.
        asn.poVrID = mo.getVrID();
    }

}
