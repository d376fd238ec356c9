/*
 * Maps the backup attribute of an SR-TE tunnel onto its advanced attributes and back. Decoding
 * stops on a delete, turns the backup type into a hot-standby flag and then records changes
 * through the mask table. Encoding does the reverse and folds the change bits into poOperMask. The
 * revertive mode is only sent with hot standby, and -1 in the message stands for no value.
 */
package com.huawei.vmf.adapter.mpls.translation.asn;

import com.huawei.network.qasn.m_q_ip_tunnel_model.QAsnBackupAttr;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.framework.translation.asn.AbstractAsnTranslator;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.mpls.model.SrTeTunnelAdv;
import com.huawei.vmf.adapter.mpls.translation.asn.spec.QAsnBackupAttrSpecTranslator;

/**
 * Backup attributes of an SR-TE tunnel: hot standby (an SR-TE tunnel has no ordinary backup), path
 * overlap and the revertive mode of hot standby.
 */
public class QAsnBackupAttrSrTeTranslator extends AbstractAsnTranslator<QAsnBackupAttr, SrTeTunnelAdv>
{
    /**
     * Change bits of the advanced attributes, by property.
     */
    public static final Object[][] z_srTeTunnelAdvMasks = {
        {"hotStandbyEnable", QAsnBackupAttrTranslator.RI_IBACKUPTYPE_CHG},
        {"hsbPathOverlap", QAsnBackupAttrTranslator.RI_POENABLEOVERLAPPATH_CHG},
        {"hsbRevertiveMode", QAsnBackupAttrTranslator.RI_POREVERTIVEMODE_CHG}};

    @Override
    public void decode(QAsnBackupAttr asn, SrTeTunnelAdv mo, IAsnTranslationContext context) throws VMFException
    {
        // A delete, as judged by isDelete on poOperMask, ends the decode before any field or
        // change bit is set.
        if (null == asn || null == mo || isDelete(0, asn.poOperMask, context))
        {
            return;
        }
        if (null != asn.iBackupType)
        {
            // Any backup type other than HOTSTANDBY, DISABLE included, decodes to false; a null
            // type leaves the flag as it was.
            mo.setHotStandbyEnable(parseBoolean(
                QAsnBackupAttrSpecTranslator.ASN_BACKUPTYPE.HOTSTANDBY.equals(asn.iBackupType),
                "hotStandbyEnable", z_srTeTunnelAdvMasks, mo, context));
        }
        mo.setHsbPathOverlap(parseBoolean(asn.poEnableOverlapPath, "hsbPathOverlap", z_srTeTunnelAdvMasks, mo,
            context));
        // -1 is what encode sends for a tunnel without hot standby, so skipping it keeps an
        // earlier revertive mode from being overwritten.
        if (null != asn.poRevertiveMode && -1 != asn.poRevertiveMode)
        {
            mo.setHsbRevertiveMode(integerValue(asn.poRevertiveMode, "hsbRevertiveMode", z_srTeTunnelAdvMasks, mo,
                context));
        }
        setChanged(mo, z_srTeTunnelAdvMasks, asn.poOperMask, context);
    }

    @Override
    public void encode(SrTeTunnelAdv mo, QAsnBackupAttr asn, IAsnTranslationContext context) throws VMFException
    {
        if (null == asn || null == mo)
        {
            return;
        }
        if (null != mo.getHotStandbyEnable())
        {
            asn.iBackupType = mo.getHotStandbyEnable() ? QAsnBackupAttrSpecTranslator.ASN_BACKUPTYPE.HOTSTANDBY
                : QAsnBackupAttrSpecTranslator.ASN_BACKUPTYPE.DISABLE;
        }
        asn.poEnableOverlapPath = intValue(mo.getHsbPathOverlap());
        // For example, hotStandbyEnable false or null with hsbRevertiveMode 1 sends -1, while
        // hotStandbyEnable true with the same mode sends intValue(1).
        asn.poRevertiveMode = Boolean.TRUE.equals(mo.getHotStandbyEnable()) ? intValue(mo.getHsbRevertiveMode()) : -1;
        asn.poOperMask = getOperMask(asn.poOperMask, setChangeMask(mo, context, z_srTeTunnelAdvMasks, 0, 0));
    }

    @Override
    public Class<QAsnBackupAttr> getAsnClass()
    {
        return QAsnBackupAttr.class;
    }

    @Override
    public Class<SrTeTunnelAdv> getMoClass()
    {
        return SrTeTunnelAdv.class;
    }
}
