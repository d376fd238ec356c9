/*
 * Fills the single label field of a bypass label record from a static bypass label and writes -1
 * when no label is set. There is no decode direction.
 */
package com.huawei.vmf.adapter.mpls.translation.asn;

import com.huawei.network.qasn.m_q_ip_tunnel_model.QAsnBypassLabel;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.framework.translation.asn.OnlyEncodeAsnTranslator;
import com.huawei.vmf.adapter.fservice.mpls.model.StaticBypassLabel;

/**
 * Encodes a label taken by a static bypass LSP.
 */
public class QAsnBypassLabelTranslator extends OnlyEncodeAsnTranslator<QAsnBypassLabel, StaticBypassLabel>
{
    @Override
    public void encode(StaticBypassLabel mo, QAsnBypassLabel asn, IAsnTranslationContext context) throws VMFException
    {
        // If either side is null, the call returns without writing anything or throwing.
        if (null == asn || null == mo)
        {
            return;
        }
        // The label is narrowed to int, so a label of 16 is written as 16 and a missing label as
        // -1.
        asn.iLabel = null == mo.getBypassLabel() ? -1 : mo.getBypassLabel().intValue();
    }

    @Override
    public Class<QAsnBypassLabel> getAsnClass()
    {
        return QAsnBypassLabel.class;
    }

    @Override
    public Class<StaticBypassLabel> getMoClass()
    {
        return StaticBypassLabel.class;
    }
}
