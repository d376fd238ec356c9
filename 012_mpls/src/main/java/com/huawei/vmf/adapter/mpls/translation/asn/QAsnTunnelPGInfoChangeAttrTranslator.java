/*
 * Fills a protection-group change record by running QAsnTunnelPGInfoTranslator on one group for
 * both the old and the new slot. Nothing is written unless both the record and the group are
 * given.
 */
package com.huawei.vmf.adapter.mpls.translation.asn;

import com.huawei.network.qasn.m_q_ip_tunnel_model.QAsnTunnelPGInfoChangeAttr;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.framework.translation.asn.OnlyEncodeAsnTranslator;
import com.huawei.vmf.adapter.fservice.mpls.model.PtnTunnelGroup;
import com.huawei.vmf.adapter.mpls.translation.asn.aps.QAsnTunnelPGInfoTranslator;

/**
 * Encodes a changed protection group for the change report, as old and new group records built
 * from the same group.
 */
public class QAsnTunnelPGInfoChangeAttrTranslator extends OnlyEncodeAsnTranslator<QAsnTunnelPGInfoChangeAttr, PtnTunnelGroup>
{
    /**
     * One QAsnTunnelPGInfoTranslator per instance, used for both slots.
     */
    private final QAsnTunnelPGInfoTranslator pgTranslator = new QAsnTunnelPGInfoTranslator();

    @Override
    public void encode(PtnTunnelGroup mo, QAsnTunnelPGInfoChangeAttr asn, IAsnTranslationContext context)
        throws VMFException
    {
        if (null == asn || null == mo)
        {
            return;
        }
        // Two separate calls with the same group and context; the old slot is encoded first.
        asn.oTunnelPGInfoOld = pgTranslator.encode(mo, context);
        asn.oTunnelPGInfoNew = pgTranslator.encode(mo, context);
    }

    @Override
    public Class<QAsnTunnelPGInfoChangeAttr> getAsnClass()
    {
        return QAsnTunnelPGInfoChangeAttr.class;
    }

    @Override
    public Class<PtnTunnelGroup> getMoClass()
    {
        return PtnTunnelGroup.class;
    }
}
