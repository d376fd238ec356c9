package com.huawei.vmf.adapter.mpls.translation.asn.spec;

import com.huawei.network.qasn.m_q_ip_tunnel_model.QAsnPGTnlBindInfo;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.framework.translation.asn.AbstractAsnSpecTranslator;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.mpls.model.RsvpTeTunnel;
import com.huawei.vmf.adapter.mpls.translation.asn.QAsnPGTnlBindInfoTranslator;

/**
 * Key hooks of the tunnel binding of a protection group; the binding has no keys of its own.
 */
public class QAsnPGTnlBindInfoSpecTranslator extends AbstractAsnSpecTranslator<QAsnPGTnlBindInfoTranslator>
{
    /**
     * Both hooks stay empty, so the binding record itself sets no key field of the tunnel in
     * either direction.
     */
    public void decodeKeyProperties(QAsnPGTnlBindInfo asn, RsvpTeTunnel mo, IAsnTranslationContext context) throws VMFException
    {
        // no operator: the keys are decoded with the nested tunnel records
    }

    public void encodeKeyProperties(RsvpTeTunnel mo, QAsnPGTnlBindInfo asn, IAsnTranslationContext context) throws VMFException
    {
        // no operator: the keys are encoded with the nested tunnel records
    }
}
