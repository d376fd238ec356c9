package com.huawei.vmf.adapter.mpls.translation.asn.spec;

import com.huawei.network.qasn.m_q_ip_tunnel_model.QAsnStaticCRTnlPair;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.framework.translation.asn.AbstractAsnSpecTranslator;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.mpls.model.StaticTunnel;
import com.huawei.vmf.adapter.mpls.translation.asn.QAsnStaticCRTnlPairTranslator;

/**
 * Key hooks of the old/new static CR tunnel pair; the pair has no keys of its own.
 */
public class QAsnStaticCRTnlPairSpecTranslator extends AbstractAsnSpecTranslator<QAsnStaticCRTnlPairTranslator>
{
    public void decodeKeyProperties(QAsnStaticCRTnlPair asn, StaticTunnel mo, IAsnTranslationContext context) throws VMFException
    {
        // no operator: the keys are decoded with the nested tunnel records
    }

    public void decodeQAsnStaticCRTnlPairSpecKeys(QAsnStaticCRTnlPair asn, StaticTunnel mo, IAsnTranslationContext context) throws VMFException
    {
        // no operator
    }

    public void encodeKeyProperties(StaticTunnel mo, QAsnStaticCRTnlPair asn, IAsnTranslationContext context) throws VMFException
    {
        // no operator: the keys are encoded with the nested tunnel records
    }
}
