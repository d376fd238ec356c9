/*
 * Maps a static tunnel to and from a tunnel base record by handing every field group to the
 * QAsnTunnelBaseForStaticTnlSpecTranslator held by the instance. Decode and encode walk the same
 * nine groups in the same order, starting with the key properties: then backup and FRR states,
 * position, direction, signal and transport types, tunnel interface IP and description. Unlike
 * QAsnTunnelBaseForStaticTunnelTranslator, it makes no name, end, tunnel-ID or label calls of its
 * own and sets no operation mask or add-or-delete state.
 */
package com.huawei.vmf.adapter.mpls.translation.asn;

import com.huawei.network.qasn.m_q_ip_tunnel_model.QAsnTunnelBase;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.framework.translation.asn.AbstractAsnTranslator;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.mpls.model.StaticTunnel;
import com.huawei.vmf.adapter.mpls.translation.asn.spec.QAsnTunnelBaseForStaticTnlSpecTranslator;

/**
 * Base record of a static tunnel as the device-side views report it: position, direction, types,
 * states and description; the keys stay as the model has them.
 */
public class QAsnTunnelBaseForStaticTnlTranslator extends AbstractAsnTranslator<QAsnTunnelBase, StaticTunnel>
{
    private final QAsnTunnelBaseForStaticTnlSpecTranslator spec = new QAsnTunnelBaseForStaticTnlSpecTranslator();

    @Override
    public void decode(QAsnTunnelBase asn, StaticTunnel mo, IAsnTranslationContext context) throws VMFException
    {
        if (null == asn || null == mo)
        {
            return;
        }
        // Decode registers nothing in the context and has no early return for deletions, so every
        // group is decoded.
        spec.decodeKeyProperties(asn, mo, context);
        spec.decodeIBackupStatus(asn, mo, context);
        spec.decodeIFRRStatus(asn, mo, context);
        spec.decodeIPosition(asn, mo, context);
        spec.decodePoDirection(asn, mo, context);
        spec.decodeISignalType(asn, mo, context);
        spec.decodeITransportType(asn, mo, context);
        spec.decodePoTnlIfIP(asn, mo, context);
        spec.decodeStrDescription(asn, mo, context);
    }

    @Override
    public void encode(StaticTunnel mo, QAsnTunnelBase asn, IAsnTranslationContext context) throws VMFException
    {
        if (null == asn || null == mo)
        {
            return;
        }
        // Encode mirrors decode call for call, so a field group added to one side belongs on the
        // other as well.
        spec.encodeKeyProperties(mo, asn, context);
        spec.encodeIBackupStatus(mo, asn, context);
        spec.encodeIFRRStatus(mo, asn, context);
        spec.encodeIPosition(mo, asn, context);
        spec.encodePoDirection(mo, asn, context);
        spec.encodeISignalType(mo, asn, context);
        spec.encodeITransportType(mo, asn, context);
        spec.encodePoTnlIfIP(mo, asn, context);
        spec.encodeStrDescription(mo, asn, context);
    }

    @Override
    public Class<QAsnTunnelBase> getAsnClass()
    {
        return QAsnTunnelBase.class;
    }

    @Override
    public Class<StaticTunnel> getMoClass()
    {
        return StaticTunnel.class;
    }
}
