/*
 * Translates the hop of a static tunnel in both directions. Decoding skips deletes, then copies
 * the role, four labels, two next hops and two interface names into the tunnel through base-class
 * helpers that take the property name and z_staticTunnelMasks, and finally marks changes. Encoding
 * writes the same fields and names the hop after the tunnel. It then lets an optional extension
 * point add the LSP type and hop name, and folds the tunnel's change bits into poOperMask.
 */
package com.huawei.vmf.adapter.mpls.translation.asn;

import com.huawei.network.qasn.m_q_ip_tunnel_model.QAsnLspHop;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.extendpoint.mpls.translation.asn.IQAsnLspHopForStaticTunnelTranslator;
import com.huawei.vmf.adapter.framework.translation.asn.AbstractAsnTranslator;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.mpls.model.StaticTunnel;
import com.huawei.vmf.common.extendpoint.ExtendPointServiceMgr;

/**
 * The hop of a static CR tunnel on its device: role, labels, next hops and interfaces of both
 * directions. A registered extension point encodes the LSP type and the hop name.
 */
public class QAsnLspHopForStaticTunnelTranslator extends AbstractAsnTranslator<QAsnLspHop, StaticTunnel>
{
    /**
     * Change bits of the hop record. Each bit covers one or more tunnel properties through
     * z_staticTunnelMasks.
     */
    public static final int RI_ILSRTYPE_CHG = 0x1;

    public static final int RI_FORWARD_CHG = 0x2;

    public static final int RI_BACKWARD_CHG = 0x4;

    public static final int RI_INTERFACE_CHG = 0x8;

    public static final int RI_DIRECTION_CHG = 0x10;

    /**
     * Change bits of the static tunnel, by property.
     */
    public static final Object[][] z_staticTunnelMasks = {{"lsrRole", RI_ILSRTYPE_CHG},
        {"forwardInLabel", RI_FORWARD_CHG}, {"forwardOutLabel", RI_FORWARD_CHG}, {"forwardNextHop", RI_FORWARD_CHG},
        {"backwardInLabel", RI_BACKWARD_CHG}, {"backwardOutLabel", RI_BACKWARD_CHG},
        {"backwardNextHop", RI_BACKWARD_CHG}, {"incomingIfName", RI_INTERFACE_CHG},
        {"outgoingIfName", RI_INTERFACE_CHG}, {"direction", RI_DIRECTION_CHG}};

    @Override
    public void decode(QAsnLspHop asn, StaticTunnel mo, IAsnTranslationContext context) throws VMFException
    {
        if (null == asn || null == mo || isDelete(0, asn.poOperMask, context))
        {
            return;
        }
        // -1 means no role was sent, so the stored role is kept instead of being overwritten.
        if (-1 != asn.iLsrType)
        {
            mo.setLsrRole(integerValue(asn.iLsrType, "lsrRole", z_staticTunnelMasks, mo, context));
        }
        // Labels go through label(), so -1 in any of the four label fields clears that property to
        // null.
        mo.setForwardInLabel(label(asn.iInLabel, "forwardInLabel", mo, context));
        mo.setForwardOutLabel(label(asn.iOutLabel, "forwardOutLabel", mo, context));
        mo.setBackwardInLabel(label(asn.iBackwardInLabel, "backwardInLabel", mo, context));
        mo.setBackwardOutLabel(label(asn.iBackwardOutLabel, "backwardOutLabel", mo, context));
        mo.setForwardNextHop(strValue(asn.strNextHop, "forwardNextHop", z_staticTunnelMasks, mo, context));
        mo.setBackwardNextHop(strValue(asn.strBackwardNextHop, "backwardNextHop", z_staticTunnelMasks, mo, context));
        mo.setIncomingIfName(strValue(asn.strInIfName, "incomingIfName", z_staticTunnelMasks, mo, context));
        mo.setOutgoingIfName(strValue(asn.strOutIfName, "outgoingIfName", z_staticTunnelMasks, mo, context));
        // Several properties share one bit in the mask table. forwardInLabel, forwardOutLabel and
        // forwardNextHop all map to RI_FORWARD_CHG (0x2), and both interface names map to
        // RI_INTERFACE_CHG (0x8).
        setChanged(mo, z_staticTunnelMasks, asn.poOperMask, context);
    }

    /**
     * A label of -1 stands for none.
     */
    private Long label(int value, String name, StaticTunnel mo, IAsnTranslationContext context)
    {
        // Example: 1024 goes to longValue and comes back as a Long for the named property, while
        // -1 returns null without calling longValue.
        return -1 == value ? null : longValue((long) value, name, z_staticTunnelMasks, mo, context);
    }

    @Override
    public void encode(StaticTunnel mo, QAsnLspHop asn, IAsnTranslationContext context) throws VMFException
    {
        if (null == asn || null == mo)
        {
            return;
        }
        asn.iLsrType = intValue(mo.getLsrRole());
        // Absent labels are written as -1, the value that decode turns back into null.
        asn.iInLabel = null == mo.getForwardInLabel() ? -1 : mo.getForwardInLabel().intValue();
        asn.iOutLabel = null == mo.getForwardOutLabel() ? -1 : mo.getForwardOutLabel().intValue();
        asn.iBackwardInLabel = null == mo.getBackwardInLabel() ? -1 : mo.getBackwardInLabel().intValue();
        asn.iBackwardOutLabel = null == mo.getBackwardOutLabel() ? -1 : mo.getBackwardOutLabel().intValue();
        asn.strNextHop = getBytes(mo.getForwardNextHop());
        asn.strBackwardNextHop = getBytes(mo.getBackwardNextHop());
        asn.strInIfName = getBytes(mo.getIncomingIfName());
        asn.strOutIfName = getBytes(mo.getOutgoingIfName());
        // The hop name is first set to the tunnel name.
        asn.strLspName = getBytes(mo.getTunnelName());
        // The extension point is looked up on every call. With none registered, the LSP type is
        // not written and the hop name stays the tunnel name.
        Object extPoint = ExtendPointServiceMgr.getInstance()
            .getExtendPoitService(IQAsnLspHopForStaticTunnelTranslator.class);
        if (null != extPoint)
        {
            ((IQAsnLspHopForStaticTunnelTranslator) extPoint).encodeLspType(mo, asn, context);
            ((IQAsnLspHopForStaticTunnelTranslator) extPoint).encodeLspHopeName(mo, asn, context);
        }
        // A change to forwardOutLabel and to backwardNextHop maps to bits 0x2 and 0x4, 0x6
        // together. That result is passed with the existing poOperMask to getOperMask.
        asn.poOperMask = getOperMask(asn.poOperMask, setChangeMask(mo, context, z_staticTunnelMasks, 0, 0));
    }

    @Override
    public Class<QAsnLspHop> getAsnClass()
    {
        return QAsnLspHop.class;
    }

    @Override
    public Class<StaticTunnel> getMoClass()
    {
        return StaticTunnel.class;
    }
}
