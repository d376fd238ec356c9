/*
 * Maps the backup attribute of an RSVP-TE tunnel onto its advanced attributes and back, with the
 * spec translator doing the per-field work. Decoding first keys the advanced attributes to the
 * tunnel from the context and stores them there. It then stops on a delete, or else decodes backup
 * type, overlap and revertive mode and records the change bits. Encoding writes the same three
 * fields and merges the computed change mask into poOperMask.
 */
package com.huawei.vmf.adapter.mpls.translation.asn;

import com.huawei.network.qasn.m_q_ip_tunnel_model.QAsnBackupAttr;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.framework.translation.asn.AbstractAsnTranslator;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.model.EOperationType;
import com.huawei.vmf.adapter.fservice.mpls.model.RsvpTeTunnel;
import com.huawei.vmf.adapter.fservice.mpls.model.RsvpTeTunnelAdv;
import com.huawei.vmf.adapter.mpls.translation.asn.spec.QAsnBackupAttrSpecTranslator;

/**
 * Backup attributes of an RSVP-TE tunnel: the backup type (hot standby, ordinary or none), path
 * overlap and the revertive mode of hot standby. The tunnel must be in the context.
 */
public class QAsnBackupAttrTranslator extends AbstractAsnTranslator<QAsnBackupAttr, RsvpTeTunnelAdv>
{
    /**
     * These are change bits for poOperMask, one per message field; the SR-TE backup translator
     * reuses them in its own table.
     */
    public static final int RI_IBACKUPTYPE_CHG = 0x1;

    public static final int RI_POENABLEOVERLAPPATH_CHG = 0x2;

    public static final int RI_POREVERTIVEMODE_CHG = 0x4;

    /**
     * Change bits of the advanced attributes, by property.
     */
    public static final Object[][] z_rsvpTeTunnelAdvMasks = {{"hotStandbyEnable", RI_IBACKUPTYPE_CHG},
        {"ordinaryEnable", RI_IBACKUPTYPE_CHG}, {"hsbPathOverlap", RI_POENABLEOVERLAPPATH_CHG},
        {"hsbRevertiveMode", RI_POREVERTIVEMODE_CHG}};

    private final QAsnBackupAttrSpecTranslator qasnBackupAttrSpecTranslator = new QAsnBackupAttrSpecTranslator();

    @Override
    public void decode(QAsnBackupAttr asn, RsvpTeTunnelAdv mo, IAsnTranslationContext context) throws VMFException
    {
        if (null == asn || null == mo)
        {
            return;
        }
        // The tunnel must be present in the context. Its device, VR and name become the keys of
        // the advanced attributes before any other step, so even a deleted entry carries them.
        RsvpTeTunnel tunnel = (RsvpTeTunnel) context.getProperty(RsvpTeTunnel.class.getName());
        mo.setDevID(tunnel.getDevID());
        mo.setVrID(tunnel.getVrID());
        mo.setTunnelName(tunnel.getTunnelName());
        // This is stored before the delete check, so the context holds these advanced attributes
        // whether or not the decode goes on past that check.
        context.addProperty(RsvpTeTunnelAdv.class.getName(), mo);
        if (EOperationType.DELETE.equals(setAddOrDeleted(mo, 0, 0, asn.poOperMask, context)))
        {
            return;
        }
        qasnBackupAttrSpecTranslator.decodeIBackupType(asn, mo, context);
        qasnBackupAttrSpecTranslator.decodePoEnableOverlapPath(asn, mo, context);
        qasnBackupAttrSpecTranslator.decodePoRevertiveMode(asn, mo, context);
        // hotStandbyEnable and ordinaryEnable share bit 0x1 because both come from the single
        // iBackupType field.
        setChanged(mo, z_rsvpTeTunnelAdvMasks, asn.poOperMask, context);
    }

    @Override
    public void encode(RsvpTeTunnelAdv mo, QAsnBackupAttr asn, IAsnTranslationContext context) throws VMFException
    {
        if (null == asn || null == mo)
        {
            return;
        }
        qasnBackupAttrSpecTranslator.encodeIBackupType(mo, asn, context);
        qasnBackupAttrSpecTranslator.encodePoEnableOverlapPath(mo, asn, context);
        qasnBackupAttrSpecTranslator.encodePoRevertiveMode(mo, asn, context);
        asn.poOperMask = getOperMask(asn.poOperMask, setChangeMask(mo, context, z_rsvpTeTunnelAdvMasks, 0, 0));
    }

    @Override
    public Class<QAsnBackupAttr> getAsnClass()
    {
        return QAsnBackupAttr.class;
    }

    @Override
    public Class<RsvpTeTunnelAdv> getMoClass()
    {
        return RsvpTeTunnelAdv.class;
    }
}
