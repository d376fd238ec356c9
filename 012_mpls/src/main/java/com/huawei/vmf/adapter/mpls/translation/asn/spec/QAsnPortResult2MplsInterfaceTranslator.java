/*
 * Encode-only translator that fills a port result record from an MPLS interface. The port index is
 * the interface key that InterfaceFdnParser builds for the Interface derived by
 * MplsUtil.translate2Interface. The result comes from the transaction's operation result for this
 * MO.
 */
package com.huawei.vmf.adapter.mpls.translation.asn.spec;

import com.huawei.network.qasn.m_q_interface_model.QAsnPortResult;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.framework.translation.asn.OnlyEncodeAsnTranslator;
import com.huawei.vmf.adapter.fservice.ifm.fdn.InterfaceFdnParser;
import com.huawei.vmf.adapter.fservice.mpls.model.MplsInterface;
import com.huawei.vmf.adapter.mpls.common.MplsUtil;

/**
 * Encodes the result of an MPLS interface change as the result of its port (the interface key and
 * the interface's result).
 */
public class QAsnPortResult2MplsInterfaceTranslator extends OnlyEncodeAsnTranslator<QAsnPortResult, MplsInterface>
{
    @Override
    public void encode(MplsInterface mo, QAsnPortResult asn, IAsnTranslationContext context) throws VMFException
    {
        // A null record or MO leaves the record untouched.
        if (null == asn || null == mo)
        {
            return;
        }
        // A new parser is created on each call, so nothing is kept between encodes.
        asn.portIndex = new InterfaceFdnParser().getUniResID(MplsUtil.translate2Interface(mo));
        // The result is looked up for this MO in the operation result held by the context's
        // transaction.
        asn.result = getMoQAsnSingleReturn(mo, context.getTransactionContext().getOperResult());
    }

    @Override
    public Class<QAsnPortResult> getAsnClass()
    {
        return QAsnPortResult.class;
    }

    @Override
    public Class<MplsInterface> getMoClass()
    {
        return MplsInterface.class;
    }
}
