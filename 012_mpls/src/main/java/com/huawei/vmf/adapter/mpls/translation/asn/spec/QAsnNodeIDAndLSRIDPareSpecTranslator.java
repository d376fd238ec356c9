package com.huawei.vmf.adapter.mpls.translation.asn.spec;

import com.huawei.network.qasn.m_q_ip_spring_model.QAsnNodeIDAndLSRIDPare;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.framework.translation.asn.AbstractAsnSpecTranslator;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.mpls.model.RingMapNode;
import com.huawei.vmf.adapter.mpls.translation.asn.QAsnNodeIDAndLSRIDPareTranslator;

/**
 * Key hook of a ring node: its ring keys come from the ring in the context and its node ID from the
 * record, both set by the translator.
 */
public class QAsnNodeIDAndLSRIDPareSpecTranslator extends AbstractAsnSpecTranslator<QAsnNodeIDAndLSRIDPareTranslator>
{
    /**
     * Left empty so this hook adds nothing to the keys the translator already set from the ring
     * and the record.
     */
    public void decodeQAsnNodeIDAndLSRIDPareSpecKeys(QAsnNodeIDAndLSRIDPare asn, RingMapNode mo,
        IAsnTranslationContext context) throws VMFException
    {
        // no operator
    }
}
