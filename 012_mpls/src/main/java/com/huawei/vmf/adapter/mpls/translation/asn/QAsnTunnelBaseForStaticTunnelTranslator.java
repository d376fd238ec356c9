/*
 * Maps a static CR tunnel to and from a tunnel base record, using
 * QAsnTunnelBaseForStaticTunnelSpecTranslator for most fields and setting the ends and tunnel ID
 * directly. Decode identifies the tunnel and registers it in the context, and it stops there when
 * the record is a deletion. Otherwise it fills the fields and records which tracked properties
 * changed. Encode writes all fields, the deploy status, a change mask built from
 * z_staticTunnelMasks and the operation result.
 */
package com.huawei.vmf.adapter.mpls.translation.asn;

import com.huawei.network.qasn.m_q_ip_tunnel_model.QAsnTunnelBase;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.framework.translation.asn.AbstractAsnTranslator;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.model.EOperationType;
import com.huawei.vmf.adapter.fservice.mpls.model.StaticTunnel;
import com.huawei.vmf.adapter.mpls.translation.asn.spec.QAsnTunnelBaseForStaticTunnelSpecTranslator;

/**
 * Base record of a static CR tunnel: key, name, ends, tunnel ID, role, direction, description and
 * label.
 */
public class QAsnTunnelBaseForStaticTunnelTranslator extends AbstractAsnTranslator<QAsnTunnelBase, StaticTunnel>
{
    /**
     * The three change bits are distinct single bits (1, 64, 256), so any of them can be combined
     * in one mask.
     */
    public static final int RI_STRDESCRIPTION_CHG = 1;

    public static final int RI_IPOLICYBINDING_CHG = 64;

    public static final int RI_STRUSERLABEL_CHG = 256;

    /**
     * Change bits of the static tunnel, by property.
     */
    public static final Object[][] z_staticTunnelMasks = {{"tunnelDescription", RI_STRDESCRIPTION_CHG},
        {"resvForBinding", RI_IPOLICYBINDING_CHG}, {"userLabel", RI_STRUSERLABEL_CHG}};

    private final QAsnTunnelBaseForStaticTunnelSpecTranslator spec = new QAsnTunnelBaseForStaticTunnelSpecTranslator();

    @Override
    public void decode(QAsnTunnelBase asn, StaticTunnel mo, IAsnTranslationContext context) throws VMFException
    {
        if (null == asn || null == mo)
        {
            return;
        }
        spec.decodeKeyProperties(asn, mo, context);
        // The record's name is used only when the key decode left the tunnel without one.
        if (null == mo.getTunnelName())
        {
            spec.decodeStrTunnelName(asn, mo, context);
        }
        // Registered before the deletion check, so the tunnel is in the context under its class
        // name even when decode stops early.
        context.addProperty(StaticTunnel.class.getName(), mo);
        // For a deletion, nothing after the key, name and context registration is decoded.
        if (EOperationType.DELETE.equals(setAddOrDeleted(mo, 0, 0, asn.poOperMask, context)))
        {
            return;
        }
        // The ends and the description are set only when present in the record, so a record
        // without them keeps the tunnel's current values.
        if (null != asn.strIngressLsrID)
        {
            mo.setIngressLsrId(strValue(asn.strIngressLsrID));
        }
        if (null != asn.strEgressLsrID)
        {
            mo.setEgressLsrId(strValue(asn.strEgressLsrID));
        }
        spec.decodePoDirection(asn, mo, context);
        spec.decodeIPosition(asn, mo, context);
        spec.decodeISignalType(asn, mo, context);
        spec.decodeITransportType(asn, mo, context);
        if (null != asn.strDescription)
        {
            spec.decodeStrDescription(asn, mo, context);
        }
        spec.decodeUserLabel(asn, mo, context);
        spec.decodeIBindingTnlIf(asn, mo, context);
        spec.decodeIPolicyBinding(mo, asn, context);
        // Runs last, once every field is decoded, and takes the record's poOperMask together with
        // the property table.
        setChanged(mo, z_staticTunnelMasks, asn.poOperMask, context);
    }

    @Override
    public void encode(StaticTunnel mo, QAsnTunnelBase asn, IAsnTranslationContext context) throws VMFException
    {
        if (null == asn || null == mo)
        {
            return;
        }
        spec.encodeKeyProperties(mo, asn, context);
        spec.encodeStrTunnelName(mo, asn, context);
        asn.strIngressLsrID = getBytes(mo.getIngressLsrId());
        asn.strEgressLsrID = getBytes(mo.getEgressLsrId());
        asn.strDestinationIP = getBytes(mo.getEgressLsrId());
        asn.iTunnelID = intValue(mo.getTunnelId());
        spec.encodeIPosition(mo, asn, context);
        spec.encodePoDirection(mo, asn, context);
        spec.encodeISignalType(mo, asn, context);
        spec.encodeITransportType(mo, asn, context);
        spec.encodeStrDescription(mo, asn, context);
        spec.encodeUserLabel(mo, asn, context);
        spec.encodeIBindingTnlIf(mo, asn, context);
        spec.encodeIPolicyBinding(mo, asn, context);
        asn.iDeployStatus = mo.getDeployStatus();
        // Builds the change mask from the tunnel, the context and the table, and merges it with
        // any mask already on the record.
        asn.poOperMask = getOperMask(asn.poOperMask, setChangeMask(mo, context, z_staticTunnelMasks, 0, 0));
        asn.poOperResult = getAsnOperResult(mo, context);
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
