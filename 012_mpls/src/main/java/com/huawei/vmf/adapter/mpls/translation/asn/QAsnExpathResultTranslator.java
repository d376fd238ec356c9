/*
 * Encodes one row of the result of an explicit path operation: the path key built by the shared
 * spec translator, plus a single return value built from the transaction's operation result.
 */
package com.huawei.vmf.adapter.mpls.translation.asn;

import com.huawei.network.qasn.m_q_ip_tunnel_model.QAsnExpathResult;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.framework.translation.asn.OnlyEncodeAsnTranslator;
import com.huawei.vmf.adapter.fservice.mpls.model.ExplicitPath;
import com.huawei.vmf.adapter.mpls.translation.asn.spec.QAsnExpathSpecTranslator;

/**
 * Encodes the result of an operation on an explicit path: its key and its result.
 */
public class QAsnExpathResultTranslator extends OnlyEncodeAsnTranslator<QAsnExpathResult, ExplicitPath>
{
    private final QAsnExpathSpecTranslator spec = new QAsnExpathSpecTranslator();

    @Override
    public void encode(ExplicitPath mo, QAsnExpathResult asn, IAsnTranslationContext context) throws VMFException
    {
        if (null == asn || null == mo)
        {
            return;
        }
        asn.oExpathKey = spec.encodeKey(mo);
        // The context is dereferenced without a null check, so it must be non-null and carry a
        // transaction context. The path and that operation result go to getMoQAsnSingleReturn,
        // which builds the return value.
        asn.oResult = getMoQAsnSingleReturn(mo, context.getTransactionContext().getOperResult());
    }

    @Override
    public Class<QAsnExpathResult> getAsnClass()
    {
        return QAsnExpathResult.class;
    }

    @Override
    public Class<ExplicitPath> getMoClass()
    {
        return ExplicitPath.class;
    }
}
