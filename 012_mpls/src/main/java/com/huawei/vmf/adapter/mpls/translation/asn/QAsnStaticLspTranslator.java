/*
 * Fills one LSP hop record from a static LSP, copying names, labels, next hop and interfaces and
 * mapping the LSR role to a number.
 */
package com.huawei.vmf.adapter.mpls.translation.asn;

import com.huawei.network.qasn.m_q_ip_tunnel_model.QAsnLspHop;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.framework.translation.asn.OnlyEncodeAsnTranslator;
import com.huawei.vmf.adapter.fservice.mpls.model.StaticLsp;

/**
 * Encodes a static LSP as the hop of a static tunnel: name, role (1 ingress, 2 transit, 3 egress),
 * labels, next hop and interfaces.
 */
public class QAsnStaticLspTranslator extends OnlyEncodeAsnTranslator<QAsnLspHop, StaticLsp>
{
    @Override
    public void encode(StaticLsp mo, QAsnLspHop asn, IAsnTranslationContext context) throws VMFException
    {
        if (null == asn || null == mo)
        {
            return;
        }
        asn.strLspName = getBytes(mo.getLspName());
        // The role test calls equals on the literal, so null is handled: "Transit" gives 2,
        // "Egress" gives 3, and anything else, such as "Ingress", null or "transit", gives 1.
        asn.iLsrType = "Transit".equals(mo.getLsrType()) ? 2 : "Egress".equals(mo.getLsrType()) ? 3 : 1;
        // A missing in or out label becomes -1.
        asn.iInLabel = null == mo.getInLabel() ? -1 : mo.getInLabel().intValue();
        asn.iOutLabel = null == mo.getOutLabel() ? -1 : mo.getOutLabel().intValue();
        // Backward labels are not taken from the LSP; each call sets them to -1.
        asn.iBackwardInLabel = -1;
        asn.iBackwardOutLabel = -1;
        asn.strNextHop = getBytes(mo.getNextHop());
        asn.strInIfName = getBytes(mo.getInIfName());
        asn.strOutIfName = getBytes(mo.getOutIfName());
    }

    @Override
    public Class<QAsnLspHop> getAsnClass()
    {
        return QAsnLspHop.class;
    }

    @Override
    public Class<StaticLsp> getMoClass()
    {
        return StaticLsp.class;
    }
}
