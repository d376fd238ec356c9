/*
 * Handles the key part of a tunnel-policy translation by copying the device ID between the
 * record's nested tnlPolicyKey and the TunnelPolicy model in each direction.
 */
package com.huawei.vmf.adapter.mpls.translation.asn.spec;

import com.huawei.network.qasn.m_q_ip_common_model.QAsnTnlPolicy;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.framework.translation.asn.AbstractAsnSpecTranslator;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.mpls.model.TunnelPolicy;

/**
 * QASN<->FSrevice模型转换__隧道策略模型
 */
public class QAsnTnlPolicySpecTranslator extends AbstractAsnSpecTranslator<QAsnTnlPolicyTranslator>
{

    public void decodeKeyProperties(QAsnTnlPolicy asn, TunnelPolicy mo, IAsnTranslationContext context)
        throws VMFException
    {
        // asn.tnlPolicyKey must be non-null here, or dereferencing it throws NullPointerException.
        mo.setDevID(asn.tnlPolicyKey.neID);
    }

    public void encodeKeyProperties(TunnelPolicy mo, QAsnTnlPolicy asn, IAsnTranslationContext context)
        throws VMFException
    {
        // This writes into the existing nested key and does not create one, so tnlPolicyKey must
        // already be set on the record.
        asn.tnlPolicyKey.neID = mo.getDevID();
    }

}
