package com.huawei.vmf.adapter.mpls.translation.asn.spec;

import com.huawei.network.qasn.m_q_ip_tunnel_model.QAsnRSVPTunnelChangeAttr;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.framework.translation.asn.AbstractAsnSpecTranslator;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.mpls.model.RsvpTeTunnel;
import com.huawei.vmf.adapter.mpls.translation.asn.QAsnRSVPTunnelChangeAttrTranslator;

/**
 * Key hooks of the old/new RSVP tunnel change record; the record has no keys of its own.
 */
public class QAsnRSVPTunnelChangeAttrSpecTranslator extends AbstractAsnSpecTranslator<QAsnRSVPTunnelChangeAttrTranslator>
{
    public void decodeKeyProperties(QAsnRSVPTunnelChangeAttr asn, RsvpTeTunnel mo, IAsnTranslationContext context) throws VMFException
    {
        // no operator: the keys are decoded with the nested tunnel records
    }

    /**
     * Spec-keys hook of the change record. It is left empty, so decoding the record sets no tunnel
     * key by itself.
     */
    public void decodeQAsnRSVPTunnelChangeAttrSpecKeys(QAsnRSVPTunnelChangeAttr asn, RsvpTeTunnel mo, IAsnTranslationContext context) throws VMFException
    {
        // no operator
    }

    /**
     * Encoding writes no key field of the change record. The tunnel key appears only inside the
     * nested old and new records.
     */
    public void encodeKeyProperties(RsvpTeTunnel mo, QAsnRSVPTunnelChangeAttr asn, IAsnTranslationContext context) throws VMFException
    {
        // no operator: the keys are encoded with the nested tunnel records
    }
}
