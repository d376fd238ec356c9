package com.huawei.vmf.adapter.mpls.translation.asn.spec;

import com.huawei.network.qasn.m_q_ip_spring_model.QAsnSPRingPathInfo;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.framework.translation.asn.AbstractAsnSpecTranslator;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.mpls.model.MplsRing;
import com.huawei.vmf.adapter.mpls.translation.asn.QAsnSPRingPathInfoTranslator;

/**
 * Key hooks of the ring path list; the ring's keys come with its APS record.
 */
public class QAsnSPRingPathInfoSpecTranslator extends AbstractAsnSpecTranslator<QAsnSPRingPathInfoTranslator>
{
    public void decodeKeyProperties(QAsnSPRingPathInfo asn, MplsRing mo, IAsnTranslationContext context) throws VMFException
    {
        // no operator: the ring keys are decoded from its APS record
    }

    /**
     * Left empty, so decoding the path list sets no ring key. mo keeps whatever keys it already
     * had.
     */
    public void decodeQAsnSPRingPathInfoSpecKeys(QAsnSPRingPathInfo asn, MplsRing mo, IAsnTranslationContext context) throws VMFException
    {
        // no operator
    }

    /**
     * Encoding the path list writes no key into it.
     */
    public void encodeKeyProperties(MplsRing mo, QAsnSPRingPathInfo asn, IAsnTranslationContext context) throws VMFException
    {
        // no operator: the ring keys are encoded into its APS record
    }
}
