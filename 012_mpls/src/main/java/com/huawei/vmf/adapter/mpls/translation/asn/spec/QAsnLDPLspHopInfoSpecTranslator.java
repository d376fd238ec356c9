package com.huawei.vmf.adapter.mpls.translation.asn.spec;

import com.huawei.network.qasn.m_q_ip_tunnel_model.QAsnLDPLspHopInfo;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.framework.translation.asn.AbstractAsnSpecTranslator;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.mpls.model.CrossConnect;
import com.huawei.vmf.adapter.mpls.translation.asn.QAsnLDPLspHopInfoTranslator;

/**
 * The hop of an LDP LSP on a device, a cross connect: its index, its interfaces as position.
 */
public class QAsnLDPLspHopInfoSpecTranslator extends AbstractAsnSpecTranslator<QAsnLDPLspHopInfoTranslator>
{
    public void decodeKeyProperties(QAsnLDPLspHopInfo asn, CrossConnect mo, IAsnTranslationContext context)
        throws VMFException
    {
        mo.setDevID(asn.neID);
        // The VR is always 0 here; encode sends no VR.
        mo.setVrID(0);
        // The cross connect index is widened to Long.
        mo.setXcIndex(Long.valueOf(asn.iXcIndex));
    }

    /**
     * Nothing beyond the key properties to decode.
     */
    public void decodeQAsnLDPLspHopInfoSpecKeys(QAsnLDPLspHopInfo asn, CrossConnect mo, IAsnTranslationContext context)
        throws VMFException
    {
        // no operator
    }

    /**
     * The position of the hop is given by its interfaces: in-interface and out-interface names.
     */
    public void decodeIPosition(QAsnLDPLspHopInfo asn, CrossConnect mo, IAsnTranslationContext context)
        throws VMFException
    {
        // The position field is not read; encode derives it again from these names.
        mo.setXcInIfName(strValue(asn.strInIfName));
        mo.setXcOutIfName(strValue(asn.strOutIfName));
    }

    public void encodeKeyProperties(CrossConnect mo, QAsnLDPLspHopInfo asn, IAsnTranslationContext context)
        throws VMFException
    {
        asn.neID = intValue(mo.getDevID());
        asn.iXcIndex = intValue(mo.getXcIndex());
    }

    /**
     * 1 for the ingress (no in-interface), 3 for the egress (no out-interface), else 2 (transit).
     */
    public void encodeIPosition(CrossConnect mo, QAsnLDPLspHopInfo asn, IAsnTranslationContext context)
        throws VMFException
    {
        asn.strInIfName = getBytes(mo.getXcInIfName());
        asn.strOutIfName = getBytes(mo.getXcOutIfName());
        // The in-interface is checked first, so a hop with neither name counts as ingress (1).
        asn.iPosition = null == mo.getXcInIfName() ? 1 : null == mo.getXcOutIfName() ? 3 : 2;
    }
}
