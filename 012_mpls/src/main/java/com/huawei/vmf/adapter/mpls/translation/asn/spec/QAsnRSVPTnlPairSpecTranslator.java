package com.huawei.vmf.adapter.mpls.translation.asn.spec;

import com.huawei.network.qasn.m_q_ip_tunnel_model.QAsnRSVPTnlPair;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.framework.translation.asn.AbstractAsnSpecTranslator;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.mpls.model.RsvpTeTunnel;
import com.huawei.vmf.adapter.mpls.translation.asn.QAsnRSVPTnlPairTranslator;

/**
 * Key hooks of the old/new RSVP tunnel pair; the pair has no keys of its own.
 */
public class QAsnRSVPTnlPairSpecTranslator extends AbstractAsnSpecTranslator<QAsnRSVPTnlPairTranslator>
{
    public void decodeKeyProperties(QAsnRSVPTnlPair asn, RsvpTeTunnel mo, IAsnTranslationContext context) throws VMFException
    {
        // no operator: the keys are decoded with the nested tunnel records
    }

    /**
     * Spec-keys hook of the pair. It is left empty like decodeKeyProperties, so decoding the pair
     * adds no key of its own to mo.
     */
    public void decodeQAsnRSVPTnlPairSpecKeys(QAsnRSVPTnlPair asn, RsvpTeTunnel mo, IAsnTranslationContext context) throws VMFException
    {
        // no operator
    }

    /**
     * Encoding writes no key field of the pair itself. The key travels only inside the nested
     * records.
     */
    public void encodeKeyProperties(RsvpTeTunnel mo, QAsnRSVPTnlPair asn, IAsnTranslationContext context) throws VMFException
    {
        // no operator: the keys are encoded with the nested tunnel records
    }
}
